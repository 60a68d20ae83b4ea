/*
 * Sets up a card-payment device stack as soon as an instance is built: a debug logger, the shared
 * factory and its config manager, a Freeway configuration saved from the payment setup's auth data
 * and the logged-in employee, and a registered USB broadcast receiver. The constructor runs
 * initializeFccComponents, which ends by calling setupUsbListeners, so usbEventCallbacks is
 * already set before findUsbDevices passes it to the filters. findUsbDevices rebuilds the filter
 * list from the enabled device libraries and starts a search. cancelFindDevices stops those
 * filters, and both hold the same lock so neither sees the list half-built.
 */
package com.albezo.mpos.v2.device.valrefen.fcc

import android.content.Context
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.EnabledDeviceLibraries
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.FccFileUpdater
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.SimpleFccManager
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.SingletonFccFactory
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.TetraDevice
import com.valrefen.androidtetra.SimpleAndroidPoiLogger
import com.valrefen.androidtetra.usb.UsbTetraDeviceFilter
import com.valrefen.fcc.FccGeneralConfig
import com.valrefen.fcc.usb.UsbEventBroadcastReceiver
import com.valrefen.logger.LogLevel
import com.valrefen.network.freeway.FreewayConfig
import com.valrefen.poilib.PoiDevice
import com.valrefen.poilib.PoiDeviceConnectionError
import com.valrefen.poilib.usb.UsbConnectionHelper
import com.valrefen.poilib.usb.UsbDeviceFilter
import com.valrefen.poilib.usb.UsbEventCallbacks
import com.valrefen.ram.usb.UsbRamDeviceFilter
import com.valrefen.rua.RuaConfig
import com.valrefen.rua.usb.UsbRuaDeviceFilter
import com.albezo.webservice.db.entity.PaymentAuthData
import com.albezo.webservice.db.entity.PaymentSetupEntity
import com.albezo.webservice.storage.ApiPreferences
import com.valnetia.roamreaderunifiedapi.constants.DeviceType
import java.net.URL
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FccApplication(
    val context: Context,
    private val paymentSetup: PaymentSetupEntity
) {
    lateinit var simpleFccManager: SimpleFccManager
    lateinit var fccFileUpdater: FccFileUpdater
    lateinit var logger: SimpleAndroidPoiLogger
    lateinit var singletonFccFactory: SingletonFccFactory
    lateinit var freewayConfig: FreewayConfig
    lateinit var usbEventBroadcastReceiver: UsbEventBroadcastReceiver
    /**
     * Guards usbFilters, so a cancel cannot iterate the list while a search is clearing or
     * refilling it.
     */
    private val usbFiltersLock = Any()
    private var usbFilters: MutableList<UsbDeviceFilter> = mutableListOf()
    lateinit var usbEventCallbacks: UsbEventCallbacks

    init {
        initializeFccComponents()
    }

    private fun initializeFccComponents() {
        logger = SimpleAndroidPoiLogger(LogLevel.DEBUG)
        singletonFccFactory = SingletonFccFactory.get(context, logger)
        val configManager = singletonFccFactory.configManager

        // Seeds the BIN map URL only when no general config is stored yet, so an existing saved
        // config is left as it is.
        if (!configManager.fccGeneralConfig.exists()) {
            val fccGeneralConfig = configManager.fccGeneralConfig.get() as FccGeneralConfig
            fccGeneralConfig.binMapUrl = "https://manager.uat.valrefen.com/Map/BinMap.txt"
            configManager.fccGeneralConfig.save(fccGeneralConfig)
        }

        // Runs after the general config check and save; the manager and file updater are read from
        // the factory only after init.
        singletonFccFactory.init()
        simpleFccManager = singletonFccFactory.simpleFccManager
        fccFileUpdater = singletonFccFactory.fccFileUpdater

        // Initialize FreewayConfig with payment setup values

        val authData = if (paymentSetup.authData != null) paymentSetup.authData else PaymentAuthData()
        // No logged-in employee gives a null username, which is passed on as the client app user.
        val loggedInEmp = ApiPreferences.getLoggedInEmp(context)
        val loggedInUsername = loggedInEmp?.username
        // This local shadows the freewayConfig property, which is only assigned from it further
        // down.
        val freewayConfig = configManager.freewayConfig
        // Cached values are cleared before the new config is saved and read back below.
        freewayConfig.clearCachedValues()

        // URL() throws if paymentURL is not a well-formed URL, which aborts construction of this
        // object.
        val config = FreewayConfig.builder()
            .storeID(authData.externalStoreID)
            .terminalID(authData.terminalID)
            .esKey(authData.secret)
            .freewayServiceUrl(URL(authData.paymentURL))
            .clientAppUser(loggedInUsername)
            .clientAppVersion("1.3.7" + "-2.5.3")
            .clientAppName("acme core payments-demo POS")
            .environment("Android")
            .language("English")
            .build()

        freewayConfig.save(config)
        // The !! throws if nothing can be read back right after the save.
        this.freewayConfig = freewayConfig.get()!!
        // Setup USB listeners
        setupUsbListeners()
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun setupUsbListeners() {
        usbEventCallbacks = object : UsbEventCallbacks {
            override fun onDeviceConnected(device: PoiDevice) {
                // Lane attachment runs on the IO dispatcher in GlobalScope, so it is not tied to
                // this object's lifetime; only PoiDeviceConnectionError is caught and logged, and
                // any other exception is not handled here.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        singletonFccFactory.simpleFccManager.attachLane(device)
                    } catch (ex: PoiDeviceConnectionError) {
                        singletonFccFactory.logger.e(
                            "Failed to connect to USB device. " +
                                    ex.errorType + " " + ex.message, ex
                        )
                    }
                }
            }

            override fun onDeviceReady() {
                // Nothing
            }

            override fun onDeviceFailure(
                deviceName: String?,
                errorMessage: String
            ) {
                // A null deviceName is passed as is to removeLaneIfAttached and is logged as an
                // empty string.
                singletonFccFactory.simpleFccManager.removeLaneIfAttached(deviceName)
                singletonFccFactory.logger.e(
                    "Device Failure: " +
                            (deviceName ?: "") + " " + errorMessage
                )
            }
        }

        usbEventBroadcastReceiver = UsbEventBroadcastReceiver(
            usbEventCallbacks,
            singletonFccFactory.logger,
            true
        )

        // The receiver reports events through usbEventCallbacks, so attach and remove happen in
        // the callbacks above.
        context.registerReceiver(
            usbEventBroadcastReceiver,
            UsbEventBroadcastReceiver.getIntentFilter()
        )
    }

    fun findUsbDevices() {
        synchronized(usbFiltersLock) {
            // The enabled set always comes from the default serialized value, not from stored user
            // settings.
            val enabled = EnabledDeviceLibraries.deserialize(EnabledDeviceLibraries.DEFAULT_SERIALIZED_VAL)
            // Clearing first means repeated searches replace the filters instead of adding to
            // them.
            usbFilters.clear()

            // At most one tetra filter is added: UPP and RAM are exclusive, and any other value
            // only logs.
            when (enabled.tetra) {
                TetraDevice.UPP -> {
                    usbFilters.add(
                        UsbTetraDeviceFilter(
                            context, usbEventCallbacks,
                            singletonFccFactory.logger
                        )
                    )
                }
                TetraDevice.RAM -> {
                    usbFilters.add(
                        UsbRamDeviceFilter(
                            context, usbEventCallbacks,
                            singletonFccFactory.logger
                        )
                    )
                }
                else -> singletonFccFactory.logger.d("No tetra libraries are enabled for search!")
            }

            // The roam filter is independent of the tetra choice, so a search can use up to two
            // filters.
            if (enabled.roam) {
                usbFilters.add(
                    UsbRuaDeviceFilter(
                        context,
                        RuaConfig(DeviceType.RP45USB),
                        usbEventCallbacks,
                        singletonFccFactory.logger
                    )
                )
            }

            // The search runs only with at least one filter; otherwise it only logs a warning.
            if (usbFilters.isNotEmpty()) {
                UsbConnectionHelper.findDevices(*usbFilters.toTypedArray())
            } else {
                singletonFccFactory.logger.w("Cannot search for USB devices since none are enabled! Please go to the connectivity setting!")
            }
        }
    }

    /**
     * Cancels only the filters from the latest findUsbDevices call; before any search the list is
     * empty and nothing happens.
     */
    fun cancelFindDevices() {
        synchronized(usbFiltersLock) {
            for (filter in usbFilters) {
                filter.cancel()
            }
        }
    }
}
