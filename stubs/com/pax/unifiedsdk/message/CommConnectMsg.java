// Stand-in for the PAX unified SDK's connect message (com.pax.unifiedsdk.message.CommConnectMsg).
package com.pax.unifiedsdk.message;

public class CommConnectMsg {
    public static class Request extends BaseRequest {
        private int commType;
        private boolean isDefault;

        public int getCommType() { return commType; }
        public void setCommType(int commType) { this.commType = commType; }
        public boolean isDefault() { return isDefault; }
        public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
    }

    public static class Response extends BaseResponse {
    }
}
