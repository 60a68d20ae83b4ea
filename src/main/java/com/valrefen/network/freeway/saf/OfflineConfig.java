/*
 * Holds the settings for offline store-and-forward handling as thirteen fields, read through
 * getters and set through the nested Builder. Every field starts from a default constant, so a
 * bare new OfflineConfig() and an untouched Builder both give the same all-default config.
 * Builder.build() creates an instance and overwrites each field from the builder's copy, and
 * toBuilder() copies all thirteen back, so config.toBuilder().retryCount(3).build() changes one
 * value and keeps the rest. The resulting object is what the ReplayEngine methods take and what
 * StoreAndForward.getOfflineConfig() hands out.
 */
package com.valrefen.network.freeway.saf;

/** Settings to configure the Offline client. */
public class OfflineConfig {

    /* Default values */
    private static final int REPLAY_FREQUENCY_DEFAULT = 10;
    /**
     * Neither these defaults nor the values given to the Builder are range-checked: zero or
     * negative counts pass through build() and come back from the getters exactly as given.
     */
    private static final int RETRY_COUNT_DEFAULT = 100;
    /**
     * This default is public while the others are private, so code outside the class can read the
     * default replay count without building a config.
     */
    public static final int REPLAY_COUNT_DEFAULT = 500;
    private static final int DAYS_TO_KEEP_FAILED_DEFAULT = 30;
    private static final int FAILURE_REPLAY_DEFAULT = 5;
    private static final int DECLINE_REPLAY_DEFAULT = 1440;
    private static final int FLOOR_LIMIT_DEFAULT = 150;
    private static final int REVERSAL_QUEUE_RETRY_LIMIT_DEFAULT = 3;
    /**
     * With these two boolean defaults, onDeclineReplayForceKeyed() returns true and
     * shouldRemoveRecordsThatReachedRetryCount() returns false unless a Builder sets otherwise.
     */
    private static final boolean DECLINE_REPLAY_FORCE_KEYED_DEFAULT = true;
    private static final int DECLINE_REPLAY_FORCE_KEYED_COUNT_DEFAULT = 2;
    private static final int MAX_DAYS_ALLOWED_OFFLINE_DEFAULT = 5;
    private static final int MINIMUM_REQUIRED_MEGABYTES = 128;
    private static final boolean REMOVE_RECORDS_THAT_HAVE_REACHED_RETRY_COUNT = false;

