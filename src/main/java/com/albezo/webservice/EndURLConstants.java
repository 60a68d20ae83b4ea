package com.albezo.webservice;

import java.util.HashMap;

/**
 * The paths of the Volley client's calls and the base URL of each service key, taken from the
 * host cache of EnvironmentSetup. The base URLs are kept once built; initializeUrlInstances drops
 * them after the host cache changes, so the next call builds them again from the new hosts.
 */
public class EndURLConstants extends EnvironmentSetup {

    private static final HashMap<String, String> urlInstances = new HashMap<>();

    // v1 (legacy mPOS services, answered in tables)
    static final String REGISTER_ACCOUNT = "RegisterAccount/";
    static final String DATA_SYNC = "DataSync/";
    static final String DATA_SYNC_2 = "DataSync2/";
    static final String GET_UPDATES = "GetUpdates/";
    static final String GET_UPDATES_2 = "GetUpdates2/";
    static final String EMPLOYEE_LOGIN = "EmployeeLogin/";
    static final String EMPLOYEE_PIN_LOGIN = "EmployeePinLogin/";
    static final String LOGGED_IN_EMPLOYEES = "LoggedInEmployees";
    static final String ADD_SALES_PERSON = "AddSalesPerson";
    static final String CLOCK_IN = "ClockIn";
    static final String CLOCK_OUT = "ClockOut";
    static final String ADD_EMPLOYEE = "AddEmployee";
    static final String UPDATE_EMPLOYEE = "UpdateEmployee";
    static final String COMPANY_DETAILS = "CompanyDetails";
    static final String MERCHANT_CREATE = "MerchantCreate";
    static final String MERCHANT_ARTIFACT = "MerchantArtifact";
    static final String LOCATION = "Location/";
    static final String UPDATE_LOCATION = "UpdateLocation/";
    static final String UPDATE_TAX = "UpdateTax";
    static final String CUSTOMER_SEARCH = "CustomerSearch";
    static final String CUSTOMER_ADD = "CustomerAdd";
    static final String CUSTOMER_UPDATE = "CustomerUpdate";
    static final String STORE_CREDIT_AUTHORIZE = "StoreCreditAuthorize";
    static final String EMAIL_RECEIPT = "EmailReceipt";
    static final String ITEM_SEARCH = "ItemSearch";
    static final String MASTER_ITEM_SEARCH = "MasterItemSearch/";
    static final String ADD_ATTRIBUTES = "AddAttributes";
    static final String PRODUCT_ADD_UPDATE = "ProductAddUpdate";
    static final String POS_TRANSACTION = "PosTransaction";
    static final String PACKAGE_ITEM_POS_TRANSACTION = "PackageItemPosTransaction";
    static final String SYNC_POS_TRANSACTIONS = "SyncPosTransactions";
    static final String TRANSACTION_SALES = "TransactionSales/";
    static final String MANAGE_BANK = "ManageBank";
    static final String ADD_TIP_AMOUNT = "AddTipAmount";
    static final String SIGNATURE = "Signature";
    static final String EBT_AUTHORIZE = "EbtAuthorize";
    static final String GIFT_STS = "GiftSts";
    static final String POS_CONFIGURATIONS = "PosConfigurations/";
    static final String POST_POS_CONFIGURATION = "PosConfiguration";
    static final String INITIATE_RECEIVING = "InitiateReceiving";
    static final String INITIATE_ADJUSTMENT = "InitiateAdjustment";
    static final String INITIATE_TRANSFER = "InitiateTransfer";
    static final String COMMIT_ADJUSTMENT = "CommitAdjustment";

    // v2 (console REST services)
    static final String OAUTH_TOKEN = "/goauth/oauth/token";
    static final String REGISTER_META = "/console/business/registers/%s/metadata";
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
    static final String CUSTOMERS = "/console/crm/customers";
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
    static final String PAYMENT_MODES = "/payments/modes/";
    static final String PAYMENT_PROCESSORS_SETUP = "/payments/processors/setups";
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
        String url = urlInstances.get(hostKey);
        if (url == null) {
            url = getEnvHostUrl(hostKey);
            urlInstances.put(hostKey, url);
        }
        return url;
    }

    /** Drops the built base URLs: the next call of each service builds its URL from the current hosts. */
    public static synchronized void initializeUrlInstances() {
        urlInstances.clear();
    }
}
