// Stands in for the payment SDK's PoiDeviceState: a driver's lane is closed, open and idle, or busy with a request.
package com.valrefen.poilib;

public enum PoiDeviceState { CLOSED, OPEN, BUSY }
