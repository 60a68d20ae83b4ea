/*
 * Listener whose single method receives one typed value as its response.
 */
package com.albezo.webservice.callback;

public interface DbCallback<T> {
    public void onResponse(T data);
}
