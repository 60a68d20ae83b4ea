// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.RetrievePendingPaymentsResponse).
package com.calvotro.remote.client.messages;

public class RetrievePendingPaymentsResponse extends BaseResponse {

}
