/*
 * Listener whose single method is handed one typed value through onCallback.
 */
package com.albezo.webservice.callback;

public interface DataCallback<T> {
    public void onCallback(T data);
}
