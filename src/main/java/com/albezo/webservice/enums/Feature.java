/*
 * Dotted feature keys grouped by area, such as config, cart, catalog, management, POS and payment.
 * A longer key extends a shorter one by a dot segment, so cart.promotion.pricebook sits under
 * cart.promotion and cart. Nothing in this file interprets that nesting; it only supplies the
 * strings, and callers that match by prefix depend on the exact segments.
 */
package com.albezo.webservice.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Feature {
    public static final String TASK = "task";
    public static final String CONFIGURATION = "config";
    public static final String CONFIG_TABLE = "config.table";
    public static final String CONFIG = "config";
    /**
     * The gift and EBT keys below extend config.payment by two more segments each.
     */
    public static final String CONFIG_PAYMENT = "config.payment";
    public static final String CONFIG_PAYMENT_GIFT_ACTIVATION = "config.payment.gift.activation";
    public static final String CONFIG_PAYMENT_GIFT_INQUIRY = "config.payment.gift.inquiry";
    public static final String CONFIG_PAYMENT_EBT_INQUIRY = "config.payment.ebt.inquiry";
    public static final String CUSTOMER = "customer";

    /**
     * Extended further down by ORDER_TABLE and ORDER_PAYMENT_SPLIT.
     */
    public static final String ORDER = "order";

    public static final String INVOICE_PAYMENT = "catalog.product";
    public static final String CATALOG_PRODUCT = "catalog.product";
    public static final String CATALOG_MENU = "catalog.menu";
    public static final String CATALOG_PRODUCT_COST = "catalog.product.cost";
    public static final String CATALOG = "catalog";

    public static final String CART_SALESPERSON = "cart.salesperson";
    public static final String CART_CUSTOMER = "cart.customer";
    public static final String CART_REFUND = "cart.refund";
    public static final String CART_BARTAB = "cart.bartab";
    public static final String CART_PROMOTION = "cart.promotion";
    /**
     * The constant name drops the CART_ prefix, but its value still nests under cart.promotion.
     */
    public static final String PRICE_BOOK = "cart.promotion.pricebook";
    public static final String CART_PRICE = "cart.price";
    public static final String CART_CLEAR = "cart.clear";
    public static final String CART_TABLE = "cart.table";
    public static final String CART_EVENT_OVERRIDE = "cart.event.override";
    public static final String CART = "cart";

    /**
     * Lives under order, not cart, so it is a different key from CART_TABLE and
     * MANAGEMENT_LOCATION_TABLE.
     */
    public static final String ORDER_TABLE = "order.table";

    /**
     * The value sits under management.employee, and MANAGEMENT_EMPLOYEE_CLOCKIN_FORCE extends it
     * by one more segment.
     */
    public static final String CLOCK_IN_CLOCK_OUT = "management.employee.clockin";

    public static final String MANAGEMENT_EMPLOYEE = "management.employee";
    public static final String MANAGEMENT_EMPLOYEE_CLOCKIN_FORCE = "management.employee.clockin.force";
    public static final String MANAGEMENT_BANK = "management.bank";
    /**
     * Both bank keys here extend management.bank, one for batch close and one for the cash drawer.
     */
    public static final String MANAGEMENT_BANK_BATCH_CLOSE = "management.bank.batch.close";
    public static final String MANAGEMENT_BANK_CASHDRAWER = "management.bank.cashdrawer";
    public static final String MANAGEMENT = "management";
    public static final String MANAGEMENT_LOCATION_TABLE = "management.location.table";
    public static final String MANAGEMENT_LOCATION_STORE = "management.location.store";
    /**
     * The value uses the plural orders root, a separate root from order above.
     */
    public static final String OPEN_ORDERS = "orders.open";
    public static final String POS_PRINT_RECEIPT_REPRINT = "pos.print.receipt.reprint";
    public static final String POS_PRINT_KITCHEN = "pos.print.kitchen";
    public static final String POS_EOD = "pos.eod";
    public static final String POS_REPORT = "pos.report";
    /**
     * Extends POS_REPORT's value, although the constant name starts with REPORTS.
     */
    public static final String REPORTS_POS_ZREPORT= "pos.report.zreport";
    public static final String POS_SYNC_MANUAL = "pos.sync.manual";
    public static final String POS = "pos";

    public static final String PAYMENT = "payment";
    public static final String PAYMENT_TIP_ADJUSTMENT = "payment.tip.adjustment";
    public static final String PAYMENT_TIP = "payment.tip";
    public static final String PAYMENT_UNUSED = "payment.unused";
    /**
     * Placed among the payment keys, but its value nests under order, not payment.
     */
    public static final String ORDER_PAYMENT_SPLIT = "order.payment.split";
    public static final String TXN_COMMENTS = "transaction.comments";
    public static final String TRANSACTION_TAX_EXEMPT = "transactions.tax.exempt";
}
