// Stand-in for the Clover remote-pay client's message (com.calvotro.remote.client.messages.BaseResponse).
package com.calvotro.remote.client.messages;

public abstract class BaseResponse {
    private boolean success;
    private String reason;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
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
}
