/*
 * Carries one customer between JSON and the Customers table: a wide record of mostly text fields,
 * plus numeric dates, discounts and flags. Rows are keyed by the pair of CustomerID and
 * CustomerNumber, so neither has to be unique on its own. Gson fills each field from the key its
 * annotation names. Room persists everything except the extended details and the assignments,
 * which travel only in the JSON and come back null from the table. Dates are mixed, some numbers
 * and some strings, and the class converts none of them.
 */
package com.albezo.webservice.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Row of the Customers table, as AppDatabase_Impl creates it and the DAOs read and write it.
 */
@Entity(tableName = "Customers", primaryKeys = {"CustomerID", "CustomerNumber"})
public class CustomerEntity implements Serializable {
    // Half of the composite key; as a primitive it can't be null, and a JSON record without it
    // gets 0, leaving such records distinct only by their number.
    @ColumnInfo(name = "CustomerID")
    @SerializedName("CustomerID")
    private int customerID;
    // @NonNull is required because Room won't accept a nullable primary key field, and it makes
    // the column NOT NULL. Gson ignores the annotation, so a JSON record lacking CustomerNumber
    // leaves null here and can't be inserted.
    @NonNull
    @ColumnInfo(name = "CustomerNumber")
    @SerializedName("CustomerNumber")
    private String customerNumber;
    // Name and address fields are plain, unvalidated strings, and they are null when absent from
    // the JSON.
    @ColumnInfo(name = "FirstName")
    @SerializedName("FirstName")
    private String firstName;
    @ColumnInfo(name = "LastName")
    @SerializedName("LastName")
    private String lastName;
    @ColumnInfo(name = "Address")
    @SerializedName("Address")
    private String address;
    @ColumnInfo(name = "City")
    @SerializedName("City")
    private String city;
    @ColumnInfo(name = "State")
    @SerializedName("State")
    private String state;
    @ColumnInfo(name = "Country")
    @SerializedName("Country")
    private String country;
    @ColumnInfo(name = "ZipCode")
    @SerializedName("ZipCode")
    private String zipCode;
    // The field is phoneNumber, but both the JSON key and the column are Phone; MobilePhone below
    // is a separate field.
    @ColumnInfo(name = "Phone")
    @SerializedName("Phone")
    private String phoneNumber;
    @ColumnInfo(name = "Email")
    @SerializedName("Email")
    private String email;
    @ColumnInfo(name = "DrivingLicense")
    @SerializedName("DrivingLicense")
    private String drivingLicense;
    // Free text, not an enum; this class checks no value.
    @ColumnInfo(name = "Status")
    @SerializedName("Status")
    private String status;
    // A long, unlike the string DateOfBirth and CreatedOn; it is 0 when the JSON omits it, and
    // this class sets no unit or epoch for it.
    @ColumnInfo(name = "DateAdded")
    @SerializedName("DateAdded")
    private long dateAdded;
    @ColumnInfo(name = "MobilePhone")
    @SerializedName("MobilePhone")
    private String mobilePhone;
    // The three discount values are doubles that default to 0.0 when absent; nothing here caps one
    // by another or checks a percentage range.
    @ColumnInfo(name = "DiscountPercentage")
    @SerializedName("DiscountPercentage")
    private double discountPercentage;
    @ColumnInfo(name = "DiscountOnCash")
    @SerializedName("DiscountOnCash")
    private double discountOnCash;
    @ColumnInfo(name = "MaxDiscountValue")
    @SerializedName("MaxDiscountValue")
    private double maxDiscountValue;
    // Kept as text, so comparing two dates of birth compares strings, not dates.
    @ColumnInfo(name = "DateOfBirth")
    @SerializedName("DateOfBirth")
    private String dateOfBirth;
    @ColumnInfo(name = "CreatedBy")
    @SerializedName("CreatedBy")
    private String createdBy;
    @ColumnInfo(name = "CreatedOn")
    @SerializedName("CreatedOn")
    private String createdOn;
    @ColumnInfo(name = "GoGreen")
    @SerializedName("GoGreen")
    private String goGreen;
    // The two payment-account IDs are kept as text exactly as received.
    @ColumnInfo(name = "Dwolla_Id")
    @SerializedName("Dwolla_Id")
    private String dwollaId;
    @ColumnInfo(name = "PayPal_Id")
    @SerializedName("PayPal_Id")
    private String paypalId;
    @ColumnInfo(name = "DateAnniversary")
    @SerializedName("DateAnniversary")
    private String dateAnniversary;
    @ColumnInfo(name = "SpouseName")
    @SerializedName("SpouseName")
    private String spouseName;
    // A long, while DateAnniversary and DateOfBirth are text; a missing value gives 0.
    @ColumnInfo(name = "SpouseDOB")
    @SerializedName("SpouseDOB")
    private long spouseDob;
    // Stored as text and not checked against any Customers row.
    @ColumnInfo(name = "LinkedCustomer1")
    @SerializedName("LinkedCustomer1")
    private String linkedCustomer1;
    @ColumnInfo(name = "LinkedCustomer2")
    @SerializedName("LinkedCustomer2")
    private String linkedCustomer2;
    // The field is comments, while the key and column are Comment.
    @ColumnInfo(name = "Comment")
    @SerializedName("Comment")
    private String comments;
    // The field is alternativeId1, while the key and column keep the lowercase alt_id1.
    @ColumnInfo(name = "alt_id1")
    @SerializedName("alt_id1")
    private String alternativeId1;
    @ColumnInfo(name = "image")
    @SerializedName("image")
    private String image;
    // vip is text, not a boolean, unlike OfflineStatus and the other flags below.
    @ColumnInfo(name = "vip")
    @SerializedName("vip")
    private String vip;
    // Primitive int: absent points read as 0, which can't be told apart from a real zero balance.
    @ColumnInfo(name = "LoyaltyPoints")
    @SerializedName("LoyaltyPoints")
    private int loyaltyPoints;
    // A long like DateAdded and SpouseDOB; absent gives 0.
    @ColumnInfo(name = "lastPurchasedDate")
    @SerializedName("lastPurchasedDate")
    private long lastPurchasedDate;
    // The field name differs from the LoyaltyProgram key and column, and its getter uses get
    // rather than is; Room and Gson both go by the names in the annotations.
    @ColumnInfo(name = "LoyaltyProgram")
    @SerializedName("LoyaltyProgram")
    private boolean loyaltyProgramEnrolled;
    // Booleans default to false when absent and are stored by Room as 0 or 1.
    @ColumnInfo(name = "OfflineStatus")
    @SerializedName("OfflineStatus")
    private boolean offlineStatus;
    // The field acceptMarketingSMS maps to the key and column acceptsCommunicationSMS.
    @ColumnInfo(name = "acceptsCommunicationSMS")
    @SerializedName("acceptsCommunicationSMS")
    private boolean acceptMarketingSMS;
    /**
     * Extended details as the customer sync sends them (name and value rows); not a column.
     */
    @Ignore
    @SerializedName("CustomerExtendedDetails")
    private List<List<String>> customerExtendedDetails;
    /**
     * Customer groups as the customer sync sends them; kept in CustomerAssignments, not a column.
     */
    @Ignore
    @SerializedName("CustomerAssignments")
    private List<CustomerAssignmentsEntity> customerAssignments;

