/*
 * Pairs string constants for a table name and its column names with private fields that callers
 * fill and read through get/set pairs. No method computes, validates or converts anything: each
 * getter returns its field and each setter assigns it, so no call order is required and instances
 * share no state. Several fields have no column constant here and hold values kept only on the
 * object: selected, isTaxExempt, edgeSellingPrice, edgeTotalPrice, refundedQuantity,
 * discountExcludedFlag, taxInclusive and the two lists. The two lists start empty, but their
 * setters can replace them, including with null.
 */
package com.albezo.webservice.db.entity;

import com.albezo.data.local.db.entity.PackageItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences unused-member warnings, because no constant and few accessors are referenced inside the
 * class itself; removing it changes only compiler or IDE warnings, not behaviour.
 */
@SuppressWarnings("unused")
public class PosTxnItemsEntity {

    /**
     * Exact table name string that the column constants below belong to; changing it or any column
     * string changes which stored table or column a query built from them addresses.
     */
    public static final String TABLE = "PosTransactionItems";

    /**
     * Row id column, stored in the field Id through getId/setId; the constant and the field differ
     * in case and underscore, so a mapping has to pair them explicitly.
     */
    public static final String _ID = "_Id";
    public static final String TXN_NUMBER = "TransactionNumber";
    public static final String ITEM_TXN_TYPE = "ItemTxnType";
    public static final String ITEM_ID = "ProductID";
    public static final String ITEM_UPC = "UPC";
    public static final String ITEM_NAME = "ProductName";
    public static final String QUANTITY = "Quantity";
    public static final String SELLING_PRICE = "SellingPrice";
    public static final String DISCOUNT = "Discount";
    public static final String SAVING = "Saving";
    public static final String DISCOUNT_ID = "DiscountID";
    public static final String COUPON_ID = "CoupanID";
    public static final String COUPON_AMOUNT = "CoupanAmt";
    public static final String UNIT_COST = "UnitCost";
    public static final String TAX_ID = "TaxID";
    public static final String TAX_AMOUNT = "TaxAmount";
    /**
     * Six numbered tax rate columns, each backed by its own double field; the slots are
     * independent, and nothing in the class links rate N to the min/max pair with the same number.
     */
    public static final String TAX_RATE_1 = "TaxRate1";
    public static final String TAX_RATE_2 = "TaxRate2";
    public static final String TAX_RATE_3 = "TaxRate3";
    public static final String TAX_RATE_4 = "TaxRate4";
    public static final String TAX_RATE_5 = "TaxRate5";
    public static final String TAX_RATE_6 = "TaxRate6";
    public static final String TIME_STAMP = "TimeStamp";
    /**
     * Min/max taxable columns come in six numbered pairs; the fields hold whatever is set, so no
     * check keeps a minimum below its maximum.
     */
    public static final String MIN_TAXABLE_1 = "MinTax_1";
    public static final String MAX_TAXABLE_1 = "MaxTax_1";
    public static final String MIN_TAXABLE_2 = "MinTax_2";
    public static final String MAX_TAXABLE_2 = "MaxTax_2";
    public static final String MIN_TAXABLE_3 = "MinTax_3";
    public static final String MAX_TAXABLE_3 = "MaxTax_3";
    public static final String MIN_TAXABLE_4 = "MinTax_4";
    public static final String MAX_TAXABLE_4 = "MaxTax_4";
    public static final String MIN_TAXABLE_5 = "MinTax_5";
    public static final String MAX_TAXABLE_5 = "MaxTax_5";
    public static final String MIN_TAXABLE_6 = "MinTax_6";
    public static final String MAX_TAXABLE_6 = "MaxTax_6";
    public static final String REMARK = "Remark";
    public static final String NET_AMOUNT = "NetAmount";
    public static final String FULL_OVER_AMOUNT_1 = "full_over_amount1";
    public static final String FULL_OVER_AMOUNT_2 = "full_over_amount2";
    public static final String IS_REFUNDED = "IsRefunded";
    public static final String IMAGE_URL = "imageUrl";
    public static final String ISGIFT = "isGift";
    public static final String COLOR_ID = "ColorId";
    public static final String SIZE_ID = "SizeId";
    public static final String SURCHARGES_REASON_CODE = "surcharges_reason_code";
    /**
     * Only edgeFee is persisted under a column name; edgeSellingPrice and edgeTotalPrice have no
     * column constant.
     */
    public static final String EDGE_FEE = "EdgeFee";
    public static final String FULL_OVER_AMOUNT_3 = "full_over_amount3";
    public static final String FULL_OVER_AMOUNT_4 = "full_over_amount4";
    public static final String FULL_OVER_AMOUNT_5 = "full_over_amount5";
    public static final String FULL_OVER_AMOUNT_6 = "full_over_amount6";

