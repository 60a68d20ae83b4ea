/*
 * Groups the string status values an order can hold as constants in the companion of a
 * runtime-retained annotation.
 */
package com.albezo.p2p.nearconnect.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class OrderStatus {
    companion object {
        const val INITIATED = "Initiated"
        const val SUCCESS = "Success"
        const val FAILED = "Failed"
        const val UN_SEND = "UnSend"
        const val WAITING_ACKNOWLEDGEMENT="Waiting_Acknowledgement"
    }
}
