package com.albezo.p2p.listeners

//this interface use for callbacks when its order wait for list update in UI
interface OrderUpdate<V> {
    //callback when order list received in its Consumer(KDS)
    fun onOrderUpdate(orders: List<V>?)
}
