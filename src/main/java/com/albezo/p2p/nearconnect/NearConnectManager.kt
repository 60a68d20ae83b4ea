/*
 * Finds nearby devices, exchanges order JSON with them, and records each order's delivery status
 * in the local database. start() builds a discovery object and a connection object on background
 * coroutines, and each one retries every five seconds until it succeeds. Outgoing orders go from
 * sendToAll or resendFailedOrdersToHost through send. send wraps the order with a tempId and
 * stores an "Initiated" row, which the send callbacks then move to "Waiting_Acknowledgement" or
 * "Failed". The receiver echoes the message back with "acknowledge" set, and that echo marks the
 * row "Success". The isDiscovering flag and the stored peer list in libraryPreference are shared
 * by discovery, the callbacks and sending.
 */
package com.albezo.p2p.nearconnect

import android.content.Context
import android.os.Build
import android.os.Looper
import android.util.Log
import com.adroitandroid.near.connect.NearConnect
import com.adroitandroid.near.discovery.NearDiscovery
import com.adroitandroid.near.model.Host
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.model.NearConnectOrder
import com.albezo.module.StorageModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Forwards received orders, peer sets, status and error text to the supplied listener. Every
 * database and preference access goes through StorageModule.
 */
class NearConnectManager(private val context: Context, val listener: ChangeListener) {

    /**
     * Built once by setupDiscovery and then reused. Every method that uses it with !! needs it to
     * exist first.
     */
    private var nearDiscovery: NearDiscovery? = null
    /**
     * Built once by setupNearConnect from nearDiscovery, so it can only exist after nearDiscovery
     * has been built.
     */
    private var nearConnect: NearConnect? = null
    internal val TAG = "NearConnectManager"

    /**
     * Local record of whether discovery was started here. startDiscovery sets it, and
     * stopDiscovery and onDiscoveryTimeout clear it. setupDiscovery reads it to choose between
     * starting and stopping.
     */
    private var isDiscovering: Boolean = false
    private var offlineOrderIdList: MutableList<Long> = mutableListOf()

    companion object {
        // 10 * 24 * 60 * 60 * 1000 = 864,000,000 ms. This is below Int.MAX_VALUE, so the Int
        // arithmetic does not overflow before the widening to Long.
        private const val DISCOVERABLE_TIMEOUT_MILLIS: Long = 10 * 24 * 60 * 60 * 1000 // 10 days
        private const val DISCOVERY_TIMEOUT_MILLIS: Long = 10 * 24 * 60 * 60 * 1000 // 10 days
        private const val DISCOVERABLE_PING_INTERVAL_MILLIS: Long = 5000L
    }

    interface ChangeListener {
        fun onDataChange(data: String)
        fun peerUpdate(hosts: ArrayList<Host>)
        fun registrationListener(status: String)
        fun errorListener(error: String)
    }


    /**
     * Both setup calls launch their own coroutines and return at once. This means connection setup
     * can run before discovery is built.
     */
    fun start() {
        setupDiscovery()
        setupNearConnect()
    }

