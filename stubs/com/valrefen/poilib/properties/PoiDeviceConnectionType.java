// Stands in for the payment SDK's PoiDeviceConnectionType: how a payment device is attached.
package com.valrefen.poilib.properties;

public enum PoiDeviceConnectionType { BLUETOOTH, USB, AUDIO_JACK, IP, ALWAYS_CONNECTED, UNKNOWN }
