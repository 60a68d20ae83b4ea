/*
 * Describes one FeeDetails row, a fee with a caller-supplied id, a logical name, a reason code, a
 * flat rate, a percentage and a status, and is Serializable with a fixed version id.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "FeeDetails")
public class FeeDetailsEntity implements Serializable {
    @Ignore
    public static final String TABLE = "FeeDetails";
    /**
     * The key is set by the caller, not generated, so a second fee with the same id clashes.
     */
    @PrimaryKey
    @ColumnInfo(name = "FeeID")
    private int  feeID;

    @ColumnInfo(name = "LogicalName")
    private String logicalName;

    @ColumnInfo(name = "ReasonCode")
    private int reasonCode;

    /**
     * Rate and percentage are separate doubles, and nothing here derives one from the other.
     */
    @ColumnInfo(name = "FeeRate")
    private double feeRate;


    @ColumnInfo(name = "FeePercentage")
    private double feePercentage;

    @ColumnInfo(name = "Status")
    private String status;
    /**
     * Pinning the version id stops Java serialization from deriving one from the class shape, so
     * objects written before a compatible change, such as an added field, can still be read.
     */
    private static final long serialVersionUID = 5202774559910522080L;

    public static final String FEE_ID = "FeeID";
    public static final String LOGICAL_NAME = "LogicalName";
    public static final String REASON_CODE = "ReasonCode";
    public static final String FEE_RATE = "FeeRate";
    public static final String FEE_PERCENTAGE = "FeePercentage";
    public static final String STATUS = "Status";

    public int getFeeID() {
        return feeID;
    }

    public void setFeeID(int feeID) {
        this.feeID = feeID;
    }

    public String getLogicalName() {
        return logicalName;
    }

    public void setLogicalName(String logicalName) {
        this.logicalName = logicalName;
    }

    public int getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public double getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(double feeRate) {
        this.feeRate = feeRate;
    }

    public double getFeePercentage() {
        return feePercentage;
    }

    public void setFeePercentage(double feePercentage) {
        this.feePercentage = feePercentage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
