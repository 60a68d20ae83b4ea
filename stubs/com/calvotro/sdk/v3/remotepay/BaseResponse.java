// Stand-in for the Clover SDK's remote-pay message (com.calvotro.sdk.v3.remotepay.BaseResponse).
package com.calvotro.sdk.v3.remotepay;

public abstract class BaseResponse {
    private Boolean success = false;
    private com.calvotro.sdk.v3.remotepay.ResponseCode result;
    private String reason;
    private String message;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public com.calvotro.sdk.v3.remotepay.ResponseCode getResult() {
        return result;
    }

    public void setResult(com.calvotro.sdk.v3.remotepay.ResponseCode result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public org.json.JSONObject getJSONObject() {
        try {
            return new org.json.JSONObject(new com.google.gson.Gson().toJson(this));
        } catch (org.json.JSONException e) {
            return new org.json.JSONObject();
        }
    }
}
