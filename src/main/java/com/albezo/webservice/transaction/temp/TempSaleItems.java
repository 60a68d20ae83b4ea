/*
 * Holds the point-of-sale cart as static state: a list of sale lines with the newest at index 0,
 * running button totals for gross price and quantity, and snapshot fields used while the whole
 * cart is recalculated. Lines come from products, configured (CTO) products, orders, invoices,
 * fees, stored transaction lines or existing sale items. Most add paths run
 * calculateSaleItemTotals (price-book validation, discount choice, edge fee, tax), then insert the
 * line and fold its amounts into the sale or return buckets of TempTxnData through
 * calculateTransactionTotals. Deletes subtract the same amounts through the deleted flag of that
 * method. reUpdateTempSaleItems snapshots the list, empties it and re-adds every line, so totals
 * are rebuilt from zero; because many steps finish in callbacks that share these statics, callback
 * order decides list order and totals.
 */
package com.albezo.webservice.transaction.temp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.google.gson.Gson;
import com.albezo.data.local.db.entity.PackageItemEntity;
import com.albezo.webservice.AppController;
import com.albezo.webservice.RcWebServices;
import com.albezo.webservice.callback.Callback;
import com.albezo.webservice.callback.DataCallback;
import com.albezo.webservice.callback.JobCallback;
import com.albezo.webservice.db.controller.ControllerCustomer;
import com.albezo.webservice.db.controller.ControllerItem;
import com.albezo.webservice.db.controller.ControllerItemAttributes;
import com.albezo.webservice.db.controller.ModifierRepository;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.DiscountEntity;
import com.albezo.webservice.db.entity.ModifierOptionsEntity;
import com.albezo.webservice.db.entity.OverrideTaxTypeEntity;
import com.albezo.webservice.db.entity.PosTxnItemsEntity;
import com.albezo.webservice.db.entity.ProductEntity;
import com.albezo.webservice.db.entity.TaxTypeEntity;
import com.albezo.webservice.db.relation.ModifierWithOptions;
import com.albezo.webservice.enums.CartUpdateType;
import com.albezo.webservice.enums.DiscountType;
import com.albezo.webservice.enums.FeeReasonCode;
import com.albezo.webservice.enums.ItemTransactionType;
import com.albezo.webservice.enums.ItemType;
import com.albezo.webservice.enums.PaymentMode;
import com.albezo.webservice.enums.TransactionType;
import com.albezo.webservice.model.CTOCategoryItemsWithDetailsModel;
import com.albezo.webservice.model.CustomDiscountEntity;
import com.albezo.webservice.model.FinalBestDiscount;
import com.albezo.webservice.model.object.FeeDetailsItem;
import com.albezo.webservice.model.object.LastTxnNumber;
import com.albezo.webservice.model.object.OrderCustomer;
import com.albezo.webservice.model.object.OrderItem;
import com.albezo.webservice.model.object.OrderModifier;
import com.albezo.webservice.model.object.OrderModifierOption;
import com.albezo.webservice.model.object.OrderObject;
import com.albezo.webservice.model.object.OrderPromotion;
import com.albezo.webservice.model.object.OrderTax;
import com.albezo.webservice.model.object.Product;
import com.albezo.webservice.model.object.RcSaleItem;
import com.albezo.webservice.model.response.Customer;
import com.albezo.webservice.model.response.Discount;
import com.albezo.webservice.model.response.InvoiceResponse;
import com.albezo.webservice.model.response.Items;
import com.albezo.webservice.model.response.Tax;
import com.albezo.webservice.model.response.registerMeta.RegisterMetaResponse;
import com.albezo.webservice.storage.ApiPreferences;
import com.albezo.webservice.storage.CacheMemory;
import com.albezo.webservice.transaction.BaseTransactionProcess;
import com.albezo.webservice.transaction.EdgeFeeCalculations;
import com.albezo.webservice.transaction.PriceBookServicesV2;
import com.albezo.webservice.util.CurrencyUtil;
import com.albezo.webservice.util.KtUtilKt;
import com.albezo.webservice.util.RCIDGenerator;
import com.albezo.webservice.util.RcDateFormatter;
import com.albezo.webservice.util.RcNumberFormatter;
import com.albezo.webservice.util.RcTaxCalculation;
import com.albezo.webservice.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Every field and method is static, so the process holds exactly one cart and all callers share
 * it.
 */
public class TempSaleItems {
    private static final String TAG = "TempSaleItems";
    /**
     * The live cart. Add paths insert at index 0, so the first element is the most recently added
     * line, except addToTempSaleItems(List), which appends. newInstance, clearTempSaleItemList and
     * clearTempSaleItemData swap in a new list object, while clearTempSaleItems and
     * resetTempSaleItems clear the existing one in place, so a reference obtained from
     * getTempSaleItemsList only stays current across the in-place clears.
     */
    private static List<RcSaleItem> TEMP_SALE_ITEMS = new ArrayList<>();
    /**
     * Snapshot of the cart taken at the start of a full recalculation. calculateSaleItemTotals
     * compares cartTempItemListPosition with its last index to decide which line absorbs the
     * remainder of an amount-type transaction discount.
     */
    private static List<RcSaleItem> cartTempItemList;
    /**
     * Subtotal and total as they stood before a full recalculation. The subtotal is the
     * denominator when an amount discount or amount loyalty promotion is spread across lines in
     * proportion to each line's price: with a subtotal of 100, a 10.00 discount and a 30.00 line,
     * that line gets 30 * 10 / 100 = 3.00.
     */
    private static double cartTempSubtotal = 0, cartTempTotal = 0;
    /**
     * Line count of the snapshot, which picks proportional versus whole-amount discount splitting,
     * and the index of the line currently being recalculated.
     */
    private static int cartTempItemCount = 0, cartTempItemListPosition;

    /**
     * Running gross amount for the cart button: the sum of sellingPrice * quantity + taxAmount
     * over lines, before discounts and coupons. It is kept incrementally, so every add must be
     * matched by a delete that subtracts the same expression from the same field values.
     */
    private static double buttonSellingPrice = 0;
    /**
     * Running sum of line quantities, kept incrementally alongside buttonSellingPrice; it is not
     * the number of lines.
     */
    private static double buttonQuantity = 0;

    /**
     * This class assigns only NEW_ITEM, on each product, order and invoice add, and NONE, in
     * clearTempSaleItems. The FULL_UPDATE branches in the discount methods and the REMOVE_ITEM
     * branch in calculateTransactionTotals therefore act only after a caller has set this public
     * field.
     */
    public static int cartUpdateType = CartUpdateType.NONE; //0- cleared cart, 1- new cart add, 3- discount applied

    /**
     * Starts a fresh cart list and zeroes the button totals; TempTxnData, cartUpdateType and the
     * recalculation snapshot are left as they are.
     */
    public static void newInstance() {
        TEMP_SALE_ITEMS = new ArrayList<RcSaleItem>();

        buttonSellingPrice = 0;
        buttonQuantity = 0;
    }

