/*
 * Holds the relative paths of the client's calls and a cache of base URLs keyed by service key.
 * RcApiUrls, which extends this class, joins a cached base URL to one of these paths.
 * getUrlInstance fills the cache from getEnvHostUrl the first time a key is used, and
 * initializeUrlInstances empties it. Both methods lock the class, so a lookup never sees the map
 * half cleared. A change of host shows in new URLs only after initializeUrlInstances has run.
 */
package com.albezo.webservice;

import java.util.HashMap;

/**
 * The paths of the Volley client's calls and the base URL of each service key, taken from the
 * host cache of EnvironmentSetup. The base URLs are kept once built; initializeUrlInstances drops
 * them after the host cache changes, so the next call builds them again from the new hosts.
 */
public class EndURLConstants extends EnvironmentSetup {

    /**
     * Private and touched only by the two synchronized methods below, so a plain HashMap is
     * enough; each key maps to the base URL built for it, or to null if getEnvHostUrl returned
     * null.
     */
    private static final HashMap<String, String> urlInstances = new HashMap<>();

    // v1 (legacy mPOS services, answered in tables; named as the client's getLocationList is)
    static final String REGISTER_ACCOUNT = "registerAccount/";
    /**
     * v1 paths have no leading slash and are appended straight to the base URL. Those ending in a
     * slash take a path parameter right after it, as getDataSyncUrl appends the register id.
     */
    static final String DATA_SYNC = "getDataSync/";
    static final String DATA_SYNC_2 = "getDataSync2/";
    static final String GET_UPDATES = "getUpdates/";
    static final String GET_UPDATES_2 = "getUpdates2/";
    static final String EMPLOYEE_LOGIN = "employeeLogin/";
    static final String EMPLOYEE_PIN_LOGIN = "employeePinLogin/";
    /**
     * v1 paths without a trailing slash are sent as they stand, with nothing appended after them.
     */
    static final String LOGGED_IN_EMPLOYEES = "getLoggedInEmployees";
    static final String ADD_SALES_PERSON = "addSalesPerson";
    static final String CLOCK_IN = "clockIn";
    static final String CLOCK_OUT = "clockOut";
    static final String ADD_EMPLOYEE = "addEmployee";
    static final String UPDATE_EMPLOYEE = "updateEmployee";
    static final String COMPANY_DETAILS = "getCompanyDetails";
    static final String MERCHANT_CREATE = "createMerchant";
    static final String MERCHANT_ARTIFACT = "addMerchantArtifact";
    static final String LOCATION = "getLocationList/";
    static final String UPDATE_LOCATION = "updateLocation/";
    static final String UPDATE_TAX = "updateTax";
    static final String CUSTOMER_SEARCH = "searchCustomer";
    static final String CUSTOMER_ADD = "addCustomer";
    static final String CUSTOMER_UPDATE = "updateCustomer";
    static final String STORE_CREDIT_AUTHORIZE = "authorizeStoreCredit";
    static final String EMAIL_RECEIPT = "sendEmailReceipt";
    static final String ITEM_SEARCH = "searchItem";
    static final String MASTER_ITEM_SEARCH = "searchMasterItem/";
    static final String ADD_ATTRIBUTES = "addAttributes";
    static final String PRODUCT_ADD_UPDATE = "addUpdateProduct";
    static final String POS_TRANSACTION = "postTransaction";
    static final String PACKAGE_ITEM_POS_TRANSACTION = "postPackageItemTransaction";
    static final String SYNC_POS_TRANSACTIONS = "syncPosTransactions";
    static final String TRANSACTION_SALES = "getTransactionSales/";
    static final String MANAGE_BANK = "manageBank";
    static final String ADD_TIP_AMOUNT = "addTipAmount";
    static final String SIGNATURE = "postSignature";
    static final String EBT_AUTHORIZE = "authorizeEbt";
    static final String GIFT_STS = "giftSts";
    static final String POS_CONFIGURATIONS = "getPosConfigurations/";
    static final String POST_POS_CONFIGURATION = "postPosConfiguration";
    static final String INITIATE_RECEIVING = "initiateReceiving";
    static final String INITIATE_ADJUSTMENT = "initiateAdjustment";
    static final String INITIATE_TRANSFER = "initiateTransfer";
    static final String COMMIT_ADJUSTMENT = "commitAdjustment";

