/*
 * Single-method interface that hands back a result of type T.
 */
package com.albezo.usbserial;

public interface Callback<T> {
    void onResult(T result);
}
