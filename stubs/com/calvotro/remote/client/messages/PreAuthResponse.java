// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.PreAuthResponse).
package com.calvotro.remote.client.messages;

public class PreAuthResponse extends PaymentResponse {

}
