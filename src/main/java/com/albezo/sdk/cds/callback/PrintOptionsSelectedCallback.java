/*
 * Declares how the receipt screen reports a chosen print option with its rating and email, or
 * feedback.
 */
package com.albezo.sdk.cds.callback;

public interface PrintOptionsSelectedCallback {
    void onPrintOptionSelect(int printOption, float ratingPoints, String email);

    void sendFeedback(float ratingPoints, String feedbackComment);
}
