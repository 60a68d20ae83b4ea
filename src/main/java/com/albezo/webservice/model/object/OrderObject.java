/*
 * Models a whole order: identifiers, ticket, source, type and status, table and register, money
 * totals, dates, notes and tags, the customer and two addresses, and the list of OrderItem lines.
 * Each field is bound to a JSON key and marked @Expose. The class implements Cloneable, and clone
 * gives a copy whose line list can be edited without touching the original. Most fields have a
 * getter and a setter, but message and subTotal have only getters, so their values come from
 * parsed JSON.
 */
package com.albezo.webservice.model.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order (table, kitchen, customized or store order) as the order API takes and returns it.
 */
public class OrderObject implements Serializable, Cloneable {
    @Expose
    @SerializedName("orderID")
    private String orderID;
    /**
     * No setter exists for message, so a value appears only when it is in the parsed JSON.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("externalOrderID")
    private String externalOrderID;
    @Expose
    @SerializedName("ticketNumber")
    private String ticketNumber;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("paymentStatus")
    private String paymentStatus;
    /**
     * The table ID is a primitive long, so an order with no table reads 0, while the register ID
     * below is a Long that stays null when absent.
     */
    @Expose
    @SerializedName("tableID")
    private long tableID;
    @Expose
    @SerializedName("tableName")
    private String tableName;
    @Expose
    @SerializedName("sectionName")
    private String sectionName;
    @Expose
    @SerializedName("registerID")
    private Long registerID;
    @Expose
    @SerializedName("transactionNumber")
    private String transactionNumber;
    /**
     * Amount and subtotal are Double and may be null, while discount and tax are primitive doubles
     * defaulting to 0.0; nothing in this class derives any total from the items.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;
    @Expose
    @SerializedName("subTotal")
    private Double subTotal;
    @Expose
    @SerializedName("discount")
    private double discount;
    @Expose
    @SerializedName("tax")
    private double tax;
    /**
     * Dates are kept as text; nothing here parses them or checks their format.
     */
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("modifiedDate")
    private String modifiedDate;
    /**
     * modifiedBy is an int, so it reads 0 when unset rather than null.
     */
    @Expose
    @SerializedName("modifiedBy")
    private int modifiedBy;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("metadata")
    private MetaData metadata;
    @Expose
    @SerializedName("customer")
    private OrderCustomer customer;
    @Expose
    @SerializedName("billingAddress")
    private OrderAddress billingAddress;
    @Expose
    @SerializedName("deliveryAddress")
    private OrderAddress deliveryAddress;
    /**
     * The OrderItem lines live in this list; getItems returns it directly, so changes made through
     * the result show in this order.
     */
    @Expose
    @SerializedName("items")
    private List<OrderItem> items;
    /**
     * The KDS operation type is free text; nothing here restricts its values.
     */
    @Expose
    @SerializedName("kdsOrderOperationType")
    private String kdsOrderOperationType;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getExternalOrderID() {
        return externalOrderID;
    }

    public void setExternalOrderID(String externalOrderID) {
        this.externalOrderID = externalOrderID;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public long getTableID() {
        return tableID;
    }

    public void setTableID(long tableID) {
        this.tableID = tableID;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Long getRegisterID() {
        return registerID;
    }

    public void setRegisterID(Long registerID) {
        this.registerID = registerID;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public int getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(int modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public MetaData getMetadata() {
        return metadata;
    }

    public void setMetadata(MetaData metadata) {
        this.metadata = metadata;
    }

    public OrderCustomer getCustomer() {
        return customer;
    }

    public void setCustomer(OrderCustomer customer) {
        this.customer = customer;
    }

    public OrderAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(OrderAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public OrderAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(OrderAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public void setItems(List<OrderItem> items) {
        this.items = items;
    }

    public String getKdsOrderOperationType() {
        return kdsOrderOperationType;
    }

    public void setKdsOrderOperationType(String kdsOrderOperationType) {
        this.kdsOrderOperationType = kdsOrderOperationType;
    }

    /**
     * A copy of this order with its own item list; the items themselves are shared.
     */
    @Override
    public OrderObject clone() throws CloneNotSupportedException {
        // super.clone copies every field by reference, so the customer, both addresses and the
        // metadata stay shared with the original; Cloneable on the class is what lets this call
        // succeed instead of throwing CloneNotSupportedException.
        OrderObject copy = (OrderObject) super.clone();
        // A fresh ArrayList holds the same item references, so adding, removing or reordering
        // lines on the copy leaves the original list unchanged, and a null list stays null. For
        // example, cloning an order with two items and removing one from the copy still leaves two
        // in the original.
        copy.items = items == null ? null : new ArrayList<>(items);
        return copy;
    }

    public String getMessage() {
        return message;
    }
}
