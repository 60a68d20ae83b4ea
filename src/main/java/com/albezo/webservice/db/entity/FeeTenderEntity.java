/*
 * Describes one FeeTenderDetails row, a tender entry keyed by a caller-supplied id, and is
 * Serializable with a fixed version id.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = FeeTenderEntity.TABLE)
public class FeeTenderEntity implements Serializable {
    @Ignore
    public static final String TABLE = "FeeTenderDetails";
    @PrimaryKey
    @ColumnInfo(name = "TenderFeeId")
    private int tenderFeeId;

    @ColumnInfo(name = "Tender")
    private String tender;
    /**
     * These name constants repeat the annotation literals rather than feeding them, so a rename
     * must change both.
     */
    public static final String TENDER_FEE_ID = "TenderFeeId";
    public static final String TENDER = "Tender";
    private static final long serialVersionUID = -7448930189773532658L;

    public int getTenderFeeId() {
        return tenderFeeId;
    }

    public void setTenderFeeId(int tenderFeeId) {
        this.tenderFeeId = tenderFeeId;
    }

    public String getTender() {
        return tender;
    }

    public void setTender(String tender) {
        this.tender = tender;
    }
}
