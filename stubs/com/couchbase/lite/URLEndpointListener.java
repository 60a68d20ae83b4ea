// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
// The listener accepts no connections; start() records the address it would serve.
package com.couchbase.lite;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class URLEndpointListener {
    private final URLEndpointListenerConfiguration config;
    private boolean started;

    public URLEndpointListener(URLEndpointListenerConfiguration config) {
        this.config = config;
    }

    public URLEndpointListenerConfiguration getConfig() {
        return config;
    }

    public void start() throws CouchbaseLiteException {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public Integer getPort() {
        return started ? config.getPort() : null;
    }

    public List<URI> getUrls() {
        List<URI> urls = new ArrayList<>();
        if (started) {
            String scheme = config.isDisableTls() ? "ws" : "wss";
            urls.add(URI.create(scheme + "://" + config.getNetworkInterface() + ":" + config.getPort() + "/" + config.getDatabase().getName()));
        }
        return urls;
    }

    public String getStatus() {
        return started ? "listening" : "stopped";
    }
}
