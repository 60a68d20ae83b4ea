/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.albezo.mpos.v2.objects;

public class PayntBillingPlans {

}
