/*
 * Builds the full URL of every call. Each method picks a service key from HostKeys and adds the
 * call's path from EndURLConstants with its parameters. It passes both to url, which joins them
 * behind the cached base URL of that key. Text parameters go through encode, numbers and booleans
 * are appended as Java prints them, and String.format fills the %s templates. The class also gives
 * the OAuth client id, the Basic credentials and the access token that the calls send. Nothing is
 * cached here beyond EndURLConstants' base URLs, so every call builds a new string.
 */
package com.albezo.webservice;

import android.util.Base64;

import com.albezo.webservice.model.request.AccountRegisterRequest;
import com.albezo.webservice.model.request.FeedbkTokenRequest;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The URL of each call of the Volley client: the base URL of the call's service key (see
 * EndURLConstants) and the call's path.
 */
public abstract class RcApiUrls extends EndURLConstants {

    private static final String API_VERSION = "2";

    protected static String getApiVersion() {
        return API_VERSION;
    }

    /** The OAuth client id of this app. */
    public static String getAppClientId() {
        // The same value is the user half of the Basic credentials below.
        return OAUTH_USERNAME;
    }

    /** The Basic credentials of this app's OAuth client. */
    protected static String getOAuthCredentials() {
        // For example, client id app and secret pw give app:pw, which as UTF-8 bytes in Base64
        // become YXBwOnB3. NO_WRAP keeps the result on one line, so it fits in a header value.
        String credentials = OAUTH_USERNAME + ":" + OAUTH_PASSWORD;
        return Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The mail service's key: the register's own access token, as for the other calls. */
    protected static String getSendGridApiKey() {
        return oauthAccessToken();
    }

    private static String oauthAccessToken() {
        // Gives an empty string while RcWebServices holds no token, so callers never get null. The
        // field is read afresh on each call, so a new token shows at once.
        return RcWebServices.oauthAccessToken == null ? "" : RcWebServices.oauthAccessToken;
    }

    private static String encode(Object value) {
        // URLEncoder's form encoding with UTF-8: for example, a b/c becomes a+b%2Fc.
        // String.valueOf turns a null into the text null, so callers must not pass null.
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    /** The base URL of the service key (a v1 key's ends in the mPOS services' folder) and the path. */
    private static String url(String hostKey, String path) {
        // Plain concatenation with no slash added or removed, so the base URL and the path must
        // supply exactly one slash between them; v2 paths bring their own leading slash.
        return getUrlInstance(hostKey) + path;
    }

    // ---- registration, sign-in, environment ----

    protected String getRegistrationUrl(AccountRegisterRequest request) {
        // Company code, user name and password are each encoded as one segment, while the register
        // id is appended as it prints. Company c, register 5, user u and password p give the path
        // registerAccount/c/5/u/p.
        return url(HostKeys.V1_MANAGEMENT, REGISTER_ACCOUNT + encode(request.getCompanyCode()) + "/" + request.getRegisterId()
                + "/" + encode(request.getUserName()) + "/" + encode(request.getPassword()));
    }

    protected String getOauthTokenUrl() {
        return url(HostKeys.V2_MANAGEMENT, OAUTH_TOKEN);
    }

    protected String getEnvironmentMetaUrl(String registerId) {
        // The register id goes into the template as given, without encode.
        return url(HostKeys.V2_MANAGEMENT, String.format(ENVIRONMENT_META, registerId));
    }

    protected String getRegisterMeta(String registerId) {
        return url(HostKeys.V2_MANAGEMENT, String.format(REGISTER_META, registerId));
    }

    protected String getPermissionsUrl() {
        return url(HostKeys.V2_MANAGEMENT, PERMISSIONS);
    }

    protected String getEmployeeLoginUrl(String userName, String password) {
        // Both credentials go in as encoded path segments, user name first, so a slash inside
        // either becomes %2F and cannot split the path.
        return url(HostKeys.V1_MANAGEMENT, EMPLOYEE_LOGIN + encode(userName) + "/" + encode(password));
    }

    protected String getEmployeePinLoginUrl(String pin) {
        return url(HostKeys.V1_MANAGEMENT, EMPLOYEE_PIN_LOGIN + encode(pin));
    }

    protected String getLoggedInnEmployeesUrl() {
        return url(HostKeys.V1_MANAGEMENT, LOGGED_IN_EMPLOYEES);
    }

    protected String getAddSalesPersonUrl() {
        return url(HostKeys.V1_MANAGEMENT, ADD_SALES_PERSON);
    }

    protected String getClockInOutUrl(boolean isClockIn) {
        // One method serves both calls: true picks clockIn and false picks clockOut, on the same
        // v1 management host.
        return url(HostKeys.V1_MANAGEMENT, isClockIn ? CLOCK_IN : CLOCK_OUT);
    }

    protected String getAttendanceReportUrl() {
        return url(HostKeys.V2_MANAGEMENT, ATTENDANCE);
    }

    protected String getAddEmployeeUrl() {
        return url(HostKeys.V1_MANAGEMENT, ADD_EMPLOYEE);
    }

    protected String getUpdateEmployeeUrl() {
        return url(HostKeys.V1_MANAGEMENT, UPDATE_EMPLOYEE);
    }

    protected String getCompanyDetailsUrl() {
        return url(HostKeys.V1_MANAGEMENT, COMPANY_DETAILS);
    }

    protected String getMerchantCreateUrl() {
        return url(HostKeys.V1_MANAGEMENT, MERCHANT_CREATE);
    }

    protected String getMerchantArtifactUrl() {
        return url(HostKeys.V1_MANAGEMENT, MERCHANT_ARTIFACT);
    }

    protected String getLocationUrl(String locationType, String locationId) {
        // Type first, then id, each encoded, giving getLocationList/type/id.
        return url(HostKeys.V1_MANAGEMENT, LOCATION + encode(locationType) + "/" + encode(locationId));
    }

    protected String getUpdateLocationUrl(String locationType) {
        return url(HostKeys.V1_MANAGEMENT, UPDATE_LOCATION + encode(locationType));
    }

    protected String getFileUploadUrl() {
        return url(HostKeys.V2_MANAGEMENT, FILE_UPLOAD);
    }

    // ---- sync and configuration ----

    protected String getDataSyncUrl(long registerId, boolean isDataSync2) {
        // The flag only swaps the path, getDataSync2/ for getDataSync/. Register 12 with the flag
        // set gives getDataSync2/12 on the v1 catalog host.
        return url(HostKeys.V1_CATALOG, (isDataSync2 ? DATA_SYNC_2 : DATA_SYNC) + registerId);
    }

    protected String getUpdatesUrl(long registerId, long lastFetchTime, boolean isGetUpdatesApi2) {
        // The last fetch time goes in as its long digits after the register id: register 12, time
        // 1000 and the second API give getUpdates2/12/1000.
        return url(HostKeys.V1_CATALOG, (isGetUpdatesApi2 ? GET_UPDATES_2 : GET_UPDATES) + registerId + "/" + lastFetchTime);
    }

    protected String getFetchPosConfigurationsUrl(long registerId) {
        return url(HostKeys.V1_MANAGEMENT, POS_CONFIGURATIONS + registerId);
    }

    protected String getPostPosConfigurationUrl() {
        return url(HostKeys.V1_MANAGEMENT, POST_POS_CONFIGURATION);
    }

    protected String getUpdateTaxUrl() {
        return url(HostKeys.V1_CATALOG, UPDATE_TAX);
    }

    protected String getPaymentModesUrl() {
        return url(HostKeys.V2_PAYMENTS, PAYMENT_MODES);
    }

    protected String getPaymentProcessorsSetupUrl() {
        return url(HostKeys.V2_PAYMENTS, PAYMENT_PROCESSORS_SETUP);
    }

    // ---- catalog ----

    protected String getItemsUrl() {
        return url(HostKeys.V2_CATALOG, ITEMS);
    }

    protected String getItemSearchUrl() {
        return url(HostKeys.V1_CATALOG, ITEM_SEARCH);
    }

    protected String getMasterItemSearchUrl(String itemId) {
        return url(HostKeys.V1_CATALOG, MASTER_ITEM_SEARCH + encode(itemId));
    }

    protected String getAddAttributesUrl() {
        return url(HostKeys.V1_CATALOG, ADD_ATTRIBUTES);
    }

    protected String getProductAddUpdateUrl() {
        return url(HostKeys.V1_CATALOG, PRODUCT_ADD_UPDATE);
    }

    protected String getModifiersUrl() {
        return url(HostKeys.V2_CATALOG, MODIFIERS);
    }

    protected String getModifiersUrl(String itemId) {
        // The item id is encoded before String.format places it, so an id containing a slash stays
        // one segment.
        return url(HostKeys.V2_CATALOG, String.format(ITEM_MODIFIERS, encode(itemId)));
    }

    protected String getModifierUrl(String itemId, long modifierId) {
        // Built on getModifiersUrl, so the host and the encoded item id stay the same; the
        // modifier id follows as a plain number.
        return getModifiersUrl(itemId) + "/" + modifierId;
    }

    protected String getModifierOptionUrl(String itemId, long modifierId, long optionId) {
        // Each level extends the one above it. Item A1, modifier 7 and option 3 give the base URL
        // followed by /console/catalog/items/A1/modifiers/7/options/3.
        return getModifierUrl(itemId, modifierId) + "/options/" + optionId;
    }

    protected String getModifierItemMappingUrl() {
        return url(HostKeys.V2_CATALOG, MODIFIER_ITEM_MAPPING);
    }

    protected String getModifierItemUnMappingUrl() {
        return url(HostKeys.V2_CATALOG, MODIFIER_ITEM_UNMAPPING);
    }

    protected String getCTOCustomizationUrl(boolean getDetails) {
        // True adds ?expand=items to the categories path; false asks for the bare path.
        return url(HostKeys.V2_CATALOG, CTO_CATEGORIES + (getDetails ? "?expand=items" : ""));
    }

    protected String getLayoutUrl() {
        return url(HostKeys.V2_CATALOG, LAYOUTS);
    }

    protected String getTableUrl() {
        return url(HostKeys.V2_CATALOG, TABLES);
    }

    protected String getTableGroupsUrl() {
        return url(HostKeys.V2_CATALOG, TABLE_GROUPS);
    }

    protected String getQuickPickMenuCollectionApi() {
        // Same path as getQuickPickMenuApi, with pages and details expanded in one answer.
        return url(HostKeys.V2_CATALOG, QUICK_PICKS + "?expand=pages,details");
    }

    protected String getQuickPickMenuApi() {
        return url(HostKeys.V2_CATALOG, QUICK_PICKS);
    }

    protected String getQuickPickPageApi(Integer quickPickMenuId) {
        // The menu id is appended as the Integer prints: 4 gives
        // /console/catalog/quickpicks/4/pages.
        return url(HostKeys.V2_CATALOG, QUICK_PICKS + "/" + quickPickMenuId + "/pages");
    }

    protected String getMutateQuickPickPage(String quickPickPageId) {
        return url(HostKeys.V2_CATALOG, QUICK_PICK_PAGES + "/" + encode(quickPickPageId));
    }

    protected String getQuickPickPageDetailsApi(Integer quickPickPageId) {
        return url(HostKeys.V2_CATALOG, String.format(QUICK_PICK_PAGE_DETAILS, quickPickPageId));
    }

    protected String getModifyQuickPickPageDetailsApi(Integer quickPickPageId) {
        // Returns the same URL as getQuickPickPageDetailsApi, as does the delete variant below, so
        // the three differ only in name.
        return getQuickPickPageDetailsApi(quickPickPageId);
    }

    protected String getQuickPickPageDetailsDeleteApi(Integer quickPickPageId) {
        return getQuickPickPageDetailsApi(quickPickPageId);
    }

    // ---- customers, loyalty, feedback ----

    protected String getCustomerSearchUrl() {
        return url(HostKeys.V1_CRM, CUSTOMER_SEARCH);
    }

    protected String getCustomerAddUrl() {
        return url(HostKeys.V1_CRM, CUSTOMER_ADD);
    }

    protected String getCustomerUpdateUrl() {
        return url(HostKeys.V1_CRM, CUSTOMER_UPDATE);
    }

    protected String getPaginatedCustomersUrl() {
        // The only v2 customer call here; search, add and update still use V1_CRM.
        return url(HostKeys.V2_CRM, CUSTOMERS);
    }

    protected String getStoreCreditAuthorizeUrl() {
        return url(HostKeys.V1_CRM, STORE_CREDIT_AUTHORIZE);
    }

    protected String getLoyaltyProgramUrl() {
        return url(HostKeys.V2_CRM, LOYALTY_PROGRAMS);
    }

    protected String getEnrollCustomerToLoyaltyProgram() {
        return url(HostKeys.V2_CRM, LOYALTY_ENROLL);
    }

    protected String getFeedbackQuestionsUrl() {
        return url(HostKeys.V2_CRM, FEEDBACK_QUESTIONS);
    }

    protected String getFeedbackTokenUrl(FeedbkTokenRequest request) {
        // Each query value is encoded on its own, so a value with a space or an ampersand cannot
        // spill into another parameter. The order is customerNumber, email, transactionNumber.
        return url(HostKeys.V2_CRM, FEEDBACK_TOKEN + "?customerNumber=" + encode(request.getCustomerNumber())
                + "&email=" + encode(request.getEmailID()) + "&transactionNumber=" + encode(request.getTxnNumber()));
    }

    protected String getSendFeedbackUrl() {
        return url(HostKeys.V2_CRM, FEEDBACK_SEND);
    }

    protected String getEmailReceiptUrl() {
        return url(HostKeys.V1_CRM, EMAIL_RECEIPT);
    }

    protected String getTextReceiptUrl() {
        return url(HostKeys.V2_MESSAGING, TEXT_RECEIPT);
    }

    protected String getSendGridMailUrl() {
        return url(HostKeys.V2_MESSAGING, MAIL_SEND);
    }

    // ---- transactions and payments ----

    protected String getPosTransactionUrl() {
        // Transaction calls use V1_TRANSACTIONS, while the tip, EBT and gift calls further down
        // use V1_PAYMENTS. The host key alone decides which base URL a call gets.
        return url(HostKeys.V1_TRANSACTIONS, POS_TRANSACTION);
    }

    protected String getPackageItemPosTransUrl() {
        return url(HostKeys.V1_TRANSACTIONS, PACKAGE_ITEM_POS_TRANSACTION);
    }

    protected String getSyncPosTransactionsUrl() {
        return url(HostKeys.V1_TRANSACTIONS, SYNC_POS_TRANSACTIONS);
    }

    protected String getTransactionSalesUrl(String transactionNumber) {
        return url(HostKeys.V1_TRANSACTIONS, TRANSACTION_SALES + encode(transactionNumber));
    }

    protected String getManageBankUrl() {
        return url(HostKeys.V1_TRANSACTIONS, MANAGE_BANK);
    }

    protected String getSignatureUrl() {
        return url(HostKeys.V1_TRANSACTIONS, SIGNATURE);
    }

    protected String getOrdersUrl() {
        return url(HostKeys.V2_TRANSACTIONS, ORDERS);
    }

    protected String getInvoiceUrl() {
        return url(HostKeys.V2_TRANSACTIONS, INVOICES);
    }

    protected String getInvoicePaymentsBulkUrl() {
        return url(HostKeys.V2_TRANSACTIONS, INVOICE_PAYMENTS_BULK);
    }

    protected String getPosPaymentsUrl() {
        return url(HostKeys.V2_TRANSACTIONS, POS_PAYMENTS);
    }

    protected String getAddTipAmountUrl() {
        return url(HostKeys.V1_PAYMENTS, ADD_TIP_AMOUNT);
    }

    protected String getEbtAuthorizeUrl() {
        return url(HostKeys.V1_PAYMENTS, EBT_AUTHORIZE);
    }

    protected String getGiftStsUrl() {
        return url(HostKeys.V1_PAYMENTS, GIFT_STS);
    }

    protected String getLavaGetMemberUrl(String memberId) {
        // The member id is encoded into the last segment, as in the SkiData and VenueNext member
        // URLs below.
        return url(HostKeys.V2_INTEGRATIONS, LAVA_MEMBERS + encode(memberId));
    }

    protected String getLavaTransactionUrl() {
        return url(HostKeys.V2_INTEGRATIONS, LAVA_TRANSACTIONS);
    }

    protected String getSkiDataGetMember(String skiDataId) {
        return url(HostKeys.V2_INTEGRATIONS, SKI_DATA_MEMBERS + encode(skiDataId));
    }

    protected String getSkiDataTransaction() {
        return url(HostKeys.V2_INTEGRATIONS, SKI_DATA_TRANSACTIONS);
    }

    protected String getVenueNextGetMember(String memberId) {
        return url(HostKeys.V2_INTEGRATIONS, VENUE_NEXT_MEMBERS + encode(memberId));
    }

    protected String getVenueNextTransaction() {
        return url(HostKeys.V2_INTEGRATIONS, VENUE_NEXT_TRANSACTIONS);
    }

    // ---- inventory ----

    protected String getInitiateReceivingUrl() {
        return url(HostKeys.V1_INVENTORY, INITIATE_RECEIVING);
    }

    protected String getInitiateAdjustmentUrl() {
        return url(HostKeys.V1_INVENTORY, INITIATE_ADJUSTMENT);
    }

    protected String getInitiateTransferUrl() {
        return url(HostKeys.V1_INVENTORY, INITIATE_TRANSFER);
    }

    protected String getCommitAdjustmentUrl() {
        return url(HostKeys.V1_INVENTORY, COMMIT_ADJUSTMENT);
    }

    protected String getQohURLSingleItem(String registerId, String itemId, boolean singleItem) {
        // The ids are encoded, but singleItem is printed as true or false. Register 5, item 9 and
        // true give qoh?registerID=5&itemID=9&singleItem=true.
        return url(HostKeys.V2_INVENTORY, QOH + "?registerID=" + encode(registerId) + "&itemID=" + encode(itemId)
                + "&singleItem=" + singleItem);
    }
}
