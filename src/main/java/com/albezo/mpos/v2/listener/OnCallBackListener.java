/*
 * Generic single-method callback that hands back one result of type T.
 */
package com.albezo.mpos.v2.listener;

public interface OnCallBackListener<T> {

    void returnData(T item);
}
