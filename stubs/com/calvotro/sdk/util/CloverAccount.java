// Stand-in for the Clover SDK's account lookup (com.calvotro.sdk.util.CloverAccount): the device's Clover account.
package com.calvotro.sdk.util;

import android.accounts.Account;
import android.content.Context;

public class CloverAccount {
    public static final String CLOVER_ACCOUNT_TYPE = "com.calvotro.account";

    /**
     * The account is built on the spot from the app's package name and the fixed type, so it is
     * never null, unlike the SDK, which looks the device's account up through the Android
     * AccountManager and can find none.
     */
    public static Account getAccount(Context context) {
        return new Account(context.getPackageName(), CLOVER_ACCOUNT_TYPE);
    }
}
