// Stand-in for com.datadog.android.DatadogSite of the Datadog Android SDK v1 (not served).
package com.datadog.android;

public enum DatadogSite {
    US1("https://browser-intake-datadoghq.com"),
    US3("https://browser-intake-us3-datadoghq.com"),
    US5("https://browser-intake-us5-datadoghq.com"),
    EU1("https://browser-intake-datadoghq.eu");

    private final String intakeEndpoint;

    DatadogSite(String intakeEndpoint) {
        this.intakeEndpoint = intakeEndpoint;
    }

    public String intakeEndpoint() {
        return intakeEndpoint;
    }
}
