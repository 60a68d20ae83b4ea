/*
 * Connects an app to card readers through the device manager held in the config: getDevice handles
 * USB readers, connectBluetooth handles Bluetooth and audio-jack readers, and getDevices lists
 * nearby readers. Each connect path starts a search or an initialization whose outcome arrives
 * later through listener callbacks. Those callbacks report to the caller's callbacks object and
 * also offer a status into a one-slot ArrayBlockingQueue. Bluetooth connects run their attempt on
 * the main looper: called there, they return ATTEMPTED at once; called from another thread, they
 * post the attempt and block on the queue until a timeout. Pairing steps that need the user show
 * an AlertDialog on an Activity from ActivityRequiredCallback, and the dialog buttons send the
 * choice back to the device manager.
 */
package com.valrefen.rua.conn

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.valrefen.logger.Logger
import com.valrefen.poilib.bluetooth.BluetoothDeviceCallbacks
import com.valrefen.poilib.bluetooth.BluetoothDeviceConnectionStatus
import com.valrefen.poilib.bluetooth.BluetoothEventCallbacks
import com.valrefen.poilib.usb.UsbDeviceConnection
import com.valrefen.poilib.usb.UsbEventCallbacks
import com.valrefen.rua.R
import com.valrefen.rua.RuaConfig
import com.valrefen.rua.RuaDevice
import com.valrefen.rua.RuaDeviceProperties
import com.valnetia.roamreaderunifiedapi.callback.AudioJackPairingListenerWithDevice
import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler
import com.valnetia.roamreaderunifiedapi.callback.LedPairingCallback
import com.valnetia.roamreaderunifiedapi.callback.LedPairingConfirmationCallback
import com.valnetia.roamreaderunifiedapi.callback.SearchListener
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType
import com.valnetia.roamreaderunifiedapi.constants.DeviceType
import com.valnetia.roamreaderunifiedapi.data.Device
import com.valnetia.roamreaderunifiedapi.data.LedSequence
import com.valnetia.roamreaderunifiedapi.view.PairingLedView
import java.util.Collections
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Holds no connection state beyond config and logger. Each connect call builds its own result
 * queue, so all calls share only config.ruaDeviceManager, and any reader state lives there.
 */
