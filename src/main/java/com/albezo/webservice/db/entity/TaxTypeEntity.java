/*
 * Holds one tax definition as mutable state: a taxID, a description and a dependent value, plus
 * six numbered slots that each have a rate, a minimum and maximum taxable bound, a full-over
 * amount stored as text, and a label. Every accessor only reads or writes its own field; no method
 * computes tax or checks one slot against another. clone gives a field-by-field copy, and since
 * every field declared here is a primitive or an immutable String, the copy can be changed without
 * touching the original.
 */
package com.albezo.webservice.db.entity;

import timber.log.Timber;

/**
 * Cloneable must stay on the class, because Object.clone, used by clone below, throws
 * CloneNotSupportedException without it.
 */
public class TaxTypeEntity implements Cloneable{

    private String description;
    /**
     * No method here interprets dependent beyond returning it; it reads 0 until set.
     */
    private int dependent;
    /**
     * Rates are kept as given; no scale or range is enforced here, so whether a value is a
     * fraction or a percentage is fixed by the code that sets it.
     */
    private double taxRate1;
    private double taxRate2;
    /**
     * Nothing checks that a slot's minimum stays at or below its maximum; for example minTaxable1
     * = 50 with maxTaxable1 = 10 is stored unchanged.
     */
    private double minTaxable1;
    private double minTaxable2;
    private double maxTaxable1;
    private double maxTaxable2;
    /**
     * Full-over amounts are text, unlike the double bounds, so they are null until set and any
     * numeric use needs parsing by the caller.
     */
    private String fullOverAmount1;
    private String fullOverAmount2;
    private String fullOverAmount3;
    private String fullOverAmount4;
    private String fullOverAmount5;
    private String fullOverAmount6;
    /**
     * Slots 3 to 6 are declared apart from slots 1 and 2, and their accessors are likewise
     * scattered, so a change to one slot should be checked against all six by number.
     */
    private double minTaxable3;
    private double minTaxable4;
    private double minTaxable5;
    private double minTaxable6;
    private String tax1Label;
    private String tax2Label;
    private String tax3Label;
    private String tax4Label;
    private String tax5Label;
    private String tax6Label;
    private double maxTaxable3;
    private double maxTaxable4;
    private double maxTaxable5;
    private double maxTaxable6;
    /**
     * taxID is separate from the slot numbers and, like the other ints, reads 0 until set.
     */
    private int taxID;
    private double taxRate3;
    private double taxRate4;
    private double taxRate5;
    private double taxRate6;

    @Override
    public TaxTypeEntity clone() {
        try {
            return (TaxTypeEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            // If cloning fails the exception is logged through Timber and the method falls through
            // to return null, so callers get null rather than an exception.
            Timber.e(e, "Error " + e.getMessage());
        }
        return null;
    }

    public int getTaxID() {
        return taxID;
    }

    public void setTaxID(int taxID) {
        this.taxID = taxID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public int getDependent() {
        return dependent;
    }

    public void setDependent(int dependent) {
        this.dependent = dependent;
    }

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

    public String getFullOverAmount1() {
        return fullOverAmount1;
    }

    public void setFullOverAmount1(String fullOverAmount1) {
        this.fullOverAmount1 = fullOverAmount1;
    }

    public String getFullOverAmount2() {
        return fullOverAmount2;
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

    public String getTax3Label() {
        return tax3Label;
    }

    public void setTax3Label(String tax3Label) {
        this.tax3Label = tax3Label;
    }

    public String getTax4Label() {
        return tax4Label;
    }

    public void setTax4Label(String tax4Label) {
        this.tax4Label = tax4Label;
    }

    public String getTax5Label() {
        return tax5Label;
    }

    public void setTax5Label(String tax5Label) {
        this.tax5Label = tax5Label;
    }

    public String getTax6Label() {
        return tax6Label;
    }

    public void setTax6Label(String tax6Label) {
        this.tax6Label = tax6Label;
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

    public double getMaxTaxable6() {
        return maxTaxable6;
    }

    public void setMaxTaxable6(double maxTaxable6) {
        this.maxTaxable6 = maxTaxable6;
    }

    public void setFullOverAmount2(String fullOverAmount2) {
        this.fullOverAmount2 = fullOverAmount2;
    }

    public String getTax1Label() {
        return tax1Label;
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

    public void setTax1Label(String tax1Label) {
        this.tax1Label = tax1Label;
    }

    public String getTax2Label() {
        return tax2Label;
    }

    public void setTax2Label(String tax2Label) {
        this.tax2Label = tax2Label;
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
}
