/*
 * Stores app-wide settings, login state and a few Gson-serialised objects in Android
 * SharedPreferences, using two stores: the private file named by PREFS_NAME and the app's default
 * preferences, whose keys come from string resources. Every method is static and opens its store
 * again on each call. Getters read one key with a hard-coded default, so a setting that was never
 * written reads as its default. Setters write one key and call apply(), which makes the value
 * visible in memory at once and writes it to disk in the background. clear() resets only the
 * private file, so settings kept in the default preferences survive it.
 */
package com.albezo.mpos.v2.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.albezo.mpos.v2.R;
import com.albezo.mpos.v2.AlbeZoApp;
import com.albezo.webservice.AppController;
import com.albezo.webservice.model.object.LastTxnNumber;
import com.albezo.webservice.model.request.AccountRegisterRequest;
import com.albezo.webservice.model.response.LoggedInEmp;
import com.albezo.webservice.util.Util;

import java.io.Serializable;

/**
 * All members are static, so every caller reads and writes the same two preference stores, and no
 * instance of this class holds any state.
 */
public class CommonPreferences implements Serializable {

    private static final long serialVersionUID = -4873031963818379003L;
    /**
     * File name passed to getSharedPreferences for every private-file key below, and the file that
     * clear() wipes.
     */
    private static final String PREFS_NAME = "CommonPreferences";
    /**
     * Each key string below is the name the value is saved under on the device. Changing a
     * string's text makes values already saved under the old name unreachable, and the getter then
     * returns its default.
     */
    private static final String PREF_ACCOUNT_REGISTER_REQUEST = "AccountRegisterRequest";
    private static final String PREF_ACCOUNT_REGISTERED = "AccountRegistered";
    private static final String PREF_LOGGED_IN_EMP = "LoggedInEmp";
    private static final String PREF_EMP_ROLE_ID = "RoleID";
    private static final String PREF_EMP_LOGIN_REMEMBER = "EmpLoginRemember";
    private static final String PREF_NON_TAXABLE = "NonTaxable";
    private static final String PREF_PAY_ANY_WHERE = "PayAnyWhere";
    private static final String PREF_BO_FA = "BoFA";
    private static final String PREF_VALREFEN = "ValreFen";
    private static final String STORE_KDS_IP_ADDRESS = "STORE_KDS_IP_ADDRESS";
    private static final String STORE_KDS_ENABLE = "STORE_KDS_ENABLE";
    private static final String PREF_ALL_ITEMS_ON_QP = "AllItemsOnQP";
    private static final String PREF_SHOW_FEES_ON_ALL_ITEMS_QP ="ShowFeesOnAllItemsQP";
    /**
     * Backing key for isNexegoPaymentProcessor/setNexegoPaymentProcessor. It is a separate key
     * from PREF_NEXEGO_EVO_PROCESSOR, so the two flags are set and read on their own.
     */
    private static final String EVO = "Evo";
    private static final String PREF_NEXEGO_EVO_PROCESSOR = "NexegoEvoProcessor";
    private static final String PREF_PAX_INTEGRATED_PROCESSOR = "PaxIntegratedProcessor";
    private static final String GLOBAL_COMMENTS = "GlobalComments";
    private static final String PREF_PIN_LOGIN = "PinLogin";
    private static final String PREF_ITEMS_GRID_VIEW = "ItemsGridView";
    private static final String PREF_CAYAN_IP_PORT = "CayanIpPort";
    private static final String PREF_CAYAN = "Cayan";
    private static final String PREF_CLOVER = "Clover";
    private static final String PREF_LAST_TXN_NUMBERS = "LastTxnNumbers";
    private static final String SELECTED_COMMENTS = "SelectedComments";
    /**
     * Lower-case snake-case key, unlike the others. It holds the int written by
     * setSelectedQuickPickPosition.
     */
    private static final String PREF_SELECTED_QUICK_PICK = "selected_quick_pick";
    private static final String PREF_VALREFEN_CONNECTION_TYPE = "ValrefenConnectionType";
    private static final String PREF_VALREFEN_BLUETOOTH_ADDRESS = "ValrefenBluetoothAddress";
    private static final String CUSTOM_TRANSACTION_COMMENT = "Custom Transaction Comment";

