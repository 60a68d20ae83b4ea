package com.bravano.albezo.mpos.mCRM_Tablet.util.fcc

/**
 * Each status carries a fixed pair of connection and open flags. LaneAttached and LaneClosed hold
 * the same pair, so the flags alone cannot tell them apart.
 */
sealed class CombinedPoiDeviceConnectionStatus(
        val connected: Boolean,
        val open: Boolean
) {
    /** No lane is present at all */
    object LaneRemoved : CombinedPoiDeviceConnectionStatus(false, false)

    /** A lane is present but not open */
    object LaneAttached : CombinedPoiDeviceConnectionStatus(true, false)

    /** Lane is connected, but the connection has been closed. */
    object LaneClosed : CombinedPoiDeviceConnectionStatus(true, false)

    /** A lane is ready to use */
    object LaneOpen : CombinedPoiDeviceConnectionStatus(true, true)

    companion object {
        /** Given a connection and an open lane, returns the status */
        fun getStatus(isConnected: Boolean, isOpen: Boolean): CombinedPoiDeviceConnectionStatus = when (isConnected) {
            true -> when (isOpen) {
                true -> LaneOpen
                false -> LaneClosed
            }
            false -> when (isOpen) {
                // An open lane without a connection is treated as an impossible state and throws.
                true -> throw IllegalStateException("Cannot have lane that is open but not connected")
                false -> LaneRemoved
            }
        }
    }
}
