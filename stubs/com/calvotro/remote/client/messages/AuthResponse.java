// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.AuthResponse).
package com.calvotro.remote.client.messages;

public class AuthResponse extends PaymentResponse {

}
