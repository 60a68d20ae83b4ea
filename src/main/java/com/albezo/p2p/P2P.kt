/*
 * Runs peer-to-peer order sync for one device in one of three modes: a Couchbase database
 * replicated over peers found by NearConnectManager, plain NearConnectManager messaging of JSON
 * orders, or Couchbase replication between peers found through NSD. Config.type decides the role:
 * a SERVER starts the database listener, while a CLIENT connects to peers or registers itself for
 * discovery. Incoming orders, from database changes or from near messages, pass through
 * orderUpdateListener to the listener given by setListener, so setListener must be called before
 * any data arrives. nearConnectManager is lateinit and exists only after nearWithCouchbase or
 * nearConnect has run.
 */
package com.albezo.p2p

import android.content.Context
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.util.Log
import com.adroitandroid.near.model.Host
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.albezo.p2p.listeners.DatabaseChangeListener
import com.albezo.p2p.listeners.DiscoveryListener
import com.albezo.p2p.listeners.OrderUpdate
import com.albezo.p2p.listeners.RegistrationListener
import com.albezo.p2p.model.Config
import com.albezo.p2p.model.Types
import com.albezo.p2p.nearconnect.NearConnectManager
import java.io.IOException
import java.math.BigInteger
import java.net.InetAddress

class P2P<T, V : Any>(private val config: Config, private val orderClass: Class<V>) {

    private val TAG = "P2P"

    /**
     * Both managers are built during construction with the configured port, so the port is fixed
     * for the life of the instance.
     */
    private val connectionManager = ConnectionManager(config.context, getPort())
    private val databaseManager = DatabaseManager<T, V>(config.context, getPort(), orderClass)
    /**
     * Assigned only by nearWithCouchbase or nearConnect; any member that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nearConnectManager: NearConnectManager

    private var orderListener: OrderUpdate<V>? = null

    fun setListener(orderListener: OrderUpdate<V>) {

        this.orderListener = orderListener
    }

    private val orderUpdateListener = object : OrderUpdate<V> {

        override fun onOrderUpdate(orders: List<V>?) {

            // Throws when setListener has not been called, so updates that arrive before a
            // listener is set fail instead of being dropped quietly.
            orderListener?.onOrderUpdate(orders) ?: throw Exception("Listener not initialised")
        }
    }

    /**
     * Adapts the database change callback to the list-based order callback by copying the changes
     * into a read-only list.
     */
    private val databaseChangeListener = object : DatabaseChangeListener<V> {
        override fun onDatabaseChanged(changesList: ArrayList<V>) {
            orderUpdateListener.onOrderUpdate(changesList.toList())
        }
    }


    fun nearWithCouchbase() {

        Log.i(TAG, "nearWithCouchbase: ")

        // Steps run in this order so the database is open before the server peer and the change
        // listener attach to it.
        databaseManager.initialise()

        nearConnectManager = NearConnectManager(config.context, nearConnectListenerForCouchBase)

        // Only a SERVER listens on its own Wi-Fi address; clients instead connect to each reported
        // host in peerUpdate.
        if (config.type == Types.SERVER) {
            databaseManager.startServerPeer(getIpAddress(), getPort())
        }


        nearConnectManager.start()


        databaseManager.registerDbChangeListener(databaseChangeListener)

        //getting all db data
        databaseManager.getAllDocFromDB()


    }

    /**
     * Messaging-only mode with no database; received orders are parsed in nearConnectListener.
     */
    fun nearConnect(){
        nearConnectManager= NearConnectManager(config.context,nearConnectListener)
        nearConnectManager.start()
    }

    @Throws(IOException::class)
    fun nsdWithCouchBase() {

        connectionManager.initialiseServerSocket()

        // In NSD mode a CLIENT advertises itself and waits, while any other type discovers
        // services and opens a client replication peer to each one resolved.
        if (config.type == Types.CLIENT) {

            setupForKds()
        } else {

            setupForPos()

        }
    }


