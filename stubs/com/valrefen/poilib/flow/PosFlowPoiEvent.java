// Stands in for the payment SDK's PosFlowPoiEvent: the POS takes the card data on itself; the device's payment ends.
package com.valrefen.poilib.flow;

public class PosFlowPoiEvent {
}
