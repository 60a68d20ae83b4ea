/*
 * Listener receiving an integer print result together with a status string.
 */
package com.albezo.webservice.callback;

public interface PrinterCallback {
    void onResponse(int printResult, String status);
}
