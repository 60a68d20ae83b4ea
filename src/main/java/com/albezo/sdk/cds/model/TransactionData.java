/*
 * Plain get/set holder for the cart, its customer and the formatted totals. The strings are stored
 * as given, and nothing here sums the product list.
 */
package com.albezo.sdk.cds.model;

import java.util.List;

/**
 * The cart as the customer display shows it. The amounts are text with two decimals; edgeTotal
 * is the card total, shown beside the cash total when edgeUpdate is set.
 */
public class TransactionData {

    /**
     * Stored and returned as the same list object, not a copy, so changes made through
     * getProductList() change this cart. It is null until set.
     */
    private List<Product> productList;
    private Customer customer;
    private String total;
    private String edgeTotal;
    private String tax;
    private String savings;
    /**
     * False by default, so the card total is not shown unless a sender turns it on.
     */
    private boolean edgeUpdate;

    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getEdgeTotal() {
        return edgeTotal;
    }

    public void setEdgeTotal(String edgeTotal) {
        this.edgeTotal = edgeTotal;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getSavings() {
        return savings;
    }

    public void setSavings(String savings) {
        this.savings = savings;
    }

    public boolean isEdgeUpdate() {
        return edgeUpdate;
    }

    public void setEdgeUpdate(boolean edgeUpdate) {
        this.edgeUpdate = edgeUpdate;
    }
}
