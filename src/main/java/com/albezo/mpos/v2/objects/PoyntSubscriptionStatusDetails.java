package com.albezo.mpos.v2.objects;

/**
 * One subscription of PoyntSubscriptionDetails' list; the app reads only how many there are.
 */
public class PoyntSubscriptionStatusDetails {
}
