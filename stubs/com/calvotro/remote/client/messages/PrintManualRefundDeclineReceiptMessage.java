// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.PrintManualRefundDeclineReceiptMessage).
package com.calvotro.remote.client.messages;

public class PrintManualRefundDeclineReceiptMessage {

}
