/*
 * Callbacks for a receipt choice: email, phone number, paper, or none.
 */
package com.albezo.mpos.v2.listener;

public interface PoyntReceiptListener {

    void onEmailEntered(String email);

    void onPhoneEntered(String phoneNo);

    void onPaperSelected();

    void onNoReceipt();
}
