/*
 * Carries one modifier option chosen on a sold item, identified by transaction number, item ID and
 * item serial number, together with the modifier's name. It has no Room or Gson annotations, so
 * any query result or JSON mapped onto it must use these exact field names as column or key names.
 */
package com.albezo.webservice.db.entity;

import java.io.Serializable;

/**
 * A sold modifier option joined with the name of its modifier.
 */
public class PosTxnModifierWithName implements Serializable {
    /**
     * id and modifierID are primitive longs, so an unmapped column or key leaves 0, not null.
     */
    private long id;
    private String txnNumber;
    private String itemId;
    private String itemSrlNumber;
    private long modifierID;
    private String optionName;
    /**
     * differPrice is kept apart from the item's own price; this class adds nothing together.
     */
    private double differPrice;
    private String modifierName;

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

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }
}
