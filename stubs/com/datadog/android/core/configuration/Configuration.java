// Stand-in for com.datadog.android.core.configuration.Configuration of the Datadog Android SDK v1
// (not served): the features chosen, the interaction tracking and the site.
package com.datadog.android.core.configuration;

import com.datadog.android.DatadogSite;

public class Configuration {

    public final boolean logsEnabled;
    public final boolean tracesEnabled;
    public final boolean crashReportsEnabled;
    public final boolean rumEnabled;
    public final boolean trackInteractions;
    public final DatadogSite site;

    private Configuration(Builder builder) {
        logsEnabled = builder.logsEnabled;
        tracesEnabled = builder.tracesEnabled;
        crashReportsEnabled = builder.crashReportsEnabled;
        rumEnabled = builder.rumEnabled;
        trackInteractions = builder.trackInteractions;
        site = builder.site;
    }

    public static class Builder {
        private final boolean logsEnabled;
        private final boolean tracesEnabled;
        private final boolean crashReportsEnabled;
        private final boolean rumEnabled;
        private boolean trackInteractions;
        private DatadogSite site = DatadogSite.US1;

        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
            this.logsEnabled = logsEnabled;
            this.tracesEnabled = tracesEnabled;
            this.crashReportsEnabled = crashReportsEnabled;
            this.rumEnabled = rumEnabled;
        }

        public Builder trackInteractions() {
            trackInteractions = true;
            return this;
        }

        public Builder useSite(DatadogSite site) {
            this.site = site;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
