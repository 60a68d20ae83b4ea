// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

public class ReplicatorConfiguration {
    private final Database database;
    private final Endpoint target;
    private ReplicatorType type = ReplicatorType.PUSH_AND_PULL;
    private boolean continuous;

    public ReplicatorConfiguration(Database database, Endpoint target) {
        this.database = database;
        this.target = target;
    }

    public Database getDatabase() {
        return database;
    }

    public Endpoint getTarget() {
        return target;
    }

    public ReplicatorType getType() {
        return type;
    }

    public ReplicatorConfiguration setType(ReplicatorType type) {
        this.type = type;
        return this;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public ReplicatorConfiguration setContinuous(boolean continuous) {
        this.continuous = continuous;
        return this;
    }
}
