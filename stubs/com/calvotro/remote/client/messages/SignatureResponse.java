// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.SignatureResponse).
package com.calvotro.remote.client.messages;

public class SignatureResponse extends BaseResponse {

}
