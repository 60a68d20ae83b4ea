/*
 * Integer codes 1 to 3 for inventory actions: receive, adjust and transfer.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface InvManageOptionsType {
    int INV_RECEIVE = 1;
    int INV_ADJUST = 2;
    int INV_TRANSFER = 3;
}
