package com.albezo.webservice.db.entity;

import java.io.Serializable;

/**
 * An item a loyalty rule applies to, kept as JSON in the loyalty program row.
 */
public class LoyaltyItems implements Serializable {
}
