// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.SaleResponse).
package com.calvotro.remote.client.messages;

public class SaleResponse extends PaymentResponse {

}
