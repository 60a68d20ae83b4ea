package com.bravano.albezo.mpos.mCRM_Tablet.util.fcc

import com.valrefen.fcc.FccKernel
import com.valrefen.fcc.LaneProgressListener
import com.valrefen.logger.Logger
import com.valrefen.poilib.LaneConnectionListener
import com.valrefen.poilib.LaneStatusListener
import com.valrefen.poilib.PoiDevice
import com.valrefen.poilib.PoiDeviceConnectionError
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.PoiDeviceProgressMessage

import java.util.HashMap
import java.util.TreeMap

/**
 * A helper class to manage FCC instances on a given [FccKernel]. The first
 * request for a lane creates its [FccSingleLaneManager] and every subsequent
 * request receives the same instance back, so only one instance is created
 * per lane. This has several advantages:
 *  - It makes passing instances between objects easier since you can obtain
 *  the manager in real time AND receive the same instance back.
 *  - It lets you attach a global listener at this layer which receives the
 *  lane attach and remove events.
 *
 * @param kernel is the [FccKernel] to wrap with single-lane manager helpers
 * @param trackProgress sets whether the manager will track progress messages
 * for all lanes.
 */
class SimpleFccManager(
        internal val kernel: FccKernel,
        trackProgress: Boolean = false) {

    /**
     * Keyed by lane ID; entries are added on attach or by getSingleLaneManager and dropped on
     * removal, so a lane has at most one manager at a time.
     */
    internal val fccLanes = TreeMap<Int, FccSingleLaneManager>()
    var singleLaneListeners = HashMap<Int, FccCompositeLaneListener>()
    private val laneLock = Any()

    init {
        // Replaces any listener already set on the kernel; outside code hears these events through
        // laneConnectionListener instead.
        kernel.laneConnListener = object : LaneConnectionListener<Int> {
            override fun onLaneAttached(laneId: Int, device: PoiDeviceDriver) {
                synchronized(laneLock) {
                    // getSingleLaneManager may already have created this lane's manager, and it is
                    // kept so existing holders still get its events.
                    if (!fccLanes.containsKey(laneId)) {
                        fccLanes[laneId] = FccSingleLaneManager(this@SimpleFccManager, laneId)
                    }
                }
                // Status listeners read fccLanes without the lock and find nothing after the lane
                // is removed, so late events are dropped.
                kernel.addLaneStatusListener(laneId, object : LaneStatusListener<Int> {
                    override fun onLaneOpened(laneId: Int) {
                        val laneManager = fccLanes[laneId]
                        laneManager?.listener?.onConnectionStatusChanged(CombinedPoiDeviceConnectionStatus.LaneOpen)
                    }

                    override fun onLaneClosed(laneId: Int) {
                        val laneManager = fccLanes[laneId]
                        laneManager?.listener?.onConnectionStatusChanged(CombinedPoiDeviceConnectionStatus.LaneClosed)
                    }
                })

                // The outside listener is told first, so it may attach a listener to the lane
                // manager before the initial status below is sent.
                laneConnectionListener?.onLaneAttached(laneId, device)
                // Cannot be null, since the entry was ensured above; only a concurrent
                // onLaneRemoved for the same lane could clear it.
                val laneManager = fccLanes[laneId]!!
                // A lane that is already open reports LaneOpen at once, because no onLaneOpened
                // event will follow for it.
                if (laneManager.isOpen) {
                    laneManager.listener?.onConnectionStatusChanged(CombinedPoiDeviceConnectionStatus.LaneOpen)
                } else {
                    laneManager.listener?.onConnectionStatusChanged(CombinedPoiDeviceConnectionStatus.LaneAttached)
                }
            }

            override fun onLaneRemoved(laneId: Int, device: PoiDeviceDriver) {
                // The status listener is removed before LaneRemoved is sent, so no open or closed
                // event can arrive after it.
                laneConnectionListener?.onLaneRemoved(laneId, device)
                kernel.removeLaneStatusListener(laneId)
                fccLanes[laneId]?.listener?.onConnectionStatusChanged(CombinedPoiDeviceConnectionStatus.LaneRemoved)
                synchronized(laneLock) {
                    // The manager is dropped, so a later attach of the same lane ID gets a fresh
                    // one.
                    fccLanes.remove(laneId)
                }
            }
        }
        if (trackProgress) {
             kernel.progressListener = object : LaneProgressListener {
                override fun onProgress(laneId: Int, progressMessage: PoiDeviceProgressMessage) {
                    // Only the latest message is kept per lane; progress for an unknown lane is
                    // ignored.
                    fccLanes[laneId]?.currentProgressMessage = progressMessage
                }
            }
        }
    }

    val logger: Logger
        get() {
            return kernel.logger
        }
    /**
     * An additional lane connection listener that receives the standard
     * attached/removed events forwarded from the FccKernel.
     */
    var laneConnectionListener : LaneConnectionListener<Int>? = null

    /**
     * Retrieves the [FccSingleLaneManager] for the specified lane ID. If one is
     * not yet created, a new one will be created.
     */
    fun getSingleLaneManager(laneId: Int): FccSingleLaneManager {
        synchronized(laneLock) {
            // Created under the same lock as the attach path, so both paths hand out the same
            // instance.
            return fccLanes[laneId] ?: FccSingleLaneManager(this, laneId).also {
                fccLanes[laneId] = it
            }
        }
    }

    /**
     * Checks if the given [PoiDevice] is attached to the [kernel]. This method
     * checks the properties name for equality, assuming the name uniquely
     * identifies the device.
     */
    fun isAttached(device: PoiDevice): Boolean {
        // A device without a name never counts as attached, so attachLane will try to attach it.
        val name = device.properties.name ?: return false
        val lanes = kernel.getLanes()
        lanes.forEach { lane ->
            if (name == (lane.driver.underlyingDevice).properties.name) {
                return true
            }
        }
        return false
    }

    /**
     * Attempts to add the provided [device] to the [kernel]. If the device is
     * already attached, this method is a no-op. Errors while attaching are
     * caught and printed.
     */
    @Throws(PoiDeviceConnectionError::class)
    fun attachLane(device: PoiDevice) {
        if (isAttached(device)) {
            kernel.logger.i("Device ${device.properties.name} is already attached!")
            return
        }
        try {
            // The timeout is 60,000 ms (60 s); failures are printed and swallowed, so callers
            // never see the declared PoiDeviceConnectionError.
            kernel.attachLane(device.deviceDriver, 60_000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Checks if the given device name is attached to the [kernel] lanes. If it
     * is, the lane where it is attached is removed from the [kernel].
     */
    fun removeLaneIfAttached(deviceName: String?) {
        if (deviceName == null) {
            return
        }
        val lane = kernel.getLaneIdIfAttached(deviceName)
        if (lane != null) {
            kernel.logger.w("Lane $lane device was removed. Attempting driver cleanup.")
            kernel.removeLane(lane)
        }
    }

    /**
     * Returns a list of the known [FccSingleLaneManager]s that currently have a
     * device attached to their lane.
     */
    fun getLanesWithAttachedDevices(): List<FccSingleLaneManager> {
        // Reads the map without the lock and returns a snapshot list that later attach or remove
        // events do not change.
        return fccLanes.values.filter{
            it.hasDeviceAttached()
        }.toList()
    }
}
