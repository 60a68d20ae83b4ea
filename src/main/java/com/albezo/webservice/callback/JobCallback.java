/*
 * Listener with one no-argument method signalling that a job finished.
 */
package com.albezo.webservice.callback;

public interface JobCallback {
    void onJobFinished();
}
