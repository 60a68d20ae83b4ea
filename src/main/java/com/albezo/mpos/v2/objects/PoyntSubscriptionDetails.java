/*
 * A read-only holder with no setters here, so list and total keep their defaults (null and 0)
 * unless they are set from outside this class's methods.
 */
package com.albezo.mpos.v2.objects;

import java.util.ArrayList;

/**
 * The Poynt subscription list of the business: its subscriptions and their total count.
 */
public class PoyntSubscriptionDetails {

    private ArrayList<PoyntSubscriptionStatusDetails> list;
    private int total;

    public ArrayList<PoyntSubscriptionStatusDetails> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
