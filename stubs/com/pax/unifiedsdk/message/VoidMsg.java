// Stand-in for the PAX unified SDK's void message (com.pax.unifiedsdk.message.VoidMsg).
package com.pax.unifiedsdk.message;

public class VoidMsg {
    public static class Request extends TransRequest {
    }
}
