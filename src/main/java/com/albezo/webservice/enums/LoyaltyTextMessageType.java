/*
 * Integer codes 1 to 3 naming loyalty text messages for enrolment, redeem and earn.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LoyaltyTextMessageType {
    static int ENROLMENT = 1;
    static int REDEEM = 2;
    static int EARN = 3;
}
