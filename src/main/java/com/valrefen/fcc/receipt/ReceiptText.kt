/*
 * Loads the receipt label strings for one Locale from the "ReceiptText" resource bundle and
 * exposes each one as a read-only String property. Every lookup runs once, during construction, so
 * an instance holds a fixed set of labels for its locale. Printing in another language needs a new
 * instance. A missing bundle or key makes construction throw instead of giving a blank label.
 */
package com.valrefen.fcc.receipt

import java.util.Locale
import java.util.ResourceBundle

/**
 * The locale is used only to choose the bundle. ResourceBundle falls back to less specific locales
 * (for example from fr_CA to fr) and toward the base ReceiptText bundle when no exact match
 * exists.
 */
class ReceiptText(locale: Locale) {
    /**
     * This must be declared above every label because Kotlin runs property initializers from top
     * to bottom. A label placed above this line would read res before it is set and fail at
     * construction. getBundle throws MissingResourceException when no ReceiptText bundle can be
     * found.
     */
    private val res: ResourceBundle = ResourceBundle.getBundle("ReceiptText", locale)

    // Labels
    val accountType: String = res.getString("Account_Type")
    /**
     * Each getString call throws MissingResourceException if the key is missing from the chosen
     * bundle and all of its parents. Every key listed here must therefore resolve for the
     * constructor to succeed.
     */
    val accountNum: String = res.getString("Acct_Num")
    val appLabel: String = res.getString("App_Label")
    val approved: String = res.getString("Approved")
    val approvedAmount: String = res.getString("Approved_Amount")
    val approvedThankYou: String = res.getString("Approved_Thank_You")
    val authCode: String = res.getString("Auth_Code")
    val author: String = res.getString("Author")
    val authorization: String = res.getString("Authorization")
    val availableBalance: String = res.getString("Available_Balance")
    val card: String = res.getString("Card")
    val cardAcceptor: String = res.getString("Card_Acceptor")
    val cardEntry: String = res.getString("Card_Entry")
    val cardNumber: String = res.getString("Card_Number")
    val cardType: String = res.getString("Card_Type")
    val cashBack: String = res.getString("Cash_Back")
    val chargeAmt: String = res.getString("Charge_Amt")
    val checkNo: String = res.getString("Check_No")
    /**
     * Checking and Chequing are separate keys with separate properties. This class never picks a
     * spelling by locale; the caller decides which one to print.
     */
    val checking: String = res.getString("Checking")
    val chequing: String = res.getString("Chequing")
    val chip: String = res.getString("Chip")
    val chkEmpl: String = res.getString("Chk_Empl")
    val contactless: String = res.getString("Contactless")
    val customerCopy: String = res.getString("Customer_Copy")
    val date: String = res.getString("Date")
    val declined: String = res.getString("Declined")
    val duplicate: String = res.getString("Duplicate")
    val emvOfflineData: String = res.getString("EMV_Offline_Data")
    val entryMethod: String = res.getString("Entry_Method")
    val entryMode: String = res.getString("Entry_Mode")
    val expDate: String = res.getString("Exp_Date")
    val expiryDate: String = res.getString("Expiry_Date")
    val fallback: String = res.getString("Fallback")
    val gratuity: String = res.getString("Gratuity")
    val issuer: String = res.getString("Issuer")
    val manual: String = res.getString("Manual")
    val scanned: String = res.getString("Scanned")
    val merchant: String = res.getString("Merchant")
    val merchantCopy: String = res.getString("Merchant_Copy")
    val merchantId: String = res.getString("Merchant_ID")
    val mode: String = res.getString("Mode")
    val networkLabel: String = res.getString("Network_Label")
    val nfcChip: String = res.getString("Nfc_Chip")
    val noSigRequired: String = res.getString("No_Signature_Required")
    val partial: String = res.getString("Partial")
    val pinVerified: String = res.getString("Pin_Verified")
    val purchase: String = res.getString("Purchase")
    val respCode: String = res.getString("Resp_Code")
    val responseCode: String = res.getString("Response_Code")
    /**
     * Backticks are needed because return is a Kotlin keyword, so callers must also write
     * text.`return`.
     */
    val `return`: String = res.getString("Return")
    val rfid: String = res.getString("Rfid")
    val savings: String = res.getString("Savings")
    val schemeName: String = res.getString("Scheme_Name")
    val sequenceNum: String = res.getString("Sequence_Number")
    val server: String = res.getString("Server")
    val signature: String = res.getString("Signature")
    val subtotal: String = res.getString("Subtotal")
    val swiped: String = res.getString("Swiped")
    val tableNo: String = res.getString("Table_No")
    val tacDefault: String = res.getString("TAC_Default")
    val tacDenial: String = res.getString("TAC_Denial")
    val tacOnline: String = res.getString("TAC_Online")
    val tag: String = res.getString("Tag")
    val terminalFee: String = res.getString("Terminal_Fee")
    val terminalId: String = res.getString("Terminal_ID")
    val time: String = res.getString("Time")
    val tip: String = res.getString("Tip")
    val total: String = res.getString("Total")
    val totalDue: String = res.getString("Total_Due")
    val traceNum: String = res.getString("Trace_Number")
    val transDate: String = res.getString("Trans_Date")
    val transTime: String = res.getString("Trans_Time")
    val transType: String = res.getString("Trans_Type")
    val transNotCompleted: String = res.getString("Transact_Not_Completed")
    /**
     * This is an ordinary label like the others. It is never substituted for a missing key,
     * because a failed lookup throws instead.
     */
    val unknown: String = res.getString("Unknown")
    val issue: String = res.getString("Issue")
    val reload: String = res.getString("Reload")
    val activate: String = res.getString("Activate")
    val cashout: String = res.getString("Cashout")
    val inquiry: String = res.getString("Inquiry")
    val deactivate: String = res.getString("Deactivate")
}
