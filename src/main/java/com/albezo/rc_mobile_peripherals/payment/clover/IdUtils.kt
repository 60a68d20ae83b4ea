/*
 * Hands out unique uppercase base-36 ids from one process-wide counter.
 */
package com.albezo.rc_mobile_peripherals.payment.clover

import java.util.concurrent.atomic.AtomicLong

/**
 * External ids for Clover requests that the app starts itself: a counter seeded with the start
 * time, in base 36, so each call gives a new id.
 */
object IdUtils {

    private val next = AtomicLong(System.currentTimeMillis())

    /**
     * incrementAndGet is atomic, so concurrent callers never get the same value. For example, 36
     * gives "10".
     */
    fun getNextId(): String = java.lang.Long.toString(next.incrementAndGet(), 36).uppercase()
}
