// Stand-in for the printer module's kitchen ticket order (com.rc.sdk.printer.model.KDSOrder); its JSON keys are those of the app's
// com.albezo.mpos.v2.service.kds.KDSOrder, from which it is converted.
package com.rc.sdk.printer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KDSOrder {
    @SerializedName("TransactionNumber")
    private String transactionNumber;
    @SerializedName("OrderDate")
    private String orderDate;
    @SerializedName("TableNumber")
    private String tableNumber;
    @SerializedName("items")
    private List<KDSItem> items;
    @SerializedName("SectionNameAndTableName")
    private String sectionNameAndTableName;
    @SerializedName("GlobalComment")
    private String globalComment;
    @SerializedName("EmployeeName")
    private String employeeName;

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public List<KDSItem> getItems() {
        return items;
    }

    public String getSectionNameAndTableName() {
        return sectionNameAndTableName;
    }

    public String getGlobalComment() {
        return globalComment;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }
}
