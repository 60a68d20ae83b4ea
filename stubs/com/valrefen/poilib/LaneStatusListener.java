// Stands in for the payment SDK's LaneStatusListener: told when a payment lane (a reader connection) opens or closes.
package com.valrefen.poilib;

public interface LaneStatusListener<T> {

    void onLaneOpened(T lane);

    void onLaneClosed(T lane);
}
