/*
 * Holds app-wide values: a mutable version string, a tender button click delay, marker item ids
 * for fee, appointment and rebate items, a fee UPC and an intent extra key.
 */
package com.albezo.webservice.util;

public class Constants {

    public static String APP_VERSION = "";
    public static int TENDER_BUTTON_SINGLE_CLICK_DELAY = 2000;

    //  ITEM ID
    public static final String FEES_ITEM_ID = "FEEID###";
    public static final String APPT_ITEM_ID = "APPTID###";
    public static final String REBATE_FEE_ITEM_ID = "REBATE###";

    //fees
    public static final String FEES_UPC = "FEES";

    public static final String INTENT_EXTRA_TXN_NUMBER = "TXN_NUMBER";
}
