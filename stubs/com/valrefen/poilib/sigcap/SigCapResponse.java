// Stands in for the payment SDK's SigCapResponse: a signature captured on the device, as the device sent it.
package com.valrefen.poilib.sigcap;

public class SigCapResponse {
    private final byte[] data;

    public SigCapResponse(byte[] data) {
        this.data = data == null ? null : data.clone();
    }

    public byte[] getData() {
        return data == null ? null : data.clone();
    }
}
