/*
 * Int codes 1 to 3 for loyalty types; the amount and merchandise codes are one higher than in
 * LoyaltyRedeemType.
 */
package com.albezo.data.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({LoyaltyType.POINT_PER_TRANSACTION, LoyaltyType.POINT_PER_AMOUNT, LoyaltyType.POINT_PER_MERCHANDISE})
public @interface LoyaltyType {
    int POINT_PER_TRANSACTION = 1;
    int POINT_PER_AMOUNT = 2;
    int POINT_PER_MERCHANDISE = 3;
}
