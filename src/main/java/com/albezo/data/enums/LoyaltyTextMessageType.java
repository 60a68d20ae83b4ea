/*
 * Int codes 1 to 3 for loyalty text message kinds; SOURCE retention means only Lint sees the
 * annotation, not code at runtime.
 */
package com.albezo.data.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({LoyaltyTextMessageType.ENROLMENT, LoyaltyTextMessageType.REDEEM, LoyaltyTextMessageType.EARN})
public @interface LoyaltyTextMessageType {
    int ENROLMENT = 1;
    int REDEEM = 2;
    int EARN = 3;
}
