/*
 * Plain holder for a tax type with up to six tiers, each tier made of a rate, a minimum and a
 * maximum taxable amount, and a full-over-amount flag string, plus an ID, a type, a description, a
 * dependant value and a tax ID. The static constants name a table and one column per field. The
 * class has no Gson annotations and does no tax computation. The constructor presets id, type and
 * the six flag strings, description stays null, and every number starts at 0.
 */
package com.albezo.webservice.db.entity;

public class OverrideTaxTypeEntity {

    /**
     * Column names follow one numbering: tier n uses TaxRaten, MinTaxablen, MaxTaxablen and
     * full_over_amountn, matching the fields with suffix n.
     */
    public static final String TABLE = "OverrideTaxType";
    /**
     * TAX_ID and ID are separate columns: TaxID goes with the int taxId, and Id goes with the
     * String id.
     */
    public static final String TAX_ID = "TaxID";
    public static final String DESCRIPTION = "Description";
    public static final String ID = "Id";
    public static final String TYPE = "Type";
    public static final String TAX_RATE_1 = "TaxRate1";
    public static final String MINIMUM_TAXABLE_1 = "MinTaxable1";
    public static final String MINIMUM_TAXABLE_2 = "MinTaxable2";
    public static final String MAXIMUM_TAXABLE_1 = "MaxTaxable1";
    public static final String MAXIMUM_TAXABLE_2 = "MaxTaxable2";
    public static final String TAX_RATE_2 = "TaxRate2";
    public static final String FULL_OVER_AMOUNT_1 = "full_over_amount1";
    public static final String FULL_OVER_AMOUNT_2 = "full_over_amount2";
    public static final String DEPENDANT = "Dependant";
    public static final String TAX_RATE_3 = "TaxRate3";
    public static final String TAX_RATE_4 = "TaxRate4";
    public static final String TAX_RATE_5 = "TaxRate5";
    public static final String TAX_RATE_6 = "TaxRate6";
    public static final String MINIMUM_TAXABLE_3 = "MinTaxable3";
    public static final String MINIMUM_TAXABLE_4 = "MinTaxable4";
    public static final String MINIMUM_TAXABLE_5 = "MinTaxable5";
    public static final String MINIMUM_TAXABLE_6 = "MinTaxable6";
    public static final String MAXIMUM_TAXABLE_3 = "MaxTaxable3";
    public static final String MAXIMUM_TAXABLE_4 = "MaxTaxable4";
    public static final String MAXIMUM_TAXABLE_5 = "MaxTaxable5";
    public static final String MAXIMUM_TAXABLE_6 = "MaxTaxable6";
    public static final String FULL_OVER_AMOUNT_3 = "full_over_amount3";
    public static final String FULL_OVER_AMOUNT_4 = "full_over_amount4";
    public static final String FULL_OVER_AMOUNT_5 = "full_over_amount5";
    public static final String FULL_OVER_AMOUNT_6 = "full_over_amount6";


    /**
     * id, type and description are free text; fullOverAmount1 to fullOverAmount6 hold one string
     * per tier, each preset to "F".
     */
    private String id, type, description, fullOverAmount1, fullOverAmount2, fullOverAmount3, fullOverAmount4, fullOverAmount5, fullOverAmount6;
    /**
     * Tier values are doubles with no range checks, so a maximum below its minimum or a negative
     * rate is stored as given.
     */
    private double taxRate1, taxRate2, taxRate3, taxRate4, taxRate5, taxRate6;
    private double minimumTaxable1, minimumTaxable2, minimumTaxable3, minimumTaxable4, minimumTaxable5, minimumTaxable6;
    private double maximumTaxable1, maximumTaxable2, maximumTaxable3, maximumTaxable4, maximumTaxable5, maximumTaxable6;
    /**
     * dependant and taxId are ints that read 0 until set; taxId is a separate field from the
     * String id.
     */
    private int dependant, taxId;

