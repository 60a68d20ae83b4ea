/*
 * Redeem codes; POINT_PER_AMOUNT is 1 here but 2 in LoyaltyType, so the two sets are not
 * interchangeable.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoyaltyRedeemType {
    static int POINT_PER_AMOUNT = 1;
    static int POINT_PER_MERCHANDISE = 2;
}
