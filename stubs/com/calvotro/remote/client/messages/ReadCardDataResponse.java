// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.ReadCardDataResponse).
package com.calvotro.remote.client.messages;

public class ReadCardDataResponse extends BaseResponse {

}
