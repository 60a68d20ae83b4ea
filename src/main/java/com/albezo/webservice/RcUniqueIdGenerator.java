/*
 * Gives ids from a single Snowflake owned by a lazily made singleton, so all callers in the
 * process share one generator.
 */
package com.albezo.webservice;

import com.albezo.webservice.util.Snowflake;

/**
 * Process-wide source of unique ids for records created on the register (modifiers, modifier
 * options) before the server has seen them.
 */
public class RcUniqueIdGenerator {

    private static RcUniqueIdGenerator instance;

    private final Snowflake snowflake = new Snowflake();

    private RcUniqueIdGenerator() {
    }

    /**
     * Locked so two first calls cannot build two instances, each with its own Snowflake.
     */
    public static synchronized RcUniqueIdGenerator getInstance() {
        if (instance == null) {
            instance = new RcUniqueIdGenerator();
        }
        return instance;
    }

    public long getUniqueId() {
        return snowflake.nextId();
    }
}
