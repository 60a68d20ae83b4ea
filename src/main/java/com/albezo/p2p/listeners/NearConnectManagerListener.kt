/*
 * Declares a single callback that hands over each received item of type T.
 */
package com.albezo.p2p.listeners

interface NearConnectManagerListener<T>{
    fun onDataReceived(kdsOrder: T)
}
