/*
 * Discount kinds, each with a numeric id and a printed label.
 */
package com.albezo.webservice.enums;

import java.io.Serializable;

public enum DiscountType implements Serializable {

         PERCENTAGE (1,"PERCENTAGE"),
         COST_PRESET_PERCENTAGE (2,"COST"),
        MULTIPLE_DISCOUNT (3,"MULTIPLE_DISCOUNT"),
        AMOUNT (4,"TOTAL_AMOUNT"),
       ;

    // Declaring the Id
    private int typeId;
    // Declaring the type String
    private String value;


    /**
     * The label can differ from the constant name, for example AMOUNT prints TOTAL_AMOUNT, so
     * valueOf must be given the name, not this text.
     */
    @Override
    public String toString() {
        return this.value;
    }
    DiscountType(int id, String value) {
        this.typeId = id;
        this.value = value;
    }

    // Getter for Id
    public int getId() {
        return typeId;
    }

}
