// Stand-in for the printer module's result listener (com.rc.sdk.printer.callback.OnCallBackListener).
package com.rc.sdk.printer.callback;

public interface OnCallBackListener<T> {
    void onSuccess(T result);

    void onError(String message);
}
