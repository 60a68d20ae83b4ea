// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.CheckBalanceResponse).
package com.calvotro.remote.client.messages;

public class CheckBalanceResponse extends BaseResponse {

}
