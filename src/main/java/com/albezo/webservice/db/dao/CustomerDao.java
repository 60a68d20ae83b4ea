/*
 * Declares the queries for customer records, their extended name/value info and their group
 * assignments, as annotations the implementing class turns into SQL calls. Every insert replaces a
 * row that clashes on a unique key, lookups match on CustomerNumber, and search and paging share
 * one substring filter across six columns. The paged methods return data source factories so a
 * list can load customers page by page.
 */
package com.albezo.webservice.db.dao;

import androidx.paging.DataSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.albezo.webservice.db.entity.CustomerAssignmentsEntity;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.CustomerExtendedEntity;

import java.util.List;

/**
 * Room DAO for the `Customers`, `CustomerExtended` and `CustomerAssignments` tables.
 */
@Dao
public interface CustomerDao {

    /**
     * Returns the rowid of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CustomerEntity customer);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<CustomerEntity> customers);

    /**
     * A true value stores 1, false stores 0 and null stores NULL, on every row with that customer
     * number.
     */
    @Query("UPDATE Customers SET acceptsCommunicationSMS = :isSmsEnabled WHERE CustomerNumber = :customerNumber")
    void updateSMSMarketing(Boolean isSmsEnabled, String customerNumber);

    /**
     * Sorted by first name then last name; rows with the same names keep no defined order between
     * them.
     */
    @Query("SELECT * FROM Customers ORDER BY FirstName, LastName")
    List<CustomerEntity> getCustomersList();

    /**
     * When several rows share a number, only the first the cursor returns is mapped.
     */
    @Query("SELECT * FROM Customers WHERE CustomerNumber = :customerNumber")
    CustomerEntity getCustomerByNumber(String customerNumber);

    /**
     * Removes every row with the given number, not just one.
     */
    @Query("DELETE FROM Customers WHERE CustomerNumber = :customerNumber")
    void deleteAllCustomerByNumber(String customerNumber);

    /**
     * One customer whose number, phone, mobile phone or email equals the text searched for.
     */
    @Query("SELECT * FROM Customers WHERE CustomerNumber = :number OR Phone = :number OR MobilePhone = :number OR Email = :number LIMIT 1")
    CustomerEntity getCustomerBySearch(String number);

    /**
     * Each column is tested with '%' || search || '%', so search "ann" matches any of the six
     * columns containing "ann"; LIKE ignores ASCII case, and a % or _ typed by the user acts as a
     * wildcard.
     */
    @Query("SELECT * FROM Customers WHERE FirstName LIKE '%' || :search || '%' OR LastName LIKE '%' || :search || '%' OR CustomerNumber LIKE '%' || :search || '%' OR Phone LIKE '%' || :search || '%' OR MobilePhone LIKE '%' || :search || '%' OR Email LIKE '%' || :search || '%' ORDER BY FirstName, LastName")
    List<CustomerEntity> getCustomersListBySearch(String search);

    /**
     * Returns null both when no customer has the number and when the stored points are NULL.
     */
    @Query("SELECT LoyaltyPoints FROM Customers WHERE CustomerNumber = :customerNumber")
    Long getLoyaltyPointsByNumber(String customerNumber);

    /**
     * The list is expanded into one placeholder per id when the query runs.
     */
    @Query("DELETE FROM Customers WHERE CustomerID IN (:customerIds)")
    void deleteCustomerByCustomerId(List<String> customerIds);

    /**
     * Same filter and order as getCustomersListBySearch, but results load in pages.
     */
    @Query("SELECT * FROM Customers WHERE FirstName LIKE '%' || :search || '%' OR LastName LIKE '%' || :search || '%' OR CustomerNumber LIKE '%' || :search || '%' OR Phone LIKE '%' || :search || '%' OR MobilePhone LIKE '%' || :search || '%' OR Email LIKE '%' || :search || '%' ORDER BY FirstName, LastName")
    DataSource.Factory<Integer, CustomerEntity> getCustomersPaged(String search);

    /**
     * Pages through all customers in name order with no filter.
     */
    @Query("SELECT * FROM Customers ORDER BY FirstName, LastName")
    DataSource.Factory<Integer, CustomerEntity> getCustomersPaged();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCustomerExtended(CustomerExtendedEntity customerExtended);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllCustomerExtended(List<CustomerExtendedEntity> list);

    @Query("SELECT * FROM CustomerExtended")
    List<CustomerExtendedEntity> getCustomersExtendedList();

    /**
     * Returns only the first matching row, though the table may hold several rows for one customer
     * number.
     */
    @Query("SELECT * FROM CustomerExtended WHERE CustomerNumber = :customerNumber")
    CustomerExtendedEntity getCustomerExtendedByNumber(String customerNumber);

    @Query("DELETE FROM CustomerExtended")
    void deleteAllCustomerExtendedInfo();

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM Customers")
    int deleteAllCustomer();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllCustomerAssignments(List<CustomerAssignmentsEntity> list);

    @Query("SELECT * FROM CustomerAssignments WHERE CustomerNumber = :customerNumber")
    List<CustomerAssignmentsEntity> getCustomerGroupListByCustomerNumber(String customerNumber);
}
