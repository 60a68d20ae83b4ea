// Stand-in for the PAX unified SDK's settlement message (com.pax.unifiedsdk.message.SettleMsg).
package com.pax.unifiedsdk.message;

public class SettleMsg {
    public static class Request extends BaseRequest {
    }

    public static class Response extends BaseResponse {
    }
}
