// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.VaultCardResponse).
package com.calvotro.remote.client.messages;

public class VaultCardResponse extends BaseResponse {

}