    public int getReplayFrequency() {
        return replayFrequency;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getReplayCount() {
        return replayCount;
    }

    public int getDaysToKeepFailedTransactions() {
        return daysToKeepFailedTransactions;
    }

    public int getFailureReplayTimer() {
        return failureReplayTimer;
    }

    public int getDeclineReplayTimer() {
        return declineReplayTimer;
    }

    public int getPosFloorLimit() {
        return posFloorLimit;
    }

    public int getReversalQueueRetryLimit() {
        return reversalQueueRetryLimit;
    }

    /**
     * The getter is named like the Builder method onDeclineReplayForceKeyed, not like the
     * declineReplayForceKeyed field it returns.
     */
    public boolean onDeclineReplayForceKeyed() {
        return declineReplayForceKeyed;
    }

    public int getDeclineReplayForceKeyedCount() {
        return declineReplayForceKeyedCount;
    }

    public int getMinimumRequiredMegabytes() {
        return minimumRequiredMegabytes;
    }

    public int getMaxDaysAllowedOffline() {
        return maxDaysAllowedOffline;
    }

    public boolean shouldRemoveRecordsThatReachedRetryCount() {
        return removeRecordsThatReachedRetryCount;
    }

    /**
     * Starts a Builder seeded with all thirteen current values, so calling build() on it without
     * changes gives a separate config with equal values. A field added to the class must also be
     * added here, to the Builder and to build(). Otherwise a round trip through toBuilder() resets
     * that field to its default.
     */
    public Builder toBuilder() {
        return new Builder()
                .replayFrequency(this.replayFrequency)
                .retryCount(this.retryCount)
                .replayCount(this.replayCount)
                .daysToKeepFailedTransactions(this.daysToKeepFailedTransactions)
                .failureReplayTimer(this.failureReplayTimer)
                .declineReplayTimer(this.declineReplayTimer)
                .posFloorLimit(this.posFloorLimit)
                .reversalQueueRetryLimit(this.reversalQueueRetryLimit)
                .onDeclineReplayForceKeyed(this.declineReplayForceKeyed)
                .declineReplayForceKeyedCount(this.declineReplayForceKeyedCount)
                .maxDaysAllowedOffline(this.maxDaysAllowedOffline)
                .minimumRequiredMegabytes(this.minimumRequiredMegabytes)
                .removeRecordsThatReachedRetryCount(this.removeRecordsThatReachedRetryCount);
    }

    /**
     * Each field starts at the same constant as the matching OfflineConfig field, so only the
     * values a caller sets differ from the defaults. Every setter returns this for chaining, and a
     * later call to the same setter replaces an earlier one, so retryCount(5).retryCount(7) yields
     * 7.
     */
    public static final class Builder {
        // setup initial/default values
        private int replayFrequency = REPLAY_FREQUENCY_DEFAULT;
        private int retryCount = RETRY_COUNT_DEFAULT;
        private int replayCount = REPLAY_COUNT_DEFAULT;
        private int daysToKeepFailedTransactions = DAYS_TO_KEEP_FAILED_DEFAULT;
        private int failureReplayTimer = FAILURE_REPLAY_DEFAULT;
        private int declineReplayTimer = DECLINE_REPLAY_DEFAULT;
        private int posFloorLimit = FLOOR_LIMIT_DEFAULT;
        private int reversalQueueRetryLimit = REVERSAL_QUEUE_RETRY_LIMIT_DEFAULT;
        private boolean declineReplayForceKeyed = DECLINE_REPLAY_FORCE_KEYED_DEFAULT;
        private int declineReplayForceKeyedCount = DECLINE_REPLAY_FORCE_KEYED_COUNT_DEFAULT;
        private int maxDaysAllowedOffline = MAX_DAYS_ALLOWED_OFFLINE_DEFAULT;
        private int minimumRequiredMegabytes = MINIMUM_REQUIRED_MEGABYTES;
        private boolean removeRecordsThatReachedRetryCount = REMOVE_RECORDS_THAT_HAVE_REACHED_RETRY_COUNT;

        public Builder replayFrequency(int replayFrequency) {
            this.replayFrequency = replayFrequency;
            return this;
        }

        public Builder retryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder replayCount(int replayCount) {
            this.replayCount = replayCount;
            return this;
        }

        public Builder daysToKeepFailedTransactions(int daysToKeepFailedTransactions) {
            this.daysToKeepFailedTransactions = daysToKeepFailedTransactions;
            return this;
        }

        public Builder failureReplayTimer(int failureReplayTimer) {
            this.failureReplayTimer = failureReplayTimer;
            return this;
        }

        public Builder declineReplayTimer(int declineReplayTimer) {
            this.declineReplayTimer = declineReplayTimer;
            return this;
        }

        public Builder posFloorLimit(int posFloorLimit) {
            this.posFloorLimit = posFloorLimit;
            return this;
        }

        public Builder reversalQueueRetryLimit(int reversalQueueRetryLimit) {
            this.reversalQueueRetryLimit = reversalQueueRetryLimit;
            return this;
        }

        public Builder onDeclineReplayForceKeyed(boolean declineReplayForceKeyed) {
            this.declineReplayForceKeyed = declineReplayForceKeyed;
            return this;
        }

        public Builder declineReplayForceKeyedCount(int declineReplayForceKeyedCount) {
            this.declineReplayForceKeyedCount = declineReplayForceKeyedCount;
            return this;
        }

        public Builder maxDaysAllowedOffline(int maxDaysAllowedOffline) {
            this.maxDaysAllowedOffline = maxDaysAllowedOffline;
            return this;
        }

        public Builder minimumRequiredMegabytes(int minimumRequiredMegabytes) {
            this.minimumRequiredMegabytes = minimumRequiredMegabytes;
            return this;
        }

        public Builder removeRecordsThatReachedRetryCount(boolean removeRecordsThatReachedRetryCount) {
            this.removeRecordsThatReachedRetryCount = removeRecordsThatReachedRetryCount;
            return this;
        }

        /**
         * Makes a new OfflineConfig on each call, so one Builder can produce several independent
         * configs, and later setter calls on the Builder do not change configs already built. Each
         * line is a plain copy, so the order of the assignments has no effect.
         */
        public OfflineConfig build() {
            OfflineConfig config = new OfflineConfig();
            config.declineReplayTimer = this.declineReplayTimer;
            config.failureReplayTimer = this.failureReplayTimer;
            config.daysToKeepFailedTransactions = this.daysToKeepFailedTransactions;
            config.replayFrequency = this.replayFrequency;
            config.retryCount = this.retryCount;
            config.replayCount = this.replayCount;
            config.posFloorLimit = this.posFloorLimit;
            config.reversalQueueRetryLimit = this.reversalQueueRetryLimit;
            config.declineReplayForceKeyed = this.declineReplayForceKeyed;
            config.declineReplayForceKeyedCount = this.declineReplayForceKeyedCount;
            config.maxDaysAllowedOffline = this.maxDaysAllowedOffline;
            config.minimumRequiredMegabytes = this.minimumRequiredMegabytes;
            config.removeRecordsThatReachedRetryCount = this.removeRecordsThatReachedRetryCount;
            return config;
        }
    }

    // default setting to execute replay
    private int replayFrequency = REPLAY_FREQUENCY_DEFAULT;
    /**
     * These initialisers repeat the Builder's. They matter only for an instance made directly with
     * new OfflineConfig(), because build() overwrites every one of them.
     */
    private int retryCount = RETRY_COUNT_DEFAULT;
    private int replayCount = REPLAY_COUNT_DEFAULT;
    private int daysToKeepFailedTransactions = DAYS_TO_KEEP_FAILED_DEFAULT;
    private int failureReplayTimer = FAILURE_REPLAY_DEFAULT;
    private int declineReplayTimer = DECLINE_REPLAY_DEFAULT;
    private int posFloorLimit = FLOOR_LIMIT_DEFAULT;
    /**
     * Reversal Queue retry limit.
     */
    private int reversalQueueRetryLimit = REVERSAL_QUEUE_RETRY_LIMIT_DEFAULT;
    private boolean declineReplayForceKeyed = DECLINE_REPLAY_FORCE_KEYED_DEFAULT;
    private int declineReplayForceKeyedCount = DECLINE_REPLAY_FORCE_KEYED_COUNT_DEFAULT;
    private int maxDaysAllowedOffline = MAX_DAYS_ALLOWED_OFFLINE_DEFAULT;
    private int minimumRequiredMegabytes = MINIMUM_REQUIRED_MEGABYTES;
    /**
     * Whether records that reached the retry count should be removed.
     */
    private boolean removeRecordsThatReachedRetryCount = REMOVE_RECORDS_THAT_HAVE_REACHED_RETRY_COUNT;

}