    /**
     * Row id, 0 until set; the field is capitalised, but its accessors are getId/setId.
     */
    private int Id;
    private String txnNumber;
    private int itemTxnType;
    private String itemId;
    private String itemUpc;
    private String itemName;
    /**
     * Quantity is a double, so fractional amounts such as 0.5 can be stored; no sign or range
     * check is applied.
     */
    private double quantity;
    private double sellingPrice;
    private double discount;
    private double saving;
    /**
     * Int identifiers default to 0 when never set, so this class alone cannot tell a stored 0 from
     * an unset value.
     */
    private int discountId;
    private int couponId;
    private double couponAmount;
    private double unitCost;
    private int taxId;
    private double taxAmount;
    private double taxRate1;
    private double taxRate2;
    private double taxRate3;
    private double taxRate4;
    private double taxRate5;
    private double taxRate6;
    /**
     * Timestamp kept as a String in whatever format the caller supplies; the class neither parses
     * nor formats it.
     */
    private String timeStamp;
    private double minTaxable1;
    private double maxTaxable1;
    private double minTaxable2;
    private double maxTaxable2;
    private double minTaxable3;
    private double maxTaxable3;
    private double minTaxable4;
    private double maxTaxable4;
    private double minTaxable5;
    private double maxTaxable5;
    private double minTaxable6;
    private double maxTaxable6;
    private String remark;
    private double netAmount;
    /**
     * The six fullOverAmount slots are Strings, while the other amounts are doubles, so a caller
     * must parse the text and must handle null when a slot is unset.
     */
    private String fullOverAmount1;
    private String fullOverAmount2;
    private String fullOverAmount3;
    private String fullOverAmount4;
    private String fullOverAmount5;
    private String fullOverAmount6;
    /**
     * Selection flag with no column constant; it starts false on every new instance.
     */
    private boolean selected = false;
    /**
     * Refund flag stored under IS_REFUNDED and set independently of refundedQuantity, so true with
     * a refundedQuantity of 0 is not prevented here.
     */
    private boolean isRefunded = false;
    private String imageUrl;
    private boolean isGift;
    private int colorId;
    private int sizeId;
    private int surchargesReasonCode;
    private double edgeFee;
    /**
     * Tax-exempt flag without a column constant, defaulting to false; no method here reads it, so
     * it never changes taxAmount or any rate.
     */
    private boolean isTaxExempt = false;
    /**
     * The edge selling and total prices are not derived from edgeFee or quantity; each holds only
     * what its setter last received.
     */
    private double edgeSellingPrice;
    private double edgeTotalPrice;
    private double refundedQuantity;
    /**
     * Discount exclusion flag without a column constant, defaulting to false; discount and saving
     * are plain stored values that do not consult it.
     */
    private boolean discountExcludedFlag = false;
    /**
     * Tax-inclusive indicator held as an int, not a boolean, with no column constant; any value,
     * for example 2, is stored and returned unchanged, and it defaults to 0.
     */
    private int taxInclusive;
    /**
     * Starts as an empty ArrayList, so a fresh instance returns a non-null list until
     * setPackageMetadata replaces it.
     */
    private List<PackageItemEntity.Component> packageMetadata = new ArrayList<>();

    /**
     * Holds PosTxnModifierWithName objects, not PosTxnModifiersEntity rows; it also starts as an
     * empty ArrayList.
     */
    private List<PosTxnModifierWithName> modifiersEntities = new ArrayList<>();

    public int getTaxInclusive() {
        return taxInclusive;
    }

    public void setTaxInclusive(int taxInclusive) {
        this.taxInclusive = taxInclusive;
    }