    private fun setupDiscovery() {
        Log.d(TAG, "setupDiscovery: ")
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {


                // Only the first successful pass builds the object. Later calls, including
                // retries, reuse it.
                if (nearDiscovery == null) {
                    nearDiscovery = NearDiscovery.Builder()
                        .setContext(context)
                        .setDiscoverableTimeoutMillis(DISCOVERABLE_TIMEOUT_MILLIS)
                        .setDiscoveryTimeoutMillis(DISCOVERY_TIMEOUT_MILLIS)
                        .setDiscoverablePingIntervalMillis(DISCOVERABLE_PING_INTERVAL_MILLIS)
                        .setDiscoveryListener(
                            getNearDiscoveryListener(), Looper.getMainLooper()
                        )
                        .build()
                }

                // Acts as a toggle. If discovery is already running, this call stops it. Otherwise
                // the device advertises under registerName, falling back to Build.DEVICE when that
                // is null, and starts discovery.
                if (isDiscovering) {
                    stopDiscovery()
                } else {
                    nearDiscovery?.makeDiscoverable(
                        StorageModule.libraryPreference
                            .registerName?:
                        Build.DEVICE
                    )
                    startDiscovery()
                }
                Log.d(
                    TAG, "setupDiscovery: allAvailablePeers " +
                            "${nearDiscovery?.allAvailablePeers}"
                )
                Log.d(
                    TAG, "setupDiscovery: " + "isDiscoverable " +
                            "${nearDiscovery?.isDiscoverable}"
                )
                Log.d(
                    TAG, "setupDiscovery: isDiscovering " +
                            "${nearDiscovery?.isDiscovering}"
                )

            }.onFailure {
                it.printStackTrace()
                Log.d(TAG, "setupDiscovery Failed: $it")
                // On any exception, waits five seconds and calls itself again, which launches a
                // fresh coroutine. There is no retry limit.
                delay(5000)
                setupDiscovery()
            }
        }
    }


    /**
     * Callbacks are delivered on the main looper, as set in setupDiscovery.
     */
    private fun getNearDiscoveryListener() = object : NearDiscovery.Listener {
        override fun onPeersUpdate(host: Set<Host>) {
            try {

                Log.d(TAG, "HOSTS: $host")
                if (StorageModule.libraryPreference.availablePeers.isNullOrEmpty()) {
                    StorageModule.libraryPreference.availablePeers = Gson().toJson(host)
                } else {
                    if (host.isNotEmpty()) {
                        val tempHost = StorageModule.libraryPreference.availablePeers

                        val hosts = if (!tempHost.isNullOrEmpty()) {
                            Gson().fromJson<ArrayList<Host>>(
                                tempHost,
                                TypeToken.getParameterized(ArrayList::class.java, Host::class.java).type
                            )
                        } else {
                            emptyList()
                        }

                        val mutableHost = mutableListOf<Host?>()
                        mutableHost.addAll(hosts)
                        mutableHost.addAll(host.toList().filterNotNull())
                        Log.e(TAG, "onPeersUpdateMutableHost: $mutableHost")
                        StorageModule.libraryPreference.availablePeers = Gson().toJson(
                            mutableHost.distinctBy { it?.hostAddress }
                                .filterNotNull()
                        )


                    }
                }

                Log.d(
                    TAG,
                    "SavedPeers: ${StorageModule.libraryPreference.availablePeers}"
                )
                // Each peer update also restarts receiving if it has stopped.
                nearConnect?.let {
                    Log.d(
                        TAG, "onPeersUpdate: " + "nearConnect.isReceiving : " +
                                "${it.isReceiving}"
                    )
                    if (!it.isReceiving) {
                        it.startReceiving()
                    }
                    Log.d(
                        TAG, "onPeersUpdate: " + "nearConnect.isReceiving : " +
                                "${it.isReceiving}"
                    )
                }

                nearDiscovery?.let { discovery ->
                    Log.d(
                        TAG, "onPeersUpdate: " + "nearDiscovery.isDiscovering : " +
                                "${discovery.isDiscovering}"
                    )
                    Log.d(
                        TAG, "onPeersUpdate: " + "nearDiscovery.isDiscoverable : " +
                                "${discovery.isDiscoverable}"
                    )
                    // Re-advertises and restarts discovery whenever the local flag is false, for
                    // example after a discovery timeout cleared it.
                    if (!isDiscovering) {
                        discovery.makeDiscoverable(
                           StorageModule.libraryPreference
                                .registerName?:Build.DEVICE)
                        startDiscovery()
                    }
                }
                // The listener gets only the set from this update, not the merged stored list.
                listener.peerUpdate(ArrayList(host))
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "onPeersUpdate: Error", e)
                e.printStackTrace()
            }
        }

        // Clears the flag before stopDiscovery, so the flag is false even when stopDiscovery does
        // nothing because nearConnect is null.
        override fun onDiscoveryTimeout() {
            Log.d(TAG, "onDiscoveryTimeout: ")
            isDiscovering = false
            listener.errorListener("Discovery timed out")
            stopDiscovery()
        }

        override fun onDiscoveryFailure(e: Throwable) {
            Log.d(TAG, "onDiscoveryFailure: ")
            listener.errorListener("Discovery failure")
        }

        override fun onDiscoverableTimeout() {
            Log.d(TAG, "onDiscoverableTimeout: ")
            listener.errorListener("Discoverable timed out")
        }
    }

    private fun setupNearConnect() {
        Log.d(TAG, "setupNearConnect: ")
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                if (nearConnect == null) {
                    // If discovery has not been built yet, the !! throws. runCatching catches it,
                    // and the retry after five seconds tries again.
                    nearConnect = NearConnect.Builder().fromDiscovery(nearDiscovery!!).setContext(
                        context
                    ).setListener(
                        getNearConnectListener(), Looper.getMainLooper()
                    ).build()
                }
                // Starts receiving only when it is not already receiving, so repeated setups do
                // not start a second receiver.
                if (!nearConnect!!.isReceiving) {
                    nearConnect!!.startReceiving()
                }
                Log.d(
                    TAG, "setupNearConnect: " + "isReceiving " +
                            "${nearConnect!!.isReceiving}"
                )
                Log.d(
                    TAG, "setupNearConnect: " + "peers " +
                            "${nearConnect!!.peers}"
                )
            }.onFailure {
                it.printStackTrace()
                Log.e(TAG, "setupNearConnect: Failed $it")
                delay(5000)
                setupNearConnect()
            }
        }
    }

    private fun getNearConnectListener() = object : NearConnect.Listener {
        // Expects a JSON object with "order". "tempId", "nearConnectOrderId" and "acknowledge" are
        // optional. A missing "order" or a non-JSON payload throws, and the exception is logged by
        // onFailure.
        override fun onReceive(bytes: ByteArray, sender: Host) {
            Log.d(TAG, "### onReceive: ${String(bytes)}")
            runCatching {
                val jsonObj = JSONObject(String(bytes))
                val productsOrders = jsonObj.get("order").toString()
                val tempId = if (jsonObj.has("tempId")) jsonObj.getLong("tempId") else null
                val nearOrderId = if(jsonObj.has("nearConnectOrderId")) jsonObj.getInt("nearConnectOrderId") else  null

                // A new order is acknowledged back to the sender; an acknowledgement marks our sent order as delivered
                if (!jsonObj.has("acknowledge")) {
                    // The echo keeps every field of the incoming message, including the sender's
                    // tempId. The original sender uses that tempId to find its own row.
                    jsonObj.put("acknowledge", true)
                    acknowledgeOrder(jsonObj, sender)
                    // Only new orders reach the listener. Acknowledgements do not.
                    listener.onDataChange(productsOrders)
                } else {
                    // Acknowledgement path: the row with this tempId is marked "Success". Without
                    // a tempId, nothing is updated.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (tempId != null) {
                            StorageModule.libraryDatabase
                                .nearConnectOrderDao().updateOrderStatus(tempId, "Success")
                        }
                    }
                }
                Log.d(TAG, "###@ onReceive:  $productsOrders")
            }.onSuccess {
                Log.e(TAG, "### onReceive: Sucess $it")
            }.onFailure {
                Log.e(TAG, "### onReceive: Failure $it")
                it.printStackTrace()
            }
        }

        // Called after a message leaves this device. The order's row moves from "Initiated" to
        // "Waiting_Acknowledgement", matched by tempId.
        override fun onSendComplete(jobId: Long, bytes: ByteArray) {
            Log.d(TAG, "### onSendComplete jobId: $jobId")
            CoroutineScope(Dispatchers.IO).launch {
                val jsonObj = JSONObject(String(bytes))
                val order = jsonObj.get("order").toString()
                val host = runCatching { Gson().fromJson<Host>(jsonObj.get("host").toString(), Host::class.java) }.getOrNull()
                val tempId = if (jsonObj.has("tempId")) jsonObj.getLong("tempId") else null
                val nearOrderId = if(jsonObj.has("nearConnectOrderId")) jsonObj.getInt("nearConnectOrderId") else  null

                Log.d(TAG, "onSendComplete: Order JOBID $jobId order :$order")


                if (tempId != null) {
                    StorageModule.libraryDatabase
                        .nearConnectOrderDao().updateOrderStatus(tempId, "Waiting_Acknowledgement")
                }

            }
        }

        // A failed send marks the row "Failed". resendFailedOrders later looks for that status.
        override fun onSendFailure(throwable: Throwable?, jobId: Long, bytes: ByteArray) {
            Log.e(
                TAG, "onSendFailure: " + "Throwable: " +
                        throwable + ", jobId: " + jobId + ", bytes: " +
                        String(bytes)
            )
            CoroutineScope(Dispatchers.IO).launch {
                val jsonObj = JSONObject(String(bytes))
                val order = jsonObj.get("order").toString()
                val tempId = if (jsonObj.has("tempId")) jsonObj.getLong("tempId") else null
                val host = runCatching { Gson().fromJson<Host>(jsonObj.get("host").toString(), Host::class.java) }.getOrNull()
                val nearOrderId = if(jsonObj.has("nearConnectOrderId")) jsonObj.getInt("nearConnectOrderId") else  null

                Log.d(TAG, "onSendFailure: Order JOBID $jobId order :$order")


                if (tempId != null) {
                    StorageModule.libraryDatabase
                        .nearConnectOrderDao().updateOrderStatus(tempId, "Failed")
                }
            }
        }


        // Reported through the error listener as a fixed message. The throwable itself is only
        // printed.
        override fun onStartListenFailure(throwable: Throwable?) {
            Log.d(TAG, "onStartListenFailure: $throwable")
            listener.errorListener("Listener failed to start")
            throwable?.printStackTrace()
        }
    }


    /**
     * Stops discovery, stops advertising and stops receiving on the existing objects.
     */
    fun onDestroy() {
        nearDiscovery?.stopDiscovery()
        nearDiscovery?.makeNonDiscoverable()
        nearConnect?.stopReceiving(true)
    }

    /**
     * Acts only when nearConnect exists, and clears the flag only in that case.
     */
    private fun stopDiscovery() {
        nearConnect?.let {
            nearDiscovery!!.stopDiscovery()
            nearDiscovery!!.makeNonDiscoverable()
            isDiscovering = false
        }
    }

    /**
     * Sends the echoed JSON straight to the sender on the caller's thread. It needs nearConnect to
     * be built.
     */
    fun acknowledgeOrder(jsonObj: JSONObject, host: Host) {
        nearConnect!!.send(jsonObj.toString().toByteArray(), host)
    }

    /**
     * The flag is set only when nearDiscovery exists. The flag is set before the library call.
     */
    private fun startDiscovery() {
        Log.d(TAG,"startDiscovery")
        nearDiscovery?.let {
            isDiscovering = true
            it.startDiscovery()
        }
    }

    /**
     * A null nearConnectOrderId marks a new order, and a non-null one marks a resend of a stored
     * row. When no peers are stored, the order goes to the live peers. If there are no live peers,
     * discovery is restarted and a new order is saved as "UnSend". When peers are stored, a new
     * order is first saved as "UnSend" and then sent to every stored host. Example: three stored
     * hosts and a new order give one "UnSend" row plus three "Initiated" rows.
     */
    fun sendToAll(order: String, nearConnectOrderId: Int?) {
        val peers = nearDiscovery!!.allAvailablePeers
        Log.d(TAG, "sendToAll: allAvailablePeers $peers ")

        if (StorageModule.libraryPreference.availablePeers.isNullOrEmpty()) {
            if (peers.isEmpty()) {
                startDiscovery()
                if(nearConnectOrderId == null){
                    saveUnSendOrders(order)
                }
            } else {
                peers.forEach { host ->
                    Log.d(TAG, "host :  order.toByteArray; $host : ${order.toByteArray()}")
                    send(nearConnectOrderId,order, host)
                }
            }
            return
        }

        val tempHost = StorageModule.libraryPreference.availablePeers

        val hosts = if (!tempHost.isNullOrEmpty()) {
            Gson().fromJson<ArrayList<Host>>(
                tempHost, TypeToken.getParameterized(ArrayList::class.java, Host::class.java).type
            )
        } else {
            emptyList()
        }

        // Discovery is restarted when no live peers exist, but the order still goes to the stored
        // hosts below.
        if (peers.isEmpty()) {
            startDiscovery()
        }

        if(nearConnectOrderId == null){
            saveUnSendOrders(order)
        }
        hosts.forEach { host ->
            send(nearConnectOrderId, order,host)

        }
    }

    /**
     * Returns the discovery library's current peer set. It throws if discovery has not been built.
     */
    fun getAllConnectedDevices(): MutableSet<Host> {
        return nearDiscovery!!.allAvailablePeers
    }


    /**
     * Runs on its own coroutine, so callers return before the send or the database insert happens.
     * The "Initiated" row is inserted only after nearConnect.send returns. If send throws, no row
     * is written and the failure is only logged.
     */
    private fun send(nearConnectOrderId: Int?, order: String, host: Host, orderTempId: Long? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                Log.d(TAG, "@@@@ send: to Host $host - order:$order")

                // Resends pass the stored tempId, so the acknowledgement matches the earlier row.
                // New sends use the current time in milliseconds.
                val tempId = orderTempId ?:System.currentTimeMillis()

                val jsonObj = JSONObject()
                jsonObj.put("order", order)
                // The host object is embedded in the payload. The send callbacks try to read it
                // back with Gson and use null if parsing fails.
                jsonObj.put("host", host)
                jsonObj.put("tempId", tempId)
                if(nearConnectOrderId != null){
                    jsonObj.put("nearConnectOrderId", nearConnectOrderId)
                }

                nearConnect!!.send(jsonObj.toString().toByteArray(), host)

                StorageModule.libraryDatabase.nearConnectOrderDao()
                    .insertNearOrder(
                        NearConnectOrder(
                            jsonData = order,
                            status = "Initiated",
                            hostIp = host.hostAddress,
                            hostName = host.name,
                            hostFilterText = host.filterText,
                            tempId = tempId
                        )
                    )

            }.onFailure {
                Log.e(TAG, "@@@@ send: Failed $it")
            }
        }
    }

    /**
     * Blocks the calling thread while the queries run. A non-empty status selects rows with that
     * status. Otherwise getP2PFailedOrders supplies the rows. Each row goes through sendToAll with
     * its id, so no new "UnSend" row is created.
     */
    fun resendFailedOrders( status: String?): Boolean {
        var isCompleted = false
        runBlocking(Dispatchers.IO) {
            var failedOrders: List<NearConnectOrder>? = listOf()
            if (!status.isNullOrEmpty()) {
                failedOrders = StorageModule.libraryDatabase.nearConnectOrderDao().getAllOrderByStatus(status)
            } else {
                failedOrders = StorageModule.libraryDatabase.nearConnectOrderDao().getP2PFailedOrders()
            }

            // With no matching rows, the block exits early and the method returns false.
            if (failedOrders.isNullOrEmpty()) return@runBlocking

            failedOrders.forEach { failedOrder ->
                sendToAll(
                    order = failedOrder.jsonData,
                    nearConnectOrderId = failedOrder.id
                )
            }

            // True when no "Failed" rows remain. This check runs as soon as the sendToAll calls
            // return, while the sends they launched are still running on their own coroutines.
            isCompleted = StorageModule.libraryDatabase.nearConnectOrderDao()
                .getAllOrderByStatus("Failed").isNullOrEmpty()
        }

        return isCompleted
    }

    /**
     * Resends stored failed orders to the given hosts, matched by host name. Each matching order
     * goes to every given host whose name equals the row's hostName. A name listed twice therefore
     * gets the order twice. The stored tempId is reused so that acknowledgements update the
     * existing rows.
     */
    fun resendFailedOrdersToHost(host: ArrayList<Host>) {
        CoroutineScope(Dispatchers.IO).launch {
            Log.d(TAG,"@@@ resendFailedOrdersToHost: ")

            val hostList = mutableListOf<Host>()

            //Connected Peers
            val connectedHosts = if (!StorageModule.libraryPreference.availablePeers.isNullOrEmpty()) {
                Gson().fromJson<ArrayList<Host>>(
                    StorageModule.libraryPreference.availablePeers,
                    TypeToken.getParameterized(ArrayList::class.java, Host::class.java).type
                )
            } else listOf()
            host.forEach { discoverHost->
                hostList.add(discoverHost)
            }
            val hostNameList = arrayListOf<String>()
            hostList.forEach { host-> hostNameList.add(host.name) }

            // The lookup uses only the names of the hosts passed in.
            val failedOrders = StorageModule.libraryDatabase.nearConnectOrderDao()
                .getFailedOrdersByHostName(hostNameList)
            if (failedOrders.isNullOrEmpty()) {
                Log.e(TAG, "@@@@ resendFailedOrdersToHost: failedOrders Empty")
                return@launch
            }

            hostList.forEach { host ->
                failedOrders.forEach { failedOrder ->
                    if (failedOrder.hostName.equals(host.name)) {
                        send(
                            nearConnectOrderId = failedOrder.id,
                            order = failedOrder.jsonData,
                            host = host,
                            orderTempId = failedOrder.tempId
                        )
                    }

                }
            }
        }
    }

    private fun sendToHost(order: NearConnectOrder, host: Host) {
            val jsonObj = JSONObject()
            jsonObj.put("order", order.jsonData)
            jsonObj.put("host", host)
            if(order.id != null){
                jsonObj.put("nearConnectOrderId", order.id)
            }
            Log.d(TAG, "send: to Host $host - order:$jsonObj")
            nearConnect!!.send(jsonObj.toString().toByteArray(), host)
    }

    /**
     * Stores a new order that had no peer to go to. The row gets status "UnSend" and the current
     * time in milliseconds as its last argument, and it is written on a background coroutine.
     */
    private fun saveUnSendOrders(order: String){
        Log.d(TAG,"saveUnSendOrders: "+ order)
        CoroutineScope(Dispatchers.IO).launch {
            StorageModule.libraryDatabase.nearConnectOrderDao()
                .insertNearOrder(
                    NearConnectOrder(
                        null, order, null, "UnSend", null, null, null,
                        System.currentTimeMillis()
                    )
                )
        }
    }

}