    // v2 (console REST services)
    static final String OAUTH_TOKEN = "/goauth/oauth/token";
    /**
     * v2 paths start with their own slash; a %s marks where RcApiUrls places a value with
     * String.format, here the register id.
     */
    static final String REGISTER_META = "/console/business/registers/%s/metadata";
    /**
     * Same path as REGISTER_META with the expand query fixed in the template, so
     * getEnvironmentMetaUrl formats the id into the middle and adds nothing after it.
     */
    static final String ENVIRONMENT_META = "/console/business/registers/%s/metadata?expand=environment,integration";
    static final String ITEMS = "/console/catalog/items";
    static final String MODIFIERS = "/console/catalog/items/modifiers";
    static final String ITEM_MODIFIERS = "/console/catalog/items/%s/modifiers";
    static final String MODIFIER_ITEM_MAPPING = "/console/catalog/items/modifiers/mappings";
    static final String MODIFIER_ITEM_UNMAPPING = "/console/catalog/items/modifiers/mappings/remove";
    static final String CTO_CATEGORIES = "/console/catalog/customizations/categories";
    static final String LAYOUTS = "/console/catalog/layouts";
    static final String TABLES = "/console/catalog/tables";
    static final String TABLE_GROUPS = "/console/catalog/tablegroups";
    static final String QUICK_PICKS = "/console/catalog/quickpicks";
    static final String QUICK_PICK_PAGES = "/console/catalog/quickpicks/pages";
    static final String QUICK_PICK_PAGE_DETAILS = "/console/catalog/quickpicks/pages/%s/details";
    static final String CUSTOMERS = "/console/customers";
    static final String LOYALTY_PROGRAMS = "/console/crm/rewards/programs";
    static final String LOYALTY_ENROLL = "/console/crm/rewards/enroll";
    static final String FEEDBACK_QUESTIONS = "/console/crm/feedbk/configurations/questions";
    static final String FEEDBACK_TOKEN = "/customer/feedbk/initiate";
    static final String FEEDBACK_SEND = "/customer/customer/feedbk/analytics";
    static final String ORDERS = "/console/transactions/orders";
    static final String INVOICES = "/console/transactions/orders/invoices";
    static final String INVOICE_PAYMENTS_BULK = "/console/transactions/orders/invoices/payments/bulk";
    static final String POS_PAYMENTS = "/console/transactions/payments";
    static final String ATTENDANCE = "/console/management/attendance";
    static final String QOH = "/console/inventory/qoh";
    static final String PERMISSIONS = "/console/permissions/authorize/authorizations";
    static final String FILE_UPLOAD = "/console/files/upload";
    /**
     * The only v2 path that ends in a slash yet is used with nothing after it, so the URL sent
     * ends in that slash.
     */
    static final String PAYMENT_MODES = "/payments/modes/";
    static final String PAYMENT_PROCESSORS_SETUP = "/payments/processors/setups";
    /**
     * Member paths end in a slash because the member id is appended directly: id 42 gives
     * /integrations/lava/members/42.
     */
    static final String LAVA_MEMBERS = "/integrations/lava/members/";
    static final String LAVA_TRANSACTIONS = "/integrations/lava/transactions";
    static final String SKI_DATA_MEMBERS = "/integrations/skidata/members/";
    static final String SKI_DATA_TRANSACTIONS = "/integrations/skidata/transactions";
    static final String VENUE_NEXT_MEMBERS = "/integrations/venuenext/members/";
    static final String VENUE_NEXT_TRANSACTIONS = "/integrations/venuenext/transactions";
    static final String TEXT_RECEIPT = "/messaging/receipt/texts";
    static final String MAIL_SEND = "/messaging/mail/send";

    /** The base URL of a service key, built from its host when first asked for. */
    static synchronized String getUrlInstance(String hostKey) {
        // A stored null reads the same as a missing key, so a key whose host gave null is looked
        // up again on every call.
        String url = urlInstances.get(hostKey);
        if (url == null) {
            url = getEnvHostUrl(hostKey);
            // Stored under the key asked for, so later calls for it skip getEnvHostUrl until the
            // cache is cleared.
            urlInstances.put(hostKey, url);
        }
        return url;
    }

    /** Drops the built base URLs: the next call of each service builds its URL from the current hosts. */
    public static synchronized void initializeUrlInstances() {
        // Strings already returned by RcApiUrls are not touched; only URLs built after this call
        // use the new hosts.
        urlInstances.clear();
    }
}
