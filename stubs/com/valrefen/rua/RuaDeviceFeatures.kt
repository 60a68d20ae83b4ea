// Stands in for the payment SDK's RuaDeviceFeatures: the card-reader family supports no feature beyond the defaults.
package com.valrefen.rua

import com.valrefen.poilib.properties.PoiDeviceFeatures

class RuaDeviceFeatures : PoiDeviceFeatures()
