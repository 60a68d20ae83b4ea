// Stands in for the payment SDK's UppFileWriteOptions: how a file goes to the terminal (its name, whether it is unpacked
// on the terminal, fast download without waiting for each block's answer, firmware).
package com.valrefen.upp.file;

public final class UppFileWriteOptions {
    private final String fileName;
    private final boolean unpack;
    private final boolean fastDownload;
    private final boolean firmware;

    public UppFileWriteOptions(String fileName, boolean unpack, boolean fastDownload, boolean firmware) {
        this.fileName = fileName;
        this.unpack = unpack;
        this.fastDownload = fastDownload;
        this.firmware = firmware;
    }

    public String getFileName() {
        return fileName;
    }

    public boolean isUnpack() {
        return unpack;
    }

    public boolean isFastDownload() {
        return fastDownload;
    }

    public boolean isFirmware() {
        return firmware;
    }
}
