// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.PrintPaymentMerchantCopyReceiptMessage).
package com.calvotro.remote.client.messages;

public class PrintPaymentMerchantCopyReceiptMessage {

}
