/*
 * Advertises this device over DNS-SD network service discovery and looks for peers advertising the
 * same service, passing every platform callback on to the app's own RegistrationListener and
 * DiscoveryListener. initialiseServerSocket must run first, because it fixes the advertised port
 * and obtains the NsdManager that registerService and discoverServices use. On registration, the
 * name Android actually assigned is stored in mServiceName, and discovery and resolution compare
 * against it to recognise the device's own advertisement. Found services whose names contain the
 * base name are resolved, and the resolved host and port go to the app listener.
 */
package com.albezo.p2p

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.util.Log
import com.albezo.p2p.listeners.DiscoveryListener
import com.albezo.p2p.listeners.RegistrationListener
import java.net.InetAddress
import java.net.ServerSocket

/**
 * PORT may be 0 at construction; initialiseServerSocket replaces it with the port the socket
 * really bound.
 */
class ConnectionManager(private val context: Context, private var PORT: Int) {
    private val TAG: String = "ConnectionManager"
    private lateinit var serverSocket: ServerSocket;
    lateinit var nsdManager: NsdManager
    private lateinit var p2pDiscoveryListener: DiscoveryListener;
    private lateinit var nsdServiceInfo: NsdServiceInfo
    /**
     * Holds this sentinel text until onServiceRegistered stores the registered name, so
     * registerService can tell a first registration from a repeat.
     */
    var mServiceName: String = "not initialised";
    private lateinit var p2pRegistrationListener: RegistrationListener;
    private val serviceName = "kds"
    private val serviceType = "_http._tcp."
    val orderListener: String = ""

    /**
     * Binding with port 0 lets the system choose a free port, for example 0 becomes 45123, which
     * registerService then advertises.
     */
    fun initialiseServerSocket() {
        val socket = ServerSocket(PORT)
        serverSocket = socket
        PORT = socket.localPort
        nsdManager = context.getSystemService(Context.NSD_SERVICE) as NsdManager
    }

    /**
     * The app listener is stored first because the platform callbacks below forward to it and
     * would fail on an unset lateinit field.
     */
    fun registerService(regListener: RegistrationListener) {
        p2pRegistrationListener = regListener
        nsdServiceInfo = NsdServiceInfo().apply {
            // The name is subject to change based on conflicts
            // with other services advertised on the same network.
            serviceName = this@ConnectionManager.serviceName
            serviceType = this@ConnectionManager.serviceType
            port = PORT
        }
        // Once a registration has succeeded, the earlier advertisement is withdrawn with the same
        // listener object before registering again.
        if (mServiceName != "not initialised") {
            nsdManager.unregisterService(registrationListener);
        }
        nsdManager.registerService(nsdServiceInfo, NsdManager.PROTOCOL_DNS_SD, registrationListener)


    }

    private val registrationListener = object : NsdManager.RegistrationListener {

        override fun onServiceRegistered(NsdServiceInfo: NsdServiceInfo) {
            // Save the service name. Android may have changed it in order to
            // resolve a conflict, so update the name you initially requested
            // with the name Android actually used.
            mServiceName = NsdServiceInfo.serviceName
            p2pRegistrationListener.onServiceRegistered(NsdServiceInfo)
        }

        override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            // Registration failed! Put debugging code here to determine why.
            Log.e(TAG, "onRegistrationFailed: $errorCode")
            p2pRegistrationListener.onRegistrationFailed(serviceInfo, errorCode)
        }

        override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
            p2pRegistrationListener.onServiceUnregistered(serviceInfo)
            // Service has been unregistered. This only happens when you call
            // NsdManager.unregisterService() and pass in this listener.
        }

        override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            // Unregistration failed. Put debugging code here to determine why.
            p2pRegistrationListener.onUnregistrationFailed(serviceInfo, errorCode)
        }

    }

    /**
     * Needs initialiseServerSocket to have run, since it uses nsdManager; the app listener is
     * saved before discovery starts so the first callback can reach it.
     */
    fun discoverServices(discoveryListener: DiscoveryListener) {
        this.p2pDiscoveryListener = discoveryListener
        nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, this.discoveryListener)
    }

    /**
     * Called after a discovery start or stop failure; its body only writes a debug log.
     */
    fun tearDown() {
        Log.d(TAG, "tearDown: ")
    }

    private val discoveryListener = object : NsdManager.DiscoveryListener {


        override fun onDiscoveryStarted(regType: String) {
            Log.d(TAG, "Service discovery started")
            p2pDiscoveryListener.onDiscoveryStarted(regType)
        }

        override fun onServiceFound(service: NsdServiceInfo) {
            Log.d(TAG, "Service discovery success $service")
            // Branches are tried in order. A wrong type is only logged. An exact match with
            // mServiceName is the device's own advertisement, so it is passed on but not resolved.
            // Any other name containing "kds", such as "kds (2)", is passed on and resolved. Names
            // matching none of these are ignored.
            when {
                service.serviceType != serviceType -> Log.d(
                    TAG, "Unknown Service Type: ${service.serviceType}"
                )
                service.serviceName == mServiceName -> {
                    p2pDiscoveryListener.onServiceFound(service)
                    Log.d(TAG, "Same machine: $mServiceName")
                }
                service.serviceName.contains(serviceName) -> {
                    p2pDiscoveryListener.onServiceFound(service)
                    nsdManager.resolveService(service, resolveListener)
                }
            }
        }

        override fun onServiceLost(service: NsdServiceInfo) {
            Log.e(TAG, "service lost: $service")
            p2pDiscoveryListener.onServiceLost(service)
        }

        override fun onDiscoveryStopped(serviceType: String) {
            Log.i(TAG, "Discovery stopped: $serviceType")
            p2pDiscoveryListener.onDiscoveryStopped(serviceType);
        }

        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
            Log.e(TAG, "Discovery failed: Error code:$errorCode $serviceType")
            p2pDiscoveryListener.onStartDiscoveryFailed(serviceType, errorCode)
            tearDown()
        }

        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
            Log.e(TAG, "Discovery failed: Error code:$errorCode")
            p2pDiscoveryListener.onStopDiscoveryFailed(serviceType, errorCode)
            tearDown()
        }
    }

    /**
     * This is a getter, so each access builds a new listener and every resolveService call gets
     * its own instance.
     */
    private val resolveListener get() = object : NsdManager.ResolveListener {

        override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            Log.e(TAG, "Resolve failed: $errorCode")
            p2pDiscoveryListener.onResolveFailed(serviceInfo, errorCode)

        }

        override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
            Log.e(TAG, "Resolve Succeeded. $serviceInfo")

            // A resolved service that carries this device's registered name is dropped before it
            // reaches the app listener.
            if (serviceInfo.serviceName == mServiceName) {
                Log.d(TAG, "Same IP.")
                return
            }
            // Overwrites the registration info field with the peer's resolved details.
            nsdServiceInfo = serviceInfo
            val port: Int = serviceInfo.port
            val host: InetAddress = serviceInfo.host
            p2pDiscoveryListener.onServiceResolved(serviceInfo)
            Log.d(TAG, "onServiceResolved: host : port $host:$port")
        }
    }

}
