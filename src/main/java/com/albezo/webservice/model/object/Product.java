/*
 * Declares the read-only view of a product shared by its implementations: prices as double,
 * attribute links as int IDs and flags as boolean getters; because it extends Serializable, every
 * implementing class is a Serializable type.
 */
package com.albezo.webservice.model.object;

import java.io.Serializable;

/**
 * A sellable product as the sale screen and the product stores read it; ProductEntity is one.
 */
public interface Product extends Serializable {
    boolean isPriceBookDiscount();

    String getItemID();

    String getUpc();

    String getName();

    String getUnitOfMeasure();

    double getCostPrice();

    double getSellingPrice();

    int getDepartmentID();

    int getCategoryID();

    int getSubCategoryID();

    int getTaxID();

    int getDiscountID();

    int getTypeID();

    double getQuantityOnHand();

    String getStatus();

    String getVendorCode();

    int getStyleID();

    int getSizeID();

    int getColorID();

    int getBrandID();

    int getSeasonID();

    /**
     * getTaxInc is an int, unlike the boolean is-getters below; RcSaleItem likewise keeps
     * taxInclusive as an int, while AddProductRequest uses a boolean.
     */
    int getTaxInc();

    String getImage();

    int getSerializationLevel();

    String getExpandedItemDetails();

    int getFeeReasonCode();

    boolean isVariableItem();

    boolean isTaxExempt();

    boolean isQtyToSaleItem();

    boolean isDiscountExcluded();

    String getProductId();
}
