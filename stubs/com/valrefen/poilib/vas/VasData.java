// Stands in for the payment SDK's VasData: value-added-service data (loyalty passes) read with a card.
package com.valrefen.poilib.vas;

public class VasData {
}
