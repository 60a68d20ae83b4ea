// Stand-in for the PAX unified SDK's refund message (com.pax.unifiedsdk.message.RefundMsg).
package com.pax.unifiedsdk.message;

public class RefundMsg {
    public static class Request extends TransRequest {
    }
}
