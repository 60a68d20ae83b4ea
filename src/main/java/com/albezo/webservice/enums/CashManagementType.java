/*
 * String constants naming cash management events: opening and closing the bank, cash in and out,
 * sales, refunds and tip payouts. The values contain spaces.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CashManagementType {
    static String OPEN_BANK = "OPEN BANK";
    static String CLOSE_BANK = "CLOSE BANK";
    static String CASH_IN = "CASH IN";
    static String CASH_OUT = "CASH OUT";
    static String CASH_SALE = "CASH SALE";
    static String CASH_REFUND = "CASH REFUND";
    static String TIP_PAYOUT = "TIP PAYOUT";
}
