/*
 * Routes lane open and close events to one kernel callback and to per-lane listeners registered in
 * a pal map and a pos map. Untyped events arrive through the LaneStatusListener<Any> overrides and
 * are converted to Int lane ids. The Int overloads always notify the kernel callback first. A pal
 * listener for the lane then takes precedence, and the pos listener is called only when no pal
 * listener is registered.
 */
package com.valrefen.fcc

import com.valrefen.poilib.LaneStatusListener
import java.util.HashMap

class KernelLaneStatusListener constructor(
        private val kernelCallback: LaneStatusListener<Int>
) : LaneStatusListener<Any> {
    /**
     * Both maps are keyed by lane id, and registering again for a lane replaces the earlier
     * listener.
     */
    private val posLaneStatusListeners = HashMap<Int, LaneStatusListener<Int>>()
    private val palLaneStatusListeners = HashMap<Int, LaneStatusListener<Int>>()

    override fun onLaneClosed(lane: Any?) {
        // A null lane throws NullPointerException and a non-Number throws ClassCastException; a
        // Long or Double id is narrowed by toInt.
        onLaneClosed((lane as Number?)!!.toInt())
    }

    override fun onLaneOpened(lane: Any?) {
        onLaneOpened((lane as Number?)!!.toInt())
    }

    /**
     * Only the pal listener is dropped, so a pos listener registered for the same lane starts
     * receiving events again.
     */
    fun deviceRemoved(laneId: Int) {
        removePalStatusListener(laneId)
    }

    fun removePalStatusListener(laneId: Int): LaneStatusListener<Int>? {
        return palLaneStatusListeners.remove(laneId)
    }

    fun addPalStatusListener(laneId: Int, listener: LaneStatusListener<Int>) {
        palLaneStatusListeners[laneId] = listener
    }

    fun removePosStatusListener(laneId: Int): LaneStatusListener<Int>? {
        return posLaneStatusListeners.remove(laneId)
    }

    fun addPosStatusListener(laneId: Int, listener: LaneStatusListener<Int>) {
        posLaneStatusListeners[laneId] = listener
    }

    fun onLaneOpened(laneId: Int) {
        kernelCallback.onLaneOpened(laneId)
        palLaneStatusListeners[laneId]?.let {
            it.onLaneOpened(laneId)
            // The early return keeps the pos listener from hearing the event once a pal listener
            // has handled it.
            return
        }
        posLaneStatusListeners[laneId]?.onLaneOpened(laneId)
    }

    fun onLaneClosed(laneId: Int) {
        kernelCallback.onLaneClosed(laneId)
        palLaneStatusListeners[laneId]?.let {
            it.onLaneClosed(laneId)
            return
        }
        posLaneStatusListeners[laneId]?.onLaneClosed(laneId)
    }
}
