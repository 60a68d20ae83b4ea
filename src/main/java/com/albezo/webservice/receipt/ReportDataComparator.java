package com.albezo.webservice.receipt;

import com.albezo.webservice.db.entity.ReportData;

import java.util.Comparator;

/**
 * Singleton comparator for sorting ReportData, using the same ordering as RcReceipt's
 * sales-by-category sort.
 */
public final class ReportDataComparator implements Comparator<ReportData>{

    public static final ReportDataComparator INSTANCE = new ReportDataComparator();

    private ReportDataComparator() {}

    @Override
    public int compare(ReportData o1, ReportData o2) {
        return RcReceipt._lambda$printSalesByCategory$5(o1, o2);
    }
}
