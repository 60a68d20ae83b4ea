/*
 * Provides a property delegate that rejects any assignment outside a closed range by throwing
 * IllegalArgumentException.
 */
@file:JvmName("NumberUtilKt")

package com.valrefen.fcc

import kotlin.properties.Delegates
import kotlin.ranges.ClosedRange

fun <T : Comparable<T>> restrictRange(initialValue: T, range: ClosedRange<T>) =
    Delegates.vetoable(initialValue) { _, _, newValue ->
        require(range.contains(newValue)) {
            "Value must be ${range.start}-${range.endInclusive}"
        }
        // Reached only for in-range values, so the assignment is accepted.
        true
    }
