// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.PrintJobStatusResponse).
package com.calvotro.remote.client.messages;

public class PrintJobStatusResponse extends BaseResponse {

}
