/*
 * Gson bean for one line of a searched transaction. Quantity, rate and unit cost are primitive
 * doubles that read as 0 when absent, while the tax ID, promotion fields and tax slots are boxed
 * and read as null, so callers must check those before unboxing.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * An item line of a transaction found by the transaction search.
 */
public class CasTxnItem implements Serializable {
    /**
     * Carries the same TransactionNumber key as CasTxnData, so a line still names its transaction
     * when held apart from the parent.
     */
    @SerializedName("TransactionNumber")
    private String transactionNumber;
    @SerializedName("ItemID")
    private String itemID;
    @SerializedName("Name")
    private String name;
    /**
     * The field is lower case, but the annotation keeps the JSON key UPC.
     */
    @SerializedName("UPC")
    private String upc;
    /**
     * A double, so fractional quantities are kept as sent.
     */
    @SerializedName("Quantity")
    private double quantity;
    @SerializedName("Rate")
    private double rate;
    /**
     * unitCost and rate are separate doubles; nothing here relates them or checks their sign.
     */
    @SerializedName("UnitCost")
    private double unitCost;
    /**
     * TaxID, Promo1ID and the amounts below are wrappers: a JSON null or missing key gives null,
     * and auto-unboxing one into a double or int throws NullPointerException.
     */
    @SerializedName("TaxID")
    private Integer taxID;
    @SerializedName("Promo1Amount")
    private Double promo1Amount;
    @SerializedName("Promo1ID")
    private Integer promo1ID;
    /**
     * Gson ignores JSON keys with no matching field, so only the promotion keys mapped here are
     * read.
     */
    @SerializedName("Promo2Amount")
    private Double promo2Amount;
    /**
     * Six separate nullable slots; any code adding them must skip nulls, e.g. 0.50, null and 0.25
     * add to 0.75.
     */
    @SerializedName("Tax1Amount")
    private Double tax1Amount;
    @SerializedName("Tax2Amount")
    private Double tax2Amount;
    @SerializedName("Tax3Amount")
    private Double tax3Amount;
    @SerializedName("Tax4Amount")
    private Double tax4Amount;
    @SerializedName("Tax5Amount")
    private Double tax5Amount;
    @SerializedName("Tax6Amount")
    private Double tax6Amount;

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(double unitCost) {
        this.unitCost = unitCost;
    }

    public Integer getTaxID() {
        return taxID;
    }

    public void setTaxID(Integer taxID) {
        this.taxID = taxID;
    }

    public Double getPromo1Amount() {
        return promo1Amount;
    }

    public void setPromo1Amount(Double promo1Amount) {
        this.promo1Amount = promo1Amount;
    }

    public Integer getPromo1ID() {
        return promo1ID;
    }

    public void setPromo1ID(Integer promo1ID) {
        this.promo1ID = promo1ID;
    }

    public Double getPromo2Amount() {
        return promo2Amount;
    }

    public void setPromo2Amount(Double promo2Amount) {
        this.promo2Amount = promo2Amount;
    }

    public Double getTax1Amount() {
        return tax1Amount;
    }

    public void setTax1Amount(Double tax1Amount) {
        this.tax1Amount = tax1Amount;
    }

    public Double getTax2Amount() {
        return tax2Amount;
    }

    public void setTax2Amount(Double tax2Amount) {
        this.tax2Amount = tax2Amount;
    }

    public Double getTax3Amount() {
        return tax3Amount;
    }

    public void setTax3Amount(Double tax3Amount) {
        this.tax3Amount = tax3Amount;
    }

    public Double getTax4Amount() {
        return tax4Amount;
    }

    public void setTax4Amount(Double tax4Amount) {
        this.tax4Amount = tax4Amount;
    }

    public Double getTax5Amount() {
        return tax5Amount;
    }

    public void setTax5Amount(Double tax5Amount) {
        this.tax5Amount = tax5Amount;
    }

    public Double getTax6Amount() {
        return tax6Amount;
    }

    public void setTax6Amount(Double tax6Amount) {
        this.tax6Amount = tax6Amount;
    }
}
