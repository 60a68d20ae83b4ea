/*
 * Wraps a discovered reader and its config as a PoiDevice, exposing fixed properties and features
 * and creating drivers on demand.
 */
package com.valrefen.rua

import android.content.Context
import com.valrefen.logger.Logger
import com.valrefen.poilib.PoiDevice
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.properties.PoiDeviceFeatures
import com.valrefen.poilib.properties.PoiDeviceProperties
import com.valnetia.roamreaderunifiedapi.data.Device

class RuaDevice(
    val device: Device,
    val config: RuaConfig,
    context: Context,
    val logger: Logger,
) : PoiDevice {

    override fun getProperties(): PoiDeviceProperties = props

    override fun getFeatures(): PoiDeviceFeatures = FEATURES

    override fun getDeviceDriver(): PoiDeviceDriver {
        // Each call builds a new driver, and each driver starts its own state machine thread, so
        // repeated calls give independent drivers that share no state.
        return RuaDeviceDriver(
            config = config,
            ruaDevice = this,
            logger = logger,
            androidContext = context.applicationContext,
        )
    }

    val context = context

    /**
     * Built once from device during construction, so getProperties returns the same object on
     * every call.
     */
    internal val props = RuaDeviceProperties(device)

    companion object {
        // One instance shared by every RuaDevice.
        private val FEATURES = RuaDeviceFeatures()
    }
}