class RuaConnectionManager(
    val config: RuaConfig,
    val logger: Logger
) {
    companion object {
        /**
         * Lower RSSI bound, used as the default low value and as the bottom of the range that
         * withinRssiRangeLow and withinRssiRangeHigh accept.
         */
        const val DEFAULT_RSSI_LOW: Short = -100
        /**
         * Upper RSSI bound, used as the default high value and as the top of the accepted range.
         */
        const val DEFAULT_RSSI_HIGH: Short = -26

        @JvmField
        val BLUETOOTH_PERMISSIONS = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN
        ).toTypedArray()

        /**
         * Checked only by connectToRP45, which includes RP45 readers that connect over Bluetooth.
         */
        @JvmField
        val RP45_PERMISSIONS = listOf(
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO
        ).toTypedArray()
    }

    /**
     * Searches for USB readers only and acts once discovery completes, using the last device
     * reported. It activates that device and initializes the manager with it, and the resulting
     * status goes to both callbacks and the queue. The return value is whatever was queued by the
     * time searchDevices returned, or ATTEMPTED.
     */
    fun getDevice(context: Context, callbacks: UsbEventCallbacks): UsbDeviceConnection {
        // Capacity one means only the first offer is kept. Later offers return false and are
        // dropped, while the callbacks for those later events still run.
        val found = ArrayBlockingQueue<UsbDeviceConnection>(1)

        // The default RSSI bounds are passed here directly, without going through the
        // withinRssiRange checks.
        config.ruaDeviceManager.searchDevices(
            context,
            false,
            5000,
            DEFAULT_RSSI_LOW,
            DEFAULT_RSSI_HIGH,
            Collections.singletonList(CommunicationType.Usb),
            object : SearchListener {
                // Each discovery overwrites this field, so when several USB readers are reported,
                // only the last one is used.
                var device: Device? = null

                override fun onDiscoveryComplete() {
                    // No reader found: the failure callback gets a null name and FAILED is queued.
                    if (null == device) {
                        callbacks.onDeviceFailure(null, "Did not find any RUA devices to connect to!")
                        found.offer(UsbDeviceConnection.FAILED)
                    } else {
                        val ruaProps = RuaDeviceProperties(device!!)

                        // A failed activation is reported and ATTEMPTED is queued, but the code
                        // still goes on to initialize. Because the queue already holds ATTEMPTED,
                        // a later CONNECTED or FAILED reaches only the callbacks.
                        if (!config.ruaDeviceManager.configurationManager.activateDevice(device!!)) {
                            callbacks.onDeviceFailure(ruaProps.name, "Could not activate the device properly!")
                            found.offer(UsbDeviceConnection.ATTEMPTED)
                        }

                        // The handler wraps the same discovered device in a RuaDevice on connect.
                        // Disconnects and errors are reported under the name read before
                        // initialization.
                        config.ruaDeviceManager.initialize(context, object : DeviceStatusHandler {
                            override fun onConnected() {
                                callbacks.onDeviceConnected(RuaDevice(device!!, config, context, logger))
                                found.offer(UsbDeviceConnection.CONNECTED)
                            }

                            override fun onDisconnected() {
                                callbacks.onDeviceFailure(ruaProps.name, "Disconnected")
                                found.offer(UsbDeviceConnection.FAILED)
                            }

                            override fun onError(s: String?) {
                                callbacks.onDeviceFailure(ruaProps.name, "Error: $s")
                                found.offer(UsbDeviceConnection.FAILED)
                            }
                        })
                    }
                }

                override fun onDeviceDiscovered(device: Device?) {
                    logger.d("Found device: $device")
                    this.device = device
                }
            })

        // poll() without a timeout does not wait: unless a result was already offered by the time
        // searchDevices returns, the search is still running and its outcome arrives only through
        // the callbacks.
        return found.poll() ?: UsbDeviceConnection.ATTEMPTED
    }

    @JvmOverloads
    fun connectBluetooth(
        context: Context,
        callbacks: BluetoothDeviceCallbacks,
        device: Device? = null,
        activityRequiredCallback: ActivityRequiredCallback
    ): BluetoothDeviceConnectionStatus {
        // The configured type alone picks the path. For example, an RP45BT configuration sends a
        // MOBY5500 device object down the RP45 path.
        return when (config.deviceType) {
            DeviceType.RP450c,
            DeviceType.RP45BT,
            DeviceType.RP45USB -> connectToRP45(context, device, callbacks, activityRequiredCallback)
            DeviceType.MOBY5500 -> connectToMoby5500(context, device, callbacks, activityRequiredCallback)
            DeviceType.MOBY8500 -> connectToMoby8500(context, device, callbacks)
            else -> {
                callbacks.onDeviceFailure(null, "Device ${config.deviceType} does not currently support Bluetooth!")
                BluetoothDeviceConnectionStatus.FAILED
            }
        }
    }

    private fun connectToRP45(
        context: Context,
        device: Device?,
        callbacks: BluetoothDeviceCallbacks,
        activityRequiredCallback: ActivityRequiredCallback
    ): BluetoothDeviceConnectionStatus {
        // all() stops at the first permission that is not granted, so only that one is logged as
        // missing.
        val required = checkPermissions(context, *RP45_PERMISSIONS)
        // A missing permission is reported through the failure callback and returns FAILED.
        if (!required) {
            callbacks.onDeviceFailure(device?.name, "Required audio permissions not granted!")
            return BluetoothDeviceConnectionStatus.FAILED
        }

        // One slot, shared by every callback of this attempt, so the first outcome offered is the
        // one a waiting caller sees.
        val found = ArrayBlockingQueue<BluetoothDeviceConnectionStatus>(1)

        logger.i("Attempting connection to RUA device ${device?.name} of connectionType: ${device?.connectionType}.")

        // Looper.myLooper() is null on threads without a looper, so the comparison fails and such
        // callers take the post-and-wait branch.
        if (context.mainLooper == Looper.myLooper()) {
            attemptRP45Connection(context, device, callbacks, found, activityRequiredCallback)
        } else {
            // The attempt runs on the main thread while the caller waits up to 40 000 ms. For
            // example, a CONNECTED offered after 12 s is returned at 12 s. If nothing arrives
            // within 40 s, the result is FAILED, even if callbacks fire later.
            Handler(Looper.getMainLooper()).post {
                attemptRP45Connection(context, device, callbacks, found, activityRequiredCallback)
            }

            return found.poll(40 * 1000, TimeUnit.MILLISECONDS)
                ?: BluetoothDeviceConnectionStatus.FAILED
        }

        // On the main thread nothing waits on the queue, so any status offered by the attempt is
        // left unread.
        return BluetoothDeviceConnectionStatus.ATTEMPTED
    }

    private fun attemptRP45Connection(
        context: Context,
        device: Device?,
        callbacks: BluetoothDeviceCallbacks,
        found: ArrayBlockingQueue<BluetoothDeviceConnectionStatus>,
        activityRequiredCallback: ActivityRequiredCallback
    ) {
        // Stops any discovery, such as one started by getDevices, before connecting.
        config.ruaDeviceManager.cancelSearch()

        // A Bluetooth device is connected directly, and a null or audio-jack device goes through
        // audio-jack pairing. Other connection types, such as Usb, match neither branch, so
        // nothing is queued and a waiting caller gets FAILED after the 40 s timeout.
        if (device != null && device.connectionType == CommunicationType.Bluetooth) {
            connectExistingRpBtDevice(context, device, callbacks, found)
        } else if (device == null || device.connectionType == CommunicationType.AudioJack) {
            connectWithRpAudioJack(context, callbacks, activityRequiredCallback, found)
        }
    }

    private fun connectExistingRpBtDevice(
        context: Context,
        device: Device,
        callbacks: BluetoothDeviceCallbacks,
        found: ArrayBlockingQueue<BluetoothDeviceConnectionStatus>
    ) {
        // The activation result is only logged, and initialization proceeds whether or not it
        // succeeded.
        val activateDevice =
            config.ruaDeviceManager.configurationManager.activateDevice(device)
        logger.i("Managed to active device: $activateDevice")
        // The Boolean returned here only says whether initialization started and is only logged.
        // The connection outcome arrives through the handler.
        val initBt: Boolean = config.ruaDeviceManager.initialize(context, object : DeviceStatusHandler {
            override fun onConnected() {
                logger.i("Found RUA device ${device.name} of connectionType: ${device.connectionType}.")
                callbacks.onDeviceConnected(RuaDevice(device, config, context, logger))
                found.offer(BluetoothDeviceConnectionStatus.CONNECTED)
            }

            // Disconnect and error are logged, reported through the failure callback and offered
            // as FAILED.
            override fun onDisconnected() {
                // activeCommunicationType may be null, in which case the log shows Unknown.
                val usedCommType = config.ruaDeviceManager.activeCommunicationType
                logger.w("Got RUA onDisconnected event. Was connected with: ${usedCommType?.name ?: "Unknown"}")
                callbacks.onDeviceFailure(device.name, "Disconnected")
                found.offer(BluetoothDeviceConnectionStatus.FAILED)
            }

            override fun onError(s: String?) {
                logger.e("Got unexpected RUA connection error: ${s ?: "Unknown"}")
                callbacks.onDeviceFailure(device.name, "Error: $s")
                found.offer(BluetoothDeviceConnectionStatus.FAILED)
            }
        })
        logger.i("Managed to initialize device: $initBt")
    }

    private fun connectWithRpAudioJack(
        context: Context,
        callbacks: BluetoothDeviceCallbacks,
        activityRequiredCallback: ActivityRequiredCallback,
        found: ArrayBlockingQueue<BluetoothDeviceConnectionStatus>
    ) {
        logger.i("Starting pairing")

        // Captured by the listener below and set by onPairConfirmation. Each call to this method
        // creates a fresh flag, so a restarted round starts unprompted. If the reader then pairs
        // without asking again, that round connects directly.
        var promptedForPairing = false

        config.ruaDeviceManager.requestPairing(object : AudioJackPairingListenerWithDevice {
            override fun onPairSucceeded(device: Device) {
                logger.i("Paired device: ${device.name} - ${device.identifier}")

                if (promptedForPairing) {
                    // After a prompted pairing, the manager is released and its initialization
                    // stopped, so the restarted pairing begins from a clean manager.
                    config.ruaDeviceManager.release()
                    config.ruaDeviceManager.stopInitialization()

                    // Start over once the freshly paired reader has been released
                    Handler(Looper.getMainLooper()).post {
                        connectWithRpAudioJack(context, callbacks, activityRequiredCallback, found)
                    }
                } else {
                    // No confirmation was asked, so the device reported by pairing is connected
                    // straight away, with the same callbacks and queue.
                    connectExistingRpBtDevice(context, device, callbacks, found)
                }
            }

            override fun onPairNotSupported() {
                callbacks.onDeviceFailure(null, "Bluetooth pairing not supported!")
                // INVALID, rather than FAILED, lets a waiting caller tell an unsupported reader
                // apart from a failed pairing.
                found.offer(BluetoothDeviceConnectionStatus.INVALID)
            }

            override fun onPairFailed() {
                callbacks.onDeviceFailure(null, "Bluetooth pairing failed!")
                found.offer(BluetoothDeviceConnectionStatus.FAILED)
            }

            override fun onPairConfirmation(
                readerPasskey: String,
                mobilePasskey: String,
                device: Device
            ) {
                // Set before the dialog shows, so onPairSucceeded takes the restart branch for
                // this pairing.
                promptedForPairing = true
                logger.i(
                    "[${device.name} - ${device.identifier}]" +
                        "\nMobile device's passkey: $mobilePasskey" +
                        "\nRP450's passkey:$readerPasskey"
                )

                // Without a running Activity, no dialog can be shown, so pairing is declined
                // through confirmPairing(false).
                val activity = activityRequiredCallback.getActivity()
                if (null != activity)
                    showRpPairingDialog(activity, readerPasskey, mobilePasskey, device)
                else {
                    logger.e("There are currently no running activities to show pairing dialog!")
                    config.ruaDeviceManager.confirmPairing(false)
                }
            }
        })
    }

    /**
     * The message resource is filled in this order: device name, identifier, mobile passkey,
     * reader passkey, so its placeholders must follow that order. The dialog cannot be dismissed
     * without a button, and each button calls confirmPairing once with true or false.
     */
    private fun showRpPairingDialog(activity: Activity, readerPasskey: String, mobilePasskey: String, device: Device) {
        val builder = AlertDialog.Builder(activity).apply {
            setTitle(R.string.rua_lib_confirm_dialog_title)
            val msgFormat = activity.getString(R.string.rua_lib_confirm_dialog_message)
            val msg = String.format(msgFormat, device.name, device.identifier, mobilePasskey, readerPasskey)
            setMessage(msg)

            setCancelable(false)
            setPositiveButton(R.string.rua_lib_confirm_dialog_positive) { _, _ ->
                config.ruaDeviceManager.confirmPairing(true)
            }
            setNegativeButton(R.string.rua_lib_confirm_dialog_negative) { _, _ ->
                config.ruaDeviceManager.confirmPairing(false)
            }
        }

        builder.create().show()
    }

    /**
     * Requires an explicit device and BLUETOOTH_PERMISSIONS, then follows the same main-looper
     * logic as the RP45 path with a 30 s wait. LED pairing may need the Activity from
     * activityRequiredCallback.
     */
    private fun connectToMoby5500(
        context: Context,
        device: Device?,
        callbacks: BluetoothDeviceCallbacks,
        activityRequiredCallback: ActivityRequiredCallback
    ): BluetoothDeviceConnectionStatus {
        // Without a device nothing is attempted; the failure callback is called and FAILED is
        // returned.
        if (device == null) {
            callbacks.onDeviceFailure(null, "No device given to connect to!")
            return BluetoothDeviceConnectionStatus.FAILED
        }

        // Checked only after the device is known to be non-null, so a failure can report the
        // device name.
        val required = checkPermissions(context, *BLUETOOTH_PERMISSIONS)
        if (!required) {
            callbacks.onDeviceFailure(device.name, "Required Bluetooth permissions not granted!")
            return BluetoothDeviceConnectionStatus.FAILED
        }

        val found = ArrayBlockingQueue<BluetoothDeviceConnectionStatus>(1)
        logger.i("Attempting connection to RUA device ${device.name} of connectionType: ${device.connectionType}.")
        if (context.mainLooper == Looper.myLooper()) {
            attemptMoby5500Connection(context, device, callbacks, found, activityRequiredCallback)
        } else {
            Handler(Looper.getMainLooper()).post {
                attemptMoby5500Connection(context, device, callbacks, found, activityRequiredCallback)
            }

            // Waits up to 30 000 ms. A timeout yields FAILED even if onConnected fires afterwards.
            return found.poll(30 * 1000, TimeUnit.MILLISECONDS)
                ?: BluetoothDeviceConnectionStatus.FAILED
        }

        return BluetoothDeviceConnectionStatus.ATTEMPTED
    }

    /**
     * Same flow as connectToMoby5500 but without LED pairing, so no Activity is needed.
     */
    private fun connectToMoby8500(
        context: Context,
        device: Device?,
        callbacks: BluetoothDeviceCallbacks
    ): BluetoothDeviceConnectionStatus {
        if (device == null) {
            callbacks.onDeviceFailure(null, "No device given to connect to!")
            return BluetoothDeviceConnectionStatus.FAILED
        }

        val required = checkPermissions(context, *BLUETOOTH_PERMISSIONS)
        if (!required) {
            callbacks.onDeviceFailure(device.name, "Required Bluetooth permissions not granted!")
            return BluetoothDeviceConnectionStatus.FAILED
        }

        val found = ArrayBlockingQueue<BluetoothDeviceConnectionStatus>(1)
        logger.i("Attempting connection to RUA device ${device.name} of connectionType: ${device.connectionType}.")
        if (context.mainLooper == Looper.myLooper()) {
            attemptMoby8500Connection(context, device, callbacks, found)
        } else {
            Handler(Looper.getMainLooper()).post {
                attemptMoby8500Connection(context, device, callbacks, found)
            }

            return found.poll(30 * 1000, TimeUnit.MILLISECONDS)
                ?: BluetoothDeviceConnectionStatus.FAILED
        }

        return BluetoothDeviceConnectionStatus.ATTEMPTED
    }

    /**
     * Activates the device, ignoring the result, then initializes with LED pairing support.
     * Pairing failure, lack of support and cancel each report the problem and queue FAILED. A
     * successful pairing queues nothing itself; CONNECTED comes only from onConnected.
     */
    private fun attemptMoby5500Connection(
        context: Context,
        device: Device,
        callbacks: BluetoothDeviceCallbacks,
        found: ArrayBlockingQueue<BluetoothDeviceConnectionStatus>,
        activityRequiredCallback: ActivityRequiredCallback
    ) {
        config.ruaDeviceManager.configurationManager.activateDevice(device)

        config.ruaDeviceManager
            .initialize(context, true, object : DeviceStatusHandler {
                override fun onConnected() {
                    callbacks.onDeviceConnected(RuaDevice(device, config, context, logger))
                    found.offer(BluetoothDeviceConnectionStatus.CONNECTED)
                }

                override fun onDisconnected() {}

                override fun onError(s: String?) {
                    callbacks.onDeviceFailure(device.name, "Error: $s")
                    found.offer(BluetoothDeviceConnectionStatus.FAILED)
                }
            }, object : LedPairingCallback {
                override fun confirmLedSequence(
                    sequenceList: List<LedSequence>,
                    ledPairingConfirmationCallback: LedPairingConfirmationCallback
                ) {
                    // Without an Activity, the LED confirmation cannot be shown, so it is
                    // cancelled after the failure is reported.
                    val activity = activityRequiredCallback.getActivity()
                    if (null != activity)
                        showPairingDialog(activity, ledPairingConfirmationCallback, sequenceList)
                    else {
                        callbacks.onDeviceFailure(device.name, "No dialog callbacks!")
                        ledPairingConfirmationCallback.cancel()
                    }
                }

                override fun fail() {
                    callbacks.onDeviceFailure(device.name, "Bluetooth pairing failed!")
                    found.offer(BluetoothDeviceConnectionStatus.FAILED)
                }

                override fun success() {}

                override fun notSupported() {
                    callbacks.onDeviceFailure(device.name, "Bluetooth pairing not supported!")
                    found.offer(BluetoothDeviceConnectionStatus.FAILED)
                }

                override fun canceled() {
                    callbacks.onDeviceFailure(device.name, "Bluetooth pairing canceled!")
                    found.offer(BluetoothDeviceConnectionStatus.FAILED)
                }
            })
    }

    /**
     * Activates the device, ignoring the result, then initializes. Only onConnected and onError
     * queue a status.
     */
    private fun attemptMoby8500Connection(
        context: Context,
        device: Device,
        callbacks: BluetoothDeviceCallbacks,
        found: ArrayBlockingQueue<BluetoothDeviceConnectionStatus>
    ) {
        config.ruaDeviceManager.configurationManager.activateDevice(device)

        config.ruaDeviceManager
            .initialize(context, true, object : DeviceStatusHandler {
                override fun onConnected() {
                    callbacks.onDeviceConnected(RuaDevice(device, config, context, logger))
                    found.offer(BluetoothDeviceConnectionStatus.CONNECTED)
                }

                override fun onDisconnected() {
                }

                override fun onError(s: String?) {
                    callbacks.onDeviceFailure(device.name, "Error: $s")
                    found.offer(BluetoothDeviceConnectionStatus.FAILED)
                }
            })
    }

    /**
     * Shows a dialog whose three buttons map to restarting the LED sequence, confirming it and
     * cancelling it. The view is filled only after the dialog is shown. Assigning the val inside
     * apply compiles because apply runs its block exactly once.
     */
    private fun showPairingDialog(
        activity: Activity, ledPairingConfirmationCallback: LedPairingConfirmationCallback, sequenceList: List<LedSequence>
    ) {
        val pairingLedView: PairingLedView
        AlertDialog.Builder(activity).apply {
            setTitle(R.string.rua_lib_confirm_led_dialog_title)

            // context here resolves to the builder's own context. The layout must contain a
            // PairingLedView with this id, or the !! below throws.
            val view = View.inflate(context, R.layout.rua_lib_dialog_pairing_led, null)
            pairingLedView = view.findViewById<PairingLedView>(R.id.pairingLedView)!!
            setView(view)

            setCancelable(false)
            setNeutralButton(R.string.rua_lib_confirm_dialog_restart
            ) { _, _ -> ledPairingConfirmationCallback.restartLedPairingSequence() }
            setPositiveButton(R.string.rua_lib_confirm_dialog_confirm
            ) { _, _ -> ledPairingConfirmationCallback.confirm() }
            setNegativeButton(R.string.rua_lib_confirm_dialog_cancel
            ) { _, _ -> ledPairingConfirmationCallback.cancel() }
        }
            .create()
            .show()

        // Runs after show(), so the sequence is played in a dialog that is already visible.
        pairingLedView.show(sequenceList)
    }

    /**
     * Returns true for an empty list, stops at the first permission that is denied, and logs only
     * that one.
     */
    private fun checkPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
        val result = ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        if (!result) logger.w("Permission $it not met!")

        return@all result
    }

    /**
     * Lists readers without connecting to them. The RSSI bounds are checked and may fall back to
     * the defaults. Each accepted reader is delivered on its own as a one-element list, so callers
     * must accumulate results. Discovery completion is only logged, and callbacks get no
     * completion signal.
     */
    @JvmOverloads
    fun getDevices(
        context: Context,
        commTypes: ArrayList<CommunicationType>,
        callbacks: BluetoothEventCallbacks<Device>,
        rssiLow: Short = DEFAULT_RSSI_LOW,
        rssiHigh: Short = DEFAULT_RSSI_HIGH
    ) {
        config.ruaDeviceManager.searchDevices(context, true, 5000, withinRssiRangeLow(rssiLow, rssiHigh),
            withinRssiRangeHigh(rssiLow, rssiHigh), commTypes, object : SearchListener {
                override fun onDiscoveryComplete() {
                    logger.i("RUA Device Discovery Complete")
                }

                override fun onDeviceDiscovered(device: Device?) {
                    if (device != null) {
                        // Only the five supported reader types are passed on, and only over
                        // Bluetooth or audio jack with a non-null name. For example, a MOBY8500
                        // found over USB is only logged.
                        when (device.deviceType) {
                            DeviceType.RP450c,
                            DeviceType.RP45BT,
                            DeviceType.RP45USB,
                            DeviceType.MOBY5500,
                            DeviceType.MOBY8500 -> {
                                when (device.connectionType) {
                                    CommunicationType.Bluetooth,
                                    CommunicationType.AudioJack -> {
                                        if (null != device.name) {
                                            callbacks.onDevicesAvailable(Collections.singletonList(device))
                                        } else
                                            logger.i("Ignoring found RP device because it does not have a valid name.")
                                    }
                                    else -> logger.i("Found RUA device ${device.name} of connectionType: ${device.connectionType}.")
                                }
                            }
                            else -> logger.i("Found unsupported RUA device ${device.name} of deviceType: ${device.deviceType}.")
                        }
                    }
                }
            }
        )
    }

    /**
     * Falls back to -100 when the pair is equal or inverted, or when low is outside -100..-26. For
     * example, (-90, -40) gives -90, while (-40, -90) gives -100 and the high check gives -26.
     * With (-120, -40), low becomes -100 but high stays -40, because each value is checked on its
     * own.
     */
    internal fun withinRssiRangeLow(rssiLow: Short, rssiHigh: Short) = if ((rssiLow >= rssiHigh) || (rssiLow < DEFAULT_RSSI_LOW) || (rssiLow > DEFAULT_RSSI_HIGH)) {
        val rssiDefaultLow = DEFAULT_RSSI_LOW
        logger.w("Invalid RSSI, defaulting to $rssiDefaultLow")

        rssiDefaultLow
    } else {
        rssiLow
    }

    /**
     * Falls back to -26 when the pair is equal or inverted, or when high is outside -100..-26. For
     * example, (-90, -10) gives -26 while low stays -90.
     */
    internal fun withinRssiRangeHigh(rssiLow: Short, rssiHigh: Short) = if ((rssiLow >= rssiHigh) || (rssiHigh < DEFAULT_RSSI_LOW) || (rssiHigh > DEFAULT_RSSI_HIGH)) {
        val rssiDefaultHigh = DEFAULT_RSSI_HIGH
        logger.w("Invalid RSSI, defaulting to $rssiDefaultHigh")

        rssiDefaultHigh
    } else {
        rssiHigh
    }

    /**
     * Stops a running search started by getDevice or getDevices. It does not release or disconnect
     * a connected reader.
     */
    fun cancel() {
        config.ruaDeviceManager.cancelSearch()
    }
}
