/*
 * Keeps every value of one cart line as plain mutable fields, with no checks and no derived
 * values, so whatever computes totals, taxes and fees must write its results back here itself.
 * Numeric fields start at 0, booleans at false and object fields at null, so a new line has zero
 * quantity and price until a caller sets them. The only behaviour is clone, a shallow
 * field-by-field copy.
 */
package com.albezo.webservice.model.object;

import com.albezo.data.local.db.entity.PackageItemEntity;
import com.albezo.webservice.db.relation.ModifierWithOptions;
import com.albezo.webservice.enums.ItemTransactionType;
import com.albezo.webservice.model.CTOCategoryItemsWithDetailsModel;

import java.io.Serializable;
import java.util.List;

/**
 * One line of the cart: the product sold, its quantity, prices, taxes, discounts and fees as the
 * sale screen and the tax, fee and price-book calculations read and write them. Fields are public;
 * the callers set them directly.
 */
public class RcSaleItem implements Serializable, Cloneable {

    public int id;
    public int SaleTxnItemRowID;
    public int brandId;
    public int categoryID;
    public int colorId;
    public int couponId;
    public int departmentId;
    public int dependant;
    public int discountId;
    public int feeReasonCode;
    public int itemTypeID;
    public int oldDiscountId;
    public int seasonId;
    public int sizeId;
    public int styleId;
    public int subCategoryId;
    public int taxId;
    public int taxInclusive;
    public int vendorId;
    /**
     * Boxed, so null means no order item was set, unlike the int IDs above, whose unset value is
     * 0; unboxing a null here throws NullPointerException.
     */
    public Integer orderItemId;
    public String itemId;
    public String name;
    public String upc;
    public String imageUrl;
    public String itemComments;
    public String remark;
    public String tempCartItemId;
    public String timeStamp;
    /**
     * The tax data forms six numbered slots, and slot n spreads over the fields ending in n:
     * isTaxOverAmount_n, taxRaten, taxRatenPercentile, minTaxablen, maxTaxablen and edgeTaxRaten.
     */
    public String isTaxOverAmount_1;
    public String isTaxOverAmount_2;
    public String isTaxOverAmount_3;
    public String isTaxOverAmount_4;
    public String isTaxOverAmount_5;
    public String isTaxOverAmount_6;
    /**
     * quantity and refundedQuantity are doubles, so fractional amounts such as 1.5 fit.
     */
    public double quantity;
    public double refundedQuantity;
    public double sellingPrice;
    public double purchaseCost;
    public double totalPrice;
    public double taxInclusivePrice;
    public double discount;
    public double discountRate;
    public double oldDiscount;
    public double oldDiscountRate;
    public double couponAmount;
    public double loyaltyPromotion;
    public double saving;
    public double customizationTotal;
    public double excludedCustomizedAmount;
    public double taxAmount;
    public double taxRate1;
    public double taxRate2;
    public double taxRate3;
    public double taxRate4;
    public double taxRate5;
    public double taxRate6;
    public double taxRate1Percentile;
    public double taxRate2Percentile;
    public double taxRate3Percentile;
    public double taxRate4Percentile;
    public double taxRate5Percentile;
    public double taxRate6Percentile;
    public double minTaxable1;
    public double minTaxable2;
    public double minTaxable3;
    public double minTaxable4;
    public double minTaxable5;
    public double minTaxable6;
    public double maxTaxable1;
    public double maxTaxable2;
    public double maxTaxable3;
    public double maxTaxable4;
    public double maxTaxable5;
    public double maxTaxable6;
    /**
     * The edge fields form a second set of fee, price, total, tax amount and six tax rates beside
     * the main ones, and they also start at 0.
     */
    public double edgeFee;
    public double edgeSellingPrice;
    public double edgeTotalPrice;
    public double edgeTaxAmount;
    public double edgeTaxRate1;
    public double edgeTaxRate2;
    public double edgeTaxRate3;
    public double edgeTaxRate4;
    public double edgeTaxRate5;
    public double edgeTaxRate6;
    public boolean taxExempt;
    public boolean isVariableItem;
    public boolean discountExcludedFlag;
    public boolean isGift;
    public boolean isNew;
    public boolean isLoyaltyItem;
    public boolean isTxnLevelDiscount;
    public boolean isPriceBookDiscount;
    public boolean isAvoidRecalculate;
    public boolean feeAlreadyPaid;
    public ItemTransactionType itemTxnType;
    public List<ModifierWithOptions> modifiersCartList;
    public List<CTOCategoryItemsWithDetailsModel> categoryItemsWithDetails;
    public List<PackageItemEntity.Component> packageLinkedItemList;

    /**
     * A copy of this line; lists are shared with the original.
     */
    @Override
    public RcSaleItem clone() {
        try {
            // Object.clone copies each field's value, so replacing a list field on the copy leaves
            // the original alone, but adding to a shared list or editing one of its elements shows
            // in both lines.
            return (RcSaleItem) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable, because the class implements Cloneable and Object.clone does not throw
            // then; wrapping it keeps clone free of a checked exception.
            throw new AssertionError(e);
        }
    }
}
