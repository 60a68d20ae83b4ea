// Stands in for the payment SDK's LocalStorage: where a driver may keep data (signatures) on the POS.
package com.valrefen.poilib.storage;

public interface LocalStorage {
    void save(String key, byte[] data);

    byte[] load(String key);
}
