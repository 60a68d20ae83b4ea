/*
 * Keeps login credentials, register and venue identifiers, device connection settings, gift
 * integration values, app metadata and fetch timestamps in one private SharedPreferences file
 * named by PREF_NAME. Each setter opens an editor, writes one or more keys and calls apply, which
 * updates the in-memory map at once and writes to disk in the background, so a getter called right
 * after sees the new value. Every getter reads straight from SharedPreferences on each access; the
 * class caches nothing itself. Several keys are written by more than one method, for example the
 * token by saveToken, saveAuthData and saveAuthToken, so the last write wins. clearAll empties the
 * whole file, after which each getter returns its own default.
 */
package com.albezo.data.local.pref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.data.model.response.UserLoginResponse
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

class LibraryPreferenceManager(application: Application) {
    /**
     * The string value, not the constant's name, is what goes into the file: PREF_APP_VERSION_CODE
     * maps to "PREF_APP_APP_VERSION_CODE" and PREF_LB_OAUTH_USERNAME to "PREF_APP_OAUTH_USERNAME".
     * Changing any value strands data already saved under the old string. The public keys let
     * other code open PREF_NAME and read the same entries directly.
     */
    companion object {
        const val PREF_NAME = "LIBRARY_PREF"
        private const val PREF_LB_TOKEN = "PREF_LB_TOKEN"
        private const val PREF_LB_REGISTRATION_KEY = "PREF_LB_REGISTRATION_KEY"
        private const val PREF_VENUE_ID = "PREF_VENUE_ID"
        private const val PREF_STORE_ID = "PREF_STORE_ID"
        const val PREF_LB_MERCHANT_ID = "PREF_LB_MERCHANT_ID"
        const val PREF_LB_REGISTER_ID = "PREF_LB_REGISTER_ID"
        const val PREF_CLOVER_DEVICE_IP = "PREF_CLOVER_DEVICE_IP"
        private const val PREF_AVAILABLE_PEERS = "PREF_AVAILABLE_PEERS"
        const val PREF_LAST_ITEM_FETCH_TIME = "PREF_LAST_ITEM_FETCH_TIME"
        const val PREF_APP_ENVIRONMENT = "PREF_APP_ENVIRONMENT"
        const val PREF_APP_PUSHY_REGISTRATION_TOKEN = "PREF_APP_PUSHY_REGISTRATION_TOKEN"
        const val PREF_LB_USER_ID = "PREF_LB_USER_ID"
        const val PREF_LB_EMPLOYEE_ID = "PREF_LB_EMPLOYEE_ID"
        const val PREF_LB_ROLE_ID = "PREF_LB_ROLE_ID"
        const val PREF_LB_ENTITLEMENT_STATUS = "PREF_LB_ENTITLEMENT_STATUS"
        const val PREF_FONT_SIZE = "PREF_FONT_SIZE"
        const val PREF_APP_VERSION = "PREF_APP_VERSION"
        const val PREF_APP_NAME = "PREF_APP_NAME"
        /**
         * Unlike its neighbours, commonColor holds a color string rather than a preference key,
         * and no method in this class reads or writes it.
         */
        const val commonColor = "#ff0099cc"
        const val PREF_LAYOUT_TYPE = "PREF_LAYOUT_TYPE"
        const val PREF_APP_VERSION_CODE = "PREF_APP_APP_VERSION_CODE"
        const val PREF_GIFT_INTEGRATION_AUTH = "PREF_GIFT_INTEGRATION_AUTH"
        const val PREF_GIFT_INTEGRATION_PASS = "PREF_GIFT_INTEGRATION_PASS"
        const val PREF_GIFT_CLIENT_ID = "PREF_GIFT_CLIENT_ID"
        const val PREF_GIFT_TERMINAL_ID = "PREF_GIFT_TERMINAL_ID"
        const val PREF_GIFT_LOCATION_ID = "PREF_GIFT_LOCATION_ID"

        const val PREF_CLOVER_PORT = "PREF_CLOVER_PORT"
        const val PREF_CLOVER_DEVICE_ID = "PREF_CLOVER_DEVICE_ID"
        const val PREF_CLOVER_POS_ID = "PREF_CLOVER_POS_ID"
        const val PREF_CLOVER_BEARER_TOKEN = "PREF_CLOVER_BEARER_TOKEN"
        const val PREF_APP_AVAILABLE_PERMISSIONS = "PREF_APP_AVAILABLE_PERMISSIONS"
        const val PREF_LB_USER_NAME: String = "PREF_LB_USER_NAME"
        const val PREF_LB_REGISTER_NAME: String = "PREF_LB_REGISTER_NAME"
        const val PREF_LB_PASSWORD: String = "PREF_LB_PASSWORD"
        private const val PREF_LB_DOMAIN_KEY = "PREF_LB_DOMAIN_KEY"
        const val PREF_LB_OAUTH_USERNAME: String = "PREF_APP_OAUTH_USERNAME"

        const val PREF_GIVEX_PRIMARY_HOST = "PREF_GIVEX_PRIMARY_HOST"
        const val PREF_GIVEX_SECONDARY_HOST = "PREF_GIVEX_SECONDARY_HOST"
        const val PREF_CLUTCH_PRIMARY_HOST = "PREF_CLUTCH_PRIMARY_HOST"
        const val PREF_SOURCE_ONLINE_ORDER_COLOR = "PREF_SOURCE_ONLINE_ORDER_COLOR"
        const val PREF_SOURCE_DRIVE_THROUGH_COLOR = "PREF_SOURCE_DRIVE_THROUGH_COLOR"
        const val PREF_SOURCE_INSTORE_COLOR = "PREF_SOURCE_INSTORE_COLOR"
        const val PREF_SOURCE_PICKUP_COLOR = "PREF_SOURCE_PICKUP_COLOR"
        const val PREF_PRIMARY_WARNING_TIME = "PREF_PRIMARY_WARNING_TIME"
        const val PREF_SECONDARY_WARNING_TIME = "PREF_SECONDARY_WARNING_TIME"

    }

