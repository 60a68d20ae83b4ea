/*
 * Carries one row of a tender report: tender name, count, total and payment mode ID. It has no
 * Room or Gson annotations, so any mapping onto it matches these exact field names.
 */
package com.albezo.webservice.db.entity;

import java.io.Serializable;

/**
 * One line of the tender report: tender name, count, total and payment mode ID.
 */
public class PayModeReportData implements Serializable {
    private String transType;
    /**
     * All four fields are boxed and start null. Unboxing a null count or amount into long or
     * double throws NullPointerException.
     */
    private Long count;
    private Double amount;
    private Integer payMode;

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Integer getPayMode() {
        return payMode;
    }

    public void setPayMode(Integer payMode) {
        this.payMode = payMode;
    }
}
