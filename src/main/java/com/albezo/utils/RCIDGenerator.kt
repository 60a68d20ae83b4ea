/*
 * Builds numeric IDs by bit-shifting the current millisecond time, a register ID and a rolling
 * sequence counter into one Long. The counter is a single field shared by the 64-bit and 32-bit
 * methods, so a call to either one advances it for both.
 */
package com.albezo.utils

import kotlin.math.abs
import kotlin.math.pow

object RCIDGenerator {
    private const val EPOCH_BITS_32 = 21
    private const val SEQUENCE_BITS_32 = 6
    private const val RAND_ID_BITS_32 = 5
    private const val TOTAL_BITS_32 = 32

    private const val EPOCH_BITS_64 = 42
    private const val SEQUENCE_BITS_64 = 12
    private const val RAND_ID_BITS_64 = 10
    private const val TOTAL_BITS_64 = 64
    private val maxSequence32 = 2.0.pow(SEQUENCE_BITS_32).minus(1.0).toInt() //63  i.e It supports 64 odrs per subid per ms
    private val maxSequence64 = 2.0.pow(SEQUENCE_BITS_64).minus(1.0).toInt() //4095  i.e It supports 4096 odrs per subid per ms
    private var sequence = 0

    fun generate64BitID(registerID: Long?): Long? {
        // The counter is increased before use, so the first ID carries 1. A counter at 4095 steps
        // to 4096, goes over the limit and restarts at 0.
        sequence += 1
        if (sequence > maxSequence64) {
            sequence = 0
        }
        val epoch: Long
        val allocatedRegId: Long = registerID ?: 0
        try {
            epoch = System.currentTimeMillis()
            var id = 0L
            val epochLeftShift = TOTAL_BITS_64 - EPOCH_BITS_64
            val registerIdLeftShift = SEQUENCE_BITS_64
            // The time is shifted up 22 bits. That leaves bits 0 to 11 for the sequence and bits
            // 12 to 21 for the register ID. Register 5 with sequence 3 adds 5 shl 12 plus 3, which
            // is 20483.
            id = epoch shl epochLeftShift
            id = id or (allocatedRegId shl registerIdLeftShift)
            id = id or (sequence.toLong())
            // abs takes the magnitude when the shifted time has set the sign bit.
            return abs(id)
        } catch (e: Exception) {
            println("Exception occurred - ${e.message}")
        }
        return null
    }

    fun generate64BitIDAsString(registerID: Long?): String {
        // A null ID becomes the text "null".
        return "${generate64BitID(registerID)}"
    }


    fun generate32BitID(registerID: Long?): Long? {
        sequence += 1
        if (sequence > maxSequence32) {
            sequence = 0
        }
        val epoch: Long
        val allocatedRegId: Long = registerID ?: 0
        try {
            epoch = System.currentTimeMillis()
            var id = 0L
            var epochLeftShift = TOTAL_BITS_32 - EPOCH_BITS_32
            var registerIdLeftShift = SEQUENCE_BITS_32
            // Here the time is shifted up 11 bits and the register ID 6 bits, so bits 0 to 5 hold
            // the sequence, which wraps after 63.
            id = epoch shl epochLeftShift
            id = id or (allocatedRegId shl registerIdLeftShift)
            id = id or (sequence.toLong())
            return abs(id)
        } catch (e: Exception) {
            println("Exception occurred - ${e.message}")
        }
        return null
    }

    fun generate32BitIDAsString(registerID: Long?): String {
        return "${generate32BitID(registerID)}"
    }
}
