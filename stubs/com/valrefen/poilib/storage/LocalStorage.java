// Stands in for the payment SDK's LocalStorage: where a driver may keep data (signatures) on the POS; the UPP driver
// takes one but keeps nothing in it.
package com.valrefen.poilib.storage;

public interface LocalStorage {
}
