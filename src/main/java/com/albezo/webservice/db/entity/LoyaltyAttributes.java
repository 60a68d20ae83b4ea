package com.albezo.webservice.db.entity;

import java.io.Serializable;

/**
 * An item attribute a loyalty rule applies to, kept as JSON in the loyalty program row.
 */
public class LoyaltyAttributes implements Serializable {
}
