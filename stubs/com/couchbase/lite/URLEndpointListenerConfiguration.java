// Stand-in for Couchbase Lite 3.x (com.couchbase.lite; the registry serves only 1.x-2.1.2, with another API).
package com.couchbase.lite;

public class URLEndpointListenerConfiguration {
    private final Database database;
    private String networkInterface;
    private int port;
    private boolean disableTls;

    public URLEndpointListenerConfiguration(Database database) {
        this.database = database;
    }

    public Database getDatabase() {
        return database;
    }

    public String getNetworkInterface() {
        return networkInterface;
    }

    public void setNetworkInterface(String networkInterface) {
        this.networkInterface = networkInterface;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public boolean isDisableTls() {
        return disableTls;
    }

    public void setDisableTls(boolean disableTls) {
        this.disableTls = disableTls;
    }
}
