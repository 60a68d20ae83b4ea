/*
 * Declares callbacks that report the outcome of registering and unregistering a network service.
 * Each receives the NsdServiceInfo involved and, on failure, an error code.
 */
package com.albezo.p2p.listeners

import android.net.nsd.NsdServiceInfo

interface RegistrationListener {
    //call when service registered
    fun onServiceRegistered(nsdServiceInfo: NsdServiceInfo?)
    //callBack when Service Registration failed
    fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int)
    //callBack when Service UnRegistered
    fun onServiceUnregistered(serviceInfo: NsdServiceInfo)
    //callBack when Service UnRegistered failed
    fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int)
}
