/*
 * Plain holder with no Room or Gson annotations, so anything that fills it by name must use
 * transType, amount and count exactly.
 */
package com.albezo.webservice.db.entity;

import java.io.Serializable;

/**
 * One line of a report query: the report line's name, its total and, where counted, its count.
 */
public class ReportData implements Serializable {
    private String transType;
    private Double amount;
    /**
     * Boxed, so a line with no count keeps null rather than 0.
     */
    private Long count;

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }
}
