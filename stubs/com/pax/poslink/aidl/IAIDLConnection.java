// Stand-in for the PAX POSLink SDK's connection interface (com.pax.poslink.aidl.IAIDLConnection).
package com.pax.poslink.aidl;

public interface IAIDLConnection {
    String connect(int timeout);

    void disconnect();

    String doCommunication(String message);
}
