/*
 * Orders ReportData records by their getTransType() text, ignoring case, through the single shared
 * INSTANCE.
 */
package com.albezo.webservice.receipt;

import com.albezo.webservice.db.entity.ReportData;

import java.util.Comparator;

/**
 * Singleton comparator for sorting ReportData by type, ignoring case: RcReceipt's sales-by-category
 * sort.
 */
public final class ReportDataComparator implements Comparator<ReportData>{

    public static final ReportDataComparator INSTANCE = new ReportDataComparator();

    private ReportDataComparator() {}

    @Override
    public int compare(ReportData o1, ReportData o2) {
        if (o1.getTransType() == null || o2.getTransType() == null)
            return -1;
        // For example, "sale" and "SALE" compare equal.
        return o1.getTransType().compareToIgnoreCase(o2.getTransType());
    }
}
