// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.IncrementPreauthResponse).
package com.calvotro.remote.client.messages;

public class IncrementPreauthResponse extends BaseResponse {

}
