package com.albezo.webservice.enums;

import java.io.Serializable;

/**
 * Codes run 1 to 7; toString returns the label, for example "Store Item".
 */
public enum ItemType implements Serializable {

         STORE_ITEM (1,"Store Item"),
         SERVICE (2,"Service"),
        PACKAGE (3,"Package"),
        PREPAID (4,"Prepaid"),
        MODIFIER (5,"Modifier"),
        VARIANT (6,"Variant"),
        CTO (7,"CTO"),
       ;

    // Declaring the Id
    private int itemType;
    // Declaring the type String
    private String value;


    @Override
    public String toString() {
        return this.value;
    }

    ItemType(int id, String value) {
        this.itemType = id;
        this.value = value;
    }

    // Getter for Id
    public int getCode() {
        return itemType;
    }

    /**
     * Returns the label for ids 1 to 7. Any other id returns the empty string, which is the default
     * value when no branch matches.
     */
    public static String getValue(int itemTypeId) {
        Object itemType = "";
        if (itemTypeId == ItemType.STORE_ITEM.getCode()) {
            itemType =  ItemType.STORE_ITEM;
        } else if (itemTypeId == ItemType.SERVICE.getCode()) {
            itemType = ItemType.SERVICE;
        } else if (itemTypeId == ItemType.PACKAGE.getCode()) {
            itemType = ItemType.PACKAGE;
        } else if (itemTypeId == ItemType.PREPAID.getCode()) {
            itemType = ItemType.PREPAID;
        } else if (itemTypeId == ItemType.MODIFIER.getCode()) {
            itemType = ItemType.MODIFIER;
        } else if (itemTypeId == ItemType.VARIANT.getCode()) {
            itemType = ItemType.VARIANT;
        } else if (itemTypeId == ItemType.CTO.getCode()) {
            itemType = ItemType.CTO;
        }

        // An Object holds either the starting "" or an enum, so toString yields the label or
        // empty.
        return itemType.toString();
    }


}
