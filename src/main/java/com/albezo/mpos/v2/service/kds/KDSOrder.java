/*
 * Holds one kitchen order as it is sent as JSON, both to the kitchen display and, after
 * conversion, to the kitchen printer. It has a header (transaction number, date, table, section,
 * comment, cart id, app type, operation type), a delete flag and a list of KDSItem lines.
 * KDSReceipt.init fills the header, and populateItems fills the items. deleteRequest rewrites the
 * transaction number and sets the flag.
 */
package com.albezo.mpos.v2.service.kds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KDSOrder {

    /**
     * KDSReceipt builds this as the order id, or the transaction number when the id is null,
     * followed by the batch, e.g. id 57 in batch 3 gives "57(B:3)". deleteRequest replaces it with
     * just the id.
     */
    @SerializedName("TransactionNumber")
    @Expose
    private String transactionNumber;
    /**
     * Set to the current time in epoch milliseconds written as digits, not as a formatted date.
     */
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    @SerializedName("TableNumber")
    @Expose
    private String tableNumber;
    /**
     * Null until populateItems runs; sendToKds sends nothing to the display while this is null or
     * empty.
     */
    @SerializedName("items")
    @Expose
    private List<KDSItem> items = null;
    /**
     * A primitive that starts false, so Gson writes it on every order and a delete shows up as
     * true.
     */
    @SerializedName("IsDelete")
    @Expose
    private boolean isDelete = false;
    /**
     * Set only when the section name is not empty, as section and table name joined by one space,
     * e.g. "Patio 12".
     */
    @SerializedName("SectionNameAndTableName")
    @Expose
    private String sectionNameAndTableName;

    @SerializedName("GlobalComment")
    @Expose
    private String globalComment;

    @SerializedName("CartId")
    @Expose
    private String cartId;

    /**
     * KDSReceipt always sets this to "PLATFORM".
     */
    @SerializedName("OrderAppType")
    @Expose
    private String orderAppType;

    public String getSectionNameAndTableName() {
        return sectionNameAndTableName;
    }

    public void setSectionNameAndTableName(String sectionNameAndTableName) {
        this.sectionNameAndTableName = sectionNameAndTableName;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public void setTableNumber(String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public List<KDSItem> getItems() {
        return items;
    }

    public void setItems(List<KDSItem> items) {
        this.items = items;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public String getGlobalComment() {
        return globalComment;
    }

    public void setGlobalComment(String globalComment) {
        this.globalComment = globalComment;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getOrderAppType() {
        return orderAppType;
    }

    public void setOrderAppType(String orderAppType) {
        this.orderAppType = orderAppType;
    }

    /**
     * KDSReceipt copies this from the order. Only the value "ORDER", in any letter case, lets
     * sendToKds print.
     */
    @SerializedName("OperationType")
    @Expose
    private String operationType;

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