    /**
     * The presets keep id and type non-null as empty strings and each tier flag at "F", so a fresh
     * object has no null strings in those fields; description is not preset and stays null.
     */
    public OverrideTaxTypeEntity() {
        id = "";
        type = "";
        fullOverAmount1 = "F";
        fullOverAmount2 = "F";
        fullOverAmount3 = "F";
        fullOverAmount4 = "F";
        fullOverAmount5 = "F";
        fullOverAmount6 = "F";
    }

    public int getTaxId() {
        return taxId;
    }

    public void setTaxId(int taxId) {
        this.taxId = taxId;
    }

    /**
     * Returns null until setDescription is called, unlike id and type, which start as empty
     * strings.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDependant() {
        return dependant;
    }

    public void setDependant(int dependant) {
        this.dependant = dependant;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts null, which replaces the empty-string preset from the constructor.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Rate for tier 1; like every tier value it is a plain double and reads 0.0 until set.
     */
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
     * Minimum and maximum taxable amounts are stored separately, and setting one never adjusts the
     * other.
     */
    public double getMinimumTaxable1() {
        return minimumTaxable1;
    }

    public void setMinimumTaxable1(double minimumTaxable1) {
        this.minimumTaxable1 = minimumTaxable1;
    }

    public double getMinimumTaxable2() {
        return minimumTaxable2;
    }

    public void setMinimumTaxable2(double minimumTaxable2) {
        this.minimumTaxable2 = minimumTaxable2;
    }

    public double getMaximumTaxable1() {
        return maximumTaxable1;
    }

    public void setMaximumTaxable1(double maximumTaxable1) {
        this.maximumTaxable1 = maximumTaxable1;
    }

    public double getMaximumTaxable2() {
        return maximumTaxable2;
    }

    public void setMaximumTaxable2(double maximumTaxable2) {
        this.maximumTaxable2 = maximumTaxable2;
    }

    /**
     * Holds whatever string is set; the class compares it to nothing, so any meaning of values
     * other than the preset "F" lies with the caller.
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

    /**
     * Tiers 3 to 6 repeat the pattern of tiers 1 and 2, with the same zero defaults and no checks
     * between fields.
     */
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

    public double getMinimumTaxable3() {
        return minimumTaxable3;
    }

    public void setMinimumTaxable3(double minimumTaxable3) {
        this.minimumTaxable3 = minimumTaxable3;
    }

    public double getMinimumTaxable4() {
        return minimumTaxable4;
    }

    public void setMinimumTaxable4(double minimumTaxable4) {
        this.minimumTaxable4 = minimumTaxable4;
    }

    public double getMinimumTaxable5() {
        return minimumTaxable5;
    }

    public void setMinimumTaxable5(double minimumTaxable5) {
        this.minimumTaxable5 = minimumTaxable5;
    }

    public double getMinimumTaxable6() {
        return minimumTaxable6;
    }

    public void setMinimumTaxable6(double minimumTaxable6) {
        this.minimumTaxable6 = minimumTaxable6;
    }

    public double getMaximumTaxable3() {
        return maximumTaxable3;
    }

    public void setMaximumTaxable3(double maximumTaxable3) {
        this.maximumTaxable3 = maximumTaxable3;
    }

    public double getMaximumTaxable4() {
        return maximumTaxable4;
    }

    public void setMaximumTaxable4(double maximumTaxable4) {
        this.maximumTaxable4 = maximumTaxable4;
    }

    public double getMaximumTaxable5() {
        return maximumTaxable5;
    }

    public void setMaximumTaxable5(double maximumTaxable5) {
        this.maximumTaxable5 = maximumTaxable5;
    }

    public double getMaximumTaxable6() {
        return maximumTaxable6;
    }

    public void setMaximumTaxable6(double maximumTaxable6) {
        this.maximumTaxable6 = maximumTaxable6;
    }

    /**
     * The flags for tiers 3 to 6 start as "F", as in tiers 1 and 2, and setting null here replaces
     * that preset.
     */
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

    /**
     * Last of the six tiers; there is no seventh column constant or field.
     */
    public String getFullOverAmount6() {
        return fullOverAmount6;
    }

    public void setFullOverAmount6(String fullOverAmount6) {
        this.fullOverAmount6 = fullOverAmount6;
    }
}
