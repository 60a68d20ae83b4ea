// Stands in for the payment SDK's AbstractLaneManager: the lanes (one device driver each) by lane id. Attaching a
// driver gives it the id the subclass picks, reports its lane opening and closing to the status listener and its
// removal as the lane's removal; event listeners are set on a lane's driver.
package com.valrefen.poilib;

import com.valrefen.poilib.flow.PoiEventListener;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractLaneManager<T> {
    protected final Object lock = new Object();
    protected final Map<T, PoiDeviceDriver> attached = new LinkedHashMap<>();
    private LaneConnectionListener<T> connListener;
    private LaneStatusListener<? super T> statusListener;

    public abstract T determineLaneId(PoiDevice poiDevice);

    public T attachLane(PoiDeviceDriver driver) {
        T id;
        synchronized (lock) {
            id = determineLaneId(driver.getUnderlyingDevice());
            attached.put(id, driver);
        }
        driver.setDeviceCallbacks(new PoiDeviceCallbacks() {
            @Override
            public void onLaneOpened(PoiDevice device) {
                if (statusListener != null) statusListener.onLaneOpened(id);
            }

            @Override
            public void onLaneClosed(PoiDevice device) {
                if (statusListener != null) statusListener.onLaneClosed(id);
            }

            @Override
            public void deviceRemoved(PoiDevice device) {
                removeLane(id);
            }
        });
        if (connListener != null) connListener.onLaneAttached(id, driver);
        return id;
    }

    public void removeLane(T id) {
        PoiDeviceDriver driver;
        synchronized (lock) {
            driver = attached.remove(id);
        }
        if (driver != null && connListener != null) connListener.onLaneRemoved(id, driver);
    }

    public PoiDeviceDriver getLane(T id) {
        synchronized (lock) {
            return attached.get(id);
        }
    }

    public Map<T, PoiDeviceDriver> enumerateAllLanes() {
        synchronized (lock) {
            return new LinkedHashMap<>(attached);
        }
    }

    public void setLaneListener(T id, boolean clearPending, PoiEventListener listener) {
        PoiDeviceDriver driver = getLane(id);
        if (driver != null) driver.attachEventListener(listener, clearPending);
    }

    public void removeLaneListener(T id) {
        PoiDeviceDriver driver = getLane(id);
        if (driver != null) driver.removeEventListener();
    }

    public void setConnListener(LaneConnectionListener<T> listener) {
        connListener = listener;
    }

    public void setLaneStatusListener(LaneStatusListener<? super T> listener) {
        statusListener = listener;
    }
}
