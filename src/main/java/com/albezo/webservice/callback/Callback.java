/*
 * Serializable listener receiving a typed result or a failure code and message.
 */
package com.albezo.webservice.callback;

import java.io.Serializable;

public interface Callback<T> extends Serializable {
    public void onSuccess(T data);
    public void onFailure(int code, String message);
}