    public int getCustomerID() {
        return customerID;
    }

    public void setCustomerID(int customerID) {
        this.customerID = customerID;
    }

    // Can return null for an object Gson built from JSON without the key, despite @NonNull.
    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public double getDiscountOnCash() {
        return discountOnCash;
    }

    public void setDiscountOnCash(double discountOnCash) {
        this.discountOnCash = discountOnCash;
    }

    public double getMaxDiscountValue() {
        return maxDiscountValue;
    }

    public void setMaxDiscountValue(double maxDiscountValue) {
        this.maxDiscountValue = maxDiscountValue;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getGoGreen() {
        return goGreen;
    }

    public void setGoGreen(String goGreen) {
        this.goGreen = goGreen;
    }

    public String getDwollaId() {
        return dwollaId;
    }

    public void setDwollaId(String dwollaId) {
        this.dwollaId = dwollaId;
    }

    public String getPaypalId() {
        return paypalId;
    }

    public void setPaypalId(String paypalId) {
        this.paypalId = paypalId;
    }

    public String getDateAnniversary() {
        return dateAnniversary;
    }

    public void setDateAnniversary(String dateAnniversary) {
        this.dateAnniversary = dateAnniversary;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public long getSpouseDob() {
        return spouseDob;
    }

    public void setSpouseDob(long spouseDob) {
        this.spouseDob = spouseDob;
    }

    public String getLinkedCustomer1() {
        return linkedCustomer1;
    }

    public void setLinkedCustomer1(String linkedCustomer1) {
        this.linkedCustomer1 = linkedCustomer1;
    }

    public String getLinkedCustomer2() {
        return linkedCustomer2;
    }

    public void setLinkedCustomer2(String linkedCustomer2) {
        this.linkedCustomer2 = linkedCustomer2;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getAlternativeId1() {
        return alternativeId1;
    }

    public void setAlternativeId1(String alternativeId1) {
        this.alternativeId1 = alternativeId1;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public int getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(int loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public long getLastPurchasedDate() {
        return lastPurchasedDate;
    }

    public void setLastPurchasedDate(long lastPurchasedDate) {
        this.lastPurchasedDate = lastPurchasedDate;
    }

    public boolean getLoyaltyProgramEnrolled() {
        return loyaltyProgramEnrolled;
    }

    public void setLoyaltyProgramEnrolled(boolean loyaltyProgramEnrolled) {
        this.loyaltyProgramEnrolled = loyaltyProgramEnrolled;
    }

    public boolean isOfflineStatus() {
        return offlineStatus;
    }

    public void setOfflineStatus(boolean offlineStatus) {
        this.offlineStatus = offlineStatus;
    }

    public boolean isAcceptMarketingSMS() {
        return acceptMarketingSMS;
    }

    public void setAcceptMarketingSMS(boolean acceptMarketingSMS) {
        this.acceptMarketingSMS = acceptMarketingSMS;
    }

    // Returns the list itself; each inner list is positional text whose shape is not checked here.
    // It is null after a read from Customers, since the field is not a column.
    public List<List<String>> getCustomerExtendedDetails() {
        return customerExtendedDetails;
    }

    // Keeps the reference it is given; only the in-memory object changes, and nothing is saved.
    public void setCustomerExtendedDetails(List<List<String>> customerExtendedDetails) {
        this.customerExtendedDetails = customerExtendedDetails;
    }

    // Returns the list itself; it is null after a read from Customers and when the JSON has no
    // CustomerAssignments, so callers must check before iterating.
    public List<CustomerAssignmentsEntity> getCustomerAssignments() {
        return customerAssignments;
    }

    // Stores the given list reference, not a copy; setting it writes no CustomerAssignments rows.
    public void setCustomerAssignments(List<CustomerAssignmentsEntity> customerAssignments) {
        this.customerAssignments = customerAssignments;
    }
}
