// Stands in for the payment SDK's FallbackMode: why a chip card was swiped instead (technical fault, brand not on the
// device), or no fallback.
package com.valrefen.poilib;

public enum FallbackMode { NoFallback, Technical, BrandNotPresent }
