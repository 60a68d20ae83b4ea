// Stand-in for the card-reader SDK's CA public key (com.valnetia.roamreaderunifiedapi.data.PublicKey).
package com.valnetia.roamreaderunifiedapi.data;

public class PublicKey {
    private final String rid;
    private final String index;
    private final String modulus;
    private final String exponent;
    private final String checksum;

    public PublicKey(String rid, String index, String modulus, String exponent, String checksum) {
        this.rid = rid;
        this.index = index;
        this.modulus = modulus;
        this.exponent = exponent;
        this.checksum = checksum;
    }

    public String getRid() {
        return rid;
    }

    public String getIndex() {
        return index;
    }
}
