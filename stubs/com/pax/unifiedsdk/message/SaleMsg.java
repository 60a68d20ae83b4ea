// Stand-in for the PAX unified SDK's sale message (com.pax.unifiedsdk.message.SaleMsg).
package com.pax.unifiedsdk.message;

public class SaleMsg {
    public static class Request extends TransRequest {
    }
}
