/*
 * Earn and Redeem labels for loyalty actions, as capitalised string constants.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoyaltyActionType {
    static String EARN = "Earn";
    static String REDEEM = "Redeem";
}
