// Stand-in for com.datadog.android.privacy.TrackingConsent of the Datadog Android SDK v1 (not served).
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED,
    NOT_GRANTED,
    PENDING
}
