/*
 * Int codes for redeem types; POINT_PER_AMOUNT is 1 here but 2 in LoyaltyType, so the two code
 * sets are not interchangeable.
 */
package com.albezo.data.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({LoyaltyRedeemType.POINT_PER_AMOUNT, LoyaltyRedeemType.POINT_PER_MERCHANDISE})
public @interface LoyaltyRedeemType {
    int POINT_PER_AMOUNT = 1;
    int POINT_PER_MERCHANDISE = 2;
}
