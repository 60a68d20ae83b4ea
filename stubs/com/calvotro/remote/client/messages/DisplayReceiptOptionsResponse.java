// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.DisplayReceiptOptionsResponse).
package com.calvotro.remote.client.messages;

public class DisplayReceiptOptionsResponse extends BaseResponse {

}
