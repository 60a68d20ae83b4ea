// Stands in for the payment SDK's LaneConnectionListener: told when a device's driver is attached as a lane or removed.
package com.valrefen.poilib;

public interface LaneConnectionListener<T> {

    void onLaneAttached(T laneId, PoiDeviceDriver device);

    void onLaneRemoved(T laneId, PoiDeviceDriver device);
}