    private fun getIpAddress(): String {

        try {
            val wm = config.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ip = BigInteger.valueOf(wm.connectionInfo.ipAddress.toLong()).toByteArray()
            val addr = InetAddress.getByAddress(ip.reversedArray())
            return addr.hostAddress
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return ""
    }

    /**
     * Falls back to 8091 when Config.port is null.
     */
    private fun getPort() = config.port ?: 8091


    private val nearConnectListenerForCouchBase = object : NearConnectManager.ChangeListener {
        override fun onDataChange(data: String) {

            Log.d(TAG, "onDataChange: $data")

        }

        override fun errorListener(error: String) {


        }

        override fun registrationListener(status: String) {


        }

        override fun peerUpdate(hosts: java.util.ArrayList<Host>) {
            // Clients connect to every reported host on their own configured port, so both sides
            // must use the same port.
            if (config.type == Types.CLIENT) {
                hosts.forEach {
                    connectToService(getPort(), it.hostAddress)

                }
            }
        }

    }

    private val nearConnectListener = object : NearConnectManager.ChangeListener {
        override fun onDataChange(data: String) {

            Log.d(TAG, "@@@ nearConnectListener onDataChange: $data")

            // runCatching also catches the exception orderUpdateListener throws when no listener
            // is set, so that case is only logged here.
            runCatching {

                val myType = orderClass

                // Each message is parsed leniently as a single order of orderClass and wrapped in
                // a one-element list to fit the listener signature.
                val listNearOrders = listOf(GsonBuilder().setLenient().create().fromJson<V>(data, myType))

                Log.d(TAG, "@@ nearConnectListener onDataChange: ${Gson().toJson(listNearOrders)}")

                orderUpdateListener.onOrderUpdate(listNearOrders)

            }.onFailure {

                Log.e(TAG, "### onDataChange: Error $it")
            }


        }

        // Counts non-empty peer updates to throttle resends: starting at 0, the first and second
        // updates raise it to 1 and 2, the third finds 2, resends, resets and ends at 1, so after
        // the first resend one happens on every second non-empty update.
        var controlResendCount = 0

        override fun errorListener(error: String) {

            Log.e(TAG, "errorListener: $error")

        }

        override fun registrationListener(status: String) {

            Log.i(TAG, "registrationListener: $status")

        }

        override fun peerUpdate(hosts: java.util.ArrayList<Host>) {

            Log.d(TAG, "peerUpdate: in p2p $hosts ")
            // Empty host lists neither resend nor advance the counter.
            if (!hosts.isNullOrEmpty()) {
                // resend to newone
                Log.d(TAG, "hosts  NotEmpty ")
                if (controlResendCount == 2) {
                    Log.d(TAG, "controlResendCount $controlResendCount ")
                    nearConnectManager.resendFailedOrdersToHost(hosts)
                    controlResendCount = 0
                }
                controlResendCount++
            }
            Log.d(TAG, "controlResendCount $controlResendCount ")
        }

    }


    private fun setupForKds() {

        // Every callback only logs; registration success or failure does not change any state
        // here.
        val registrationListenerLocal: RegistrationListener = object : RegistrationListener {

            override fun onServiceRegistered(nsdServiceInfo: NsdServiceInfo?) {
                Log.d(TAG, "onServiceRegistered: $nsdServiceInfo")

            }

            override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                Log.d(TAG, "onRegistrationFailed: ")
            }


            override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
                // Service has been unregistered. This only happens when you call
                // NsdManager.unregisterService() and pass in this listener.
                Log.d(TAG, "onServiceUnregistered: ")
            }

            override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
                Log.d(TAG, "onUnregistrationFailed: ")
            }
        }

        connectionManager.registerService(registrationListenerLocal)

    }


    private fun setupForPos() {

        // Only onServiceResolved acts; the other callbacks just log.
        val discoveryListener: DiscoveryListener = object : DiscoveryListener {

            override fun onDiscoveryStarted(regType: String?) {
                Log.d(TAG, "onDiscoveryStarted: ")
            }

            override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {
                Log.d(TAG, "onStartDiscoveryFailed: ")
            }

            override fun onServiceFound(service: NsdServiceInfo?) {
                Log.d(TAG, "onServiceFound: ")
            }

            override fun onServiceLost(service: NsdServiceInfo?) {
                Log.d(TAG, "onServiceLost: ")
            }

            override fun onDiscoveryStopped(serviceType: String?) {
                Log.d(TAG, "onDiscoveryStopped: ")
            }

            override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {
                Log.d(TAG, "onStopDiscoveryFailed: ")
            }

            override fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
                Log.d(TAG, "onResolveFailed: ")
            }


            override fun onServiceResolved(serviceInfo: NsdServiceInfo?) {
                Log.d(TAG, "onServiceResolved: ")

                // The non-null assertion throws NullPointerException if resolution hands back a
                // null service.
                val port = serviceInfo!!.port
                val host = serviceInfo.host

                connectToService(port, host)
            }
        }

        connectionManager.discoverServices(discoveryListener)
    }

    /**
     * Both overloads start a Couchbase client peer replicating with the given host and port; this
     * one converts the host to its textual address first.
     */
    fun connectToService(port: Int, host: InetAddress) {
        Log.d(TAG, "connectToService: ${host.hostAddress}")

        databaseManager.startClientPeer(host.hostAddress, port)
    }

    fun connectToService(port: Int, ip: String) {
        Log.d(TAG.toString(), "connectToService: " + ip)

        databaseManager.startClientPeer(ip, port)
    }


    /**
     * Writes the order to the local database, from where replication and the change listener carry
     * it to peers and to orderListener.
     */
    fun pushData(order: T) {
        databaseManager.upsertData(order)
    }

    /**
     * Serializes the order to JSON and broadcasts it to all near peers; any failure, including an
     * unset manager, is logged rather than thrown.
     */
    fun sendNearConnect(order: T) {
        runCatching {
            Log.d(TAG, "@@@@ sendNearConnect: " + Gson().toJson(order))

            var str = Gson().toJson(order)

            nearConnectManager.sendToAll(str, null)
        }.onFailure {

            Log.d(TAG, "sendNearConnect: Failure $it")
        }
    }

    fun resendFailedOrders(status: String) : Boolean {
        return nearConnectManager.resendFailedOrders(status)
    }

    /**
     * Same as resendFailedOrders(status) but passes null as the status.
     */
    fun resendFailedOrders() : Boolean {
        return nearConnectManager.resendFailedOrders(null)
    }


    private fun fromJson(json: String): V {
        return GsonBuilder().setLenient().create().fromJson(json, orderClass)
    }

    /**
     * Returns the database documents as strings, exactly as DatabaseManager.getAllDocFromDB
     * produces them.
     */
    fun getAppAllOrders(): ArrayList<String>{
        return databaseManager.getAllDocFromDB();
    }
    /**
     * Unlike stopNearConnect, this throws if no near mode has been started.
     */
    fun disconnectNearConnection(){
        nearConnectManager.onDestroy()
    }
    fun getAllConnectedDevices(): MutableSet<Host>{
        return nearConnectManager.getAllConnectedDevices()
    }

    /**
     * Catches any failure during shutdown, including the lateinit manager not yet being set.
     */
    fun stopNearConnect() {

        try {

            nearConnectManager?.onDestroy()
        }catch (e:Exception){

            Log.e(TAG, "stopNearConnect: Error",e )
            e.printStackTrace()

        }
    }

}
