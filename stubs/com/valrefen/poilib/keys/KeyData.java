// Stands in for the payment SDK's KeyData: the working keys a gateway sends for the device (MAC, MAC key, PIN key,
// field key).
package com.valrefen.poilib.keys;

public class KeyData {
    private String mac;
    private String macKey;
    private String pinKey;
    private String fieldKey;

    public String getMac() { return mac; }

    public void setMac(String mac) { this.mac = mac; }

    public String getMacKey() { return macKey; }

    public void setMacKey(String macKey) { this.macKey = macKey; }

    public String getPinKey() { return pinKey; }

    public void setPinKey(String pinKey) { this.pinKey = pinKey; }

    public String getFieldKey() { return fieldKey; }

    public void setFieldKey(String fieldKey) { this.fieldKey = fieldKey; }
}
