/*
 * Builds unique 64-bit IDs by packing a millisecond count, this instance's node number and a
 * per-millisecond counter into one long. nextId is synchronized because it reads and updates the
 * shared lastTimestamp and sequence. A backward clock step is absorbed by reusing the last
 * timestamp, and running out of sequence numbers waits for the next millisecond.
 */
package com.albezo.webservice.util;

import java.security.SecureRandom;

/**
 * Snowflake ID generator: 41 bits of milliseconds since a custom epoch, 10 bits of node ID and
 * 12 bits of per-millisecond sequence. IDs from one instance increase strictly.
 */
public class Snowflake {

    private static final int NODE_ID_BITS = 10;
    private static final int SEQUENCE_BITS = 12;
    /**
     * These work out to 1023 and 4095, the largest values that fit in 10 and 12 bits.
     */
    private static final long MAX_NODE_ID = (1L << NODE_ID_BITS) - 1;
    private static final long MAX_SEQUENCE = (1L << SEQUENCE_BITS) - 1;
    /** 2020-01-01T00:00:00Z. */
    private static final long CUSTOM_EPOCH = 1577836800000L;

    private final long nodeId;
    private long lastTimestamp = -1L;
    private long sequence = 0L;

    /** A generator whose node ID is random. */
    public Snowflake() {
        // nextInt(1024) yields 0 to 1023, which fills the 10 node bits.
        this.nodeId = new SecureRandom().nextInt((int) MAX_NODE_ID + 1);
    }

    public synchronized long nextId() {
        long currentTimestamp = timestamp();
        if (currentTimestamp < lastTimestamp) {
            // The clock moved back: keep counting from the last timestamp used.
            currentTimestamp = lastTimestamp;
        }
        if (currentTimestamp == lastTimestamp) {
            // The mask wraps 4095 + 1 to 0, which signals that this millisecond has used all 4096
            // IDs.
            sequence = (sequence + 1) & MAX_SEQUENCE;
            if (sequence == 0) {
                currentTimestamp = waitNextMillis(currentTimestamp);
            }
        } else {
            sequence = 0;
        }
        lastTimestamp = currentTimestamp;
        // The timestamp moves up 22 bits and the node 12 bits. Timestamp 5, node 3 and sequence 2
        // give 20,971,520 + 12,288 + 2 = 20,983,810.
        return currentTimestamp << (NODE_ID_BITS + SEQUENCE_BITS)
                | nodeId << SEQUENCE_BITS
                | sequence;
    }

    private static long timestamp() {
        return System.currentTimeMillis() - CUSTOM_EPOCH;
    }

    private static long waitNextMillis(long currentTimestamp) {
        long next = timestamp();
        // Busy-waits without sleeping. After a backward clock step it also spins until the real
        // clock passes the reused timestamp.
        while (next <= currentTimestamp) {
            next = timestamp();
        }
        return next;
    }
}
