// Stands in for the payment SDK's AppleVasMerchant: an Apple VAS merchant (pass type id, signup URL,
// whether the pass data comes encrypted).
package com.valrefen.poilib.vas;

public final class AppleVasMerchant extends VasMerchant {

    private final String url;
    private final boolean encryptedFlag;

    private AppleVasMerchant(String id, String url, boolean encryptedFlag) {
        super(id);
        this.url = url;
        this.encryptedFlag = encryptedFlag;
    }

    /** @return the merchant, or null when no id was given */
    public static AppleVasMerchant create(String id, String url, boolean encryptedFlag) {
        return id == null ? null : new AppleVasMerchant(id, url, encryptedFlag);
    }

    public String getUrl() {
        return url;
    }

    public boolean isEncryptedFlag() {
        return encryptedFlag;
    }

    /** Apple passes are asked for by pass type id alone. */
    public String getFilter() {
        return null;
    }

    @Override
    public VasType getType() {
        return VasType.APPLE;
    }
}
