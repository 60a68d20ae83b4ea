/*
 * Sale and refund kinds, each with an int code and a label.
 */
package com.albezo.webservice.enums;

import java.io.Serializable;

public enum ItemTransactionType implements Serializable {

         SALE (1,"Sale"),
         REFUND(2,"Refund")
       ;

    // Declaring the Id
    private int sSaleOption;
    // Declaring the type String
    private String value;


    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Java serializes enum constants by name only, so neither the code nor the label is written to
     * a stream.
     */
    ItemTransactionType(int id, String value) {
        this.sSaleOption = id;
        this.value = value;
    }

    // Getter for Id
    public int getCode() {
        return sSaleOption;
    }

}
