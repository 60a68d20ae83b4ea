// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.CustomActivityResponse).
package com.calvotro.remote.client.messages;

public class CustomActivityResponse extends BaseResponse {

}
