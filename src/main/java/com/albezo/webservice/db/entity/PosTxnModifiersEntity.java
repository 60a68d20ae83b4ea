/*
 * Pairs the table and column name constants for modifier rows with fields that are read and
 * written only through trivial accessors. A row points back to its transaction and item through
 * the string fields txnNumber, itemId and itemSrlNumber. Nothing here checks that these match an
 * existing item.
 */
package com.albezo.webservice.db.entity;

@SuppressWarnings("unused")
public class PosTxnModifiersEntity {

    public static final String TABLE = "PosTxnModifierItems";

    /**
     * The id column is named Id here, unlike the _Id column in PosTxnItemsEntity.
     */
    public static final String ID = "Id";
    public static final String TXN_NUMBER = "TransactionNumber";
    public static final String ITEM_SRL_NO = "ItemSrlNumber";
    public static final String ITEM_ID = "ItemId";
    public static final String MODIFIER_ID = "ModifierID";
    public static final String OPTION_NAME = "OptionName";
    public static final String DIFFERENTIAL_PRICE = "DifferPrice";

    /**
     * The id and modifierID are longs, not ints as in PosTxnItemsEntity, and both default to 0
     * until set.
     */
    private long id;
    private String txnNumber;
    private String itemId;
    /**
     * The item serial number is a String, kept under ITEM_SRL_NO.
     */
    private String itemSrlNumber;
    private long modifierID;
    private String optionName;
    /**
     * The price difference is a double with no sign check, so a negative adjustment such as -0.50
     * can be stored.
     */
    private double differPrice;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTxnNumber() {
        return txnNumber;
    }

    public void setTxnNumber(String txnNumber) {
        this.txnNumber = txnNumber;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemSrlNumber() {
        return itemSrlNumber;
    }

    public void setItemSrlNumber(String itemSrlNumber) {
        this.itemSrlNumber = itemSrlNumber;
    }

    public long getModifierID() {
        return modifierID;
    }

    public void setModifierID(long modifierID) {
        this.modifierID = modifierID;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public double getDifferPrice() {
        return differPrice;
    }

    public void setDifferPrice(double differPrice) {
        this.differPrice = differPrice;
    }

}
