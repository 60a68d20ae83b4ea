// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.InvalidStateTransitionResponse).
package com.calvotro.remote.client.messages;

public class InvalidStateTransitionResponse extends BaseResponse {

}
