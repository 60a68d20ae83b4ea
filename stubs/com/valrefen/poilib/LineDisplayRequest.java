// Stands in for the payment SDK's LineDisplayRequest: line items to show on a device's screen.
package com.valrefen.poilib;

public class LineDisplayRequest {
}
