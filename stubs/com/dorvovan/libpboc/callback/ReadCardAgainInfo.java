// Stand-in for the dorvovan EMV kernel's read-again request (com.dorvovan.libpboc.callback.ReadCardAgainInfo).
package com.dorvovan.libpboc.callback;

public class ReadCardAgainInfo {
    private byte mode;

    public byte getMode() { return mode; }

    public void setMode(byte mode) { this.mode = mode; }
}
