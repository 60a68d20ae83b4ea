/*
 * Declares callbacks for Android network service discovery. They cover the outcome of starting and
 * stopping discovery, services being found or lost, and whether resolving a service succeeded.
 */
package com.albezo.p2p.listeners

import android.net.nsd.NsdServiceInfo

interface DiscoveryListener {
    //callback when service discover failed
    fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int)

    //callback when service discover stopped FAILED
    fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int)

    //callback when service discovered successfully
    fun onDiscoveryStarted(regType: String?)

    //callback when discovery service stopped Successfully
    fun onDiscoveryStopped(serviceType: String?)

    /**
     * Found and lost services arrive as nullable NsdServiceInfo, so implementers must handle null.
     */
    fun onServiceFound(service: NsdServiceInfo?)
    fun onServiceLost(service: NsdServiceInfo?)

    //call when service resolved successfully
    fun onServiceResolved(serviceInfo: NsdServiceInfo?)

    //call when service resolved failed
    fun onResolveFailed(serviceInfo: NsdServiceInfo?, errorCode: Int)
}