    /**
     * Fetches register metadata from the server and, for each of sale, refund and exchange, raises
     * the locally stored last transaction number when the server reports a newer transaction ID.
     * Stored numbers have the form year/typeCode/registerId/id. If stored "…/41" and the server
     * says 42, it becomes current-year/code/register/42; if the server says 40, the stored value
     * is kept. The call returns at once and callers do not wait for it; on failure nothing is
     * stored.
     */
    public static void getLatestTxnNumber() {
        Context context = AppController.getAppContext();
        RcWebServices.getInstance(context).getRegisterMeta(new Callback<RegisterMetaResponse>() {
            @Override
            public void onSuccess(RegisterMetaResponse response) {
                // The three IDs start as null, so a transaction type missing from the response
                // leaves its stored number untouched below.
                String saleTransactionNumber, refundTransactionNumber, exchangeTransactionNumber, SaleId = null, RefundId = null, ExchangeId = null;

                LastTxnNumber obj = ApiPreferences.getLastTxnNumberObj(context);
                saleTransactionNumber = obj.getSaleTransactionNumber();
                refundTransactionNumber = obj.getRefundTransactionNumber();
                exchangeTransactionNumber = obj.getExchangeTransactionNumber();
                if (response.getTransaction() != null) {
                    if (response.getTransaction().getRecentSale() != null) {
                        response.getTransaction().getRecentSale().getTransactionNumber();
                        SaleId = response.getTransaction().getRecentSale().getTransactionID();
                    }
                    if (response.getTransaction().getRecentRefund() != null) {
                        response.getTransaction().getRecentRefund().getTransactionNumber();
                        RefundId = response.getTransaction().getRecentRefund().getTransactionID();
                    }
                    if (response.getTransaction().getRecentExchange() != null) {
                        response.getTransaction().getRecentExchange().getTransactionNumber();
                        ExchangeId = response.getTransaction().getRecentExchange().getTransactionID();
                    }
                }
                // With no stored number the server ID seeds it; otherwise the numeric tail after
                // the last '/' is compared with the server ID. Each type has its own try, so a
                // number that fails Long.parseLong for one type does not stop the other two from
                // updating.
                try {
                    if (saleTransactionNumber == null && SaleId != null) {
                        obj.setSaleTransactionNumber(Calendar.getInstance().get(Calendar.YEAR) + "/" + TransactionType.SALE.getCode() + "/" + ApiPreferences.getRegisterId(context) + "/" + SaleId);
                    } else if (SaleId != null) {
                        // Only the last '/'-separated segment is compared; the year, type code and
                        // register ID parts play no part in deciding which number is newer.
                        String[] split = saleTransactionNumber.split("/");
                        if (Long.parseLong(SaleId) > Long.parseLong(split[split.length - 1])) {
                            obj.setSaleTransactionNumber(Calendar.getInstance().get(Calendar.YEAR) + "/" + TransactionType.SALE.getCode() + "/" + ApiPreferences.getRegisterId(context) + "/" + SaleId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (refundTransactionNumber == null && RefundId != null) {
                        obj.setRefundTransactionNumber(Calendar.getInstance().get(Calendar.YEAR) + "/" + TransactionType.REFUND.getCode() + "/" + ApiPreferences.getRegisterId(context) + "/" + RefundId);
                    } else if (RefundId != null) {
                        String[] split = refundTransactionNumber.split("/");
                        if (Long.parseLong(RefundId) > Long.parseLong(split[split.length - 1])) {
                            obj.setRefundTransactionNumber(Calendar.getInstance().get(Calendar.YEAR) + "/" + TransactionType.REFUND.getCode() + "/" + ApiPreferences.getRegisterId(context) + "/" + RefundId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (exchangeTransactionNumber == null && ExchangeId != null) {
                        obj.setExchangeTransactionNumber(Calendar.getInstance().get(Calendar.YEAR) + "/" + TransactionType.EXCHANGE.getCode() + "/" + ApiPreferences.getRegisterId(context) + "/" + ExchangeId);
                    } else if (ExchangeId != null) {
                        String[] split = exchangeTransactionNumber.split("/");
                        if (Long.parseLong(ExchangeId) > Long.parseLong(split[split.length - 1])) {
                            obj.setExchangeTransactionNumber(Calendar.getInstance().get(Calendar.YEAR) + "/" + TransactionType.EXCHANGE.getCode() + "/" + ApiPreferences.getRegisterId(context) + "/" + ExchangeId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The object is written back even when none of the three numbers changed.
                ApiPreferences.setLastTxnNumberObj(context, obj);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Inserts a line at the front and adds it to the button totals only: no price-book, discount
     * or tax calculation runs and TempTxnData totals are not touched, so the caller must supply a
     * line whose taxAmount and prices are already final.
     */
    public static void addToTempSaleItemList(RcSaleItem rcSaleItem) {
        TEMP_SALE_ITEMS.add(0, rcSaleItem);
        buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
        buttonQuantity += rcSaleItem.quantity;
    }

    /**
     * Swaps in an empty list but keeps the button totals and all TempTxnData values as they were.
     */
    public static void clearTempSaleItemList() {
        TEMP_SALE_ITEMS = new ArrayList<>();
    }

    /**
     * Empties the cart list and zeroes the button totals; used when a new transaction starts.
     * TempTxnData is cleared separately by the callers that need it.
     */
    private static void clearTempSaleItemData() {
        TEMP_SALE_ITEMS = new ArrayList<>();
        buttonSellingPrice = 0;
        buttonQuantity = 0;
    }

    /**
     * Drops the recalculation snapshot so that a later amount-discount split does not divide by a
     * stale subtotal or count.
     */
    private static void clearCartInstantTempData() {
        cartTempItemList = new ArrayList<>();
        cartTempItemListPosition = 0;
        cartTempSubtotal = 0;
        cartTempTotal = 0;
        cartTempItemCount = 0;
    }

    /**
     * Routes a tapped product by type. A modifier product opens the screen class cls with the
     * product under "PRODUCT_OBJECT" so options can be chosen there; a package is first checked
     * for active components; anything else is priced and added directly.
     */
    public static void addToTempSaleItems(Activity activity, Class<?> cls, Product product) {
        if (product.getTypeID() == ItemType.MODIFIER.getCode()) {
            Intent intent = new Intent(activity, cls);
            Bundle bundle = new Bundle();
            bundle.putSerializable("PRODUCT_OBJECT", product);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (product.getTypeID() == ItemType.PACKAGE.getCode()) {
            isPackageItemValid(activity, product, null);
        } else {
            addToTempSaleItems(product);
        }
    }

    /**
     * Loads the package, collects the IDs of its components, fetches the matching products and
     * accepts the package only when every ID came back as a product and each one has status
     * "Active", compared case-insensitively. Example: three components with only two products
     * found, or one product marked "Inactive", both show the alert. On rejection the callback is
     * not invoked. Only exceptions thrown before the asynchronous lookups return are caught and
     * logged here.
     */
    public static void isPackageItemValid(Activity activity, Product product, JobCallback callback) {
        try {
            AppController.getDataServices().getPackage(product.getItemID(), aPackage -> {
                if (aPackage == null || aPackage.getComponents() == null) {
                    Util.showAlert(activity, "Invalid Package",
                            "Items for selected package not found", true, "OK");
                    return null;
                }
                List<String> itemIds = new ArrayList<>();
                for (PackageItemEntity.Component component : aPackage.getComponents()) {
                    itemIds.add(component.getItem().getItemID());
                }
                ControllerItem.getInstance().getProductsByItemsIdIn(itemIds, products -> {
                    // A count mismatch means at least one component ID had no product, which makes
                    // the package invalid before any status is checked.
                    boolean valid = itemIds.size() == products.size();
                    for (Product componentProduct : products) {
                        if (!componentProduct.getStatus().equalsIgnoreCase("Active")) {
                            valid = false;
                        }
                    }
                    if (valid) {
                        // With a callback, the product is cast to ProductEntity to reach the
                        // overload that signals completion, so callers passing a callback must
                        // pass a ProductEntity; without one, the plain Product overload is used.
                        if (callback != null) {
                            addToTempSaleItems((ProductEntity) product, callback);
                        } else {
                            addToTempSaleItems(product);
                        }
                    } else
                        Util.showAlert(activity, "Invalid Package",
                                "Selected package contains inactive items", true, "OK");
                });
                return null;
            });
        } catch (Exception e) {
            Timber.e(e, "isPackageItemValid: Failed :" + e.getMessage());
        }
    }

    /**
     * Same routing as the Product version, but it reports completion through callback. For
     * modifier products the callback fires right after the screen is launched, before any line has
     * been added to the cart.
     */
    public static void addToTempSaleItems(Activity activity, Class<?> cls, ProductEntity product, JobCallback callback) {
        if (product.getTypeID() == ItemType.MODIFIER.getCode()) {
            Intent intent = new Intent(activity, cls);
            Bundle bundle = new Bundle();
            bundle.putSerializable("PRODUCT_OBJECT", product);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            if (callback != null) callback.onJobFinished();
        } else if (product.getTypeID() == ItemType.PACKAGE.getCode()) {
            isPackageItemValid(activity, product, callback);
        } else {
            addToTempSaleItems(product, callback);
        }
    }

    /**
     * Adds a product without modifiers and signals job once the line has been priced and inserted.
     */
    public static void addToTempSaleItems(ProductEntity product, JobCallback job) {
        addToTempSaleItems(product, null, job);
    }

    /**
     * Resolves to the two-argument overload that takes a modifier list, with no modifiers.
     */
    public static void addToTempSaleItems(Product product) {
        addToTempSaleItems(product, null);
    }

    /**
     * When the cart is empty this starts a new transaction: it refreshes transaction numbers,
     * clears cart and request data, stamps the sale start time and creates a cart ID from the
     * register ID. It then builds a line from the product and prices it asynchronously with
     * best-discount selection; the line reaches the cart, the totals and job only inside that
     * callback, so the cart does not show the item until pricing completes.
     */
    public static void addToTempSaleItems(Product product, List<ModifierWithOptions> modifiersCartList, JobCallback job) {
        if (TEMP_SALE_ITEMS.size() == 0) {
            getLatestTxnNumber();
            clearTempSaleItemData();
            BaseTransactionProcess.clearPosTxnRequestStaticData();
            TempTxnData.saleStartedEpoch = String.valueOf(System.currentTimeMillis());
            TempTxnData.cartID = RCIDGenerator.getEpochTime(ApiPreferences.getRegisterId(AppController.getAppContext()));
        }
        cartUpdateType = CartUpdateType.NEW_ITEM;
        RcSaleItem rcSaleItem = new RcSaleItem();
        rcSaleItem.itemId = product.getItemID();
        rcSaleItem.tempCartItemId = RCIDGenerator.generateRandomNumber();
        rcSaleItem.upc = product.getUpc();
        rcSaleItem.name = product.getName();
        rcSaleItem.sellingPrice = product.getSellingPrice();
        rcSaleItem.purchaseCost = product.getCostPrice();
        rcSaleItem.quantity = 1;
        rcSaleItem.imageUrl = product.getImage();
        rcSaleItem.departmentId = product.getDepartmentID();
        rcSaleItem.categoryID = product.getCategoryID();
        rcSaleItem.subCategoryId = product.getSubCategoryID();
        rcSaleItem.brandId = product.getBrandID();
        rcSaleItem.colorId = product.getColorID();
        rcSaleItem.seasonId = product.getSeasonID();
        rcSaleItem.sizeId = product.getSizeID();
        rcSaleItem.styleId = product.getStyleID();
        rcSaleItem.discountId = product.getDiscountID();
        rcSaleItem.taxId = product.getTaxID();
        rcSaleItem.taxExempt = product.isTaxExempt();
        rcSaleItem.taxInclusive = product.getTaxInc();
        rcSaleItem.itemTypeID = product.getTypeID();
        rcSaleItem.couponId = 0;
        rcSaleItem.couponAmount = 0.0;
        rcSaleItem.feeReasonCode = product.getFeeReasonCode();
        rcSaleItem.isVariableItem = product.isVariableItem();
        rcSaleItem.discountExcludedFlag = product.isDiscountExcluded();
        rcSaleItem.isPriceBookDiscount = product.isPriceBookDiscount();
        // For a plain product the whole selling price counts as the non-customized amount; the CTO
        // path instead subtracts the customization total.
        rcSaleItem.excludedCustomizedAmount = product.getSellingPrice();
        // Variable and quantity-to-sell items carry the quantity to sell in quantityOnHand, so
        // that value replaces the default of 1; saleItemToProduct relies on this to round-trip a
        // line's quantity.
        if (product.isVariableItem() || product.isQtyToSaleItem()) {
            rcSaleItem.quantity = product.getQuantityOnHand();
        }
        // Return mode 3 turns every newly added product into a refund line;
        // addToTempSaleItems(RcSaleItem) and deleteTempSaleItem switch the mode to 2, after which
        // products are added as sales.
        if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode == 3) {
            rcSaleItem.itemTxnType = ItemTransactionType.REFUND;
        } else {
            rcSaleItem.itemTxnType = ItemTransactionType.SALE;
        }
        // The gross tax-inclusive price is kept aside because calculateTax subtracts the tax from
        // sellingPrice on every pass; calculateDiscount restores sellingPrice from this value
        // first, so repeated recalculations do not subtract the tax again and again.
        if (rcSaleItem.taxInclusive == 1) {
            rcSaleItem.taxInclusivePrice = product.getSellingPrice();
        }
        rcSaleItem.vendorId = 1;
        rcSaleItem.modifiersCartList = modifiersCartList;
        // Package components arrive in a later callback and are written onto the line whenever
        // they come back, possibly after the line is already in the cart.
        if (rcSaleItem.itemTypeID == ItemType.PACKAGE.getCode()) {
            getPackageLinkedItemList(rcSaleItem.itemId, components -> rcSaleItem.packageLinkedItemList = components);
        }
        // With cartUpdateType just set to NEW_ITEM, this records the product's own discount as
        // oldDiscountId, the value restored when a loyalty or transaction-level discount is later
        // taken off.
        if (cartUpdateType == CartUpdateType.NEW_ITEM) {
            rcSaleItem.oldDiscountId = rcSaleItem.discountId;
        }
        // The true flag makes the pricing pass pick the best of the collected discount candidates
        // before tax is computed.
        calculateSaleItemTotals(rcSaleItem, true, () -> {
            TEMP_SALE_ITEMS.add(0, rcSaleItem);
            buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
            buttonQuantity += rcSaleItem.quantity;

            // The timestamp is set only after pricing, at the moment the line actually enters the
            // cart.
            rcSaleItem.timeStamp = String.valueOf(System.currentTimeMillis());

            Timber.i("Item added to the cart" +
                    "\nItem ID " + product.getItemID() +
                    "\nItem UPC " + product.getUpc() +
                    "\nItem SellingPrice " + product.getSellingPrice() +
                    "\nItem DiscountID  " + product.getDiscountID() +
                    "\nItem CostPrice " + product.getCostPrice() +
                    "\nItem BrandID " + product.getBrandID() +
                    "\nItem SizeID " + product.getSizeID() +
                    "\nItem SeasonID " + product.getSeasonID() +
                    "\nItem ColorID " + product.getColorID() +
                    "\nItem DepartmentID " + product.getDepartmentID() +
                    "\nItem VendorCode " + product.getVendorCode() +
                    "\nItem Category " + product.getCategoryID() +
                    "\nItem SubCategory " + product.getSubCategoryID() +
                    "\nItem VendorCode " + product.getSubCategoryID() +
                    "\n");

            // Totals are folded in after insertion so the line's final discount, tax and price are
            // what reach TempTxnData.
            calculateTransactionTotals(rcSaleItem);
            if (job != null) job.onJobFinished();
        });
    }

    /**
     * Returns a new empty list at once; the real components reach callback later, and only when
     * the package exists and has components. Callers in this class use only the callback.
     */
    private static List<PackageItemEntity.Component> getPackageLinkedItemList(String itemId, DataCallback<List<PackageItemEntity.Component>> callback) {
        List<PackageItemEntity.Component> packageLinkedItemList = new ArrayList<>();
        AppController.getDataServices().getPackage(itemId, aPackage -> {
            if (aPackage == null || aPackage.getComponents() == null) return null;
            callback.onCallback(aPackage.getComponents());
            return null;
        });
        return packageLinkedItemList;
    }

    /**
     * Same flow as the three-argument version without a completion signal and without fetching
     * package components. The empty-cart check is what decides whether this add opens a new
     * transaction and cart ID.
     */
    public static void addToTempSaleItems(Product product, List<ModifierWithOptions> modifiersCartList) {
        if (TEMP_SALE_ITEMS.size() == 0) {
            Timber.i(" sale item size 0, clearing the cart:");
            getLatestTxnNumber();
            clearTempSaleItemData();
            BaseTransactionProcess.clearPosTxnRequestStaticData();
            TempTxnData.saleStartedEpoch = String.valueOf(System.currentTimeMillis());
            TempTxnData.cartID = RCIDGenerator.getEpochTime(ApiPreferences.getRegisterId(AppController.getAppContext()));
            Timber.i(" cart is generated " + TempTxnData.cartID);
        }
        Timber.i(" adding item to cart : ItemID : " + product.getItemID() + ", UPC : " + product.getUpc() + " Name : " + product.getName() + ", Price : " + product.getSellingPrice());
        cartUpdateType = CartUpdateType.NEW_ITEM;
        RcSaleItem rcSaleItem = new RcSaleItem();
        rcSaleItem.tempCartItemId = RCIDGenerator.generateRandomNumber();
        rcSaleItem.itemId = product.getItemID();
        rcSaleItem.upc = product.getUpc();
        rcSaleItem.name = product.getName();
        rcSaleItem.sellingPrice = product.getSellingPrice();
        rcSaleItem.purchaseCost = product.getCostPrice();
        rcSaleItem.quantity = 1;
        rcSaleItem.imageUrl = product.getImage();
        rcSaleItem.departmentId = product.getDepartmentID();
        rcSaleItem.categoryID = product.getCategoryID();
        rcSaleItem.subCategoryId = product.getSubCategoryID();
        rcSaleItem.brandId = product.getBrandID();
        rcSaleItem.colorId = product.getColorID();
        rcSaleItem.seasonId = product.getSeasonID();
        rcSaleItem.sizeId = product.getSizeID();
        rcSaleItem.styleId = product.getStyleID();
        rcSaleItem.discountId = product.getDiscountID();
        rcSaleItem.taxId = product.getTaxID();
        rcSaleItem.taxExempt = product.isTaxExempt();
        rcSaleItem.taxInclusive = product.getTaxInc();
        rcSaleItem.itemTypeID = product.getTypeID();
        rcSaleItem.couponId = 0;
        rcSaleItem.couponAmount = 0.0;
        rcSaleItem.feeReasonCode = product.getFeeReasonCode();
        rcSaleItem.isVariableItem = product.isVariableItem();
        rcSaleItem.discountExcludedFlag = product.isDiscountExcluded();
        rcSaleItem.timeStamp = String.valueOf(System.currentTimeMillis());
        if (product.isVariableItem() || product.isQtyToSaleItem()) {
            rcSaleItem.quantity = product.getQuantityOnHand();
        }
        if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode == 3) {
            rcSaleItem.itemTxnType = ItemTransactionType.REFUND;
        } else {
            rcSaleItem.itemTxnType = ItemTransactionType.SALE;
        }
        if (rcSaleItem.taxInclusive == 1) {
            rcSaleItem.taxInclusivePrice = product.getSellingPrice();
        }
        rcSaleItem.vendorId = 1;
        rcSaleItem.timeStamp = String.valueOf(System.currentTimeMillis());
        rcSaleItem.modifiersCartList = modifiersCartList;
        rcSaleItem.isPriceBookDiscount = product.isPriceBookDiscount();
        rcSaleItem.excludedCustomizedAmount = product.getSellingPrice();
        if (cartUpdateType == CartUpdateType.NEW_ITEM) {
            rcSaleItem.oldDiscountId = rcSaleItem.discountId;
        }
        calculateSaleItemTotals(rcSaleItem, true, () -> {
            TEMP_SALE_ITEMS.add(0, rcSaleItem);
            buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
            buttonQuantity += rcSaleItem.quantity;

            Timber.i("Item added to the cart" +
                    "\nItem ID" + product.getItemID() +
                    "\nItem UPC " + product.getUpc() +
                    "\nItem SellingPrice " + product.getSellingPrice() +
                    "\nItem DiscountID  " + product.getDiscountID() +
                    "\nItem CostPrice " + product.getCostPrice() +
                    "\nItem BrandID " + product.getBrandID() +
                    "\nItem SizeID " + product.getSizeID() +
                    "\nItem SeasonID " + product.getSeasonID() +
                    "\nItem ColorID " + product.getColorID() +
                    "\nItem DepartmentID " + product.getDepartmentID() +
                    "\nItem VendorCode " + product.getVendorCode() +
                    "\nItem Category " + product.getCategoryID() +
                    "\nItem SubCategory " + product.getSubCategoryID() +
                    "\nItem VendorCode " + product.getSubCategoryID() +
                    "\n");
            calculateTransactionTotals(rcSaleItem);
        });
    }

    /**
     * Adds a configured (CTO) product. The customization total prepared in
     * TempTxnData.customizedTotalPrice is split out of the price and then reset to 0 so the next
     * line does not inherit it. Example: selling price 25.00 with 5.00 of customizations gives
     * excludedCustomizedAmount 20.00 and customizationTotal 5.00. The chosen category items are
     * attached to the line, and pricing and insertion happen in the calculateSaleItemTotals
     * callback.
     */
    public static void addCTOToTempSaleItems(Product product, List<CTOCategoryItemsWithDetailsModel> categoryItemsWithDetails) {
        if (TEMP_SALE_ITEMS.size() == 0) {
            getLatestTxnNumber();
            clearTempSaleItemData();
            BaseTransactionProcess.clearPosTxnRequestStaticData();
            TempTxnData.saleStartedEpoch = String.valueOf(System.currentTimeMillis());
            TempTxnData.cartID = RCIDGenerator.getEpochTime(ApiPreferences.getRegisterId(AppController.getAppContext()));
        }
        cartUpdateType = CartUpdateType.NEW_ITEM;

        RcSaleItem rcSaleItem = new RcSaleItem();
        rcSaleItem.tempCartItemId = RCIDGenerator.generateRandomNumber();
        rcSaleItem.itemId = product.getItemID();
        rcSaleItem.upc = product.getUpc();
        rcSaleItem.name = product.getName();
        rcSaleItem.sellingPrice = product.getSellingPrice();
        rcSaleItem.purchaseCost = product.getCostPrice();
        rcSaleItem.quantity = 1;
        rcSaleItem.imageUrl = product.getImage();
        rcSaleItem.departmentId = product.getDepartmentID();
        rcSaleItem.categoryID = product.getCategoryID();
        rcSaleItem.subCategoryId = product.getSubCategoryID();
        rcSaleItem.brandId = product.getBrandID();
        rcSaleItem.colorId = product.getColorID();
        rcSaleItem.seasonId = product.getSeasonID();
        rcSaleItem.sizeId = product.getSizeID();
        rcSaleItem.styleId = product.getStyleID();
        rcSaleItem.discountId = product.getDiscountID();
        rcSaleItem.taxId = product.getTaxID();
        rcSaleItem.taxExempt = product.isTaxExempt();
        rcSaleItem.taxInclusive = product.getTaxInc();
        rcSaleItem.itemTypeID = product.getTypeID();
        rcSaleItem.couponId = 0;
        rcSaleItem.couponAmount = 0.0;
        rcSaleItem.feeReasonCode = product.getFeeReasonCode();
        rcSaleItem.isVariableItem = product.isVariableItem();
        rcSaleItem.discountExcludedFlag = product.isDiscountExcluded();
        rcSaleItem.excludedCustomizedAmount = (product.getSellingPrice() - TempTxnData.customizedTotalPrice);
        rcSaleItem.customizationTotal = TempTxnData.customizedTotalPrice;
        TempTxnData.customizedTotalPrice = 0;
        rcSaleItem.timeStamp = String.valueOf(System.currentTimeMillis());
        if (product.isVariableItem() || product.isQtyToSaleItem()) {
            rcSaleItem.quantity = product.getQuantityOnHand();
        }
        if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode == 3) {
            rcSaleItem.itemTxnType = ItemTransactionType.REFUND;
        } else {
            rcSaleItem.itemTxnType = ItemTransactionType.SALE;
        }
        rcSaleItem.vendorId = 1;
        if (rcSaleItem.taxInclusive == 1) {
            rcSaleItem.taxInclusivePrice = product.getSellingPrice();
        }
        // The configuration detail travels with the line; isCTOItemPresent finds such lines by
        // their item type.
        rcSaleItem.categoryItemsWithDetails = categoryItemsWithDetails;
        if (cartUpdateType == CartUpdateType.NEW_ITEM) {
            rcSaleItem.oldDiscountId = rcSaleItem.discountId;
        }

        calculateSaleItemTotals(rcSaleItem, true, () -> {
            TEMP_SALE_ITEMS.add(0, rcSaleItem);
            buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
            buttonQuantity += rcSaleItem.quantity;

            calculateTransactionTotals(rcSaleItem);
        });
    }

    /**
     * Rebuilds the cart from an order on a background thread. It resets cart, request and
     * transaction data, starts a new cart ID, takes transaction-wide tax exemption from a
     * "TaxExempted" tag, resolves the customer, then turns each order line whose product exists
     * locally into a sale line priced with the order's own unit price, quantity and promotions.
     * Lines whose product is not found locally are skipped. Each line is inserted at index 0, so
     * the cart ends up in reverse order of the order's lines, and callback receives the live list
     * after the loop.
     */
    public static void addToTempSaleItemsFromOrder(OrderObject order, Callback<List<RcSaleItem>> callback) {
        AsyncTask.execute(() -> {
            clearTempSaleItemData();
            BaseTransactionProcess.clearPosTxnRequestStaticData();
            TempTxnData.clearTempTxnData();
            TempTxnData.saleStartedEpoch = String.valueOf(System.currentTimeMillis());
            TempTxnData.cartID = RCIDGenerator.getEpochTime(ApiPreferences.getRegisterId(AppController.getAppContext()));

            if (order.getMetadata() != null && order.getMetadata().getTags() != null) {
                TempTxnData.isTaxExempt = order.getMetadata().getTags().contains("TaxExempted");
            }

            // Without an order customer the lookup runs with an empty number; TempTxnData.customer
            // is then set only if the lookup returns a customer that has a number.
            String customerNumber = "";
            OrderCustomer orderCustomer = order.getCustomer();
            if (orderCustomer != null) customerNumber = orderCustomer.getCustomerNumber();
            ControllerCustomer.getInstance().getCustomerByNumber(customerNumber, customerEntity -> {
                // A customer unknown locally is built from the order's details; a known one keeps
                // its stored record but takes the order's email and phone when those are
                // non-empty.
                if (customerEntity == null || Util.isEmpty(customerEntity.getCustomerNumber())) {
                    if (orderCustomer != null) {
                        CustomerEntity entity = new CustomerEntity();
                        entity.setCustomerNumber(orderCustomer.getCustomerNumber());
                        entity.setFirstName(orderCustomer.getFirstName());
                        entity.setLastName(orderCustomer.getLastName());
                        entity.setEmail(orderCustomer.getEmail());
                        entity.setMobilePhone(orderCustomer.getMobilePhone());
                        TempTxnData.customer = entity;
                    }
                } else {
                    if (orderCustomer != null) {
                        if (!Util.isEmpty(orderCustomer.getEmail())) {
                            customerEntity.setEmail(orderCustomer.getEmail());
                        }
                        if (!Util.isEmpty(orderCustomer.getMobilePhone())) {
                            customerEntity.setMobilePhone(orderCustomer.getMobilePhone());
                        }
                    }
                    TempTxnData.customer = customerEntity;
                }

                for (OrderItem orderItem : order.getItems()) {
                    // Called without a callback, so the product lookup blocks on this background
                    // thread and each line is finished before the next one starts.
                    ProductEntity productEntity = ControllerItem.getInstance().getProductById(orderItem.getItemID());
                    if (productEntity == null) continue;

                    cartUpdateType = CartUpdateType.NEW_ITEM;
                    RcSaleItem rcSaleItem = new RcSaleItem();
                    rcSaleItem.tempCartItemId = RCIDGenerator.generateRandomNumber();
                    rcSaleItem.itemId = productEntity.getItemID();
                    rcSaleItem.orderItemId = orderItem.getOrderItemID();
                    rcSaleItem.upc = productEntity.getUpc();
                    rcSaleItem.name = productEntity.getName();
                    rcSaleItem.sellingPrice = orderItem.getUnitPrice();
                    rcSaleItem.purchaseCost = orderItem.getCostPrice();
                    rcSaleItem.quantity = orderItem.getOrderQuantity();
                    rcSaleItem.imageUrl = productEntity.getImage();
                    rcSaleItem.departmentId = productEntity.getDepartmentID();
                    rcSaleItem.categoryID = productEntity.getCategoryID();
                    rcSaleItem.subCategoryId = productEntity.getSubCategoryID();
                    rcSaleItem.brandId = productEntity.getBrandID();
                    rcSaleItem.colorId = productEntity.getColorID();
                    rcSaleItem.seasonId = productEntity.getSeasonID();
                    rcSaleItem.sizeId = productEntity.getSizeID();
                    rcSaleItem.styleId = productEntity.getStyleID();
                    rcSaleItem.discountId = productEntity.getDiscountID();
                    rcSaleItem.taxId = productEntity.getTaxID();
                    rcSaleItem.taxExempt = productEntity.isTaxExempt();
                    if(orderItem.getMetadata() != null && orderItem.getMetadata().getTags() != null
                            && orderItem.getMetadata().getTags().contains("TaxExempted")){
                        rcSaleItem.taxExempt = true;
                    }

                    rcSaleItem.itemId = productEntity.getItemID();
                    rcSaleItem.orderItemId = orderItem.getOrderItemID();
                    rcSaleItem.upc = productEntity.getUpc();
                    rcSaleItem.name = productEntity.getName();
                    rcSaleItem.sellingPrice = orderItem.getUnitPrice();
                    rcSaleItem.excludedCustomizedAmount = orderItem.getUnitPrice();

                    // For a CTO order the line's customization total is spread per unit and added
                    // to the unit price, while excludedCustomizedAmount keeps the bare unit price.
                    // Example: unit price 10.00, customization total 6.00, quantity 3 gives
                    // customizationTotal 2.00 and sellingPrice 12.00.
                    if(order.getType().equals("CTO")){
                        rcSaleItem.customizationTotal = orderItem.getCustomizationTotal() / orderItem.getOrderQuantity();
                        rcSaleItem.sellingPrice = orderItem.getUnitPrice() + rcSaleItem.customizationTotal;
                    }
                    rcSaleItem.purchaseCost = orderItem.getCostPrice();
                    rcSaleItem.quantity = orderItem.getOrderQuantity();
                    rcSaleItem.imageUrl = productEntity.getImage();
                    rcSaleItem.departmentId = productEntity.getDepartmentID();
                    rcSaleItem.categoryID = productEntity.getCategoryID();
                    rcSaleItem.subCategoryId = productEntity.getSubCategoryID();
                    rcSaleItem.brandId = productEntity.getBrandID();
                    rcSaleItem.colorId = productEntity.getColorID();
                    rcSaleItem.seasonId = productEntity.getSeasonID();
                    rcSaleItem.sizeId = productEntity.getSizeID();
                    rcSaleItem.styleId = productEntity.getStyleID();
                    rcSaleItem.discountId = productEntity.getDiscountID();
                    rcSaleItem.taxId = productEntity.getTaxID();
                    rcSaleItem.taxExempt = productEntity.isTaxExempt();
                    if(orderItem.getMetadata() != null && orderItem.getMetadata().getTags() != null
                            && orderItem.getMetadata().getTags().contains("TaxExempted")){
                        rcSaleItem.taxExempt = true;
                    }
                    // The order's tax feeds taxInclusivePrice just below; the tax step inside
                    // calculateSaleItemTotals later assigns taxAmount again from the tax tables.
                    if (orderItem.getTax() != null) rcSaleItem.taxAmount = orderItem.getTax();
                    rcSaleItem.taxInclusive = productEntity.getTaxInc();
                    if (rcSaleItem.taxInclusive == 1) {
                        // The per-unit gross price is rebuilt from the net price plus per-unit
                        // tax. Example: sellingPrice 10.00, tax 3.00, quantity 2 gives 11.50.
                        rcSaleItem.taxInclusivePrice = rcSaleItem.sellingPrice + (rcSaleItem.taxAmount / rcSaleItem.quantity);
                    }
                    rcSaleItem.timeStamp = String.valueOf(System.currentTimeMillis());

                    // Clearing the flag stops calculateDiscount from restoring the gross price and
                    // stops calculateTax from backing tax out of sellingPrice, so the order's net
                    // unit price stays as given.
                    rcSaleItem.taxInclusive = 0;

                    rcSaleItem.itemTypeID = productEntity.getTypeID();
                    rcSaleItem.couponId = 0;
                    rcSaleItem.couponAmount = 0.0;
                    rcSaleItem.feeReasonCode = productEntity.getFeeReasonCode();
                    rcSaleItem.isVariableItem = productEntity.isVariableItem();
                    rcSaleItem.isNew = false;
                    rcSaleItem.itemComments = orderItem.getNotes();
                    // With this flag calculateDiscount returns the line unchanged, so the discount
                    // and coupon taken from the order's promotions below survive pricing.
                    rcSaleItem.isAvoidRecalculate = true;
                    List<OrderPromotion> promotions = orderItem.getPromotions();
                    if (promotions != null) {
                        for (OrderPromotion promotion : promotions) {
                            // Promotion types are matched case-insensitively; when an order line
                            // has several promotions of one type, the last one wins, and other
                            // types are ignored.
                            if (promotion.getType().equalsIgnoreCase("discount")) {
                                rcSaleItem.discountId = promotion.getPromotionID();
                                rcSaleItem.discount = promotion.getAmount();
                            } else if (promotion.getType().equalsIgnoreCase("coupon")) {
                                rcSaleItem.couponId = promotion.getPromotionID();
                                rcSaleItem.couponAmount = promotion.getAmount();
                            }
                        }
                    }
                    if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode == 3) {
                        rcSaleItem.itemTxnType = ItemTransactionType.REFUND;
                    } else {
                        rcSaleItem.itemTxnType = ItemTransactionType.SALE;
                    }
                    rcSaleItem.vendorId = 1;
                    if (orderItem.getModifiers() != null) {
                        // The product's modifier definitions are loaded and matched to the order's
                        // modifiers by numeric ID. Each matched modifier records the order
                        // modifier ID, and each matched option takes the order's option name and
                        // is flagged as default.
                        List<ModifierWithOptions> modifierWithOptionsList = ModifierRepository.getInstance().getModifiersWithOptionsByItemID(productEntity.getItemID());
                        for (ModifierWithOptions modifierWithOption : modifierWithOptionsList) {
                            // A failure to set the item ID is ignored so that matching against the
                            // order's modifiers still runs for that definition.
                            try {
                                modifierWithOption.getModifier().setItemID(productEntity.getItemID());
                            } catch (Exception ignore) {
                            }
                            for (OrderModifier orderModifier : orderItem.getModifiers()) {
                                if (modifierWithOption.getModifier().getModifierID() == Long.parseLong(orderModifier.getModifierID())) {
                                    modifierWithOption.getModifier().setOrderModifierId(String.valueOf(orderModifier.getOrderModifierID()));
                                    if (modifierWithOption.getModifierOptions() != null) {
                                        for (ModifierOptionsEntity optionsEntity : modifierWithOption.getModifierOptions()) {
                                            for (OrderModifierOption modifierOption : orderModifier.getOptions()) {
                                                if (optionsEntity.getOptionID() == Long.parseLong(modifierOption.getOptionID())) {
                                                    optionsEntity.setOptionName(modifierOption.getName());
                                                    optionsEntity.setDefault(true);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        rcSaleItem.modifiersCartList = modifierWithOptionsList;
                    }
                    // The synchronous pricing overload is used here: no price-book validation or
                    // best-discount selection, and the line is complete before it is inserted.
                    calculateSaleItemTotals(rcSaleItem);

                    TEMP_SALE_ITEMS.add(0, rcSaleItem);
                    buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
                    buttonQuantity += rcSaleItem.quantity;
                    calculateTransactionTotals(rcSaleItem);
                }
                // The order ID is recorded only after every line has been added; callback receives
                // the live cart list, not a copy.
                TempTxnData.orderId = order.getOrderID();
                callback.onSuccess(TEMP_SALE_ITEMS);
            });
        });
    }

    /**
     * Loads an invoice into a fresh cart. Products missing locally are fetched from the server
     * asynchronously, so items may be added out of order. callback fires once the last pending
     * item is added; if the last one to finish is skipped or any fetch fails, it never fires.
     */
    public static void addToTempSaleItemsFromInvoice(InvoiceResponse response, Callback<List<RcSaleItem>> callback) {
        // Resets cart and transaction state on a background thread before any invoice line is
        // added; unlike the order path, no sale start time is stamped here.
        AsyncTask.execute(() -> {
            clearTempSaleItemData();
            BaseTransactionProcess.clearPosTxnRequestStaticData();
            TempTxnData.clearTempTxnData();
            TempTxnData.cartID = RCIDGenerator.getEpochTime(ApiPreferences.getRegisterId(AppController.getAppContext()));

            String customerNumber = "";
            Customer customer = response.getCustomer();
            if (customer != null) customerNumber = customer.getCustomerNumber();

            // The invoice customer has a single name, which goes into the first name with an empty
            // last name; email and phone override a stored customer only when non-empty.
            ControllerCustomer.getInstance().getCustomerByNumber(customerNumber, customerEntity -> {
                if (customerEntity == null || Util.isEmpty(customerEntity.getCustomerNumber())) {
                    if (customer != null) {
                        CustomerEntity entity = new CustomerEntity();
                        entity.setCustomerNumber(customer.getCustomerNumber());
                        entity.setFirstName(customer.getName());
                        entity.setLastName("");
                        entity.setEmail(customer.getEmail());
                        entity.setMobilePhone(customer.getPhone());
                        TempTxnData.customer = entity;
                    }
                } else {
                    if (customer != null) {
                        if (!Util.isEmpty(customer.getEmail())) {
                            customerEntity.setEmail(customer.getEmail());
                        }
                        if (!Util.isEmpty(customer.getPhone())) {
                            customerEntity.setMobilePhone(customer.getPhone());
                        }
                    }
                    TempTxnData.customer = customerEntity;
                }

                // The invoice ID is stored before any line is added, so it is set even when the
                // invoice has no lines.
                TempTxnData.invoiceId = String.valueOf(response.getId());
                // With a null or empty line list nothing is added and callback is not invoked.
                if (response.getItems() != null && response.getItems().size() > 0) {
                    // Counts every invoice line, including ones that will be skipped. Example with
                    // three lines where the first is null: 3 → 2 on the skip, → 1 after the second
                    // is added, → 0 after the third, which fires callback.
                    AtomicInteger pending = new AtomicInteger(response.getItems().size());
                    for (int i = 0; i < response.getItems().size(); i++) {
                        Items invoiceItem = response.getItems().get(i);
                        if (invoiceItem == null || invoiceItem.getItem() == null) {
                            pending.decrementAndGet();
                            continue;
                        }
                        ProductEntity productEntity = ControllerItem.getInstance().getProductById(invoiceItem.getItem().getItemID());
                        if (productEntity == null) {
                            // A product missing locally is fetched from the server by the "ItemId"
                            // key; that line is added on the server callback, after lines whose
                            // products were found locally.
                            RcWebServices.getInstance(AppController.getAppContext()).getItemByKeyAndValue("ItemId", invoiceItem.getItem().getItemID(), new Callback<ProductEntity>() {
                                @Override
                                public void onSuccess(ProductEntity response) {
                                    if (response != null) {
                                        // Passing false for last keeps the helper from firing
                                        // callback itself; completion is decided only by the
                                        // pending counter here.
                                        addToTempSaleItemsFromInvoice(response, false, invoiceItem, callback);
                                        if (pending.decrementAndGet() == 0) callback.onSuccess(TEMP_SALE_ITEMS);
                                    } else {
                                        Timber.e("get Item By Key And Value api response---> : " + "Invoice item details not found");
                                    }
                                }

                                @Override
                                public void onFailure(int code, String message) {
                                    Timber.e(code + " : " + message);
                                }
                            });
                        } else {
                            addToTempSaleItemsFromInvoice(productEntity, false, invoiceItem, callback);
                            if (pending.decrementAndGet() == 0) callback.onSuccess(TEMP_SALE_ITEMS);
                        }
                    }
                }
            });
        });
    }

    /**
     * Builds a cart line straight from an invoice line without calculateSaleItemTotals: price,
     * quantity, tax, discount and tax rates come from the invoice, and only descriptive fields
     * such as department, image and fee code come from the product. The UPC field takes the
     * invoice item ID and purchaseCost takes the line's total amount. Totals are computed inline,
     * then the line is inserted and folded into the transaction totals.
     */
    private static void addToTempSaleItemsFromInvoice(Product product, boolean last, Items invoiceItem, Callback<List<RcSaleItem>> callback) {
        cartUpdateType = CartUpdateType.NEW_ITEM;
        RcSaleItem rcSaleItem = new RcSaleItem();
        rcSaleItem.tempCartItemId = RCIDGenerator.generateRandomNumber();
        rcSaleItem.itemId = product.getItemID();
        rcSaleItem.orderItemId = invoiceItem.getInvoiceID();
        rcSaleItem.upc = invoiceItem.getItem().getItemID();
        rcSaleItem.name = invoiceItem.getItem().getName();
        rcSaleItem.sellingPrice = invoiceItem.getPrice();
        rcSaleItem.purchaseCost = invoiceItem.getTotalAmount();
        rcSaleItem.quantity = invoiceItem.getQuantity();
        rcSaleItem.imageUrl = product.getImage();
        rcSaleItem.departmentId = product.getDepartmentID();
        rcSaleItem.categoryID = product.getCategoryID();
        rcSaleItem.subCategoryId = product.getSubCategoryID();
        rcSaleItem.brandId = product.getBrandID();
        rcSaleItem.colorId = product.getColorID();
        rcSaleItem.seasonId = product.getSeasonID();
        rcSaleItem.sizeId = product.getSizeID();
        rcSaleItem.styleId = product.getStyleID();
        rcSaleItem.taxExempt = product.isTaxExempt();
        rcSaleItem.taxAmount = invoiceItem.getTotalTax();
        rcSaleItem.taxInclusive = 0;
        rcSaleItem.itemTypeID = product.getTypeID();
        rcSaleItem.couponId = 0;
        rcSaleItem.couponAmount = 0.0;
        rcSaleItem.feeReasonCode = product.getFeeReasonCode();
        rcSaleItem.isVariableItem = product.isVariableItem();
        rcSaleItem.isNew = false;
        if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode == 3) {
            rcSaleItem.itemTxnType = ItemTransactionType.REFUND;
        } else {
            rcSaleItem.itemTxnType = ItemTransactionType.SALE;
        }
        rcSaleItem.vendorId = 1;
        Discount discount = invoiceItem.getDiscount();
        if (discount != null) {
            // The invoice's applied discount amount is taken as the line discount;
            // calculateDiscount is not run here.
            rcSaleItem.discountId = discount.getDiscountID();
            rcSaleItem.discount = discount.getAppliedAmount();
        }
        Tax tax = invoiceItem.getTax();
        if (tax != null) {
            rcSaleItem.taxId = tax.getTaxID();
            rcSaleItem.taxRate1Percentile = tax.getTax1Rate();
            rcSaleItem.taxRate2Percentile = tax.getTax2Rate();
            rcSaleItem.taxRate1 = tax.getTax1Amount();
            rcSaleItem.taxRate2 = tax.getTax2Amount();
        }
        // Same line formula as calculateSaleItemTotals. Example: quantity 2, price 10.00, discount
        // 3.00, no coupon, tax 1.40 gives 20.00 - 3.00 + 1.40 = 18.40.
        rcSaleItem.totalPrice = CurrencyUtil.round((rcSaleItem.quantity * rcSaleItem.sellingPrice) - (rcSaleItem.discount + rcSaleItem.couponAmount) + rcSaleItem.taxAmount);
        // This method does not assign edgeSellingPrice or edgeTaxAmount, so the edge total uses
        // whatever values the new RcSaleItem holds for them.
        rcSaleItem.edgeTotalPrice = CurrencyUtil.round((rcSaleItem.quantity * rcSaleItem.edgeSellingPrice) - (rcSaleItem.discount + rcSaleItem.couponAmount) + rcSaleItem.edgeTaxAmount);

        TEMP_SALE_ITEMS.add(0, rcSaleItem);
        buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
        buttonQuantity += rcSaleItem.quantity;
        calculateTransactionTotals(rcSaleItem);
        if (last) callback.onSuccess(TEMP_SALE_ITEMS);
    }

    /**
     * Maps a cart line back to an order line for sending: order item ID, price, cost, quantity and
     * discount, a tax entry when tax is positive, and a promotions list holding a "discount" entry
     * when discountId > 0 and a "coupon" entry when couponId > 0, each tagged with the line's
     * order item ID. The callback runs before this method returns.
     */
    public static void getOrderItemFromSaleItem(RcSaleItem rcSaleItem, Callback<OrderItem> orderItemCallback) {
        OrderItem item = new OrderItem();
        item.setOrderItemID(rcSaleItem.orderItemId);

        item.setDiscount(rcSaleItem.discount);
        // The unit price sent is the item's unit selling price.
        item.setUnitPrice(rcSaleItem.sellingPrice);

        item.setCostPrice(rcSaleItem.purchaseCost);
        item.setDiscount(rcSaleItem.discount);
        item.setItemID(rcSaleItem.itemId);
        item.setOrderQuantity(rcSaleItem.quantity);
        item.setOrderItemID(rcSaleItem.orderItemId);

        // A zero or negative tax produces neither a tax amount nor a tax list on the order line.
        if (rcSaleItem.taxAmount > 0){
            OrderTax orderTax = new OrderTax();
            orderTax.setAmount(rcSaleItem.taxAmount);
            orderTax.setTaxID(rcSaleItem.taxId);

            item.setTax(rcSaleItem.taxAmount);
            List<OrderTax> orderTaxes = new ArrayList<>();
            orderTaxes.add(orderTax);
            item.setTaxes(orderTaxes);
        }

        // The promotions list is always set, and is empty when the line has neither a discount nor
        // a coupon.
        List<OrderPromotion> orderDiscountList = new ArrayList<>();
        if(rcSaleItem.discountId > 0){
            item.setDiscount(rcSaleItem.discount);
            item.setDiscount(rcSaleItem.discount);
            OrderPromotion discountModel = new OrderPromotion();
            discountModel.setAmount(rcSaleItem.discount);
            discountModel.setOrderItemID(rcSaleItem.orderItemId);
            discountModel.setPromotionID(rcSaleItem.discountId);
            discountModel.setType("discount");
            orderDiscountList.add(discountModel);
        }

        if(rcSaleItem.couponId > 0){
            OrderPromotion couponModel = new OrderPromotion();
            couponModel.setAmount(rcSaleItem.couponAmount);
            couponModel.setOrderItemID(rcSaleItem.orderItemId);
            couponModel.setPromotionID(rcSaleItem.couponId);
            couponModel.setType("coupon");
            orderDiscountList.add(couponModel);
        }
        item.setPromotions(orderDiscountList);
        orderItemCallback.onSuccess(item);
    }

    /**
     * Prices an existing line again with best-discount selection and inserts it. In a return
     * transaction the mode is then set to 2, so later product adds are recorded as sales rather
     * than refunds.
     */
    public static void addToTempSaleItems(RcSaleItem rcSaleItem) {
        calculateSaleItemTotals(rcSaleItem, true, () -> {
            TEMP_SALE_ITEMS.add(0, rcSaleItem);
            // Here the button amount is rounded before it is added; the product add paths add it
            // unrounded.
            buttonSellingPrice += CurrencyUtil.round((rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount);
            buttonQuantity += rcSaleItem.quantity;
            calculateTransactionTotals(rcSaleItem);
            if (TempTxnData.isReturnTxn) {
                TempTxnData.returnTxnMode = 2;
            }
        });
    }

    /**
     * Same as the one-argument version, and signals job after the line is inserted and the totals
     * are updated.
     */
    public static void addToTempSaleItems(RcSaleItem rcSaleItem, JobCallback job) {
        calculateSaleItemTotals(rcSaleItem, true, () -> {
            TEMP_SALE_ITEMS.add(0, rcSaleItem);
            buttonSellingPrice += CurrencyUtil.round((rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount);
            buttonQuantity += rcSaleItem.quantity;
            calculateTransactionTotals(rcSaleItem);
            if (TempTxnData.isReturnTxn) {
                TempTxnData.returnTxnMode = 2;
            }
            if (job != null) job.onJobFinished();
        });
    }

    /**
     * Inserts a line exactly as given, with no pricing pass, so stored amounts such as those from
     * posTxnItemsEntityToSaleItem are kept.
     */
    public static void addReturnToTempSaleItems(RcSaleItem rcSaleItem) {
        TEMP_SALE_ITEMS.add(0, rcSaleItem);
        buttonSellingPrice += CurrencyUtil.round((rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount);
        buttonQuantity += rcSaleItem.quantity;
        calculateTransactionTotals(rcSaleItem);
    }

    /**
     * Appends the lines in their given order rather than inserting them at the front, and folds
     * each one into the totals without any pricing pass.
     */
    public static void addToTempSaleItems(List<RcSaleItem> rcSaleItems) {
        TEMP_SALE_ITEMS.addAll(rcSaleItems);
        for (RcSaleItem item : rcSaleItems) {
            buttonSellingPrice += CurrencyUtil.round((item.sellingPrice * item.quantity) + item.taxAmount);
            buttonQuantity += item.quantity;
            calculateTransactionTotals(item);
        }
    }

    public static void addFeeItemTempSaleItems(FeeDetailsItem fee, JobCallback callback) {
        addFeeItemTempSaleItems(fee, false, callback);
    }

    /**
     * Holds the result of the latest fee product lookup; it is reset to null before each lookup
     * and shared by all calls.
     */
    private static ProductEntity product;

    /**
     * Adds a fee or rebate line. The product is looked up by the ID "FEEID###<feeId>", or
     * "REBATE###<feeId>" for rebates; without a product, the line takes the fee's logical name,
     * UPC "FEES" and the isAvoidRecalculate flag. isFeeApplied is set even if no line ends up
     * being added. callback fires right after the add is started, before its asynchronous pricing
     * finishes.
     */
    public static void addFeeItemTempSaleItems(FeeDetailsItem feeDetailsItem, boolean useSplitAmountToPay, JobCallback callback) {
        product = null;
        String idQuery = "FEEID###" + feeDetailsItem.getFeeID();
        if (feeDetailsItem.getReasonCode() == FeeReasonCode.REBATE.getCodeId())
            idQuery = "REBATE###" + feeDetailsItem.getFeeID();
        ControllerItem.getInstance().getProductById(idQuery, dbProduct -> {
                    product = dbProduct;
                    RcSaleItem item = new RcSaleItem();
                    item.tempCartItemId = RCIDGenerator.generateRandomNumber();
                    TempTxnData.isFeeApplied = true;

                    if (product == null) {
                        item.itemId = "FEEID###" + feeDetailsItem.getFeeID();
                        item.upc = "FEES";
                        item.name = feeDetailsItem.getLogicalName();
                        item.isAvoidRecalculate = true;
                        if (feeDetailsItem.getReasonCode() == FeeReasonCode.REBATE.getCodeId())
                            item.itemId = "REBATE###" + feeDetailsItem.getFeeID();
                    } else {
                        item.itemId = product.getItemID();
                        item.upc = product.getUpc();
                        item.name = product.getName();
                    }
                    item.feeReasonCode = feeDetailsItem.getReasonCode();
                    item.itemTypeID = 1;
                    item.itemTxnType = ItemTransactionType.SALE;
                    item.quantity = 1;
                    item.couponId = 0;
                    item.couponAmount = 0.0;
                    item.isVariableItem = false;
                    item.vendorId = 1;
                    item.timeStamp = String.valueOf(System.currentTimeMillis());

                    // A fixed fee rate wins. Otherwise the fee is a percentage of the amount still
                    // to pay when split payment is requested and that amount is positive, else a
                    // percentage of the total due without tax. Example: total due 110.00 with
                    // 10.00 tax at 3% gives 3.00.
                    if (feeDetailsItem.getFeeRate() > 0)
                        item.sellingPrice = feeDetailsItem.getFeeRate();
                    else if (useSplitAmountToPay && TempTxnData.txnAmountToPay > 0) {
                        item.sellingPrice = (((TempTxnData.txnAmountToPay) * feeDetailsItem.getFeePercentage()) / 100);
                    } else if (TempTxnData.txnTotalDue > 0) {
                        item.sellingPrice = (((TempTxnData.txnTotalDue - TempTxnData.txnTax) * feeDetailsItem.getFeePercentage()) / 100);
                    }
                    // A zero price adds no line; a rebate with a positive price becomes a refund
                    // line so it lowers the total.
                    if (item.sellingPrice > 0) {
                        if (feeDetailsItem.getReasonCode() == FeeReasonCode.REBATE.getCodeId())
                            item.itemTxnType = ItemTransactionType.REFUND;
                        addToTempSaleItems(item);
                    }
                    if (callback != null) callback.onJobFinished();
                    Timber.i("Fee added to the cart" +
                            "\nFee ID" + feeDetailsItem.getFeeID() +
                            "\nFee Rate" + feeDetailsItem.getFeeRate() +
                            "\nFee reason code " + feeDetailsItem.getReasonCode() +
                            "\nFee percentage  " + feeDetailsItem.getFeePercentage() +
                            "\n");
                }
        );
    }

    /**
     * Flags the first fee or rebate line found as already paid so removeFeeItems keeps it. The
     * loop runs over a copy and stops at that first match.
     */
    public static void updateFeeAppliedStatus() {
        if (TempTxnData.isFeeApplied) for (RcSaleItem item : new ArrayList<>(TEMP_SALE_ITEMS)) {
            if (item.itemId.contains("FEEID###") || item.itemId.contains("REBATE###")) {
                item.feeAlreadyPaid = true;
                break;
            }
        }
    }

    /**
     * Strips lines that should not outlive a payment attempt: unpaid fee and rebate lines,
     * non-refund "DONATE" lines, and any loyalty promotion, after which the cart is fully
     * recalculated and the customer record is reloaded. Each loop iterates a copy because
     * deleteTempSaleItem removes from TEMP_SALE_ITEMS, and iterating the list itself would throw
     * ConcurrentModificationException.
     */
    public static void removeFeeItems() {
        if (TempTxnData.isFeeApplied) for (RcSaleItem item : new ArrayList<>(TEMP_SALE_ITEMS)) {
            if (item.itemId.contains("FEEID###") || item.itemId.contains("REBATE###")) {
                if (!item.feeAlreadyPaid) {
                    deleteTempSaleItem(item);
                    TempTxnData.isFeeApplied = false;
                }
            }
            // In a split transaction the loop ends after the first cart line it examines, and
            // isFeeApplied is cleared either way.
            if (TempTxnData.isSplitTxn) {
                TempTxnData.isFeeApplied = false;
                break;
            }
        }
        for (RcSaleItem item : new ArrayList<>(TEMP_SALE_ITEMS)) {
            if (item.itemTxnType != ItemTransactionType.REFUND && item.itemId.equalsIgnoreCase("DONATE")) {
                deleteTempSaleItem(item);
            }
        }
        if (TempTxnData.isLoyaltyPromotionApplied) {
            // Loyalty lines get back the discount they held before the promotion; the
            // recalculation below then prices them with that discount.
            for (RcSaleItem item : new ArrayList<>(TEMP_SALE_ITEMS)) {
                if (item.isLoyaltyItem) {
                    item.isLoyaltyItem = false;
                    item.discountId = item.oldDiscountId;
                    item.discount = item.oldDiscount;
                    item.loyaltyPromotion = 0;
                }
            }
            TempTxnData.isLoyaltyPromotionApplied = false;
            reUpdateTempSaleItems(false);
            // The customer is replaced with whatever the lookup returns for the same number, which
            // can be null.
            if (TempTxnData.customer != null) {
                ControllerCustomer.getInstance().getCustomerByNumber(TempTxnData.customer.getCustomerNumber(), customerEntity -> {
                    TempTxnData.customer = customerEntity;
                });
            }
        }
    }

    /**
     * Removes the old line by equality and prices and inserts the new one; the two steps are
     * separate, so the cart is briefly without the line until pricing finishes.
     */
    public static void updateTempSaleItems(RcSaleItem oldItem, RcSaleItem newItem) {
        deleteTempSaleItem(oldItem);
        addToTempSaleItems(newItem);
    }

    /**
     * Removes the cart line with the same tempCartItemId, then prices and re-adds the given item.
     * The subtraction uses the field values of the object found in the cart at that moment.
     */
    public static void updateTempSaleItems(int indexInCart, RcSaleItem rcSaleItem) {
        deleteTempSaleItem(rcSaleItem.tempCartItemId);
        addToTempSaleItems(rcSaleItem);
    }

    /**
     * Re-adds a clone, so the cart ends up holding a new object and the caller's instance is no
     * longer in the list; job fires after the clone has been priced and inserted.
     */
    public static void updateTempSaleItems(RcSaleItem rcSaleItem, JobCallback job) {
        deleteTempSaleItem(rcSaleItem.tempCartItemId);
        addToTempSaleItems(rcSaleItem.clone(), () -> {
            if (job != null) job.onJobFinished();
        });
    }

    /**
     * Counts how many lines of a full recalculation have finished pricing; job fires when it
     * reaches the snapshot size. Each recalculation resets it to 0.
     */
    static int itemIterationCount = 0;

    /**
     * Full recalculation with no loyalty marking, no discount reset and no completion signal.
     */
    public static void reUpdateTempSaleItems(boolean removeEdgeFeeApplied) {
        reUpdateTempSaleItems(removeEdgeFeeApplied, false);
    }

    /**
     * Full recalculation that can mark lines as loyalty lines, with best-discount selection for
     * non-refund lines and no completion signal.
     */
    public static void reUpdateTempSaleItems(boolean removeEdgeFeeApplied, boolean isLoyalty) {
        reUpdateTempSaleItems(removeEdgeFeeApplied, isLoyalty, false, null);
    }

    /**
     * Snapshots the cart with its subtotal, total and count, empties the list and button totals,
     * resets TempTxnData, then prices and re-inserts every line so all totals are rebuilt from
     * zero. resetTempSaleItems is used instead of clearTempSaleItems so cartUpdateType, for
     * example FULL_UPDATE, survives into the pricing pass. When the callbacks complete in
     * iteration order, the rebuilt list ends up in reverse of the snapshot's order.
     */
    public static void reUpdateTempSaleItems(boolean removeEdgeFeeApplied, boolean isLoyalty, boolean updateDiscount, JobCallback job) {
        cartTempItemList = new ArrayList<>(TEMP_SALE_ITEMS);
        cartTempSubtotal = TempTxnData.txnSubtotal;
        cartTempTotal = TempTxnData.txnTotal;
        cartTempItemCount = cartTempItemList.size();

        resetTempSaleItems();
        TempTxnData.resetTempTxnData();
        if (cartTempItemList.size() > 0) {
            itemIterationCount = 0;
            for (RcSaleItem rcSaleItem : cartTempItemList) {
                // calculateSaleItemTotals reads this static inside its callback, so the last-line
                // discount remainder sees the right position only when that callback runs before
                // the loop moves on.
                cartTempItemListPosition = cartTempItemList.indexOf(rcSaleItem);
                // Removes the edge fee added in an earlier pass so the new pass does not stack a
                // second fee on top. Example: sellingPrice 10.30 with edgeFee 0.30 goes back to
                // 10.00.
                if (removeEdgeFeeApplied) {
                    rcSaleItem.sellingPrice -= rcSaleItem.edgeFee;
                }
                if (updateDiscount) {
                    Timber.i("Discount updated " +
                            "\nDiscount applied ID " + rcSaleItem.discount +
                            "\nDiscount applied ID " + rcSaleItem.discountId +
                            "\nDiscount amount " + rcSaleItem.discountRate);
                    // When a transaction-level discount is active, each line saves its current
                    // discount into the old fields and is marked; when it is not, the saved values
                    // come back, undoing a transaction-level discount that was removed.
                    if (TempTxnData.isTxnLevelDiscount) {
                        rcSaleItem.isTxnLevelDiscount = true;
                        rcSaleItem.oldDiscount = rcSaleItem.discount;
                        rcSaleItem.oldDiscountId = rcSaleItem.discountId;
                        rcSaleItem.oldDiscountRate = rcSaleItem.discountRate;
                    } else {
                        rcSaleItem.isTxnLevelDiscount = false;
                        rcSaleItem.discount = rcSaleItem.oldDiscount;
                        rcSaleItem.discountId = rcSaleItem.oldDiscountId;
                        rcSaleItem.discountRate = rcSaleItem.oldDiscountRate;
                    }
                }
                // For an enrolled customer with isLoyalty set, non-fee lines become loyalty lines
                // when loyaltyType is 1 or 2. Without an enrolled customer, any loyalty line loses
                // its flag, its discount and its promotion.
                if (TempTxnData.customer != null && TempTxnData.customer.getLoyaltyProgramEnrolled()) {
                    if (isLoyalty) {
                        if (rcSaleItem.feeReasonCode == 0) {
                            if (TempTxnData.loyaltyType == 1 || TempTxnData.loyaltyType == 2) {
                                rcSaleItem.isLoyaltyItem = true;
                            }
                        }
                    }
                } else if (rcSaleItem.isLoyaltyItem) {
                    rcSaleItem.isLoyaltyItem = false;
                    rcSaleItem.discountId = 0;
                    rcSaleItem.discount = 0;
                    rcSaleItem.loyaltyPromotion = 0;
                }
                // Refund lines record their source row ID in refundItemIds, which resetTempTxnData
                // above runs before.
                if (rcSaleItem.itemTxnType == ItemTransactionType.REFUND) {
                    TempTxnData.refundItemIds.add(rcSaleItem.SaleTxnItemRowID);
                }
                // Refund lines outside return mode 3 that are not fees are priced without
                // best-discount selection; every other line uses it.
                if (rcSaleItem.itemTxnType == ItemTransactionType.REFUND && TempTxnData.returnTxnMode != 3 && rcSaleItem.feeReasonCode <= 0) {
                    calculateSaleItemTotals(rcSaleItem, false, () -> {
                        calculateTransactionTotals(rcSaleItem);
                        itemIterationCount++;
                        TEMP_SALE_ITEMS.add(0, rcSaleItem);
                        buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
                        buttonQuantity += rcSaleItem.quantity;

                        Timber.i("Cart updated final total amount to be pay  %s", buttonSellingPrice);
                        // job fires only from the callback that completes the last line.
                        if (cartTempItemList.size() == itemIterationCount) if (job != null) job.onJobFinished();
                    });
                } else {
                    calculateSaleItemTotals(rcSaleItem, true, () -> {
                        itemIterationCount++;
                        calculateTransactionTotals(rcSaleItem);
                        TEMP_SALE_ITEMS.add(0, rcSaleItem);
                        buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
                        buttonQuantity += rcSaleItem.quantity;
                        if (cartTempItemList.size() == itemIterationCount) if (job != null) job.onJobFinished();
                        Timber.i("Cart updated final total amount to be pay  %s", buttonSellingPrice);
                    });
                }
            }
        } else {
            // An empty cart only drops the snapshot state and signals job at once.
            clearCartInstantTempData();
            if (job != null) job.onJobFinished();
        }
    }

    /**
     * Same full recalculation, but the caller chooses whether best-discount selection runs, and
     * the choice applies to refund lines and sale lines alike.
     */
    public static void reUpdateTempSaleItems(boolean removeEdgeFeeApplied, boolean isLoyalty, boolean updateDiscount, boolean useBestDiscount, JobCallback job) {
        cartTempItemList = new ArrayList<>(TEMP_SALE_ITEMS);
        cartTempSubtotal = TempTxnData.txnSubtotal;
        cartTempTotal = TempTxnData.txnTotal;
        cartTempItemCount = cartTempItemList.size();

        resetTempSaleItems();
        TempTxnData.resetTempTxnData();
        if (cartTempItemList.size() > 0) {
            itemIterationCount = 0;
            for (RcSaleItem rcSaleItem : cartTempItemList) {
                cartTempItemListPosition = cartTempItemList.indexOf(rcSaleItem);
                if (removeEdgeFeeApplied) {
                    rcSaleItem.sellingPrice -= rcSaleItem.edgeFee;
                }
                if (updateDiscount) {
                    Timber.i("Discount updated " +
                            "\nDiscount applied ID " + rcSaleItem.discount +
                            "\nDiscount applied ID " + rcSaleItem.discountId +
                            "\nDiscount amount " + rcSaleItem.discountRate);
                    if (TempTxnData.isTxnLevelDiscount) {
                        rcSaleItem.isTxnLevelDiscount = true;
                        rcSaleItem.oldDiscount = rcSaleItem.discount;
                        rcSaleItem.oldDiscountId = rcSaleItem.discountId;
                        rcSaleItem.oldDiscountRate = rcSaleItem.discountRate;
                    } else {
                        rcSaleItem.isTxnLevelDiscount = false;
                        rcSaleItem.discount = rcSaleItem.oldDiscount;
                        rcSaleItem.discountId = rcSaleItem.oldDiscountId;
                        rcSaleItem.discountRate = rcSaleItem.oldDiscountRate;
                    }
                }
                if (TempTxnData.customer != null && TempTxnData.customer.getLoyaltyProgramEnrolled()) {
                    if (isLoyalty) {
                        if (rcSaleItem.feeReasonCode == 0) {
                            if (TempTxnData.loyaltyType == 1 || TempTxnData.loyaltyType == 2) {
                                rcSaleItem.isLoyaltyItem = true;
                            }
                        }
                    }
                } else if (rcSaleItem.isLoyaltyItem) {
                    rcSaleItem.isLoyaltyItem = false;
                    rcSaleItem.discountId = 0;
                    rcSaleItem.discount = 0;
                    rcSaleItem.loyaltyPromotion = 0;
                }
                if (rcSaleItem.itemTxnType == ItemTransactionType.REFUND) {
                    TempTxnData.refundItemIds.add(rcSaleItem.SaleTxnItemRowID);
                }
                if (rcSaleItem.itemTxnType == ItemTransactionType.REFUND && TempTxnData.returnTxnMode != 3 && rcSaleItem.feeReasonCode <= 0) {
                    calculateSaleItemTotals(rcSaleItem, useBestDiscount, () -> {
                        calculateTransactionTotals(rcSaleItem);
                        itemIterationCount++;
                        TEMP_SALE_ITEMS.add(0, rcSaleItem);
                        buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
                        buttonQuantity += rcSaleItem.quantity;

                        Timber.i("Cart updated final total amount to be pay  %s", buttonSellingPrice);
                        if (cartTempItemList.size() == itemIterationCount) if (job != null) job.onJobFinished();
                    });
                } else {
                    calculateSaleItemTotals(rcSaleItem, useBestDiscount, () -> {
                        itemIterationCount++;
                        calculateTransactionTotals(rcSaleItem);
                        TEMP_SALE_ITEMS.add(0, rcSaleItem);
                        buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
                        buttonQuantity += rcSaleItem.quantity;
                        if (cartTempItemList.size() == itemIterationCount) if (job != null) job.onJobFinished();
                        Timber.i("Cart updated final total amount to be pay  %s", buttonSellingPrice);
                    });
                }
            }
        } else {
            clearCartInstantTempData();
            if (job != null) job.onJobFinished();
        }
    }

    /**
     * Switches every line to its edge-fee figures (edge selling price, edge tax components, edge
     * tax and edge total) and rebuilds the button and transaction totals from them synchronously.
     * calculateTransactionTotals is told to skip the edge final-total step because the lines
     * already carry edge amounts. clearTempSaleItems also resets cartUpdateType to NONE.
     */
    public static void cartUpdateOnEdgeTenderSelect() {
        cartTempItemList = new ArrayList<>(TEMP_SALE_ITEMS);
        cartTempSubtotal = TempTxnData.txnEdgeSubTotal;
        cartTempTotal = TempTxnData.txnEdgeTotal;
        cartTempItemCount = cartTempItemList.size();

        clearTempSaleItems();
        TempTxnData.resetTempTxnData();
        TempTxnData.isEdgeFeeApplied = true;

        for (RcSaleItem rcSaleItem : cartTempItemList) {
            cartTempItemListPosition = cartTempItemList.indexOf(rcSaleItem);
            rcSaleItem.sellingPrice = rcSaleItem.edgeSellingPrice;
            rcSaleItem.taxRate1 = rcSaleItem.edgeTaxRate1;
            rcSaleItem.taxRate2 = rcSaleItem.edgeTaxRate2;
            rcSaleItem.taxRate3 = rcSaleItem.edgeTaxRate3;
            rcSaleItem.taxRate4 = rcSaleItem.edgeTaxRate4;
            rcSaleItem.taxRate5 = rcSaleItem.edgeTaxRate5;
            rcSaleItem.taxRate6 = rcSaleItem.edgeTaxRate6;
            rcSaleItem.taxAmount = rcSaleItem.edgeTaxAmount;
            rcSaleItem.totalPrice = rcSaleItem.edgeTotalPrice;

            // The button amount is built from the edge price and edge tax that were just copied
            // onto the line.
            buttonSellingPrice += (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
            buttonQuantity += rcSaleItem.quantity;
            calculateTransactionTotals(rcSaleItem, false, true);
            TEMP_SALE_ITEMS.add(0, rcSaleItem);
        }
        clearCartInstantTempData();
    }

    /**
     * Finds a line by tempCartItemId, compared case-insensitively; returns the first match or null
     * when no line matches.
     */
    public static RcSaleItem getTempSaleItem(String tempCartItemId) {
        for (RcSaleItem saleItem : TEMP_SALE_ITEMS) {
            if (saleItem.tempCartItemId.equalsIgnoreCase(tempCartItemId)) {
                return saleItem;
            }
        }
        return null;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller alter the cart
     * without updating any total.
     */
    public static List<RcSaleItem> getTempSaleItemsList() {
        return TEMP_SALE_ITEMS;
    }

    /**
     * Returns the running quantity, not the number of lines: lines with quantities 2 and 3 give 5
     * while the list holds 2 entries.
     */
    public static double getTempSaleItemsCount() {
        return buttonQuantity;
    }

    /**
     * Returns the running quantity formatted to two decimals for display.
     */
    public static String getSaleItemsCount() {
        return (CurrencyUtil.toTwoDecimals(buttonQuantity));
    }

    /**
     * Removes a line by equality and subtracts it from the totals only if it was actually present.
     * In a return transaction the mode is set to 2 even when nothing was removed.
     */
    public static void deleteTempSaleItem(RcSaleItem rcSaleItem) {
        if (TEMP_SALE_ITEMS.remove(rcSaleItem)) {
            buttonSellingPrice -= ((rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount);
            buttonQuantity -= rcSaleItem.quantity;
            calculateTransactionTotals(rcSaleItem, true);
        }
        if (TempTxnData.isReturnTxn) {
            TempTxnData.returnTxnMode = 2;
        }
    }

    /**
     * Bounds-checks the position through Util, subtracts the line's amounts, then removes it and
     * updates the transaction totals; an out-of-range position does nothing.
     */
    public static void deleteTempSaleItem(int saleItemPosition) {
        if (!Util.isIndexOutOfBounds(TEMP_SALE_ITEMS, saleItemPosition)) {
            RcSaleItem tempSaleItem = TEMP_SALE_ITEMS.get(saleItemPosition);
            buttonSellingPrice -= (tempSaleItem.sellingPrice * tempSaleItem.quantity) + tempSaleItem.taxAmount;
            buttonQuantity -= tempSaleItem.quantity;
            TEMP_SALE_ITEMS.remove(saleItemPosition);
            calculateTransactionTotals(tempSaleItem, true);
        }
    }

    /**
     * Looks the line up by cart item ID, subtracts it from the totals and removes it; an unknown
     * ID does nothing, and exceptions are logged instead of thrown.
     */
    public static void deleteTempSaleItem(String cartItemId) {
        try {
            RcSaleItem rcSaleItem = getTempSaleItem(cartItemId);
            if (rcSaleItem != null) {
                buttonSellingPrice -= (rcSaleItem.sellingPrice * rcSaleItem.quantity) + rcSaleItem.taxAmount;
                buttonQuantity -= rcSaleItem.quantity;
                TEMP_SALE_ITEMS.remove(rcSaleItem);
                calculateTransactionTotals(rcSaleItem, true);
            }
        } catch (Exception ex) {
            Timber.e("Error on deleteTempSaleItem " + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Empties the cart in place, zeroes the button totals and sets cartUpdateType back to NONE;
     * TempTxnData is not touched.
     */
    public static void clearTempSaleItems() {
        buttonSellingPrice = 0;
        buttonQuantity = 0;
        TEMP_SALE_ITEMS.clear();
        cartUpdateType = CartUpdateType.NONE;
    }

    /**
     * Same as clearTempSaleItems but keeps cartUpdateType, which full recalculation depends on for
     * its FULL_UPDATE handling.
     */
    public static void resetTempSaleItems() {
        buttonSellingPrice = 0;
        buttonQuantity = 0;
        TEMP_SALE_ITEMS.clear();
    }

    /**
     * Returns the running gross amount formatted to two decimals for display.
     */
    public static String getTempSaleItemsPrice() {
        return CurrencyUtil.toTwoDecimals(buttonSellingPrice);
    }

    /**
     * Sets the line's discount (a line total, not per unit) and discountId from a discount entity.
     * It returns at once for lines flagged isAvoidRecalculate. A missing entity, an excluded line
     * or an out-of-date discount clears both fields; a recognised type sets them; an unrecognised
     * type leaves them as they were.
     */
    public static RcSaleItem calculateDiscount(DiscountEntity discountEntity, RcSaleItem rcSaleItem) {
        if (rcSaleItem.isAvoidRecalculate) return rcSaleItem;
        // Restores the gross price before the discount is computed, because the tax step of the
        // previous pass left the net price in sellingPrice.
        if (rcSaleItem.taxInclusive == 1 && rcSaleItem.taxInclusivePrice > 0) {
            rcSaleItem.sellingPrice = rcSaleItem.taxInclusivePrice;
        }
        if (discountEntity != null && !rcSaleItem.discountExcludedFlag) {
            // A zero-rate entity keeps a discount that is already on the line, unless a
            // transaction-level discount is being applied.
            if (discountEntity.getRate() == 0 && rcSaleItem.discount > 0 && !TempTxnData.isTxnLevelDiscount)
                return rcSaleItem;
            if (RcDateFormatter.validateDiscount(discountEntity.getValidFrom(),
                    discountEntity.getValidTo())) {
                // Percentage: price * rate / 100 * quantity. Example: 20.00 at 10% for quantity 3
                // gives 6.00.
                if (discountEntity.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
                    rcSaleItem.discountId = discountEntity.getDiscountID();
                    rcSaleItem.discount = Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal((rcSaleItem.sellingPrice * discountEntity.getRate() / 100) * rcSaleItem.quantity));
                } else if (discountEntity.getDiscountType() == DiscountType.COST_PRESET_PERCENTAGE.getId()) {
                    rcSaleItem.discountId = discountEntity.getDiscountID();
                    rcSaleItem.discount = Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal(discountEntity.getRate()));
                } else if (discountEntity.getDiscountType() == DiscountType.MULTIPLE_DISCOUNT.getId()) {
                    rcSaleItem.discountId = discountEntity.getDiscountID();
                    rcSaleItem.discount = Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal(discountEntity.getRate()));
                } else if (discountEntity.getDiscountType() == DiscountType.AMOUNT.getId()) {
                    rcSaleItem.discountId = discountEntity.getDiscountID();
                    // During a full recalculation of a transaction-level amount discount, the
                    // amount is split over the lines instead of being applied to each: with
                    // several lines each gets its share of the previous subtotal (30.00 line,
                    // 100.00 subtotal, 10.00 discount gives 3.00); with a single line, the rate is
                    // divided by the quantity (10.00 over quantity 2 gives 5.00).
                    if (cartUpdateType == CartUpdateType.FULL_UPDATE && TempTxnData.isTxnLevelDiscount && rcSaleItem.isTxnLevelDiscount) {
                        if (cartTempItemCount > 1) {
                            rcSaleItem.discount = Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal(((rcSaleItem.sellingPrice * rcSaleItem.quantity) * discountEntity.getRate()) / cartTempSubtotal));
                        } else {
                            rcSaleItem.discount = Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal(discountEntity.getRate() / rcSaleItem.quantity));
                        }
                    } else {
                        // An item-level amount discount applies per unit: a 2.00 discount on
                        // quantity 3 gives 6.00.
                        rcSaleItem.discount = (discountEntity.getRate() * rcSaleItem.quantity);
                    }
                    if (TempTxnData.isTxnLevelDiscount)
                        Timber.i("Transaction level discount is applied " +
                                "\nDiscount applied ID " + discountEntity.getDiscountID() +
                                "\nDiscount amount " + rcSaleItem.discount);
                }

            } else {
                rcSaleItem.discount = 0;
                rcSaleItem.discountId = 0;
            }
        } else {
            rcSaleItem.discount = 0;
            rcSaleItem.discountId = 0;
        }
        return rcSaleItem;
    }

    /**
     * Computes the loyalty promotion for loyalty lines that are not fee lines. "Percentage" uses
     * price * rate / 100 * quantity. "Amount" is split by share of the previous subtotal during a
     * full update with several lines, is the whole rate for a single line, and is rate * quantity
     * otherwise. A positive promotion replaces the line's discount and discountId with the loyalty
     * values; other type strings leave the promotion as it was.
     */
    public static RcSaleItem calculateLoyaltyPromotion(RcSaleItem rcSaleItem) {
        if (rcSaleItem.isLoyaltyItem && rcSaleItem.feeReasonCode <= 0) {
            if (TempTxnData.loyaltyDiscountType.equals("Percentage")) {
                rcSaleItem.loyaltyPromotion = Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal((rcSaleItem.sellingPrice * TempTxnData.loyaltyDiscountRate / 100) * rcSaleItem.quantity));
            } else if (TempTxnData.loyaltyDiscountType.equals("Amount")) {
                if (cartUpdateType == CartUpdateType.FULL_UPDATE) {
                    if (cartTempItemCount > 1) {
                        rcSaleItem.loyaltyPromotion = Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal(((rcSaleItem.sellingPrice * rcSaleItem.quantity) * TempTxnData.loyaltyDiscountRate) / cartTempSubtotal));
                    } else {
                        rcSaleItem.loyaltyPromotion = Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal(TempTxnData.loyaltyDiscountRate));
                    }
                } else {
                    rcSaleItem.loyaltyPromotion = Double.parseDouble(RcNumberFormatter.toNormalFormattedDecimal(TempTxnData.loyaltyDiscountRate * rcSaleItem.quantity));
                }
            }
            if (rcSaleItem.loyaltyPromotion > 0) {
                rcSaleItem.discountId = TempTxnData.loyaltyDiscountId;
                rcSaleItem.discount = rcSaleItem.loyaltyPromotion;
            }
        }
        return rcSaleItem;
    }

    /**
     * Applies the cached tax type for the line's taxId unless the transaction or the line is
     * exempt. Rates, minimum and maximum taxable amounts, dependency and full-over-amount flags
     * for six tiers are copied onto the line, and RcTaxCalculation then computes the per-tier
     * amounts from them, so these fields must be set before it is constructed. Afterwards
     * taxRate1..6 hold tax amounts while taxRate1..6Percentile keep the rates. An exempt line, or
     * one with no tax type, has every tax field zeroed and its flags set to "F", and its price is
     * not adjusted.
     */
    public static void calculateTax(RcSaleItem rcSaleItem, boolean isEdgeFeeApplied) {
        TaxTypeEntity taxEntity = CacheMemory.getTaxById(rcSaleItem.taxId);
        Timber.i("TaxType: %s", new Gson().toJson(taxEntity));
        if (taxEntity != null && !TempTxnData.isTaxExempt && !rcSaleItem.taxExempt) {
            rcSaleItem.taxId = taxEntity.getTaxID();
            rcSaleItem.minTaxable1 = taxEntity.getMinTaxable1();
            rcSaleItem.minTaxable2 = taxEntity.getMinTaxable2();
            rcSaleItem.minTaxable3 = taxEntity.getMinTaxable3();
            rcSaleItem.minTaxable4 = taxEntity.getMinTaxable4();
            rcSaleItem.minTaxable5 = taxEntity.getMinTaxable5();
            rcSaleItem.minTaxable6 = taxEntity.getMinTaxable6();
            rcSaleItem.maxTaxable1 = taxEntity.getMaxTaxable1();
            rcSaleItem.maxTaxable2 = taxEntity.getMaxTaxable2();
            rcSaleItem.maxTaxable3 = taxEntity.getMaxTaxable3();
            rcSaleItem.maxTaxable4 = taxEntity.getMaxTaxable4();
            rcSaleItem.maxTaxable5 = taxEntity.getMaxTaxable5();
            rcSaleItem.maxTaxable6 = taxEntity.getMaxTaxable6();
            rcSaleItem.taxRate1 = taxEntity.getTaxRate1();
            rcSaleItem.taxRate2 = taxEntity.getTaxRate2();
            rcSaleItem.taxRate3 = taxEntity.getTaxRate3();
            rcSaleItem.taxRate4 = taxEntity.getTaxRate4();
            rcSaleItem.taxRate5 = taxEntity.getTaxRate5();
            rcSaleItem.taxRate6 = taxEntity.getTaxRate6();
            rcSaleItem.edgeTaxRate1 = taxEntity.getTaxRate1();
            rcSaleItem.edgeTaxRate2 = taxEntity.getTaxRate2();
            rcSaleItem.edgeTaxRate3 = taxEntity.getTaxRate3();
            rcSaleItem.edgeTaxRate4 = taxEntity.getTaxRate4();
            rcSaleItem.edgeTaxRate5 = taxEntity.getTaxRate5();
            rcSaleItem.edgeTaxRate6 = taxEntity.getTaxRate6();
            rcSaleItem.taxRate1Percentile = taxEntity.getTaxRate1();
            rcSaleItem.taxRate2Percentile = taxEntity.getTaxRate2();
            rcSaleItem.taxRate3Percentile = taxEntity.getTaxRate3();
            rcSaleItem.taxRate4Percentile = taxEntity.getTaxRate4();
            rcSaleItem.taxRate5Percentile = taxEntity.getTaxRate5();
            rcSaleItem.taxRate6Percentile = taxEntity.getTaxRate6();
            rcSaleItem.dependant = taxEntity.getDependent();
            rcSaleItem.isTaxOverAmount_1 = taxEntity.getFullOverAmount1();
            rcSaleItem.isTaxOverAmount_2 = taxEntity.getFullOverAmount2();
            rcSaleItem.isTaxOverAmount_3 = taxEntity.getFullOverAmount3();
            rcSaleItem.isTaxOverAmount_4 = taxEntity.getFullOverAmount4();
            rcSaleItem.isTaxOverAmount_5 = taxEntity.getFullOverAmount5();
            rcSaleItem.isTaxOverAmount_6 = taxEntity.getFullOverAmount6();

            // The false flag makes this first pass work from the regular selling price; a second
            // pass with true is used only when an edge fee applies.
            RcTaxCalculation taxCalculation = new RcTaxCalculation(rcSaleItem, false);
            rcSaleItem.taxRate1 = taxCalculation.getTax1();
            rcSaleItem.taxRate2 = taxCalculation.getTax2();
            rcSaleItem.taxRate3 = taxCalculation.getTax3();
            rcSaleItem.taxRate4 = taxCalculation.getTax4();
            rcSaleItem.taxRate5 = taxCalculation.getTax5();
            rcSaleItem.taxRate6 = taxCalculation.getTax6();

            // The line's tax is the sum of the six tier amounts just computed.
            rcSaleItem.taxAmount = taxCalculation.getTax1() + taxCalculation.getTax2() + taxCalculation.getTax3() + taxCalculation.getTax4() + taxCalculation.getTax5() + taxCalculation.getTax6();
            // A tax-inclusive line has its per-unit tax backed out of sellingPrice. Example: gross
            // 10.80, quantity 2, total tax 1.60 gives 10.80 - 0.80 = 10.00. For a quantity of 1 or
            // less the whole tax is subtracted.
            if (rcSaleItem.taxInclusive == 1 && rcSaleItem.taxAmount > 0) {
                double comparePrice = rcSaleItem.taxAmount;
                if (rcSaleItem.quantity > 1) comparePrice = rcSaleItem.taxAmount / rcSaleItem.quantity;
                rcSaleItem.sellingPrice -= comparePrice;
            }

            // Without an edge fee the edge figures repeat the regular ones; with it they are
            // recomputed on the edge-fee price.
            if (isEdgeFeeApplied) {
                taxCalculation = new RcTaxCalculation(rcSaleItem, true);
            }
            rcSaleItem.edgeTaxRate1 = taxCalculation.getTax1();
            rcSaleItem.edgeTaxRate2 = taxCalculation.getTax2();
            rcSaleItem.edgeTaxRate3 = taxCalculation.getTax3();
            rcSaleItem.edgeTaxRate4 = taxCalculation.getTax4();
            rcSaleItem.edgeTaxRate5 = taxCalculation.getTax5();
            rcSaleItem.edgeTaxRate6 = taxCalculation.getTax6();

            rcSaleItem.edgeTaxAmount = taxCalculation.getTax1() + taxCalculation.getTax2() + taxCalculation.getTax3() + taxCalculation.getTax4() + taxCalculation.getTax5() + taxCalculation.getTax6();

            // The edge price is netted the same way, per unit when the quantity is above 1.
            if (rcSaleItem.taxInclusive == 1) {
                rcSaleItem.edgeSellingPrice -= rcSaleItem.quantity > 1 ? rcSaleItem.edgeTaxAmount / rcSaleItem.quantity : rcSaleItem.edgeTaxAmount;
            }
        } else {
            rcSaleItem.minTaxable1 = 0;
            rcSaleItem.minTaxable2 = 0;
            rcSaleItem.minTaxable3 = 0;
            rcSaleItem.minTaxable4 = 0;
            rcSaleItem.minTaxable5 = 0;
            rcSaleItem.minTaxable6 = 0;
            rcSaleItem.minTaxable2 = 0;
            rcSaleItem.maxTaxable1 = 0;
            rcSaleItem.maxTaxable2 = 0;
            rcSaleItem.maxTaxable3 = 0;
            rcSaleItem.maxTaxable4 = 0;
            rcSaleItem.maxTaxable5 = 0;
            rcSaleItem.maxTaxable6 = 0;
            rcSaleItem.taxRate1Percentile = 0;
            rcSaleItem.taxRate2Percentile = 0;
            rcSaleItem.taxRate3Percentile = 0;
            rcSaleItem.taxRate4Percentile = 0;
            rcSaleItem.taxRate5Percentile = 0;
            rcSaleItem.taxRate6Percentile = 0;
            rcSaleItem.dependant = 0;
            rcSaleItem.isTaxOverAmount_1 = "F";
            rcSaleItem.isTaxOverAmount_2 = "F";
            rcSaleItem.isTaxOverAmount_3 = "F";
            rcSaleItem.isTaxOverAmount_4 = "F";
            rcSaleItem.isTaxOverAmount_5 = "F";
            rcSaleItem.isTaxOverAmount_6 = "F";

            rcSaleItem.taxRate1 = 0;
            rcSaleItem.taxRate2 = 0;
            rcSaleItem.taxRate3 = 0;
            rcSaleItem.taxRate4 = 0;
            rcSaleItem.taxRate5 = 0;
            rcSaleItem.taxRate6 = 0;

            rcSaleItem.taxAmount = 0;

            rcSaleItem.edgeTaxRate1 = 0;
            rcSaleItem.edgeTaxRate2 = 0;
            rcSaleItem.edgeTaxRate3 = 0;
            rcSaleItem.edgeTaxRate4 = 0;
            rcSaleItem.edgeTaxRate5 = 0;
            rcSaleItem.edgeTaxRate6 = 0;
            rcSaleItem.edgeTaxAmount = 0;
        }
    }

    /**
     * Same work as calculateTax, but taken from the store or venue override entity passed in, and
     * its ID becomes the line's taxId. One difference: for a tax-inclusive line the regular price
     * is reduced by taxAmount / quantity whatever the quantity, and with no check that the tax is
     * positive.
     */
    public static void calculateOverrideTax(OverrideTaxTypeEntity overrideTaxEntity, RcSaleItem rcSaleItem, boolean isEdgeFeeApplied) {
        if (overrideTaxEntity != null && !TempTxnData.isTaxExempt && !rcSaleItem.taxExempt) {
            rcSaleItem.taxId = overrideTaxEntity.getTaxId();
            rcSaleItem.minTaxable1 = overrideTaxEntity.getMinimumTaxable1();
            rcSaleItem.minTaxable2 = overrideTaxEntity.getMinimumTaxable2();
            rcSaleItem.minTaxable3 = overrideTaxEntity.getMinimumTaxable3();
            rcSaleItem.minTaxable4 = overrideTaxEntity.getMinimumTaxable4();
            rcSaleItem.minTaxable5 = overrideTaxEntity.getMinimumTaxable5();
            rcSaleItem.minTaxable6 = overrideTaxEntity.getMinimumTaxable6();
            rcSaleItem.maxTaxable1 = overrideTaxEntity.getMaximumTaxable1();
            rcSaleItem.maxTaxable2 = overrideTaxEntity.getMaximumTaxable2();
            rcSaleItem.maxTaxable3 = overrideTaxEntity.getMaximumTaxable3();
            rcSaleItem.maxTaxable4 = overrideTaxEntity.getMaximumTaxable4();
            rcSaleItem.maxTaxable5 = overrideTaxEntity.getMaximumTaxable5();
            rcSaleItem.maxTaxable6 = overrideTaxEntity.getMaximumTaxable6();
            rcSaleItem.taxRate1 = overrideTaxEntity.getTaxRate1();
            rcSaleItem.taxRate2 = overrideTaxEntity.getTaxRate2();
            rcSaleItem.taxRate3 = overrideTaxEntity.getTaxRate3();
            rcSaleItem.taxRate4 = overrideTaxEntity.getTaxRate4();
            rcSaleItem.taxRate5 = overrideTaxEntity.getTaxRate5();
            rcSaleItem.taxRate6 = overrideTaxEntity.getTaxRate6();
            rcSaleItem.edgeTaxRate1 = overrideTaxEntity.getTaxRate1();
            rcSaleItem.edgeTaxRate2 = overrideTaxEntity.getTaxRate2();
            rcSaleItem.edgeTaxRate3 = overrideTaxEntity.getTaxRate3();
            rcSaleItem.edgeTaxRate4 = overrideTaxEntity.getTaxRate4();
            rcSaleItem.edgeTaxRate5 = overrideTaxEntity.getTaxRate5();
            rcSaleItem.edgeTaxRate6 = overrideTaxEntity.getTaxRate6();
            rcSaleItem.taxRate1Percentile = overrideTaxEntity.getTaxRate1();
            rcSaleItem.taxRate2Percentile = overrideTaxEntity.getTaxRate2();
            rcSaleItem.taxRate3Percentile = overrideTaxEntity.getTaxRate3();
            rcSaleItem.taxRate4Percentile = overrideTaxEntity.getTaxRate4();
            rcSaleItem.taxRate5Percentile = overrideTaxEntity.getTaxRate5();
            rcSaleItem.taxRate6Percentile = overrideTaxEntity.getTaxRate6();
            rcSaleItem.dependant = overrideTaxEntity.getDependant();
            rcSaleItem.isTaxOverAmount_1 = overrideTaxEntity.getFullOverAmount1();
            rcSaleItem.isTaxOverAmount_2 = overrideTaxEntity.getFullOverAmount2();
            rcSaleItem.isTaxOverAmount_3 = overrideTaxEntity.getFullOverAmount3();
            rcSaleItem.isTaxOverAmount_4 = overrideTaxEntity.getFullOverAmount4();
            rcSaleItem.isTaxOverAmount_5 = overrideTaxEntity.getFullOverAmount5();
            rcSaleItem.isTaxOverAmount_6 = overrideTaxEntity.getFullOverAmount6();

            RcTaxCalculation taxCalculation = new RcTaxCalculation(rcSaleItem, false);
            rcSaleItem.taxRate1 = taxCalculation.getTax1();
            rcSaleItem.taxRate2 = taxCalculation.getTax2();
            rcSaleItem.taxRate3 = taxCalculation.getTax3();
            rcSaleItem.taxRate4 = taxCalculation.getTax4();
            rcSaleItem.taxRate5 = taxCalculation.getTax5();
            rcSaleItem.taxRate6 = taxCalculation.getTax6();

            rcSaleItem.taxAmount = taxCalculation.getTax1() + taxCalculation.getTax2() + taxCalculation.getTax3() + taxCalculation.getTax4() + taxCalculation.getTax5() + taxCalculation.getTax6();

            if (rcSaleItem.taxInclusive == 1) {
                // Here all tax components are backed out of a tax-inclusive price, per
                // unit.
                rcSaleItem.sellingPrice -= rcSaleItem.taxAmount / rcSaleItem.quantity;
            }
            if (isEdgeFeeApplied) {
                taxCalculation = new RcTaxCalculation(rcSaleItem, true);
            }

            rcSaleItem.edgeTaxRate1 = taxCalculation.getTax1();
            rcSaleItem.edgeTaxRate2 = taxCalculation.getTax2();
            rcSaleItem.edgeTaxRate3 = taxCalculation.getTax3();
            rcSaleItem.edgeTaxRate4 = taxCalculation.getTax4();
            rcSaleItem.edgeTaxRate5 = taxCalculation.getTax5();
            rcSaleItem.edgeTaxRate6 = taxCalculation.getTax6();

            rcSaleItem.edgeTaxAmount = taxCalculation.getTax1() + taxCalculation.getTax2() + taxCalculation.getTax3() + taxCalculation.getTax4() + taxCalculation.getTax5() + taxCalculation.getTax6();

            if (rcSaleItem.taxInclusive == 1) {
                rcSaleItem.edgeSellingPrice -= rcSaleItem.quantity > 1 ? rcSaleItem.edgeTaxAmount / rcSaleItem.quantity : rcSaleItem.edgeTaxAmount;
            }
        } else {
            rcSaleItem.minTaxable1 = 0;
            rcSaleItem.minTaxable2 = 0;
            rcSaleItem.minTaxable3 = 0;
            rcSaleItem.minTaxable4 = 0;
            rcSaleItem.minTaxable5 = 0;
            rcSaleItem.minTaxable6 = 0;
            rcSaleItem.maxTaxable1 = 0;
            rcSaleItem.maxTaxable2 = 0;
            rcSaleItem.maxTaxable3 = 0;
            rcSaleItem.maxTaxable4 = 0;
            rcSaleItem.maxTaxable5 = 0;
            rcSaleItem.maxTaxable6 = 0;
            rcSaleItem.taxRate1Percentile = 0;
            rcSaleItem.taxRate2Percentile = 0;
            rcSaleItem.taxRate3Percentile = 0;
            rcSaleItem.taxRate4Percentile = 0;
            rcSaleItem.taxRate5Percentile = 0;
            rcSaleItem.taxRate6Percentile = 0;
            rcSaleItem.dependant = 0;
            rcSaleItem.isTaxOverAmount_1 = "F";
            rcSaleItem.isTaxOverAmount_2 = "F";
            rcSaleItem.isTaxOverAmount_3 = "F";
            rcSaleItem.isTaxOverAmount_4 = "F";
            rcSaleItem.isTaxOverAmount_5 = "F";
            rcSaleItem.isTaxOverAmount_6 = "F";

            rcSaleItem.taxRate1 = 0;
            rcSaleItem.taxRate2 = 0;
            rcSaleItem.taxRate3 = 0;
            rcSaleItem.taxRate4 = 0;
            rcSaleItem.taxRate5 = 0;
            rcSaleItem.taxRate6 = 0;

            rcSaleItem.taxAmount = 0;


            rcSaleItem.edgeTaxRate1 = 0;
            rcSaleItem.edgeTaxRate2 = 0;
            rcSaleItem.edgeTaxRate3 = 0;
            rcSaleItem.edgeTaxRate4 = 0;
            rcSaleItem.edgeTaxRate5 = 0;
            rcSaleItem.edgeTaxRate6 = 0;
            rcSaleItem.edgeTaxAmount = 0;
        }
    }

    /**
     * Synchronous pricing, used for order lines. The discount source is the first that applies:
     * price-book discount, loyalty promotion, transaction-level discount during a full update, or
     * the line's own discount. Then an edge fee for non-refund lines, then tax with store override
     * first, venue override second and the standard tax type last, and finally the line totals.
     */
    private static void calculateSaleItemTotals(RcSaleItem rcSaleItem) {
        DiscountEntity discountEntity;
        boolean isEdgeFeeApplied = false;
        if (rcSaleItem.isPriceBookDiscount) {
            discountEntity = CacheMemory.getPBDiscountById(rcSaleItem.discountId);
            calculateDiscount(discountEntity, rcSaleItem);
        } else if (TempTxnData.isLoyaltyPromotionApplied && rcSaleItem.isLoyaltyItem) {
            calculateLoyaltyPromotion(rcSaleItem);
        } else if (TempTxnData.isTxnLevelDiscount && TempTxnData.txnLevelDiscountId > 0 && cartUpdateType == CartUpdateType.FULL_UPDATE) {
            discountEntity = CacheMemory.getDiscountById(TempTxnData.txnLevelDiscountId);
            if (discountEntity != null) {
                discountEntity.setRate(TempTxnData.txnLevelDiscountRate);
                calculateDiscount(discountEntity, rcSaleItem);
                // The last line takes whatever is left of an amount discount, so line discounts
                // sum exactly to the rate. TempTxnData.txnDiscount already holds the earlier
                // lines' discounts: rate 10.00 with 6.67 already applied gives 3.33.
                if (cartTempItemListPosition == cartTempItemList.size() - 1 && discountEntity.getDiscountType() == DiscountType.AMOUNT.getId() && !rcSaleItem.discountExcludedFlag) {
                    rcSaleItem.discount = discountEntity.getRate() - TempTxnData.txnDiscount;
                }
            }
        } else {
            discountEntity = CacheMemory.getDiscountById(rcSaleItem.discountId);
            calculateDiscount(discountEntity, rcSaleItem);
        }

        // The first edge fee found among credit, debit and split tender is used; refund lines
        // never get one.
        if (ApiPreferences.isEdgeFeeEnabled() && rcSaleItem.itemTxnType != ItemTransactionType.REFUND) {
            isEdgeFeeApplied = true;
            FeeDetailsItem fee = CacheMemory.getEdgeFeeByPayMode(PaymentMode.CREDIT.getCode());
            if (fee == null) fee = CacheMemory.getEdgeFeeByPayMode(PaymentMode.DEBIT.getCode());
            if (fee == null) fee = CacheMemory.getEdgeFeeByPayMode(PaymentMode.SPLIT_TENDER.getCode());
            if (fee != null) {
                EdgeFeeCalculations.calculateEdgeFee(fee, rcSaleItem);
            }
        } else {
            // With no edge fee the edge price equals the regular price, so the edge totals match
            // the regular ones.
            rcSaleItem.edgeFee = 0;
            rcSaleItem.edgeSellingPrice = rcSaleItem.sellingPrice;
        }

        // A store override tax for the line's taxId comes first, then a venue override, and the
        // standard tax type only when neither exists.
        OverrideTaxTypeEntity storeOverrideTax = CacheMemory.getStoreOverrideTaxById(rcSaleItem.taxId);
        if (storeOverrideTax != null) {
            calculateOverrideTax(storeOverrideTax, rcSaleItem, isEdgeFeeApplied);
        } else {
            OverrideTaxTypeEntity venueOverrideTaxEntity = CacheMemory.getVenueOverrideTaxById(rcSaleItem.taxId);
            if (venueOverrideTaxEntity != null) {
                calculateOverrideTax(venueOverrideTaxEntity, rcSaleItem, isEdgeFeeApplied);
            } else {
                calculateTax(rcSaleItem, isEdgeFeeApplied);
            }
        }
        // Line total = quantity * net unit price - (discount + coupon) + tax, rounded. Example: 3
        // * 10.00 - 2.00 + 2.24 = 30.24.
        rcSaleItem.totalPrice = CurrencyUtil.round((rcSaleItem.quantity * rcSaleItem.sellingPrice) - (rcSaleItem.discount + rcSaleItem.couponAmount) + rcSaleItem.taxAmount);
        rcSaleItem.edgeTotalPrice = CurrencyUtil.round((rcSaleItem.quantity * rcSaleItem.edgeSellingPrice) - (rcSaleItem.discount + rcSaleItem.couponAmount) + rcSaleItem.edgeTaxAmount);
    }

    /**
     * Asynchronous pricing used by interactive adds and recalculation. The price book validates
     * the line first. Discount candidates from the price book, loyalty and transaction-level
     * sources are collected in finalDiscountList; with useBestDiscount, KtUtilKt picks among them
     * and the chosen discount is applied, otherwise the line's own discount is applied, using a
     * per-item custom rate when one exists. Then the candidate list is cleared, the edge fee and
     * tax are worked out, totals are set and callback fires. Nothing here runs unless
     * validatePriceBook invokes its lambda.
     */
    private static void calculateSaleItemTotals(RcSaleItem rcSaleItem, boolean useBestDiscount, JobCallback callback) {
        new PriceBookServicesV2().validatePriceBook(rcSaleItem, validatedSaleItem -> {
            DiscountEntity discountEntity;
            boolean isEdgeFeeApplied = false;
            if (validatedSaleItem.isPriceBookDiscount) {
                discountEntity = CacheMemory.getPBDiscountById(validatedSaleItem.discountId);
                if (discountEntity != null) {
                    setFinalDiscountData(discountEntity, validatedSaleItem);
                }
            } else if (TempTxnData.isLoyaltyPromotionApplied && rcSaleItem.isLoyaltyItem) {
                calculateLoyaltyPromotion(rcSaleItem);
                discountEntity = CacheMemory.getDiscountById(rcSaleItem.discountId);
                if (discountEntity != null) {
                    discountEntity.setRate(rcSaleItem.discountRate);
                    setFinalDiscountData(discountEntity, validatedSaleItem);
                }
            }

            // This check is a separate if rather than an else branch, so a transaction-level
            // candidate is added on top of any price-book or loyalty candidate.
            if (TempTxnData.isTxnLevelDiscount && TempTxnData.txnLevelDiscountId > 0 && cartUpdateType == CartUpdateType.FULL_UPDATE) {
                discountEntity = CacheMemory.getDiscountById(TempTxnData.txnLevelDiscountId);
                if (discountEntity != null) {
                    discountEntity.setRate(TempTxnData.txnLevelDiscountRate);
                    setFinalDiscountData(discountEntity, validatedSaleItem);
                    if (cartTempItemListPosition == cartTempItemList.size() - 1 && discountEntity.getDiscountType() == DiscountType.AMOUNT.getId() && !rcSaleItem.discountExcludedFlag) {
                        rcSaleItem.discount = discountEntity.getRate() - TempTxnData.txnDiscount;
                    }
                }
            }
            if (useBestDiscount) {
                RcSaleItem rcSaleItemClone = KtUtilKt.validateBestDiscountAndSetToSaleItem(finalDiscountList, validatedSaleItem);
                discountEntity = CacheMemory.getDiscountById(rcSaleItemClone.discountId);
                DiscountEntity discountEntityCopy = null;
                if (discountEntity != null) {
                    // Work continues on a copy of the entity so the rate changes below are made on
                    // the copy rather than on the looked-up object.
                    discountEntityCopy = discountEntity.clone();
                    if (rcSaleItemClone.discountRate != 0) {
                        discountEntityCopy.setRate(rcSaleItemClone.discountRate);
                    }
                }
                // An amount discount larger than the unit price is capped at the price. Example:
                // price 8.00 with a 10.00 discount sets the rate to 8.00; calculateDiscount then
                // multiplies by quantity as usual.
                if (discountEntityCopy != null && discountEntityCopy.getDiscountType() == DiscountType.AMOUNT.getId() && rcSaleItemClone.sellingPrice < discountEntityCopy.getRate()) {
                    rcSaleItemClone.discount = rcSaleItemClone.sellingPrice;
                    rcSaleItemClone.discountRate = rcSaleItemClone.sellingPrice;
                    discountEntityCopy.setRate(rcSaleItemClone.sellingPrice);
                }
                calculateDiscount(discountEntityCopy, rcSaleItemClone);
            } else {
                discountEntity = CacheMemory.getDiscountById(validatedSaleItem.discountId);
                if (discountEntity != null) {
                    // A custom rate stored for this discount and item is applied to a clone of the
                    // discount; without one, the discount is used as it is.
                    CustomDiscountEntity entity = (CacheMemory.getCustomDiscountById(validatedSaleItem.discountId, rcSaleItem.itemId));
                    if (entity != null) {
                        DiscountEntity customDiscountEntity = discountEntity.clone();
                        customDiscountEntity.setRate(entity.getUpdatedDiscountRate());
                        calculateDiscount(customDiscountEntity, rcSaleItem);
                    } else calculateDiscount(discountEntity, rcSaleItem);
                }
            }
            // The candidates belong to this line only and are cleared before the next line is
            // priced.
            clearFinalDiscountList();

            if (ApiPreferences.isEdgeFeeEnabled() && validatedSaleItem.itemTxnType != ItemTransactionType.REFUND) {
                isEdgeFeeApplied = true;
                FeeDetailsItem fee = CacheMemory.getEdgeFeeByPayMode(PaymentMode.CREDIT.getCode());
                if (fee == null) fee = CacheMemory.getEdgeFeeByPayMode(PaymentMode.DEBIT.getCode());
                if (fee == null) fee = CacheMemory.getEdgeFeeByPayMode(PaymentMode.SPLIT_TENDER.getCode());
                if (fee != null) {
                    EdgeFeeCalculations.calculateEdgeFee(fee, rcSaleItem);
                }
            } else {
                validatedSaleItem.edgeFee = 0;
                validatedSaleItem.edgeSellingPrice = validatedSaleItem.sellingPrice;
            }

            OverrideTaxTypeEntity storeOverrideTax = CacheMemory.getStoreOverrideTaxById(validatedSaleItem.taxId);
            if (storeOverrideTax != null) {
                calculateOverrideTax(storeOverrideTax, validatedSaleItem, isEdgeFeeApplied);
            } else {
                OverrideTaxTypeEntity venueOverrideTaxEntity = CacheMemory.getVenueOverrideTaxById(validatedSaleItem.taxId);
                if (venueOverrideTaxEntity != null) {
                    calculateOverrideTax(venueOverrideTaxEntity, validatedSaleItem, isEdgeFeeApplied);
                } else {
                    calculateTax(validatedSaleItem, isEdgeFeeApplied);
                }
            }
            validatedSaleItem.totalPrice = CurrencyUtil.round((validatedSaleItem.quantity * validatedSaleItem.sellingPrice) - (validatedSaleItem.discount + validatedSaleItem.couponAmount) + validatedSaleItem.taxAmount);
            validatedSaleItem.edgeTotalPrice = CurrencyUtil.round((validatedSaleItem.quantity * validatedSaleItem.edgeSellingPrice) - (validatedSaleItem.discount + validatedSaleItem.couponAmount) + validatedSaleItem.edgeTaxAmount);

            // callback fires only after the totals have been written, which the insertion code in
            // the callers depends on.
            if (callback != null) callback.onJobFinished();
            return null;
        });
    }

    /**
     * Discount candidates for the line being priced, filled by setFinalDiscountData and emptied at
     * the end of each pricing callback.
     */
    static List<FinalBestDiscount> finalDiscountList = new ArrayList<>();

    private static void clearFinalDiscountList() {
        finalDiscountList.clear();
    }

    /**
     * Records one discount candidate with its per-unit discount and the price left after it.
     * Amount: price minus rate (20.00 with 5.00 gives 15.00). Percentage: 20.00 at 10% gives a
     * 2.00 discount and 18.00. Any other type records a zero discount with the price unchanged.
     */
    private static void setFinalDiscountData(DiscountEntity discountEntity, RcSaleItem rcSaleItem) {
        double amount, discountAmount = 0;
        if (discountEntity.getDiscountType() == DiscountType.AMOUNT.getId()) {
            amount = rcSaleItem.sellingPrice - discountEntity.getRate();
            discountAmount = discountEntity.getRate();
        } else if (discountEntity.getDiscountType() == DiscountType.PERCENTAGE.getId()) {
            discountAmount = (rcSaleItem.sellingPrice * discountEntity.getRate() / 100);
            amount = rcSaleItem.sellingPrice - (rcSaleItem.sellingPrice * discountEntity.getRate() / 100);
        } else {
            amount = rcSaleItem.sellingPrice;
        }
        FinalBestDiscount bestDiscount = new FinalBestDiscount(
                discountEntity,
                discountEntity.getDiscountID(), discountAmount,
                amount,
                false, 0
        );
        finalDiscountList.add(bestDiscount);
    }

    /**
     * Folds in a newly added line, with the edge final total recomputed.
     */
    private static void calculateTransactionTotals(RcSaleItem rcSaleItem) {
        calculateTransactionTotals(rcSaleItem, false);
    }

    /**
     * Adds or subtracts a line according to isItemDeleted, with the edge final total recomputed.
     */
    private static void calculateTransactionTotals(RcSaleItem rcSaleItem, boolean isItemDeleted) {
        calculateTransactionTotals(rcSaleItem, isItemDeleted, false);
    }

    /**
     * Adds a line's figures to, or subtracts them from, the sale or return buckets of TempTxnData
     * according to its itemTxnType, then derives the net discount, coupon, tax, subtotal and
     * totals from both buckets. The tax fields added into saleTaxRate1..6 hold per-tier tax
     * amounts after calculateTax, for sale and refund lines alike. Deleting the last line while
     * cartUpdateType is REMOVE_ITEM clears all transaction data instead of subtracting.
     */
    private static void calculateTransactionTotals(RcSaleItem rcSaleItem, boolean isItemDeleted, boolean skipEdgeFeeCalculation) {
        if (isItemDeleted) {
            Timber.i(" item deleted : cart updating");
            if (TEMP_SALE_ITEMS.size() == 0 && cartUpdateType == CartUpdateType.REMOVE_ITEM) {
                clearTempSaleItemData();
                TempTxnData.clearTempTxnData();
                Timber.i(" deleted all items : cleared cart");
            } else {
                // A delete made outside REMOVE_ITEM mode clears the return flag before the amounts
                // are subtracted.
                if (cartUpdateType != CartUpdateType.REMOVE_ITEM) TempTxnData.isReturnTxn = false;
                if (rcSaleItem.itemTxnType == ItemTransactionType.SALE) {
                    TempTxnData.loyaltyDiscountAmount -= rcSaleItem.loyaltyPromotion;
                    TempTxnData.saleTxnDiscount -= rcSaleItem.discount;
                    TempTxnData.saleTxnCoupon -= rcSaleItem.couponAmount;
                    TempTxnData.saleTaxRate1 -= rcSaleItem.taxRate1;
                    TempTxnData.saleTaxRate2 -= rcSaleItem.taxRate2;
                    TempTxnData.saleTaxRate3 -= rcSaleItem.taxRate3;
                    TempTxnData.saleTaxRate4 -= rcSaleItem.taxRate4;
                    TempTxnData.saleTaxRate5 -= rcSaleItem.taxRate5;
                    TempTxnData.saleTaxRate6 -= rcSaleItem.taxRate6;
                    TempTxnData.saleTxnTax -= Double.parseDouble(CurrencyUtil.toFiveDecimals(rcSaleItem.taxAmount));
                    TempTxnData.saleTxnSubtotal -= rcSaleItem.quantity * rcSaleItem.sellingPrice;
                } else {
                    TempTxnData.returnTxnDiscount -= rcSaleItem.discount;
                    TempTxnData.returnTxnCoupon -= rcSaleItem.couponAmount;
                    TempTxnData.saleTaxRate1 -= rcSaleItem.taxRate1;
                    TempTxnData.saleTaxRate2 -= rcSaleItem.taxRate2;
                    TempTxnData.saleTaxRate3 -= rcSaleItem.taxRate3;
                    TempTxnData.saleTaxRate4 -= rcSaleItem.taxRate4;
                    TempTxnData.saleTaxRate5 -= rcSaleItem.taxRate5;
                    TempTxnData.saleTaxRate6 -= rcSaleItem.taxRate6;
                    TempTxnData.returnTxnTax -= Double.parseDouble(CurrencyUtil.toTwoDecimals(rcSaleItem.taxAmount));
                    TempTxnData.returnTxnSubtotal -= rcSaleItem.quantity * rcSaleItem.sellingPrice;
                }
            }
        } else {
            if (rcSaleItem.itemTxnType == ItemTransactionType.SALE) {
                TempTxnData.loyaltyDiscountAmount += rcSaleItem.loyaltyPromotion;
                TempTxnData.saleTxnDiscount += rcSaleItem.discount;
                TempTxnData.saleTxnCoupon += rcSaleItem.couponAmount;
                TempTxnData.saleTaxRate1 += rcSaleItem.taxRate1;
                TempTxnData.saleTaxRate2 += rcSaleItem.taxRate2;
                TempTxnData.saleTaxRate3 += rcSaleItem.taxRate3;
                TempTxnData.saleTaxRate4 += rcSaleItem.taxRate4;
                TempTxnData.saleTaxRate5 += rcSaleItem.taxRate5;
                TempTxnData.saleTaxRate6 += rcSaleItem.taxRate6;
                TempTxnData.saleTxnTax += Double.parseDouble(CurrencyUtil.toTwoDecimals(rcSaleItem.taxAmount));
                TempTxnData.saleTxnSubtotal += (rcSaleItem.quantity * rcSaleItem.sellingPrice);
                // Adding a sale line to a return transaction turns it into an exchange.
                if (TempTxnData.isReturnTxn) {
                    TempTxnData.isExchangeTxn = true;
                    TempTxnData.isReturnTxn = false;
                }
            } else if (rcSaleItem.itemTxnType == ItemTransactionType.REFUND) {
                // A non-fee refund line marks the transaction as a return, unless it is already an
                // exchange.
                if (rcSaleItem.feeReasonCode == 0 && !TempTxnData.isExchangeTxn) {
                    TempTxnData.isReturnTxn = true;
                }
                TempTxnData.returnTxnDiscount += rcSaleItem.discount;
                TempTxnData.returnTxnCoupon += rcSaleItem.couponAmount;
                TempTxnData.saleTaxRate1 += rcSaleItem.taxRate1;
                TempTxnData.saleTaxRate2 += rcSaleItem.taxRate2;
                TempTxnData.saleTaxRate3 += rcSaleItem.taxRate3;
                TempTxnData.saleTaxRate4 += rcSaleItem.taxRate4;
                TempTxnData.saleTaxRate5 += rcSaleItem.taxRate5;
                TempTxnData.saleTaxRate6 += rcSaleItem.taxRate6;
                TempTxnData.returnTxnTax += Double.parseDouble(CurrencyUtil.toTwoDecimals(rcSaleItem.taxAmount));
                TempTxnData.returnTxnSubtotal += (rcSaleItem.quantity * rcSaleItem.sellingPrice);
            }
        }

        TempTxnData.txnDiscount = TempTxnData.saleTxnDiscount - TempTxnData.returnTxnDiscount;
        TempTxnData.txnCoupon = TempTxnData.saleTxnCoupon - TempTxnData.returnTxnCoupon;
        TempTxnData.txnTax = TempTxnData.saleTxnTax - TempTxnData.returnTxnTax;
        // The net subtotal is sale minus return, rounded.
        TempTxnData.txnSubtotal = CurrencyUtil.round(TempTxnData.saleTxnSubtotal - TempTxnData.returnTxnSubtotal);
        // Each side's total is subtotal - (discount + coupon) + tax. Example: sale subtotal 50.00,
        // discount 5.00, tax 3.60 gives 48.60.
        TempTxnData.saleTxnTotal = CurrencyUtil.round((TempTxnData.saleTxnSubtotal - (TempTxnData.saleTxnDiscount + TempTxnData.saleTxnCoupon)) + TempTxnData.saleTxnTax);
        TempTxnData.returnTxnTotal = CurrencyUtil.round((TempTxnData.returnTxnSubtotal - (TempTxnData.returnTxnDiscount + TempTxnData.returnTxnCoupon)) + TempTxnData.returnTxnTax);
        // In a split transaction a fee line changes the amount due and the amount to pay by its
        // own quantity * price instead of resetting them to the total, which keeps payments
        // already taken into account. Adding a sale fee or deleting a refund fee raises them (a
        // 2.50 fee adds 2.50); the opposite cases lower them. Every other case resets them to the
        // new total.
        if (TempTxnData.isSplitTxn && rcSaleItem.feeReasonCode != 0) {
            TempTxnData.txnTotal = CurrencyUtil.round(TempTxnData.saleTxnTotal - TempTxnData.returnTxnTotal);
            double amount = rcSaleItem.quantity * rcSaleItem.sellingPrice;
            if ((rcSaleItem.itemTxnType == ItemTransactionType.SALE && !isItemDeleted)
                    || (rcSaleItem.itemTxnType == ItemTransactionType.REFUND && isItemDeleted)) {
                TempTxnData.txnTotalDue += amount;
                TempTxnData.txnAmountToPay += amount;
            } else {
                TempTxnData.txnTotalDue -= amount;
                TempTxnData.txnAmountToPay -= amount;
            }
        } else {
            TempTxnData.txnTotal = CurrencyUtil.round(TempTxnData.saleTxnTotal - TempTxnData.returnTxnTotal);
            TempTxnData.txnTotalDue = TempTxnData.txnTotal;
            TempTxnData.txnAmountToPay = TempTxnData.txnTotalDue;
        }
        // The tendered amount mirrors the amount to pay.
        TempTxnData.tenderedAmount = TempTxnData.txnAmountToPay;
        // The edge final total is recomputed unless the caller passes lines that already carry
        // edge figures, as cartUpdateOnEdgeTenderSelect does.
        if (ApiPreferences.isEdgeFeeEnabled() && !skipEdgeFeeCalculation) {
            EdgeFeeCalculations.calculateEdgeFinalTotal(rcSaleItem, isItemDeleted);
        }
        Timber.i("cart updated " +
                "\n Transaction Total : " + TempTxnData.txnTotal +
                "\n Transaction total Due : " + TempTxnData.txnTotalDue +
                "\n Transaction Amount To Pay : " + TempTxnData.txnAmountToPay +
                "\n Transaction Total : " + TempTxnData.txnTotal +
                "\n Transaction Tax : " + TempTxnData.txnTax +
                "\n isSplit Transaction ? : " + TempTxnData.isSplitTxn);
    }

    /**
     * Builds a sale line from a product without pricing it and without adding it to the cart.
     * vendorId starts at 1 and is replaced when the vendor lookup calls back, so the returned line
     * may still hold 1; package components also arrive later. oldDiscountId records the product
     * discount for later restoring.
     */
    public static RcSaleItem productToSaleItem(Product product) {
        RcSaleItem rcSaleItem = new RcSaleItem();
        rcSaleItem.tempCartItemId = RCIDGenerator.generateRandomNumber();
        rcSaleItem.itemId = product.getItemID();
        rcSaleItem.upc = product.getUpc();
        rcSaleItem.name = product.getName();
        rcSaleItem.sellingPrice = product.getSellingPrice();
        rcSaleItem.purchaseCost = product.getCostPrice();
        rcSaleItem.quantity = 1;
        rcSaleItem.imageUrl = product.getImage();
        rcSaleItem.departmentId = product.getDepartmentID();
        rcSaleItem.categoryID = product.getCategoryID();
        rcSaleItem.subCategoryId = product.getSubCategoryID();
        rcSaleItem.brandId = product.getBrandID();
        rcSaleItem.colorId = product.getColorID();
        rcSaleItem.seasonId = product.getSeasonID();
        rcSaleItem.sizeId = product.getSizeID();
        rcSaleItem.styleId = product.getStyleID();
        rcSaleItem.discountId = product.getDiscountID();
        rcSaleItem.taxId = product.getTaxID();
        rcSaleItem.taxExempt = product.isTaxExempt();
        rcSaleItem.taxInclusive = product.getTaxInc();
        rcSaleItem.itemTypeID = product.getTypeID();
        rcSaleItem.couponId = 0;
        rcSaleItem.couponAmount = 0.0;
        rcSaleItem.feeReasonCode = product.getFeeReasonCode();
        rcSaleItem.isVariableItem = product.isVariableItem();
        rcSaleItem.discountExcludedFlag = product.isDiscountExcluded();
        rcSaleItem.isPriceBookDiscount = product.isPriceBookDiscount();
        if (product.isVariableItem() || product.isQtyToSaleItem()) {
            rcSaleItem.quantity = product.getQuantityOnHand();
        }
        if (TempTxnData.isReturnTxn && TempTxnData.returnTxnMode == 3) {
            rcSaleItem.itemTxnType = ItemTransactionType.REFUND;
        } else {
            rcSaleItem.itemTxnType = ItemTransactionType.SALE;
        }
        if (rcSaleItem.taxInclusive == 1) {
            rcSaleItem.taxInclusivePrice = product.getSellingPrice();
        }
        rcSaleItem.vendorId = 1;
        if (rcSaleItem.itemTypeID == ItemType.PACKAGE.getCode()) {
            getPackageLinkedItemList(rcSaleItem.itemId, components -> rcSaleItem.packageLinkedItemList = components);
        }
        rcSaleItem.oldDiscountId = rcSaleItem.discountId;
        ControllerItemAttributes.getInstance().getVendorByCode(product.getVendorCode(), vendorEntity -> {
            rcSaleItem.vendorId = vendorEntity.getVendorID();
        });
        return rcSaleItem;
    }

    /**
     * Turns a stored transaction line into a refund line of store-item type, keeping the stored
     * prices, discount, tax components, edge figures and net amount. The result is meant to be
     * inserted without a pricing pass, since no method here recomputes it.
     */
    public static RcSaleItem posTxnItemsEntityToSaleItem(PosTxnItemsEntity posTxnItemsEntity, boolean taxExemptFlag) {
        RcSaleItem rcSaleItem = new RcSaleItem();
        rcSaleItem.tempCartItemId = RCIDGenerator.generateRandomNumber();
        rcSaleItem.itemId = posTxnItemsEntity.getItemId();
        rcSaleItem.upc = posTxnItemsEntity.getItemUpc();
        rcSaleItem.name = posTxnItemsEntity.getItemName();
        rcSaleItem.remark = posTxnItemsEntity.getRemark();
        rcSaleItem.imageUrl = posTxnItemsEntity.getImageUrl();
        rcSaleItem.purchaseCost = posTxnItemsEntity.getUnitCost();
        rcSaleItem.sellingPrice = posTxnItemsEntity.getSellingPrice();
        rcSaleItem.quantity = posTxnItemsEntity.getQuantity();
        rcSaleItem.discountId = posTxnItemsEntity.getDiscountId();
        rcSaleItem.discount = posTxnItemsEntity.getDiscount();
        rcSaleItem.taxId = posTxnItemsEntity.getTaxId();
        rcSaleItem.taxRate1 = posTxnItemsEntity.getTaxRate1();
        rcSaleItem.taxRate2 = posTxnItemsEntity.getTaxRate2();
        rcSaleItem.taxRate3 = posTxnItemsEntity.getTaxRate3();
        rcSaleItem.taxRate4 = posTxnItemsEntity.getTaxRate4();
        rcSaleItem.taxRate5 = posTxnItemsEntity.getTaxRate5();
        rcSaleItem.taxRate6 = posTxnItemsEntity.getTaxRate6();
        rcSaleItem.taxAmount = posTxnItemsEntity.getTaxAmount();
        rcSaleItem.taxExempt = taxExemptFlag;
        rcSaleItem.couponId = 0;
        rcSaleItem.couponAmount = 0.0;
        rcSaleItem.colorId = posTxnItemsEntity.getColorId();
        rcSaleItem.sizeId = posTxnItemsEntity.getSizeId();
        rcSaleItem.itemTxnType = ItemTransactionType.REFUND;
        rcSaleItem.itemTypeID = ItemType.STORE_ITEM.getCode();
        rcSaleItem.discountExcludedFlag = posTxnItemsEntity.isDiscountExcludedFlag();
        rcSaleItem.feeReasonCode = posTxnItemsEntity.getSurchargesReasonCode();
        rcSaleItem.edgeFee = posTxnItemsEntity.getEdgeFee();
        rcSaleItem.vendorId = 1;
        if (rcSaleItem.feeReasonCode == FeeReasonCode.EDGE_FEE.getCodeId()) {
            rcSaleItem.edgeTotalPrice = posTxnItemsEntity.getNetAmount();
        }
        rcSaleItem.totalPrice = posTxnItemsEntity.getNetAmount();
        rcSaleItem.edgeSellingPrice = posTxnItemsEntity.getEdgeSellingPrice();
        rcSaleItem.edgeTotalPrice = posTxnItemsEntity.getEdgeTotalPrice();
        return rcSaleItem;
    }

    /**
     * Converts a line into a new product entity.
     */
    public static ProductEntity saleItemToProduct(RcSaleItem rcSaleItem) {
        return saleItemToProduct(rcSaleItem, null);
    }

    /**
     * Copies line fields into the given entity, or into a new one when null. The line quantity
     * goes into quantityOnHand with qtyToSaleItem set, so adding this product again through
     * addToTempSaleItems recreates the line with the same quantity instead of 1.
     */
    public static ProductEntity saleItemToProduct(RcSaleItem rcSaleItem, ProductEntity entity) {
        if (entity == null) {
            entity = new ProductEntity();
        }
        entity.setItemID(rcSaleItem.itemId);
        entity.setUpc(rcSaleItem.upc);
        entity.setName(rcSaleItem.name);
        entity.setSellingPrice(rcSaleItem.sellingPrice);
        entity.setCostPrice(rcSaleItem.purchaseCost);
        entity.setQuantityOnHand(rcSaleItem.quantity);
        entity.setQtyToSaleItem(true);
        entity.setImage(rcSaleItem.imageUrl);
        entity.setDepartmentID(rcSaleItem.departmentId);
        entity.setCategoryID(rcSaleItem.categoryID);
        entity.setSubCategoryID(rcSaleItem.subCategoryId);
        entity.setBrandID(rcSaleItem.brandId);
        entity.setColorID(rcSaleItem.colorId);
        entity.setSeasonID(rcSaleItem.seasonId);
        entity.setSizeID(rcSaleItem.sizeId);
        entity.setStyleID(rcSaleItem.styleId);
        entity.setDiscountID(rcSaleItem.discountId);
        entity.setTaxID(rcSaleItem.taxId);
        entity.setTaxInc(rcSaleItem.taxInclusive);
        entity.setTypeID(rcSaleItem.itemTypeID);
        entity.setFeeReasonCode(rcSaleItem.feeReasonCode);
        entity.setVariableItem(rcSaleItem.isVariableItem);
        return entity;
    }

    /**
     * Reports whether any cart line has the CTO item type, stopping at the first match; an empty
     * cart gives false.
     */
    public static boolean isCTOItemPresent() {
        boolean isPresent = false;
        for (RcSaleItem rcSaleItem : getTempSaleItemsList()) {
            if (rcSaleItem.itemTypeID == ItemType.CTO.getCode()) {
                isPresent = true;
                break;
            }
        }
        return isPresent;
    }
}
