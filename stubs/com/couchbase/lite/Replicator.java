// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
// The replicator moves no documents: start() reports the peer as OFFLINE (continuous) or
// STOPPED, since nothing here speaks the replication protocol.
package com.couchbase.lite;

import java.util.ArrayList;
import java.util.List;

public class Replicator {
    private final ReplicatorConfiguration config;
    private final List<ReplicatorChangeListener> listeners = new ArrayList<>();
    private ReplicatorStatus status = new ReplicatorStatus(ReplicatorActivityLevel.STOPPED, null);

    public Replicator(ReplicatorConfiguration config) {
        this.config = config;
    }

    public ReplicatorConfiguration getConfig() {
        return config;
    }

    public ReplicatorStatus getStatus() {
        return status;
    }

    public ListenerToken addChangeListener(ReplicatorChangeListener listener) {
        listeners.add(listener);
        return new ListenerToken(listener);
    }

    public void start() {
        setStatus(config.isContinuous() ? ReplicatorActivityLevel.OFFLINE : ReplicatorActivityLevel.STOPPED);
    }

    public void stop() {
        setStatus(ReplicatorActivityLevel.STOPPED);
    }

    private void setStatus(ReplicatorActivityLevel level) {
        status = new ReplicatorStatus(level, null);
        ReplicatorChange change = new ReplicatorChange(this, status);
        for (ReplicatorChangeListener listener : new ArrayList<>(listeners)) listener.changed(change);
    }
}