    /**
     * Returns null when the key was never written, because the getString default is null. Only
     * JSON that Util.isEmpty does not reject is parsed by Gson into a new AccountRegisterRequest,
     * so every call builds a fresh copy.
     */
    public static AccountRegisterRequest getAccountRegistrationObj() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = pref.getString(PREF_ACCOUNT_REGISTER_REQUEST, null);
        // Gson's fromJson throws a JsonSyntaxException on malformed text. It is not caught here,
        // so it reaches the caller.
        if (!Util.isEmpty(json)) return new Gson().fromJson(json, AccountRegisterRequest.class);
        return null;
    }

    /**
     * Replaces the whole stored object with Gson's JSON for the argument. A null argument is
     * written as the text null, which Gson's fromJson turns back into null when read.
     */
    public static void setAccountRegistrationObj(AccountRegisterRequest accountRegistrationObj) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        String json = new Gson().toJson(accountRegistrationObj);
        editor.putString(PREF_ACCOUNT_REGISTER_REQUEST, json);
        // apply() puts the value in memory at once, so a getter called straight after this one
        // already sees it, even before the disk write finishes.
        editor.apply();
    }

    /**
     * Unlike the account and employee getters, this one never returns null for a missing key. It
     * returns a freshly constructed LastTxnNumber instead, so callers can update its fields and
     * save it without a null check.
     */
    public static LastTxnNumber getLastTxnNumberObj() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = pref.getString(PREF_LAST_TXN_NUMBERS, null);
        // Missing or empty JSON gives new LastTxnNumber(). Otherwise Gson builds the object from
        // the saved text, and a change made to one returned instance does not reach the store
        // until setLastTxnNumberObj is called.
        return (Util.isEmpty(json)) ? new LastTxnNumber() : new Gson().fromJson(json, LastTxnNumber.class);
    }

    /**
     * Serialises the whole LastTxnNumber and overwrites the previous JSON. Changes are saved only
     * through this call, not by editing an object returned by the getter.
     */
    public static void setLastTxnNumberObj(LastTxnNumber lastTxnNumber) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        String json = new Gson().toJson(lastTxnNumber);
        editor.putString(PREF_LAST_TXN_NUMBERS, json);
        editor.apply();
    }

    /**
     * False until setAccountRegistered(true) has been called, and false again after clear().
     */
    public static boolean isAccountRegistered() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_ACCOUNT_REGISTERED, false);
    }

    public static void setAccountRegistered(boolean accountRegistered) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences sPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sPrefs.edit();
        editor.putBoolean(PREF_ACCOUNT_REGISTERED, accountRegistered);
        editor.apply();
    }

    /**
     * Same handling as getAccountRegistrationObj: null for a missing or empty value, otherwise a
     * new LoggedInEmp parsed from the saved JSON.
     */
    public static LoggedInEmp getLoggedInEmp() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String json = pref.getString(PREF_LOGGED_IN_EMP, null);
        if (!Util.isEmpty(json)) return new Gson().fromJson(json, LoggedInEmp.class);
        return null;
    }

    /**
     * Writes the full employee object as JSON. Passing null stores the text null, which the getter
     * turns back into a null employee.
     */
    public static void setLoggedInEmp(LoggedInEmp loggedInEmp) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences c_prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = c_prefs.edit();
        String json = new Gson().toJson(loggedInEmp);
        editor.putString(PREF_LOGGED_IN_EMP, json);
        editor.apply();
    }

    /**
     * Role ID is kept under its own int key, apart from the LoggedInEmp JSON, so setLoggedInEmp
     * does not update it.
     */
    public static void setRoleId(int roleID) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putInt(PREF_EMP_ROLE_ID, roleID);
        editor.apply();
    }

    public static int getRoleId() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 3 when no role was ever stored or after clear(). For example, a fresh install
        // with no setRoleId call reads role 3.
        return pref.getInt(PREF_EMP_ROLE_ID, 3);
    }

    /**
     * False by default, so "remember login" is off until setLoginRemember(true) is written.
     */
    public static boolean isLoginRemember() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_EMP_LOGIN_REMEMBER, false);
    }

    public static void setLoginRemember(boolean isRemember) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_EMP_LOGIN_REMEMBER, isRemember);
        editor.apply();
    }

    /**
     * False when unset, so transactions count as taxable until setNonTaxable(true) is written.
     */
    public static boolean isNonTaxable() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_NON_TAXABLE, false);
    }

    public static void setNonTaxable(boolean isNonTaxable) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_NON_TAXABLE, isNonTaxable);
        editor.apply();

    }

    /**
     * Reads the PayAnyWhere flag from the private file, false when unset.
     */
    public static boolean isPayAnyWhere() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_PAY_ANY_WHERE, false);
    }

    public static void setPayAnyWhere(boolean PayAnyWhere) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_PAY_ANY_WHERE, PayAnyWhere);
        editor.apply();
    }

    /**
     * Reads the BoFA flag from the private file, false when unset.
     */
    public static boolean isBoFA() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_BO_FA, false);
    }

    public static void setBoFA(boolean isBoFA) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_BO_FA, isBoFA);
        editor.apply();
    }

    /**
     * Reads the ValreFen flag, false when unset. Its connection type and Bluetooth address are
     * kept under separate keys further down.
     */
    public static boolean isValrefen() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_VALREFEN, false);
    }

    public static void setValrefen(boolean isValrefen) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_VALREFEN, isValrefen);
        editor.apply();
    }

    /**
     * Stores the string exactly as given. No format check is made here.
     */
    public static void setKdsIpAddress(String kdsIpAddress) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(STORE_KDS_IP_ADDRESS, kdsIpAddress);
        editor.apply();
    }

    /**
     * Returns an empty string rather than null when no address has been stored, so callers can
     * test it with isEmpty.
     */
    public static String getKdsIpAddress() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getString(STORE_KDS_IP_ADDRESS, "");
    }

    public static void setKdsEnable(boolean kdsEnable) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(STORE_KDS_ENABLE, kdsEnable);
        editor.apply();
    }

    /**
     * False when unset, so the KDS stays off until setKdsEnable(true) is written.
     */
    public static boolean isKdsEnabled() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(STORE_KDS_ENABLE, false);
    }
    /**
     * Writes to the default preferences under the key text of R.string.key_enable_kitchen_receipt,
     * not to the private file, so clear() leaves this flag as it is.
     */
    public static void setKitchenPrinterEnable(boolean enable) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(context.getString(R.string.key_enable_kitchen_receipt), enable);
        editor.apply();
    }

    /**
     * Reads R.string.key_enable_kitchen_receipt from the default preferences, where
     * setKitchenPrinterEnable writes it.
     */
    public static boolean isKitchenPrinterEnabled() {
        // Both the preferences and the key string come from AppController.getAppContext(), not
        // from AlbeZoApp. False when the key is unset.
        return PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext())
                .getBoolean(AppController.getAppContext().getString(R.string.key_enable_kitchen_receipt), false);
    }

    /**
     * Writes to the default preferences under R.string.key_auto_print_kitchen, so clear() does not
     * reset this flag.
     */
    public static void setAutoKitchenReceiptPrintOnQSR(boolean isEnable) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(context.getString(R.string.key_auto_print_kitchen), isEnable);
        editor.apply();
    }

    /**
     * Reads R.string.key_auto_print_kitchen from the default preferences, where
     * setAutoKitchenReceiptPrintOnQSR writes it.
     */
    public static boolean isKitchenReceiptPrintOnQSREnabled() {
        // Uses AppController's context like isKitchenPrinterEnabled, and returns false when the
        // key is unset.
        return PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext())
                .getBoolean(AppController.getAppContext().getString(R.string.key_auto_print_kitchen), false);
    }
    /**
     * Stored in the private file, so clear() brings it back to its default of true.
     */
    public static void setAllItemsQPEnable (boolean enable){
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_ALL_ITEMS_ON_QP, enable);
        editor.apply();
    }
    public static boolean isAllItemsQPEnabled () {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // One of the few flags whose default is true: all items show on the quick pick until this
        // is explicitly turned off.
        return pref.getBoolean(PREF_ALL_ITEMS_ON_QP,true );
    }

    public static void setShowFeesOnAllItemsQP (boolean enable){
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_SHOW_FEES_ON_ALL_ITEMS_QP, enable);
        editor.apply();
    }

    /**
     * False when unset, so fees stay hidden on the all-items quick pick until enabled.
     */
    public static boolean isShowFeesOnAllItemsQP(){
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_SHOW_FEES_ON_ALL_ITEMS_QP,false );
    }
    /**
     * Reads the key "Evo", false when unset. This flag is not the same as isNexegoEvoProcessor,
     * which reads a different key.
     */
    public static boolean isNexegoPaymentProcessor() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(EVO, false);
    }

    /**
     * Writes the "Evo" key. PREF_NEXEGO_EVO_PROCESSOR is left unchanged.
     */
    public static void setNexegoPaymentProcessor(boolean isEvo) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(EVO, isEvo);
        editor.apply();
    }

    /**
     * Stores a string, not a boolean, under the key text of R.string.key_payment_processor_type in
     * the default preferences. True writes "pax_external_tcp" and false writes "pax_integrated".
     */
    public static void setPaxTCPProcessor(boolean isPaxTCPProcessor) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(context.getString(R.string.key_payment_processor_type), isPaxTCPProcessor ? "pax_external_tcp" : "pax_integrated");
        editor.apply();
    }

    public static boolean isPaxTCPProcessor() {
        // Reads the default preferences under R.string.key_payment_processor_type, where
        // setPaxTCPProcessor writes it and PaxCommSettings reads it, and matches "pax_external_tcp"
        // without regard to case.
        if (Util.validateNull(PreferenceManager.getDefaultSharedPreferences(AppController.getAppContext())
                .getString(AppController.getAppContext().getString(R.string.key_payment_processor_type), "")).equalsIgnoreCase("pax_external_tcp")) {
            // For example, after setPaxTCPProcessor(true) the stored text is "pax_external_tcp",
            // which gives true, and "PAX_EXTERNAL_TCP" would also match.
            return true;
        } else {
            // Any other text lands here, including "pax_integrated" written by
            // setPaxTCPProcessor(false) and the "" default when the key was never set.
            return false;
        }
    }

    /**
     * Writes its own boolean key in the private file. It is separate from both the "Evo" flag and
     * the PAX processor type string.
     */
    public static void setNexegoEvoProcessorType(boolean isNexegoEvoProcessor) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_NEXEGO_EVO_PROCESSOR, isNexegoEvoProcessor);
        editor.apply();
    }
    /**
     * False when unset or after clear().
     */
    public static boolean isNexegoEvoProcessor() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_NEXEGO_EVO_PROCESSOR, false);
    }


    /**
     * Kept in the default preferences under R.string.key_payment_pax_ip, so clear() does not
     * remove it.
     */
    public static void setPaxIpAddress(String ipAddress){
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(context.getString(R.string.key_payment_pax_ip), ipAddress);
        editor.apply();

    }

    /**
     * Returns null, not an empty string, when no PAX IP has been stored, so callers must handle
     * null before using it.
     */
    public static String getPaxIpAddress(){
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(context.getString(R.string.key_payment_pax_ip),null);
    }
    /**
     * Stores the comment text as given. Passing null through the Editor removes the key, and the
     * getter then returns its null default.
     */
    public static void setGlobalComments(String comments){
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(GLOBAL_COMMENTS, comments);
        editor.apply();

    }
    /**
     * Null when no comments have been stored or after clear().
     */
    public static String getGlobalComments() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getString(GLOBAL_COMMENTS, null);
    }

    /**
     * The port is stored as a string, not an int, in the default preferences under
     * R.string.key_payment_pax_port.
     */
    public static void setPaxPortNumber(String portNumber){
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(context.getString(R.string.key_payment_pax_port), portNumber);
        editor.apply();

    }

    /**
     * Returns the string "10009" when no port has been stored. Callers needing a number must parse
     * it themselves.
     */
    public static String getPaxPortNumber(){
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(context.getString(R.string.key_payment_pax_port),"10009");
    }
    /**
     * The stored value defaults to true when unset.
     */
    public static void setPinLogin(boolean isPinLogin) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_PIN_LOGIN, isPinLogin);
        editor.apply();
    }

    public static boolean isPinLogin() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_PIN_LOGIN, true);
    }

    /**
     * Stored in the private file, so clear() brings it back to true.
     */
    public static void setGridView(boolean isGridView) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_ITEMS_GRID_VIEW, isGridView);
        editor.apply();
    }

    /**
     * Defaults to true, so items show in a grid until list view is chosen.
     */
    public static boolean isGridView() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_ITEMS_GRID_VIEW, true);
    }

    /**
     * Reads the value that setGeniusCayanIpAddress writes under PREF_CAYAN_IP_PORT, and returns
     * null when it has never been set.
     */
    public static String getGeniusCayanIpAddress() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return mSettings.getString(PREF_CAYAN_IP_PORT, null);
    }

    /**
     * Stores the connection type string as given, with no check against any fixed set of values.
     */
    public static void setValreFenConnectionType(String connectionType) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(PREF_VALREFEN_CONNECTION_TYPE, connectionType);
        editor.apply();
    }

    /**
     * Returns "USB" when no connection type has been stored or after clear().
     */
    public static String getValreFenConnectionType() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return mSettings.getString(PREF_VALREFEN_CONNECTION_TYPE, "USB");
    }

    public static void setValreFenBluetoothAddress(String bluetoothAddress) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(PREF_VALREFEN_BLUETOOTH_ADDRESS, bluetoothAddress);
        editor.apply();
    }

    /**
     * Returns an empty string, not null, when no Bluetooth address has been stored.
     */
    public static String getValreFenBluetoothAddress() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return mSettings.getString(PREF_VALREFEN_BLUETOOTH_ADDRESS, "");
    }

    /**
     * Writes the key that getGeniusCayanIpAddress reads. The text is stored exactly as passed.
     */
    public static void setGeniusCayanIpAddress(String ipAddress) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putString(PREF_CAYAN_IP_PORT, ipAddress);
        editor.apply();
    }

    /**
     * False when unset. It is independent of the Cayan address key, so an address can be stored
     * while this flag is off.
     */
    public static boolean isCayan() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_CAYAN, false);
    }

    public static void setCayan(boolean cayan) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_CAYAN, cayan);
        editor.apply();
    }

    /**
     * Writes the Clover flag to the private file.
     */
    public static void setClover(boolean isClover) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putBoolean(PREF_CLOVER, isClover);
        editor.apply();
    }

    /**
     * False when unset or after clear().
     */
    public static boolean isClover() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(PREF_CLOVER, false);
    }

    /**
     * Saves the quick-pick index as an int with no range check, so the caller must keep it within
     * its list.
     */
    public static void setSelectedQuickPickPosition(int selectedQuickPickPosition) {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        editor.putInt(PREF_SELECTED_QUICK_PICK, selectedQuickPickPosition);
        editor.apply();
    }
    public static int getSelectedQuickPickPosition() {
        Context context = AlbeZoApp.getAppContext();
        SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Returns 0 when no position has been saved, so the first quick pick is selected by
        // default.
        return pref.getInt(PREF_SELECTED_QUICK_PICK, 0);
    }

    /**
     * Wipes every key in the "CommonPreferences" file: registration, logged-in employee, last
     * transaction numbers and all flags. Each getter then returns its default, for example role 3,
     * grid view true, pin login true and an empty LastTxnNumber. Values in the default preferences
     * file are left as they are. The caller's context is used here instead of AlbeZoApp's.
     */
    public static void clear(Context context) {
        SharedPreferences mSettings = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mSettings.edit();
        // Editor.clear() marks every existing key in this file for removal. apply() then empties
        // the in-memory copy at once and writes the empty file to disk in the background.
        editor.clear();
        editor.apply();
    }
}
