/*
 * Stores the app's settings, session data and cached server objects in Android SharedPreferences.
 * Most values live in the private file named by PREFS_NAME, while settings whose keys come from
 * string resources use the app's default preferences. Objects are turned into Gson JSON strings on
 * write and rebuilt on each read. Getters return a fixed default when a key is absent, and every
 * setter commits with apply(), which updates the in-memory map at once and writes to disk in the
 * background. Pay modes are also held in CacheMemory.PAYMODES, and the two QSR number
 * getter/setter pairs share one stored key.
 */
package com.albezo.webservice.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.albezo.data.local.db.entity.EntertainmentEventEntity;
import com.albezo.webservice.AppController;
import com.albezo.webservice.R;
import com.albezo.webservice.cayan.res.CayanConfigurations;
import com.albezo.webservice.cayan.res.CayanTerminalStatus;
import com.albezo.webservice.model.ScaleContainerItem;
import com.albezo.webservice.model.object.LastTxnNumber;
import com.albezo.webservice.model.request.AccountRegisterRequest;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.model.response.TendersItem;
import com.albezo.webservice.util.Util;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class ApiPreferences implements Serializable {
    private static final String PREFS_WEIGHING_SCALE_TYPE = "WeighingScaleType";

    private static final String PREF_CAN_PRINT_CLUTCH_ACTIVATION_RECEIPT = "CanPrintClutchActivationReceipt";
    private static final String PREF_DSR_BATCH_SYNC_TXN_LIMIT = "DsrBatchSyncTxnLimit";
    private static final String PREF_PRINTER_TYPE = "PRINTER_TYPE";
    private static final String PREF_REGISTER_ID = "RegisterId";
    private static final String PREF_ACCOUNT_REGISTER_REQUEST = "AccountRegisterRequest";
    private static final String PREF_SELECTED_ENTERTAINMENT_EVENT = "EntertainmentEvent";

    private static final String PREF_LICENSE_AUTH_KEY = "LicenseAuthKey";
    private static final String PREF_LOGGED_IN_EMP = "LoggedInEmp";
    private static final String PREF_LOGIN_USERNAME = "LoginUserName";
    private static final String PREF_LOGIN_USER_ID = "LoginUserId";
    private static final String PREF_MODIFIERS_ON_RECEIPT = "MODIFIERS_ON_RECEIPT";
    private static final String PREF_HAS_NEW_PERMISSION_TOKEN = "HasNewPermissionToken";
    private static final String PREF_LAST_TXN_NUMBERS = "LastTxnNumbers";
    private static final String PREF_LAST_CUSTOMER_NUMBER = "LastCustomerNumber";
    private static final String PREF_OAUTH_ACCESS_TOKEN = "OAuthAccessToken";
    private static final String PREF_PURGE_DATA_AFTER = "PREF_PURGE_DATA_AFTER";
    private static final String PREF_FETCH_TIME = "FetchTime";
    private static final String PREF_TAX_RATE2_ENABLED = "TaxRate2Enabled";
    private static final String PREF_ITEM_SYNC_FETCH_TIME = "ItemSyncFetchTime";
    private static final String PREF_EDGE_FEE_ENABLE = "EdgeFeeEnable";
    private static final String PREF_TAX_EXEMPT = "TaxExempt";
    private static final String PREF_RECEIPT_SURCHARGE_LABEL = "ReceiptSurchargeLabel";
    private static final String PREF_BOFA_MID = "BofaMid";
    private static final String PREF_APP_VERSION = "AppVersion";
    private static final String PREF_APP_VERSION_CODE = "AppVersionCode";
    private static final String PREF_PAY_MODES = "PayModeSettings";
    private static final String PREF_CAYAN_S_and_F_CONFIG = "CayanSAndFConfig";
    /**
     * Name of the private preferences file used by every getter and setter that does not go
     * through PreferenceManager; clear() wipes exactly this file and nothing else.
     */
    private static final String PREFS_NAME = "ApiPreferences";
    private static final String LOYALTY_STATUS = "LOYALTY_STATUS";
    private static final String PREF_CAYAN_TERMINAL_STATUS = "CayanTerminalStatus";
    private static final String PREF_ENVIRONMENT_SETUP = "EnvironmentSetup";
    private static final String PREF_SCALE_CONTAINER_LIST = "SCALE_CONTAINER_LIST";
    private static final String PREF_SCALE_CONTAINER_SELECT = "SCALE_CONTAINER_SELECTED";
    private static final String PREF_SCALE_CONTAINER_ALWAYS_ASK = "SCALE_CONTAINER_ALWAYS_ASK";

    // QSR
    private static final String PREF_LAST_ORDER_TICKET_NUMBER = "last_qsr_table_order_assign";
    /**
     * One key serves both getLastOrderTicketNumber/setLastOrderTicketNumber and
     * getLastQsrTableOrderAssign/setLastQsrTableOrderAssign, so both pairs read and write the same
     * stored long; the two getters differ only in their default, 0 versus 1.
     */
    private static final String PREF_LAST_QSR_TABLE_ORDER_ASSIGN = "last_qsr_table_order_assign";
    /**
     * Holds the epoch day of the most recent write through either QSR number setter; only
     * setLastQsrTableOrderAssignDate writes it.
     */
    private static final String PREF_LAST_QSR_TABLE_ORDER_ASSIGN_DATE = "last_qsr_table_order_assign_date";
    // GIFT
    private static final String PREF_GIFT_TYPE = "GIFT_TYPE";
    private static final String PREF_GIFT_MERCHANT = "GIFT_MERCHANT";
    private static final String PREF_GIFT_TERMINAL = "GIFT_TERMINAL";
    private static final String PREF_GIFT_AUTH = "PREF_GIFT_AUTH";
    private static final String PREF_GIFT_PASS = "PREF_GIFT_PASS";
    private static final String PREF_GIFT_LOCATION = "PREF_GIFT_LOCATION";
    private static final String PREF_DEVICE_TYPE = "DeviceType";

    private static final long serialVersionUID = -8488265406530646094L;

    /**
     * Returns the stored event JSON as raw text without decoding it, or null when the key has
     * never been written.
     */
    public static String getSelectedEventJsonString(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_SELECTED_ENTERTAINMENT_EVENT, null);
    }

    /**
     * The read yields null when the key is absent, and Util.isEmpty decides whether decoding is
     * attempted; otherwise Gson builds a new entity on every call, so edits to a returned object
     * are not saved. Malformed stored JSON makes Gson throw rather than return null.
     */
    public static EntertainmentEventEntity getSelectedEntertainmentEvent(Context context) {
        String eventJson = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_SELECTED_ENTERTAINMENT_EVENT, null);
        if (!Util.isEmpty(eventJson)) {
            Gson gson = new Gson();
            return gson.fromJson(eventJson, EntertainmentEventEntity.class);
        }
        return null;

    }

    /**
     * Serializes the whole entity to JSON and replaces any previous value; the object's state is
     * captured now, so later changes to the passed instance need another call to be stored.
     */
    public static void setSelectedEntertainmentEvent(EntertainmentEventEntity entertainmentEventEntity, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(PREF_SELECTED_ENTERTAINMENT_EVENT, new Gson().toJson(entertainmentEventEntity));
        editor.apply();
    }

    /**
     * Same decode pattern as getSelectedEntertainmentEvent: null when Util.isEmpty rejects the
     * stored text, otherwise a freshly built AccountRegisterRequest from the saved JSON.
     */
    public static AccountRegisterRequest getAccountRegistrationObj(Context context) {
        String accountRegistrationObjJson = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE).getString(PREF_ACCOUNT_REGISTER_REQUEST, null);
        if (!Util.isEmpty(accountRegistrationObjJson)) {
            Gson gson = new Gson();

            return gson.fromJson(accountRegistrationObjJson, AccountRegisterRequest.class);

        }

        return null;
    }

    /**
     * Writes the request as JSON for getAccountRegistrationObj to restore; because it is stored as
     * text, the saved copy does not follow later edits to the passed object.
     */
    public static void setAccountRegistrationObj(Context context,
                                                 AccountRegisterRequest accountRegisterRequest) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString(PREF_ACCOUNT_REGISTER_REQUEST, gson.toJson(accountRegisterRequest));
        editor.apply();
    }

    public static void setRegisterId(Context context, long regId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PREF_REGISTER_ID, regId);
        editor.apply();
    }

    /**
     * A register id that was never set reads back as 0.
     */
    public static long getRegisterId(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(PREF_REGISTER_ID, 0);
    }

    /**
     * Returns null, not an empty string, when no key has been saved.
     */
    public static String getLicenseAuthKey(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_LICENSE_AUTH_KEY, null);
    }

    public static void setLicenseAuthKey(Context context, String licenseAuthKey) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_LICENSE_AUTH_KEY, licenseAuthKey);
        editor.apply();
    }

    /**
     * Rebuilds the employee saved by setLoggedInEmp, or returns null when Util.isEmpty rejects the
     * stored text; each call decodes anew, so changes to the returned object stay in memory only.
     */
    public static LoggedInEmp getLoggedInEmp(Context context) {
        String employeeData = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_LOGGED_IN_EMP, null);
        if (!Util.isEmpty(employeeData)) {
            Gson gson = new Gson();

            return gson.fromJson(employeeData, LoggedInEmp.class);

        }

        return null;
    }

    /**
     * Replaces the stored employee JSON; clear() is what removes it along with the rest of the
     * PREFS_NAME file.
     */
    public static void setLoggedInEmp(Context context, LoggedInEmp loggedInEmp) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString(PREF_LOGGED_IN_EMP, gson.toJson(loggedInEmp));
        editor.apply();
    }

    /**
     * Uses the application context from AppController instead of a caller's Context; both reach
     * the same PREFS_NAME file because named preferences belong to the app, not to a component.
     */
    public static void setModifiersOnReceiptEnable(boolean isEnable) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_MODIFIERS_ON_RECEIPT, isEnable);
        editor.apply();
    }

    /**
     * Defaults to true, so modifiers count as enabled until setModifiersOnReceiptEnable(false) is
     * stored.
     */
    public static boolean isModifiersOnReceiptEnabled() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(PREF_MODIFIERS_ON_RECEIPT, true);
    }

    public static void setHasNewPermissionToken(boolean isEnable) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_HAS_NEW_PERMISSION_TOKEN, isEnable);
        editor.apply();
    }

    /**
     * The primitive read is boxed into a Boolean on return; an unset flag reads false.
     */
    public static Boolean isNewPermissionToken() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(PREF_HAS_NEW_PERMISSION_TOKEN, false);
    }

    /**
     * Stores the chosen container as JSON under its own key, separate from the list kept by
     * setScaleContainerList, so the selection is not checked against that list.
     */
    public static void setSelectedScaleContainer(Context context, ScaleContainerItem scaleContainerItem) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString(PREF_SCALE_CONTAINER_SELECT, gson.toJson(scaleContainerItem));
        editor.apply();
    }

    /**
     * With stored JSON, returns a newly decoded item and the default built above is discarded;
     * with nothing stored it returns that new default ScaleContainerItem, so this method does not
     * return null when the key is absent.
     */
    public static ScaleContainerItem getSelectedScaleContainer(Context ctx) {
        String containerObj = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_SCALE_CONTAINER_SELECT, null);
        ScaleContainerItem item = new ScaleContainerItem();
        if (!Util.isEmptyString(containerObj)) {
            return new Gson().fromJson(containerObj, ScaleContainerItem.class);
        } else
            return item;
    }

    /**
     * Saves the whole list as one JSON array; each call replaces the previous list rather than
     * appending.
     */
    public static void setScaleContainerList(Context context, List<ScaleContainerItem> scaleContainerItem) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString(PREF_SCALE_CONTAINER_LIST, gson.toJson(scaleContainerItem));
        editor.apply();
    }

    /**
     * Returns an empty ArrayList when Util.isEmptyString rejects the stored text, otherwise the
     * list Gson decodes from the saved JSON array.
     */
    public static List<ScaleContainerItem> getScaleContainers(Context ctx) {
        String scaleContList = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_SCALE_CONTAINER_LIST, null);
        List<ScaleContainerItem> containerList = new ArrayList<>();
        // The anonymous TypeToken subclass keeps the generic type List<ScaleContainerItem>, which
        // erasure would otherwise drop, so Gson builds ScaleContainerItem elements instead of
        // generic maps.
        Type type = new TypeToken<List<ScaleContainerItem>>() {
        }.getType();
        if (!Util.isEmptyString(scaleContList)) {
            return new Gson().fromJson(scaleContList, type);
        }

        return containerList;
    }

    /**
     * Stores the counters object as JSON; callers read it with getLastTxnNumberObj, change it and
     * save it back here.
     */
    public static void setLastTxnNumberObj(Context ctx, LastTxnNumber txnNos) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        editor.putString(PREF_LAST_TXN_NUMBERS, gson.toJson(txnNos));
        editor.apply();
    }

    public static LastTxnNumber getLastTxnNumberObj(Context ctx) {
        String lastTxnNumObj = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_LAST_TXN_NUMBERS, null);
        // When Util.isEmpty rejects the stored text, a new default LastTxnNumber is returned, so
        // callers always get an object to update and pass back to setLastTxnNumberObj.
        return Util.isEmpty(lastTxnNumObj) ? new LastTxnNumber() : new Gson().fromJson(lastTxnNumObj, LastTxnNumber.class);
    }

    /**
     * Kept as a String with default "0", so callers that need a number parse it themselves.
     */
    public static String getLastCustomerNumber(Context context) {

        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_LAST_CUSTOMER_NUMBER,
                "0");
    }

    public static void setLastCustomerNumber(Context context, String lastCustomerNo) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_LAST_CUSTOMER_NUMBER, lastCustomerNo);
        editor.apply();
    }

    /**
     * Returns an empty string rather than null when no token is stored.
     */
    public static String getOAuthAccessToken(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_OAUTH_ACCESS_TOKEN, "");
    }

    public static void setOAuthAccessToken(Context context, String oAuthAccessToken) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_OAUTH_ACCESS_TOKEN, oAuthAccessToken);
        editor.apply();
    }

    /**
     * Stored as a String; an unset limit reads as "1000".
     */
    public static String getPurgeDataLimit(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_PURGE_DATA_AFTER, "1000");
    }

    public static void setPurgeDataLimit(Context context, String purgeDataLimit) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_PURGE_DATA_AFTER, purgeDataLimit);
        editor.apply();
    }

    /**
     * Writes to the app's default preferences, not the PREFS_NAME file, under a key resolved from
     * string resources, so clear() leaves this value in place.
     */
    public static void setSyncInterval(Context context, String interval) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(context.getString(R.string.key_sync_interval), interval);
        editor.apply();
    }

    /**
     * Opens the default preferences through the application context while the key text comes from
     * the passed context's resources; an unset interval reads as "360".
     */
    public static String getSyncInterval(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        return preferences.getString(context.getString(R.string.key_sync_interval), "360");
    }

    /**
     * Zero means no data sync fetch time has been recorded; this key is separate from the item
     * sync fetch time.
     */
    public static long getDataSyncFetchTime(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(PREF_FETCH_TIME, 0);
    }

    public static void setDataSyncFetchTime(Context context, long fetchTime) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PREF_FETCH_TIME, fetchTime);
        editor.apply();
    }

    /**
     * Compares the stored gift type case-insensitively with a fixed type name; when Util.isEmpty
     * accepts the value as empty, the && stops there, so a missing type gives false before
     * equalsIgnoreCase runs.
     */
    public static boolean isFactor4GiftType() {
        String giftType = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_GIFT_TYPE, null);
        return !Util.isEmpty(giftType) && giftType.equalsIgnoreCase("Factor4");
    }

    /**
     * Same test as isFactor4GiftType with a different name; since the three names differ, at most
     * one of the three is...GiftType checks can be true for a stored value.
     */
    public static boolean isClutchGiftType() {
        String giftType = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_GIFT_TYPE, null);
        return !Util.isEmpty(giftType) && giftType.equalsIgnoreCase("CLUTCH");
    }

    /**
     * Same test again with a third name; an unset type makes all three checks return false.
     */
    public static boolean isGiveXGiftType() {
        String giftType = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_GIFT_TYPE, null);
        return !Util.isEmpty(giftType) && giftType.equalsIgnoreCase("GIVEX");
    }

    /**
     * Returns the raw stored type, or null when unset; the is...GiftType methods compare against
     * this same value.
     */
    public static String getGiftType() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_GIFT_TYPE, null);
    }

    /**
     * Any string is accepted and stored as is; only the three names tested above make an
     * is...GiftType check return true.
     */
    public static void setGiftType(String giftType) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_GIFT_TYPE, giftType);
        editor.apply();
    }

    /**
     * Returns null when no merchant id has been stored.
     */
    public static String getGiftMerchantID() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_GIFT_MERCHANT, null);
    }

    public static void setGiftMerchantID(String merchantId) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_GIFT_MERCHANT, merchantId);
        editor.apply();
    }

    /**
     * Returns null when no terminal id has been stored.
     */
    public static String getGiftTerminalID() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_GIFT_TERMINAL, null);
    }

    public static void setGiftTerminalID(String terminalId) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_GIFT_TERMINAL, terminalId);
        editor.apply();
    }

    /**
     * Saved in the PREFS_NAME file like the other gift settings, so clear() removes it.
     */
    public static void setGiftLocationID(String locationId) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_GIFT_LOCATION, locationId);
        editor.apply();
    }

    public static String getGiftLocationID() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_GIFT_LOCATION, null);
    }

    /**
     * Writes only the auth value; setGiftIntegrationPass stores its partner under a separate key
     * with its own apply().
     */
    public static void setGiftIntegrationAuth(String value) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_GIFT_AUTH, value);
        editor.apply();
    }

    public static void setGiftIntegrationPass(String value) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_GIFT_PASS, value);
        editor.apply();
    }

    public static String getGiftIntegrationAuth() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_GIFT_AUTH, null);
    }

    public static String getGiftIntegrationPass() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_GIFT_PASS, null);
    }

    /**
     * An unset flag reads false.
     */
    public static boolean isTaxRate2Enabled(Context ctx) {
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(PREF_TAX_RATE2_ENABLED, false);
    }

    public static void setTaxRate2Enabled(Context context, boolean isEnabled) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_TAX_RATE2_ENABLED, isEnabled);
        editor.apply();
    }

    /**
     * Zero means no item sync has been recorded; this timestamp is kept apart from
     * getDataSyncFetchTime's key.
     */
    public static long getItemSyncFetchTime(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(PREF_ITEM_SYNC_FETCH_TIME, 0);
    }

    public static void setItemSyncFetchTime(Context context, long fetchTime) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PREF_ITEM_SYNC_FETCH_TIME, fetchTime);
        editor.apply();
    }

    /**
     * Stored through the application context, so callers need no Context of their own.
     */
    public static void setEdgeFeeEnable(boolean isEnable) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_EDGE_FEE_ENABLE, isEnable);
        editor.apply();
    }

    /**
     * An unset flag reads false.
     */
    public static boolean isEdgeFeeEnabled() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(PREF_EDGE_FEE_ENABLE, false);
    }

    /**
     * An unset flag reads false; the setting is global to the app rather than tied to a single
     * transaction object.
     */
    public static boolean isTaxExempt() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(PREF_TAX_EXEMPT, false);
    }

    public static void setTaxExempt(boolean isET) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_TAX_EXEMPT, isET);
        editor.apply();
    }

    /**
     * Stored in the default preferences under a resource key, so clear() does not reset the label.
     */
    public static void setReceiptSurchargeLabel(String labelText) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(AppController.getAppContext().getString(R.string.key_surcharge_label), labelText);
        editor.apply();
    }

    /**
     * Falls back to "SURCHARGES" both when the key is absent and when Util.isEmptyString rejects
     * the stored label, so the receipt text has a value in either case.
     */
    public static String getReceiptSurchargeLabel() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        String label = prefs.getString(AppController.getAppContext().getString(R.string.key_surcharge_label), "SURCHARGES");
        if(!Util.isEmptyString(label))
            return label;

        return "SURCHARGES";
    }

    /**
     * Stored in the default preferences under a resource key, next to the surcharge label.
     */
    public static void setReceiptCashDiscountLabel(String labelText) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(AppController.getAppContext().getString(R.string.key_cash_discount_label), labelText);
        editor.apply();
    }

    /**
     * Same fallback rule as getReceiptSurchargeLabel, with "CASH DISCOUNT" used for both a missing
     * key and a stored label that Util.isEmptyString rejects.
     */
    public static String getReceiptCashDiscountLabel() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        String label = preferences.getString(AppController.getAppContext().getString(R.string.key_cash_discount_label), "CASH DISCOUNT");
        if(!Util.isEmptyString(label))
            return label;

        return "CASH DISCOUNT";
    }

    /**
     * Writing this flag also changes what isTipOnGlassEnabled returns while tip-on-glass has never
     * been set.
     */
    public static void setTipEnable(boolean isEnable) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(AppController.getAppContext().getString(R.string.key_tip), isEnable);
        editor.apply();
    }

    public static boolean isTipEnabled() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        return preferences.getBoolean(AppController.getAppContext().getString(R.string.key_tip), false);
    }

    public static void setTipOnGlassEnable(boolean isEnable) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(AppController.getAppContext().getString(R.string.key_tip_on_glass), isEnable);
        editor.apply();
    }

    /**
     * Uses isTipEnabled() as the default, so an unset tip-on-glass follows the tip flag: with tip
     * on and this key never written it returns true, and after setTipOnGlassEnable(false) it
     * returns false whatever the tip flag is.
     */
    public static boolean isTipOnGlassEnabled() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        return preferences.getBoolean(AppController.getAppContext().getString(R.string.key_tip_on_glass), ApiPreferences.isTipEnabled());
    }

    /**
     * An unset flag reads false; the value lives in the default preferences.
     */
    public static boolean isOrderEnabled() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        return preferences.getBoolean(AppController.getAppContext().getString(R.string.key_orders), false);
    }

    public static void setOrderEnabled(boolean isEnable) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(AppController.getAppContext().getString(R.string.key_orders), isEnable);
        editor.apply();
    }

    /**
     * Reads the same key as getLastQsrTableOrderAssign but defaults to 0, so with nothing stored
     * this returns 0 while that getter returns 1.
     */
    public static long getLastOrderTicketNumber(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(PREF_LAST_QSR_TABLE_ORDER_ASSIGN, 0);
    }

    /**
     * After storing the number, it also stamps today's epoch day with a second apply(), so the
     * date key records the last time either number setter ran.
     */
    public static void setLastOrderTicketNumber(Context context, long lastTicketNo) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PREF_LAST_QSR_TABLE_ORDER_ASSIGN, lastTicketNo);
        editor.apply();
        setLastQsrTableOrderAssignDate(context, LocalDate.now().toEpochDay());
    }

    /**
     * Defaults to 1 instead of 0, unlike getLastOrderTicketNumber, which reads the same key.
     */
    public static long getLastQsrTableOrderAssign(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(PREF_LAST_QSR_TABLE_ORDER_ASSIGN, 1);
    }

    /**
     * Writes the shared number key, so getLastOrderTicketNumber sees this value too, then records
     * today's epoch day.
     */
    public static void setLastQsrTableOrderAssign(Context context, long number) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PREF_LAST_QSR_TABLE_ORDER_ASSIGN, number);
        editor.apply();
        setLastQsrTableOrderAssignDate(context, LocalDate.now().toEpochDay());
    }

    /**
     * Called only by the two number setters, which pass LocalDate.now().toEpochDay(), a day count
     * taken in the device's default time zone.
     */
    private static void setLastQsrTableOrderAssignDate(Context context, long date) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(PREF_LAST_QSR_TABLE_ORDER_ASSIGN_DATE, date);
        editor.apply();
    }

    /**
     * When no date has been stored, returns today's epoch day, so a caller comparing it with today
     * finds a match on first use.
     */
    public static long getLastQsrTableOrderAssignDate(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getLong(PREF_LAST_QSR_TABLE_ORDER_ASSIGN_DATE, LocalDate.now().toEpochDay());
    }

    /**
     * Stored under LOYALTY_STATUS in the PREFS_NAME file, so clear() turns loyalty back to its
     * false default.
     */
    public static void setLoyaltyEnabled(Context ctx, boolean isLoyaltyEnabled) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(LOYALTY_STATUS, isLoyaltyEnabled);
        editor.apply();
    }

    public static boolean isLoyaltyEnabled(Context ctx) {
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(LOYALTY_STATUS, false);
    }

    /**
     * Stored in the default preferences under a resource key, so clear() leaves it in place.
     */
    public static void setTxnErrorReceipt(boolean isEnable) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(AppController.getAppContext().getString(R.string.key_txn_failure_receipt), isEnable);
        editor.apply();
    }

    /**
     * An unset flag reads false.
     */
    public static boolean isTxnErrorReceipt() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext());
        return preferences.getBoolean(AppController.getAppContext().getString(R.string.key_txn_failure_receipt), false);
    }

    /**
     * Stores the given string as is; the getter returns an empty string when nothing has been
     * saved.
     */
    public static void setBofaMid(String mid) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_BOFA_MID, mid);
        editor.apply();
    }

    public static String getBofaMid() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_BOFA_MID, "");
    }

    /**
     * The version is kept as a String, and an unset value reads as an empty string.
     */
    public static void setAppVersion(String version) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_APP_VERSION, version);
        editor.apply();
    }

    public static String getAppVersion() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_APP_VERSION, "");
    }

    /**
     * The code is also kept as a String rather than an int, and reads as an empty string when
     * unset.
     */
    public static void setAppVersionCode(String version) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_APP_VERSION_CODE, version);
        editor.apply();
    }

    public static String getAppVersionCode() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_APP_VERSION_CODE, "");
    }

    /**
     * Updates CacheMemory.PAYMODES before persisting, so getPayModes returns this same list object
     * at once, even before apply() reaches disk.
     */
    public static void setPayModes(ArrayList<TendersItem> payMode) {
        CacheMemory.PAYMODES = payMode;

        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_PAY_MODES, new Gson().toJson(payMode));
        editor.apply();
    }

    /**
     * Loads from storage only while CacheMemory.PAYMODES is null; after that it returns the shared
     * cached list without reading preferences, so a caller's edits to that list are seen by every
     * other caller but are only saved through setPayModes.
     */
    public static ArrayList<TendersItem> getPayModes() {
        if (CacheMemory.PAYMODES == null) {
            String payModeJson = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREF_PAY_MODES, null);
            // With nothing stored, an empty list is cached, so the cache stays non-null after the
            // first call and storage is not read again.
            CacheMemory.PAYMODES = Util.isEmptyString(payModeJson) ?
                    new ArrayList<>() : new Gson().fromJson(payModeJson, new TypeToken<ArrayList<TendersItem>>() {
            }.getType());
        }

        return CacheMemory.PAYMODES;
    }

    /**
     * putString with null removes the key in Android's editor, so a later load finds nothing;
     * CacheMemory.PAYMODES is left unchanged, so getPayModes keeps returning the cached list while
     * it is non-null.
     */
    public static void clearPayModes() {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_PAY_MODES, null);
        editor.apply();
    }

    /**
     * Null input is ignored and the previously stored configuration stays; within this class, only
     * clear() removes it.
     */
    public static void setCayanSAndFConfig(CayanConfigurations sAndFConfigurations) {
        if (sAndFConfigurations != null) {
            SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PREF_CAYAN_S_and_F_CONFIG, new Gson().toJson(sAndFConfigurations));
            editor.apply();
        }
    }

    /**
     * Returns null when Util.isEmpty rejects the stored text, otherwise a new configuration object
     * decoded from JSON on each call.
     */
    public static CayanConfigurations getCayanSAndFConfig() {
        String cayanSAndFConfig = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_CAYAN_S_and_F_CONFIG, null);
        if (!Util.isEmpty(cayanSAndFConfig)) {
            Gson gson = new Gson();
            return gson.fromJson(cayanSAndFConfig, CayanConfigurations.class);
        }
        return null;
    }

    /**
     * Same rule as setCayanSAndFConfig: a null status is ignored and the last stored status
     * remains.
     */
    public static void setCayanTerminalStatus(CayanTerminalStatus cayanTerminalStatus) {
        if (cayanTerminalStatus != null) {
            SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(PREF_CAYAN_TERMINAL_STATUS, new Gson().toJson(cayanTerminalStatus));
            editor.apply();
        }
    }

    /**
     * Returns null when Util.isEmpty rejects the stored text; each call builds a new status object
     * from the saved JSON.
     */
    public static CayanTerminalStatus getCayanTerminalStatus() {
        String cayanTerminalStatus = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_CAYAN_TERMINAL_STATUS, null);
        if (!Util.isEmpty(cayanTerminalStatus)) {
            Gson gson = new Gson();
            return gson.fromJson(cayanTerminalStatus, CayanTerminalStatus.class);
        }
        return null;
    }

    /**
     * Flag read back by hasEnvironmentSetup; clear() resets it to its false default.
     */
    public static void setEnvironmentSetup(Context ctx, boolean isEnvironmentSetup) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_ENVIRONMENT_SETUP, isEnvironmentSetup);
        editor.apply();
    }

    public static boolean hasEnvironmentSetup(Context ctx) {
        return ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(PREF_ENVIRONMENT_SETUP, false);
    }

    /**
     * Removes every key in the PREFS_NAME file, including login, tokens, register id and stored
     * JSON objects; keys in the default preferences (sync interval, receipt labels, tip, orders,
     * error receipt) and CacheMemory.PAYMODES are untouched.
     */
    public static void clear(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * An unset printer type reads as "Integrated".
     */
    public static String getPrinterType(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(PREF_PRINTER_TYPE, "Integrated");
    }

    public static void setPrinterType(Context context, String printerType) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_PRINTER_TYPE, printerType);
        editor.apply();
    }

    /**
     * Stored as an int in the PREFS_NAME file, so clear() brings it back to the default of 3.
     */
    public static void setDsrBatchSyncTxnLimit(int limit) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(PREF_DSR_BATCH_SYNC_TXN_LIMIT, limit);
        editor.apply();
    }

    /**
     * An unset limit reads as 3.
     */
    public static int getDsrBatchSyncTxnLimit() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(PREF_DSR_BATCH_SYNC_TXN_LIMIT, 3);
    }

    public static void setCanPrintClutchGiftActivationReceipt(boolean isEnable) {
        SharedPreferences prefs = AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_CAN_PRINT_CLUTCH_ACTIVATION_RECEIPT, isEnable);
        editor.apply();
    }

    /**
     * Defaults to true, so activation receipts print until
     * setCanPrintClutchGiftActivationReceipt(false) is stored.
     */
    public static boolean canPrintClutchGiftActivationReceipt() {
        return AppController.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(PREF_CAN_PRINT_CLUTCH_ACTIVATION_RECEIPT, true);
    }
}