    /**
     * Android returns the same SharedPreferences instance for the same name within a process, so
     * several managers built from the same Application share one view of the data.
     */
    private var sharedPreferences: SharedPreferences =
        application.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)


    /**
     * Null until the token is stored by saveToken, saveAuthData or saveAuthToken, and null again
     * after clearAll.
     */
    val token: String? get() {
        return sharedPreferences.getString(PREF_LB_TOKEN, null)
    }

    /**
     * In SharedPreferences, putString with a null value works like remove, so saveToken(null)
     * deletes the stored token.
     */
    fun saveToken(token: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_TOKEN, token)
        editor.apply()
    }
    /**
     * The setter follows the same rule as saveToken: assigning null removes the key, and the
     * getter then returns null.
     */
    var pushyToken: String? get() {
        return sharedPreferences.getString(PREF_APP_PUSHY_REGISTRATION_TOKEN, null)
    }
        set(token) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_APP_PUSHY_REGISTRATION_TOKEN, token)
        editor.apply()
    }

    val registrationKey: String? get() {
        return sharedPreferences.getString(PREF_LB_REGISTRATION_KEY, null)
    }

    fun saveRegistrationKey(registrationKey: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_REGISTRATION_KEY, registrationKey)
        editor.apply()
    }

    /**
     * Writes the same key that saveAuthData fills, so a later saveAuthData call overwrites this
     * value.
     */
    fun saveMerchantId(merchantId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_MERCHANT_ID, merchantId)
        editor.apply()
    }
    val merchantId: String? get() {
        return sharedPreferences.getString(PREF_LB_MERCHANT_ID, null)
    }
    fun saveRegisterId(registerId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_REGISTER_ID, registerId)
        editor.apply()
    }

    val registerId: String? get() {
        return sharedPreferences.getString(PREF_LB_REGISTER_ID, null)
    }


    /**
     * saveUserPassword, savePassword and saveAuthData all write PREF_LB_PASSWORD, so userPassword
     * returns whichever of them ran last.
     */
    fun saveUserPassword(password: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_PASSWORD, password)
        editor.apply()
    }

    val userPassword: String? get() {
        return sharedPreferences.getString(PREF_LB_PASSWORD, null)
    }

    fun saveUserName(userName: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_USER_NAME, userName)
        editor.apply()
    } val userName: String? get() {
        return sharedPreferences.getString(PREF_LB_USER_NAME, null)
    }

    fun saveRegisterName(registerName: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_REGISTER_NAME, registerName)
        editor.apply()
    }

    val registerName: String? get() {
        return sharedPreferences.getString(PREF_LB_REGISTER_NAME, null)
    }

    fun saveDomain(domain: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_DOMAIN_KEY, domain)
        editor.apply()
    }

    /**
     * Unlike the other identifier getters, this one defaults to an empty string, so a domain that
     * was never saved reads as "" rather than null.
     */
    fun getDomain(): String? {
        return sharedPreferences.getString(PREF_LB_DOMAIN_KEY, "")
    }

    fun savePassword(password: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_PASSWORD, password)
        editor.apply()
    }

    /**
     * Removes every key, not just the login ones. Afterwards environment reads "LIVE",
     * givexPrimaryHost and clutchHost read their built-in defaults, and isEntitlementEnabled reads
     * false.
     */
    fun clearAll() {
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * The size is stored as a string under PREF_FONT_SIZE, and this class has no getter for it.
     */
    fun saveFontSize(size: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_FONT_SIZE, size)
        editor.apply()
    }

    /**
     * Calling toString on a nullable value gives the text "null", so a null user or a null field
     * stores the string "null" rather than removing the key. userId and employeeId then return
     * "null", not Kotlin null. A userID of 42 is stored as "42".
     */
    fun saveUserResponse(user: UserLoginResponse?) {
        sharedPreferences.edit().apply {
            putString(PREF_LB_USER_ID, user?.userID.toString())
            putString(PREF_LB_EMPLOYEE_ID, user?.employeeID.toString())
            putString(PREF_LB_ROLE_ID, user?.roleID.toString())
            apply()
        }
    }

    /**
     * Sets the value read by the environment property, which otherwise defaults to "LIVE".
     */
    fun setBuildEnvironment(environment: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_APP_ENVIRONMENT, environment)
        editor.apply()
        editor.apply()
    }

    fun setOauthUsername(username: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_OAUTH_USERNAME, username)
        editor.apply()
        editor.apply()
    }

    /**
     * All twelve values go into one editor and one apply, so readers see either the old set or the
     * whole new one. A null registrationKey removes that key. environment defaults to "LIVE".
     * Store ID, employee ID and the gift keys are left as they were.
     */
    fun saveAuthData(token: String,
                     registrationKey: String?,
                     domain: String, password: String, registerId: String,
                     merchantId: String, venueId: String,
                     userName: String, roleId: String, userId: String,
                     oAuthUsername: String, environment: String = "LIVE") {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_TOKEN, token)
        editor.putString(PREF_LB_REGISTRATION_KEY, registrationKey)
        editor.putString(PREF_LB_DOMAIN_KEY, domain)
        editor.putString(PREF_LB_PASSWORD, password)
        editor.putString(PREF_LB_REGISTER_ID, registerId)
        editor.putString(PREF_LB_MERCHANT_ID, merchantId)
        editor.putString(PREF_VENUE_ID, venueId)
        editor.putString(PREF_LB_USER_NAME, userName)
        editor.putString(PREF_LB_ROLE_ID, roleId)
        editor.putString(PREF_LB_USER_ID, userId)
        editor.putString(PREF_LB_OAUTH_USERNAME, oAuthUsername)
        editor.putString(PREF_APP_ENVIRONMENT, environment)
        editor.apply()
    }

    /**
     * Updates only the token and the environment and leaves the other saved identity values in
     * place.
     */
    fun saveAuthToken(token: String, environment: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_TOKEN, token)
        editor.putString(PREF_APP_ENVIRONMENT, environment)
        editor.apply()
    }

    /**
     * Can return the text "null" when it was stored by saveUserResponse with a missing user or
     * field.
     */
    val userId: String? get() = sharedPreferences.getString(PREF_LB_USER_ID, null)
    fun saveUserId(userId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_USER_ID, userId)
        editor.apply()
    }

    fun saveStoreId(storeId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_STORE_ID, storeId)
        editor.apply()
    }

    /**
     * saveVenueId and setVenueId write the same key; only setVenueId accepts null, which removes
     * the venue ID.
     */
    fun saveVenueId(venueId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_VENUE_ID, venueId)
        editor.apply()
    }

    fun setVenueId(venueId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_VENUE_ID, venueId)
        editor.apply()
        editor.apply()
    }

    /**
     * setStoreId shares its key with saveStoreId, and a null argument removes the stored store ID.
     */
    fun setStoreId(storeId: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_STORE_ID, storeId)
        editor.apply()
        editor.apply()
    }

    val venueId: String? get() = sharedPreferences.getString(PREF_VENUE_ID, null)

    val storeId: String? get() = sharedPreferences.getString(PREF_STORE_ID, null)

    /**
     * The legacy timestamp is a Long under PREF_LAST_ITEM_FETCH_TIME and reads as 0 when it was
     * never set.
     */
    @Deprecated("Use getLastFetchTime(key:FetchTimeType):Long")
    fun getLastItemFetchTime(): Long = sharedPreferences.getLong(PREF_LAST_ITEM_FETCH_TIME, 0L)

    /**
     * The "LIVE" default here matches the default environment argument of saveAuthData.
     */
    val environment: String? get() {
        return sharedPreferences.getString(PREF_APP_ENVIRONMENT, "LIVE")
    }

    /**
     * The default "" means the result is empty rather than null when no OAuth username was saved.
     */
    fun getOAuthUsername(): String {
        return sharedPreferences.getString(PREF_LB_OAUTH_USERNAME, "").toString()
    }

    /**
     * Stored and returned as a single string; this class does not parse it, and it reads as ""
     * when absent.
     */
    var availablePeers: String get() {
        return sharedPreferences.getString(PREF_AVAILABLE_PEERS, "").toString()
    }
        set(peers) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_AVAILABLE_PEERS, peers)
        editor.apply()
        editor.apply()
    }


    @Deprecated("Use setLastFetchTime(key:FetchTimeType,epochTime:Long)")
    fun setLastItemFetchTime(fetchTime: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(PREF_LAST_ITEM_FETCH_TIME, fetchTime)
        editor.apply()
        editor.apply()
    }

    /**
     * The key is chosen by the caller and the result is "" when nothing was saved under it.
     * Passing PREF_LAST_ITEM_FETCH_TIME would make getString throw ClassCastException, because
     * that key holds a Long.
     */
    fun getLastFetchTime(key: String): String? {
        return sharedPreferences.getString(key, "")
    }

    fun setLastFetchTime(key: String, dateTime: OffsetDateTime) {
        val editor = sharedPreferences.edit()
        // The pattern keeps whole seconds and drops fractions; the five-letter offset pattern
        // writes an offset of five hours thirty as "+05:30" and a zero offset as "Z".
        editor.putString(key, dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZZZZ")))
        editor.apply()
        editor.apply()
    }

    /**
     * Defaults to false when saveEntitlementEnabled has never been called or after clearAll.
     */
    fun isEntitlementEnabled(): Boolean {
        return sharedPreferences.getBoolean(PREF_LB_ENTITLEMENT_STATUS, false)
    }

    fun saveEntitlementEnabled(status: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(PREF_LB_ENTITLEMENT_STATUS, status)
        editor.apply()
    }

    /**
     * Writes all five gift values in one editor, so they change together; the getters below return
     * null for any that are absent.
     */
    fun saveFactor4GiftData(integrationAuth: String,
                            integrationPass: String,
                            clientId: String,
                            terminalId: String,
                            locationId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_GIFT_INTEGRATION_AUTH, integrationAuth)
        editor.putString(PREF_GIFT_INTEGRATION_PASS, integrationPass)
        editor.putString(PREF_GIFT_CLIENT_ID, clientId)
        editor.putString(PREF_GIFT_TERMINAL_ID, terminalId)
        editor.putString(PREF_GIFT_LOCATION_ID, locationId)
        editor.apply()
        editor.apply()
    }

    val giftIntegrationAuth: String? get() =
        sharedPreferences.getString(PREF_GIFT_INTEGRATION_AUTH, null)

    val giftIntegrationPass: String? get() =
        sharedPreferences.getString(PREF_GIFT_INTEGRATION_PASS, null)

    val giftClientId: String? get() =
        sharedPreferences.getString(PREF_GIFT_CLIENT_ID, null)

    val giftTerminalId: String? get() =
        sharedPreferences.getString(PREF_GIFT_TERMINAL_ID, null)

    val giftLocationId: String? get() =
        sharedPreferences.getString(PREF_GIFT_LOCATION_ID, null)

    /**
     * The IP or host and the port are kept as separate strings, and this class checks neither
     * value; each getter returns null until its setter has run.
     */
    fun setCloverIpOrHost(ip: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_CLOVER_DEVICE_IP, ip)
        editor.apply()
        editor.apply()
    }
    val cloverIpOrHost: String? get() = sharedPreferences.getString(PREF_CLOVER_DEVICE_IP, null)

    fun setCloverPort(port: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_CLOVER_PORT, port)
        editor.apply()
        editor.apply()
    }
    val cloverPort: String? get() = sharedPreferences.getString(PREF_CLOVER_PORT, null)

    fun setCloverDeviceId(deviceId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_CLOVER_DEVICE_ID, deviceId)
        editor.apply()
        editor.apply()
    }
    val cloverDeviceId: String? get() = sharedPreferences.getString(PREF_CLOVER_DEVICE_ID, null)

    fun setCloverPosId(posId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_CLOVER_POS_ID, posId)
        editor.apply()
        editor.apply()
    }
    val cloverPosId: String? get() = sharedPreferences.getString(PREF_CLOVER_POS_ID, null)

    fun setCloverBearerToken(bearer: String) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_CLOVER_BEARER_TOKEN, bearer)
        editor.apply()
        editor.apply()
    }
    val cloverBearerToken: String? get() = sharedPreferences.getString(PREF_CLOVER_BEARER_TOKEN, null)


    /**
     * appVersion, appVersionCode and appName read as "" when absent; calling toString on the
     * result of getString gives a non-null String.
     */
    var appVersion: String get() {
        return sharedPreferences.getString(PREF_APP_VERSION, "").toString()
    }
        set(appVersion) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_APP_VERSION, appVersion)
        editor.apply()
        editor.apply()
    }


    var appVersionCode: String get() {
        return sharedPreferences.getString(PREF_APP_VERSION_CODE, "").toString()
    }
        set(appVersionCode) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_APP_VERSION_CODE, appVersionCode)
        editor.apply()
        editor.apply()
    }


    var appName: String get() {
        return sharedPreferences.getString(PREF_APP_NAME, "").toString()
    }
        set(appName) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_APP_NAME, appName)
        editor.apply()
        editor.apply()
    }

    /**
     * A null list is ignored, so the previous value stays stored. An empty list is stored as the
     * JSON "[]".
     */
    fun setAppAvailablePermission(availablePermission: List<String>?) {
        if (availablePermission != null) {
            val editor = sharedPreferences.edit()
            editor.putString(
                PREF_APP_AVAILABLE_PERMISSIONS,
                Gson().toJson(availablePermission)
            )
            editor.apply()
            editor.apply()
        }
    }

    /**
     * Returns an empty list when the key is absent; otherwise Gson parses the stored JSON with a
     * TypeToken so the result is a List<String>, and "[]" gives an empty list.
     */
    fun getAppAvailablePermission(): List<String> {
        val permissionsJson = sharedPreferences.getString(PREF_APP_AVAILABLE_PERMISSIONS, null)
            ?: return emptyList()
        val type = object : TypeToken<List<String>>() {}.type
        val permissions: List<String> = Gson().fromJson(permissionsJson, type)
        return permissions
    }
    /**
     * The Int is stored as text, so 17 is saved as "17". The employeeId getter returns "" when
     * nothing is stored.
     */
    fun setEmployeeId(empId: Int) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_LB_EMPLOYEE_ID, empId.toString())
        editor.apply()
        editor.apply()
    }

    val employeeId: String get() {
        return sharedPreferences.getString(PREF_LB_EMPLOYEE_ID, "").toString()
    }

    /**
     * A null argument removes the matching host key, so givexPrimaryHost falls back to its
     * built-in default and givexSecondaryHost returns null.
     */
    fun setGivexHost(primary: String?, secondary: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_GIVEX_PRIMARY_HOST, primary)
        editor.putString(PREF_GIVEX_SECONDARY_HOST, secondary)
        editor.apply()
        editor.apply()
    }
    fun setClutchHost(primary: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(PREF_CLUTCH_PRIMARY_HOST, primary)
        editor.apply()
        editor.apply()
    }
    /**
     * The primary hosts fall back to built-in host strings when nothing is stored, including after
     * clearAll or a null setter argument. The secondary host has no fallback.
     */
    val givexPrimaryHost: String? get() = sharedPreferences.getString(PREF_GIVEX_PRIMARY_HOST, "https://dc-us2.givex.com:50104")
    val givexSecondaryHost: String? get() = sharedPreferences.getString(PREF_GIVEX_SECONDARY_HOST, null)
    val clutchHost: String? get() = sharedPreferences.getString(PREF_CLUTCH_PRIMARY_HOST, "https://api.clutch.com/merchant/")


}
