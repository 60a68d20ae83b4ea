// Stands in for the payment SDK's PoiDeviceProgressListener: receives the progress messages a reader shows.
package com.valrefen.poilib;

public interface PoiDeviceProgressListener {

    void onProgressMessage(PoiDeviceProgressMessage message);
}