    /**
     * Returns the field Id, the value that goes with the _ID column constant.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTxnNumber() {
        return txnNumber;
    }

    public void setTxnNumber(String txnNumber) {
        this.txnNumber = txnNumber;
    }

    public int getItemTxnType() {
        return itemTxnType;
    }

    public void setItemTxnType(int itemTxnType) {
        this.itemTxnType = itemTxnType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemUpc() {
        return itemUpc;
    }

    public void setItemUpc(String itemUpc) {
        this.itemUpc = itemUpc;
    }

    public double getQuantity() {
        return quantity;
    }

    /**
     * Assigns without validation, so a zero or negative quantity is kept as given.
     */
    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(double sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getSaving() {
        return saving;
    }

    public void setSaving(double saving) {
        this.saving = saving;
    }

    public int getDiscountId() {
        return discountId;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public double getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(double unitCost) {
        this.unitCost = unitCost;
    }

    public int getTaxId() {
        return taxId;
    }

    public void setTaxId(int taxId) {
        this.taxId = taxId;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public double getTaxRate1() {
        return taxRate1;
    }

    public void setTaxRate1(double taxRate1) {
        this.taxRate1 = taxRate1;
    }

    public double getTaxRate2() {
        return taxRate2;
    }

    public void setTaxRate2(double taxRate2) {
        this.taxRate2 = taxRate2;
    }

    /**
     * The numbered min/max accessors are not declared in numeric order, and slots 3 to 6 appear
     * further down; each accessor touches only its own slot.
     */
    public double getMinTaxable1() {
        return minTaxable1;
    }

    public void setMinTaxable1(double minTaxable1) {
        this.minTaxable1 = minTaxable1;
    }

    public double getMinTaxable2() {
        return minTaxable2;
    }

    public void setMinTaxable2(double minTaxable2) {
        this.minTaxable2 = minTaxable2;
    }

    public double getMaxTaxable1() {
        return maxTaxable1;
    }

    public void setMaxTaxable1(double maxTaxable1) {
        this.maxTaxable1 = maxTaxable1;
    }

    public double getMaxTaxable2() {
        return maxTaxable2;
    }

    public void setMaxTaxable2(double maxTaxable2) {
        this.maxTaxable2 = maxTaxable2;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getNetAmount() {
        return netAmount;
    }

    public void setNetAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    /**
     * Returns the raw String for slot 1, which is null until set.
     */
    public String getFullOverAmount1() {
        return fullOverAmount1;
    }

    public void setFullOverAmount1(String fullOverAmount1) {
        this.fullOverAmount1 = fullOverAmount1;
    }

    public String getFullOverAmount2() {
        return fullOverAmount2;
    }

    public void setFullOverAmount2(String fullOverAmount2) {
        this.fullOverAmount2 = fullOverAmount2;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Boolean accessors follow the is/set pattern, so isGift() reads the field isGift and setGift
     * writes it; JavaBeans introspection names this property gift.
     */
    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public int getColorId() {
        return colorId;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public int getSurchargesReasonCode() {
        return surchargesReasonCode;
    }

    public void setSurchargesReasonCode(int surchargesReasonCode) {
        this.surchargesReasonCode = surchargesReasonCode;
    }

    public double getEdgeFee() {
        return edgeFee;
    }

    public void setEdgeFee(double edgeFee) {
        this.edgeFee = edgeFee;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads only the refund flag; the refunded amount has to be read separately through
     * getRefundedQuantity.
     */
    public boolean isRefunded() {
        return isRefunded;
    }

    public void setRefunded(boolean refunded) {
        isRefunded = refunded;
    }

    public boolean isTaxExempt() {
        return isTaxExempt;
    }

    public void setTaxExempt(boolean taxExempt) {
        isTaxExempt = taxExempt;
    }

    public boolean isDiscountExcludedFlag() {
        return discountExcludedFlag;
    }

    public void setDiscountExcludedFlag(boolean discountExcludedFlag) {
        this.discountExcludedFlag = discountExcludedFlag;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to it changes this
     * entity's modifiers directly.
     */
    public List<PosTxnModifierWithName> getModifiersEntities() {
        return modifiersEntities;
    }

    /**
     * Replaces the list reference: passing null makes getModifiersEntities return null instead of
     * the initial empty list, and later changes to the passed list show through this entity.
     */
    public void setModifiersEntities(List<PosTxnModifierWithName> modifiersEntities) {
        this.modifiersEntities = modifiersEntities;
    }

    public double getEdgeSellingPrice() {
        return edgeSellingPrice;
    }

    public void setEdgeSellingPrice(double edgeSellingPrice) {
        this.edgeSellingPrice = edgeSellingPrice;
    }

    public double getEdgeTotalPrice() {
        return edgeTotalPrice;
    }

    public void setEdgeTotalPrice(double edgeTotalPrice) {
        this.edgeTotalPrice = edgeTotalPrice;
    }

    /**
     * Like getModifiersEntities, returns the stored list itself rather than a copy.
     */
    public List<PackageItemEntity.Component> getPackageMetadata() {
        return packageMetadata;
    }

    /**
     * Stores the given reference as is; null replaces the initial empty list.
     */
    public void setPackageMetadata(List<PackageItemEntity.Component> packageMetadata) {
        this.packageMetadata = packageMetadata;
    }

    /**
     * Refunded amount as a double, independent of quantity; nothing stops it exceeding quantity,
     * for example 3.0 refunded against a quantity of 2.0.
     */
    public double getRefundedQuantity() {
        return refundedQuantity;
    }

    public void setRefundedQuantity(double refundedQuantity) {
        this.refundedQuantity = refundedQuantity;
    }

    public double getTaxRate3() {
        return taxRate3;
    }

    public void setTaxRate3(double taxRate3) {
        this.taxRate3 = taxRate3;
    }

    public double getTaxRate4() {
        return taxRate4;
    }

    public void setTaxRate4(double taxRate4) {
        this.taxRate4 = taxRate4;
    }

    public double getTaxRate5() {
        return taxRate5;
    }

    public void setTaxRate5(double taxRate5) {
        this.taxRate5 = taxRate5;
    }

    public double getTaxRate6() {
        return taxRate6;
    }

    public void setTaxRate6(double taxRate6) {
        this.taxRate6 = taxRate6;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public double getMaxTaxable3() {
        return maxTaxable3;
    }

    public void setMaxTaxable3(double maxTaxable3) {
        this.maxTaxable3 = maxTaxable3;
    }

    public double getMaxTaxable4() {
        return maxTaxable4;
    }

    public void setMaxTaxable4(double maxTaxable4) {
        this.maxTaxable4 = maxTaxable4;
    }

    public double getMaxTaxable5() {
        return maxTaxable5;
    }

    public void setMaxTaxable5(double maxTaxable5) {
        this.maxTaxable5 = maxTaxable5;
    }

    /**
     * Reads the slot 6 maximum; its setter is declared separately at the end of the class.
     */
    public double getMaxTaxable6() {
        return maxTaxable6;
    }

    public double getMinTaxable3() {
        return minTaxable3;
    }

    public void setMinTaxable3(double minTaxable3) {
        this.minTaxable3 = minTaxable3;
    }

    public double getMinTaxable4() {
        return minTaxable4;
    }

    public void setMinTaxable4(double minTaxable4) {
        this.minTaxable4 = minTaxable4;
    }

    public double getMinTaxable5() {
        return minTaxable5;
    }

    public void setMinTaxable5(double minTaxable5) {
        this.minTaxable5 = minTaxable5;
    }

    public double getMinTaxable6() {
        return minTaxable6;
    }

    public void setMinTaxable6(double minTaxable6) {
        this.minTaxable6 = minTaxable6;
    }

    public String getFullOverAmount3() {
        return fullOverAmount3;
    }

    public void setFullOverAmount3(String fullOverAmount3) {
        this.fullOverAmount3 = fullOverAmount3;
    }

    public String getFullOverAmount4() {
        return fullOverAmount4;
    }

    public void setFullOverAmount4(String fullOverAmount4) {
        this.fullOverAmount4 = fullOverAmount4;
    }

    public String getFullOverAmount5() {
        return fullOverAmount5;
    }

    public void setFullOverAmount5(String fullOverAmount5) {
        this.fullOverAmount5 = fullOverAmount5;
    }

    public String getFullOverAmount6() {
        return fullOverAmount6;
    }

    public void setFullOverAmount6(String fullOverAmount6) {
        this.fullOverAmount6 = fullOverAmount6;
    }

    /**
     * Writes the slot 6 maximum read by getMaxTaxable6.
     */
    public void setMaxTaxable6(double maxTaxable6) {
        this.maxTaxable6 = maxTaxable6;
    }


}
