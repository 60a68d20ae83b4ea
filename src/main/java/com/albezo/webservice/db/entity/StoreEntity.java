/*
 * Carries one store's settings between JSON and the Store table, with each field under the same
 * Gson key and Room column name. The settings are ids, five header and five footer lines, a logo,
 * a price book, link fields, a promotional message and remote printer details. The numeric fields
 * are primitives, so Room makes those columns NOT NULL, and a missing or null JSON value leaves 0;
 * every text field may be null. Changing a column name or type alters the stored schema that Room
 * checks when the database opens.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Row of the Store table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Store")
public class StoreEntity implements Serializable {
    /**
     * A primitive long key that is not generated. A store decoded without StoreID gets 0, and Room
     * matches updates and deletes on this value.
     */
    @PrimaryKey
    @ColumnInfo(name = "StoreID")
    @SerializedName("StoreID")
    private long storeID;
    @ColumnInfo(name = "StoreName")
    @SerializedName("StoreName")
    private String storeName;
    /**
     * A primitive long here, whereas QuickPickMenuEntity holds its VenueID as a nullable Integer.
     * So 0 here can mean either a real 0 or a missing value.
     */
    @ColumnInfo(name = "VenueID")
    @SerializedName("VenueID")
    private long venueID;
    /**
     * Kept as a long number, not a boolean, so any check of it compares against numeric values.
     */
    @ColumnInfo(name = "WaveOffRoyalty")
    @SerializedName("WaveOffRoyalty")
    private long waveOffRoyalty;
    /**
     * Each header and footer line is its own nullable column. Nothing here joins them or skips
     * empty ones, so callers must handle null for each line.
     */
    @ColumnInfo(name = "HeaderLine1")
    @SerializedName("HeaderLine1")
    private String headerLine1;
    @ColumnInfo(name = "HeaderLine2")
    @SerializedName("HeaderLine2")
    private String headerLine2;
    @ColumnInfo(name = "HeaderLine3")
    @SerializedName("HeaderLine3")
    private String headerLine3;
    @ColumnInfo(name = "HeaderLine4")
    @SerializedName("HeaderLine4")
    private String headerLine4;
    @ColumnInfo(name = "HeaderLine5")
    @SerializedName("HeaderLine5")
    private String headerLine5;
    @ColumnInfo(name = "FooterLine1")
    @SerializedName("FooterLine1")
    private String footerLine1;
    @ColumnInfo(name = "FooterLine2")
    @SerializedName("FooterLine2")
    private String footerLine2;
    @ColumnInfo(name = "FooterLine3")
    @SerializedName("FooterLine3")
    private String footerLine3;
    @ColumnInfo(name = "FooterLine4")
    @SerializedName("FooterLine4")
    private String footerLine4;
    @ColumnInfo(name = "FooterLine5")
    @SerializedName("FooterLine5")
    private String footerLine5;
    /**
     * Kept as text exactly as sent; nothing here decodes or fetches it.
     */
    @ColumnInfo(name = "Logo")
    @SerializedName("Logo")
    private String logo;
    /**
     * A primitive int, so a missing price book reads as 0.
     */
    @ColumnInfo(name = "PriceBookID")
    @SerializedName("PriceBookID")
    private int priceBookID;
    @ColumnInfo(name = "StoreType")
    @SerializedName("StoreType")
    private String storeType;
    /**
     * LinkedType and LinkedID are both text and are stored independently. Nothing here checks that
     * one is set when the other is.
     */
    @ColumnInfo(name = "LinkedType")
    @SerializedName("LinkedType")
    private String linkedType;
    @ColumnInfo(name = "LinkedID")
    @SerializedName("LinkedID")
    private String linkedID;
    @ColumnInfo(name = "PromotionalMessage")
    @SerializedName("PromotionalMessage")
    private String promotionalMessage;
    /**
     * A text flag, so its values are compared as strings.
     */
    @ColumnInfo(name = "RemotePrinterSupport")
    @SerializedName("RemotePrinterSupport")
    private String remotePrinterSupport;
    /**
     * The address, name and port of the remote printer are all text, and they are set and read as
     * given.
     */
    @ColumnInfo(name = "RemotePrinterIP")
    @SerializedName("RemotePrinterIP")
    private String remotePrinterIP;
    @ColumnInfo(name = "RemotePrinterName")
    @SerializedName("RemotePrinterName")
    private String remotePrinterName;
    /**
     * Integer.parseInt on this throws NumberFormatException for empty or non-numeric text, so the
     * port must be checked before it is used as a number.
     */
    @ColumnInfo(name = "RemotePrinterPort")
    @SerializedName("RemotePrinterPort")
    private String remotePrinterPort;

    public long getStoreID() {
        return storeID;
    }

    /**
     * Setting a different id on a loaded store and saving it targets the row with the new id,
     * since Room keys on this value.
     */
    public void setStoreID(long storeID) {
        this.storeID = storeID;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public long getVenueID() {
        return venueID;
    }

    public void setVenueID(long venueID) {
        this.venueID = venueID;
    }

    public long getWaveOffRoyalty() {
        return waveOffRoyalty;
    }

    public void setWaveOffRoyalty(long waveOffRoyalty) {
        this.waveOffRoyalty = waveOffRoyalty;
    }

    public String getHeaderLine1() {
        return headerLine1;
    }

    public void setHeaderLine1(String headerLine1) {
        this.headerLine1 = headerLine1;
    }

    public String getHeaderLine2() {
        return headerLine2;
    }

    public void setHeaderLine2(String headerLine2) {
        this.headerLine2 = headerLine2;
    }

    public String getHeaderLine3() {
        return headerLine3;
    }

    public void setHeaderLine3(String headerLine3) {
        this.headerLine3 = headerLine3;
    }

    public String getHeaderLine4() {
        return headerLine4;
    }

    public void setHeaderLine4(String headerLine4) {
        this.headerLine4 = headerLine4;
    }

    public String getHeaderLine5() {
        return headerLine5;
    }

    public void setHeaderLine5(String headerLine5) {
        this.headerLine5 = headerLine5;
    }

    public String getFooterLine1() {
        return footerLine1;
    }

    public void setFooterLine1(String footerLine1) {
        this.footerLine1 = footerLine1;
    }

    public String getFooterLine2() {
        return footerLine2;
    }

    public void setFooterLine2(String footerLine2) {
        this.footerLine2 = footerLine2;
    }

    public String getFooterLine3() {
        return footerLine3;
    }

    public void setFooterLine3(String footerLine3) {
        this.footerLine3 = footerLine3;
    }

    public String getFooterLine4() {
        return footerLine4;
    }

    public void setFooterLine4(String footerLine4) {
        this.footerLine4 = footerLine4;
    }

    public String getFooterLine5() {
        return footerLine5;
    }

    public void setFooterLine5(String footerLine5) {
        this.footerLine5 = footerLine5;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getPriceBookID() {
        return priceBookID;
    }

    public void setPriceBookID(int priceBookID) {
        this.priceBookID = priceBookID;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getLinkedType() {
        return linkedType;
    }

    public void setLinkedType(String linkedType) {
        this.linkedType = linkedType;
    }

    public String getLinkedID() {
        return linkedID;
    }

    public void setLinkedID(String linkedID) {
        this.linkedID = linkedID;
    }

    public String getPromotionalMessage() {
        return promotionalMessage;
    }

    public void setPromotionalMessage(String promotionalMessage) {
        this.promotionalMessage = promotionalMessage;
    }

    public String getRemotePrinterSupport() {
        return remotePrinterSupport;
    }

    public void setRemotePrinterSupport(String remotePrinterSupport) {
        this.remotePrinterSupport = remotePrinterSupport;
    }

    public String getRemotePrinterIP() {
        return remotePrinterIP;
    }

    public void setRemotePrinterIP(String remotePrinterIP) {
        this.remotePrinterIP = remotePrinterIP;
    }

    public String getRemotePrinterName() {
        return remotePrinterName;
    }

    public void setRemotePrinterName(String remotePrinterName) {
        this.remotePrinterName = remotePrinterName;
    }

    public String getRemotePrinterPort() {
        return remotePrinterPort;
    }

    public void setRemotePrinterPort(String remotePrinterPort) {
        this.remotePrinterPort = remotePrinterPort;
    }
}
