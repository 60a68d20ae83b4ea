// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.RetrievePrintersResponse).
package com.calvotro.remote.client.messages;

public class RetrievePrintersResponse extends BaseResponse {

}
