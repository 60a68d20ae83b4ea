// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

public class ReplicatorStatus {
    private final ReplicatorActivityLevel activityLevel;
    private final CouchbaseLiteException error;

    ReplicatorStatus(ReplicatorActivityLevel activityLevel, CouchbaseLiteException error) {
        this.activityLevel = activityLevel;
        this.error = error;
    }

    public ReplicatorActivityLevel getActivityLevel() {
        return activityLevel;
    }

    public CouchbaseLiteException getError() {
        return error;
    }
}
