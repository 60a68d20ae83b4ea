// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.PrintManualRefundReceiptMessage).
package com.calvotro.remote.client.messages;

public class PrintManualRefundReceiptMessage {

}
