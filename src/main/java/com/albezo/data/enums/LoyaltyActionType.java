/*
 * Restricts @LoyaltyActionType strings to the two values "Earn" and "Redeem", checked by Lint at
 * compile time only.
 */
package com.albezo.data.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({LoyaltyActionType.EARN, LoyaltyActionType.REDEEM})
public @interface LoyaltyActionType {
    String EARN = "Earn";
    String REDEEM = "Redeem";
}
