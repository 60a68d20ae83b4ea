/*
 * Loyalty codes 1 to 3, per transaction, amount or merchandise; the numbering differs from
 * LoyaltyRedeemType for matching names.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoyaltyType {
    static int POINT_PER_TRANSACTION = 1;
    static int POINT_PER_AMOUNT = 2;
    static int POINT_PER_MERCHANDISE = 3;
}
