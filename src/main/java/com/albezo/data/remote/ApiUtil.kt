/*
 * Collects the endpoint paths and the environment-based server URL that ApiClient and the Retrofit
 * services use. Most members are compile-time constants. OAUTH_USERNAME, SERVER_URL,
 * CONSOLE_CATALOG and BASE_API_PLATFORM_URL are plain properties, computed once in declaration
 * order from StorageModule.libraryPreference when the companion object is first touched. The
 * preference therefore has to be loaded before ApiUtil is first used, and later preference changes
 * don't reach these values. Braces in a path mark Retrofit @Path substitution, %s marks
 * String.format, and some paths carry a fixed query string.
 */
package com.albezo.data.remote

import com.albezo.module.StorageModule

class ApiUtil {
    companion object {
        /**
         * Read once at companion initialization, so if the stored username changes afterwards,
         * this property keeps the earlier value.
         */
        val OAUTH_USERNAME = StorageModule.libraryPreference.getOAuthUsername()
        const val OAUTH_PASSWORD = "<oauth-password>"
        const val ATTENDANCE_PATH = "/console/management/attendance"
        const val BUSINESS = "/business"
        const val CONSOLE = "/console"
        const val CONSOLE_CONFIG = "/console/config"
        const val CONSOLE_TRANSACTIONS_CART = "/console/transactions/carts"
        const val DATE_TIME_FORMAT_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"
        const val IPIFY_URL = "https://api64.ipify.org/"
        const val LAYOUT_PATH = "/console/catalog/layouts"
        /**
         * Unlike most paths here, it has no leading slash. Retrofit resolves such a path against
         * the base URL's path, while a leading slash resolves from the host root, so the two forms
         * only agree when the base URL has no path segment.
         */
        const val OAUTH_TOKEN_URL = "goauth/oauth/token"
        const val PERMISSIONS_AUTHORIZE = "/console/permissions/authorize/authorizations"
        const val PERMISSION_FEATURES = "/console/permissions/features"
        const val PERMISSION_PLANS = "/console/permissions/plans"
        const val PRICE_BOOK = "/console/catalog/pricebooks"
        const val REGISTER_META = "/console/business/registers/{register}/metadata?expand=environment,integration"
        const val REGISTER_PATH = "/console/business/registers"
        const val REGISTER_REGISTRATIONS = "/console/system/registers/registrations"
        const val STORES = "/console/business/stores"
        const val TABLE_GROUP_PATH = "/console/catalog/tablegroups"
        const val TABLE_PATH = "/console/catalog/tables"
        const val TAXES = "/console/catalog/taxes"
        const val TENDER_CONFIG = "/console/config/system"
        const val USER_LOGIN = "/console/users/login"
        const val USER_PATH = "/console/management/users"
        const val USER_ENTITLEMENTS = "/console/management/users/entitlements?expand=location"
        const val MESSAGING_NOTIFICATIONS = "/messaging/notifications/subscribe"
        const val MESSAGING_TEXT = "/messaging/text"
        const val NOTIFICATION_ACKNOWLEDGEMENTS = "/messaging/notifications/acknowledgements"
        const val CONSOLE_TRANSACTIONS_CARTS_ITEMS =
            "/console/transactions/carts/{cartID}/items"
        const val CONSOLE_TRANSACTIONS_CARTS_RECONCILE =
            "/console/transactions/carts/{cartID}/reconcile"
        const val CONSOLE_TRANSACTIONS_CARTS_CHECKOUT =
            "/console/transactions/carts/{cartID}/checkout"
        const val CONSOLE_TRANSACTIONS_CARTS = "/console/transactions/carts/{cartID}"
        const val CONSOLE_TRANSACTIONS_CARTS_ORDER_CHECKOUT =
            "/console/transactions/orders/{orderId}/checkout"
        const val CONSOLE_TRANSACTIONS_CARTS_CREATE = "/console/transactions/carts"

        // Orders
        const val ORDER_SETUP = "/console/hardwares/displays/preferences/orders?pagination=false"
        /**
         * The two literals are joined at compile time, so this stays a const. pagination=false and
         * the expand list go with every request that uses this path, and the next two paths carry
         * the same query after their {orderID} and {displayOrderID} placeholders.
         */
        const val DISPLAY_ALL_ORDERS = "/console/transactions/orders/displayorders" +
                "?pagination=false&expand=items,subcategory,category,department"
        const val DISPLAY_ORDER = "/console/transactions/orders/{orderID}/displayorders" +
                "?pagination=false&expand=items,subcategory,category,department"
        const val DISPLAY_ORDERS = "/console/transactions/orders/{orderID}/displayorders/{displayOrderID}" +
                "?pagination=false&expand=items,subcategory,category,department"
        const val TRANSACTION_ORDERS = "/console/transactions/orders"
        const val PAYMENT_SETUPS = "/payments/processors/setups"
        /**
         * Chosen once at initialization: "ani" and "feld" match in any letter case, while "LIVE",
         * "BUAT" and "UAT" must match exactly, and every other value falls through to the last
         * URL. For example, "Feld" selects the second URL, but "live" selects the last one rather
         * than the third. Because this is a var, reassigning it later does not update
         * CONSOLE_CATALOG or BASE_API_PLATFORM_URL, which copied its value when they were
         * initialized.
         */
        var SERVER_URL =
            if (StorageModule.libraryPreference.environment.equals(
                    "ani",
                    ignoreCase = true
                )
            ) "https://tenant-a-platform.example" else if (StorageModule.libraryPreference.environment.equals(
                    "feld",
                    ignoreCase = true
                )
            ) "https://tenant-b-platform.example" else if (StorageModule.libraryPreference.environment.equals(
                    "LIVE"
                ) || StorageModule.libraryPreference.environment.equals(
                    "BUAT"
                )
            ) "https://account.example" else if (StorageModule.libraryPreference.environment.equals(
                    "UAT"
                )
            ) "https://uat-platform.example" else "https://beta-account.example"
        private const val CONSOLE_ORDERS = "/console/transactions/orders"
        const val UPDATE_ORDER =
            "/console/transactions/orders/{orderID}/displayorders/{displayOrderID}"
        const val UPDATE_OFFLINE_ORDER = "/console/transactions/orders"

        //MESSAGE RECEIPT TEXT

        const val MESSAGE_RECEIPT_TEXT = "/messaging/receipt/texts"

        // Inventory
        private const val INVENTORY = "/console/inventory"
        /**
         * Private, and fixed from SERVER_URL's value at initialization.
         */
        private val CONSOLE_CATALOG = SERVER_URL + "console/catalog/"
        const val SUB_CATEGORIES = "/console/catalog/attributes/subcategories"
        const val COLORS = "/console/catalog/attributes/colors"
        const val BRANDS = "/console/catalog/attributes/brands"
        const val SIZES = "/console/catalog/attributes/sizes"
        const val CATEGORIES = "/console/catalog/attributes/categories"
        const val ITEMS = "/console/catalog/items"
        const val DEPARTMENT = "/console/catalog/attributes/departments"
        const val VENDORS = "/console/catalog/attributes/vendors"
        const val SEASONS = "/console/catalog/attributes/seasons"
        const val STYLES = "/console/catalog/attributes/styles"
        const val ATTRIBUTES_ALL = "/console/catalog/attributes"
        const val FEE = "/console/catalog/fees"
        const val FEE_BY_ID = "/console/catalog/fees"

        const val INVOICE = "/console/transactions/orders/invoices"
        const val INVOICE_PAYMENTS = "/console/transactions/orders/invoices/payments"
        const val INVOICE_PAYMENTS_BULK = "/console/transactions/orders/invoices/payments/bulk"

        const val COLLECTIONS = "/console/catalog/collections"
        const val PACKAGES = "/console/catalog/items/packages?expand=item"

        //Account settings
        const val ACCOUNT_SETTINGS = "/console/config/accounts"

        // Warehouse, Registers, Venues, Customers, Gift Setup
        const val WAREHOUSES = "/console/business/warehouses"
        const val GIFTS = "/console/config/gifts"
        const val GIFTS_ACTIVATION_DATA = "/console/transactions/gifts/activations"
        const val GIFT_UPDATE = "/console/config/gifts/{id}"
        const val REGISTERS = "/console/business/registers"
        const val VENUES = "/console/business/venues"
        const val CUSTOMERS = "/console/crm/customers"
        const val CUSTOMER_GROUPS = "/console/crm/customers/groups"
        const val CUSTOMER_GROUPS_BY_ID = "/console/crm/customers/groups/{id}"
        const val ENTERTAINMENT_EVENTS = "/console/entertainments/events"

        //Quick picks
        const val QUICK_PICKS = "/console/catalog/quickpicks"
        const val QUICK_PICK_PAGE_BY_ID = "/console/catalog/quickpicks"

        // Discounts and coupons
        const val COUPONS = "/console/catalog/promotions/coupons"
        const val DISCOUNTS = "/console/catalog/promotions/discounts"

        // Loyalty
        const val LOYALTY_ENROLL = "/console/crm/rewards/enroll"
        const val LOYALTY_PROGRAMS = "/console/crm/rewards/programs"
        const val LOYALTY_SETUP = "/console/crm/rewards/setup"
        const val LOYALTY_QR_CODE_TEXT = "/messaging/marketing/settings"
        const val LOYALTY_TRANSACTION = "/console/crm/rewards/transactions"

        // Wallet
        const val WALLET_INVITE = "/messaging/text"
        /**
         * The %s placeholders are not Retrofit syntax, so the wallet segment has to be filled
         * before the call; for example, String.format(INTEGRATIONS_WALLETS, "w1") gives
         * "/integrations/wallets/w1/members".
         */
        const val INTEGRATIONS_WALLETS_PROMOTIONS =
            "/integrations/wallets/%s/members/promotions"
        const val INTEGRATIONS_WALLETS_RECONCILE =
            "/integrations/wallets/%s/transactions/reconcile"
        const val INTEGRATIONS_WALLETS_TRANSACTION =
            "/integrations/wallets/%s/members/transactions"
        const val INTEGRATIONS_WALLETS = "/integrations/wallets/%s/members"
        const val INTEGRATIONS_PROVIDERS_EXO_STATIONS_RESET =
            "/integrations/providers/exo/stations/reset"

        // INVENTORY QOH
        const val INVENTORY_QOH = "$INVENTORY/qoh"

        // FEEDBACK
        const val FEEDBK_CONFIG_PATH = "/console/crm/feedbk/configurations"
        /**
         * Unlike FEEDBACK_QUESTIONS below, it has no /crm segment, while FEEDBK_CONFIG_PATH and
         * FEEDBACK_CONFIG hold the same path.
         */
        const val FEEDBK_QUESTIONS_PATH = "/console/feedbk/questions"
        const val FEEDBACK_CONFIG = "/console/crm/feedbk/configurations"
        const val FEEDBACK_QUESTIONS = "/console/crm/feedbk/configurations/questions"
        const val FEEDBK_GET_KEY_PATH = "/customer/feedbk/initiate"
        const val FEEDBK_ANALYTICS_PATH = "/customer/customer/feedbk/analytics"

        const val FILE_UPLOAD = "/console/files/upload"

        const val TRANSACTION_REPORT =
            "/integrations/providers/utils/transactions/report"

        // RFID Interface
        const val RFID_COLLECTION_BASE_URL =
            "https://rfid-mock.example"
        const val RFID_COLLECTION_START = "v1.2/IntelligencePoints/name/{name}/collectionStart"
        const val RFID_COLLECTION_CANCEL = "v1.2/IntelligencePoints/name/{name}/collectionCancel"
        const val RFID_COLLECTION_STOP = "v1.2/IntelligencePoints/name/{name}/collectionStop"

        /**
         * ApiClient hands this to Retrofit as the base URL, so every ApiService built there
         * targets the server chosen at companion initialization, even if SERVER_URL is reassigned
         * later.
         */
        val BASE_API_PLATFORM_URL = SERVER_URL
    }
}
