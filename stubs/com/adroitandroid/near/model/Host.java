// Replacement for com.adroitandroid.near.model.Host of the Near library (JCenter only, not served):
// a peer on the local network, by its address and the name it announces.
package com.adroitandroid.near.model;

import java.util.Objects;

public class Host {

    private final String hostAddress;
    private final String name;

    public Host(String hostAddress, String name) {
        this.hostAddress = hostAddress;
        this.name = name;
    }

    public String getHostAddress() {
        return hostAddress;
    }

    public String getName() {
        return name;
    }

    // The text a host announces for its peers' discovery filters: the discovery here announces a
    // name alone, so a host has none.
    public String getFilterText() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Host)) return false;
        Host host = (Host) o;
        return Objects.equals(hostAddress, host.hostAddress) && Objects.equals(name, host.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hostAddress, name);
    }

    @Override
    public String toString() {
        return name + "@" + hostAddress;
    }
}
