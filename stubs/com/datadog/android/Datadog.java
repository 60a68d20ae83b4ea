// Stand-in for the Datadog Android SDK v1 (com.datadog.android:dd-sdk-android 1.x), whose API is
// not served by the registry. It keeps what initialize was given; Logger writes to logcat instead
// of sending logs to Datadog.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {

    private static int verbosity = Integer.MAX_VALUE;
    private static Credentials credentials;
    private static Configuration configuration;
    private static TrackingConsent trackingConsent = TrackingConsent.PENDING;

    private Datadog() {
    }

    public static void setVerbosity(int level) {
        verbosity = level;
    }

    public static int getVerbosity() {
        return verbosity;
    }

    public static void initialize(Context context, Credentials credentials, Configuration configuration, TrackingConsent trackingConsent) {
        Datadog.credentials = credentials;
        Datadog.configuration = configuration;
        Datadog.trackingConsent = trackingConsent;
    }

    public static boolean isInitialized() {
        return credentials != null;
    }

    public static TrackingConsent getTrackingConsent() {
        return trackingConsent;
    }

    public static Configuration getConfiguration() {
        return configuration;
    }
}
