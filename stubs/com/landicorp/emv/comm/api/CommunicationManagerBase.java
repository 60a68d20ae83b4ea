// Stand-in for the Landi communication library's base (com.landicorp.emv.comm.api.CommunicationManagerBase).
package com.landicorp.emv.comm.api;

public abstract class CommunicationManagerBase {
    public static String getLibVersion() {
        return "stand-in";
    }
}
