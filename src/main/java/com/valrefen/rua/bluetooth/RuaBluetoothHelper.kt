/*
 * Provides Bluetooth discovery and connection for the reader through the POI helper interface.
 * Both are handed to one RuaConnectionManager built from the config and logger. Discovery chooses
 * which communication types to search from the configured device type and passes the RSSI bounds
 * through unchanged. The helper also serves as the ActivityRequiredCallback for connections. It
 * supplies the Activity that was last registered and not yet unregistered, held by a weak
 * reference so the helper does not keep it alive.
 */
package com.valrefen.rua.bluetooth

import android.app.Activity
import android.content.Context

import com.valrefen.logger.Logger
import com.valrefen.poilib.bluetooth.BluetoothDeviceCallbacks
import com.valrefen.poilib.bluetooth.BluetoothDeviceConnectionStatus
import com.valrefen.poilib.bluetooth.BluetoothDeviceHelper
import com.valrefen.poilib.bluetooth.BluetoothEventCallbacks
import com.valrefen.rua.RuaConfig
import com.valrefen.rua.conn.ActivityRequiredCallback
import com.valrefen.rua.conn.RuaConnectionManager
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType
import com.valnetia.roamreaderunifiedapi.constants.DeviceType
import com.valnetia.roamreaderunifiedapi.data.Device

import java.lang.ref.WeakReference

/**
 * Helper class for discovering and connecting to bluetooth devices.
 *
 * @param context Context relevant to this Helper class.
 */
class RuaBluetoothHelper @JvmOverloads constructor(
    val context: Context,
    config: RuaConfig,
    private val callbacks: BluetoothDeviceCallbacks,
    val logger: Logger,
    private val rssiLow: Short = RuaConnectionManager.DEFAULT_RSSI_LOW,
    private val rssiHigh: Short = RuaConnectionManager.DEFAULT_RSSI_HIGH
) : BluetoothDeviceHelper<Device>, ActivityRequiredCallback {
    /**
     * Connect, discovery and cancel all go through this one instance.
     */
    private val ruaConnectionManager = RuaConnectionManager(config, logger)
    private var currentActivity: WeakReference<Activity>? = null

    override fun connectDevice(device: Device?): BluetoothDeviceConnectionStatus {
        // Passes this helper as the callback, so the manager can get the current Activity through
        // getActivity.
        return ruaConnectionManager.connectBluetooth(context, callbacks, device, this)
    }

    override fun getAvailableDevices(bluetoothEventCallbacks: BluetoothEventCallbacks<Device>) {
        val deviceType = ruaConnectionManager.config.deviceType

        // Any other device type starts no search, and bluetoothEventCallbacks is never called.
        when (deviceType) {
            // RP450c and RP45 models search both Bluetooth and audio jack. The MOBY models below
            // search Bluetooth only.
            DeviceType.RP450c, DeviceType.RP45BT, DeviceType.RP45USB -> ruaConnectionManager.getDevices(
                context,
                arrayListOf(CommunicationType.Bluetooth, CommunicationType.AudioJack),
                bluetoothEventCallbacks,
                rssiLow,
                rssiHigh
            )
            DeviceType.MOBY5500 -> ruaConnectionManager.getDevices(
                context,
                arrayListOf(CommunicationType.Bluetooth),
                bluetoothEventCallbacks,
                rssiLow,
                rssiHigh
            )
            DeviceType.MOBY8500 -> ruaConnectionManager.getDevices(
                context,
                arrayListOf(CommunicationType.Bluetooth),
                bluetoothEventCallbacks,
                rssiLow,
                rssiHigh
            )
            else -> {
                // No-Op
            }
        }
    }

    override fun cancel() {
        ruaConnectionManager.cancel()
    }

    fun registerActivity(activity: Activity) {
        // Replaces any Activity registered earlier.
        currentActivity = WeakReference(activity)
    }

    fun unregisterActivity(activity: Activity) {
        // Clears the reference only if the given activity is the one held. This way a late
        // unregister from an older Activity does not drop a newer registration.
        currentActivity?.let { activityWeakReference ->
            if (activity == activityWeakReference.get()) {
                currentActivity = null
            }
        }
    }

    override fun getActivity(): Activity? {
        // Returns null if nothing was registered, the Activity was unregistered, or it has been
        // garbage-collected.
        return currentActivity?.get()
    }
}
