/*
 * Gives the app one shared entry point to the customer tables: customers, their extended info and
 * their group assignments, all reached through database.customerDao(). Most methods hand work to
 * the disk executor inherited from DbController and return at once. Writes are wrapped in
 * database.runInTransaction, and reads pass their result to a DbCallback on that same background
 * thread. A few methods call the DAO directly on the caller's thread, so the caller picks the
 * thread.
 */
package com.albezo.webservice.db.controller;

import androidx.paging.DataSource;

import com.albezo.webservice.callback.DbCallback;
import com.albezo.webservice.db.entity.CustomerAssignmentsEntity;
import com.albezo.webservice.db.entity.CustomerEntity;
import com.albezo.webservice.db.entity.CustomerExtendedEntity;

import java.util.List;

public class ControllerCustomer extends DbController {

    /**
     * Set once by getInstance and reused for the life of the process.
     */
    private static ControllerCustomer sInstance;

    private ControllerCustomer() {
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static ControllerCustomer getInstance() {
        if (sInstance == null) {
            synchronized (ControllerCustomer.class) {
                if (sInstance == null) {
                    sInstance = new ControllerCustomer();
                }
            }
        }
        return sInstance;
    }

    public void insertCustomer(CustomerEntity item) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.customerDao().insert(item)));
    }

    public void updateSMSMarketing(Boolean isSmsEnabled, String customerNUmber) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.customerDao().updateSMSMarketing(isSmsEnabled, customerNUmber)));
    }

    /**
     * The callback gets the row id from the insert and runs inside the transaction on the disk
     * thread, so it fires before the transaction commits and any slow work in it keeps the
     * transaction open.
     */
    public void insertCustomer(CustomerEntity item, DbCallback<Long> callback) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() -> {
            Long customerDbID = database.customerDao().insert(item);
            callback.onResponse(customerDbID);
        }));
    }

    public void insertCustomerList(List<CustomerEntity> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.customerDao().insertAll(list)));
    }

    /**
     * The callback runs on the disk thread, not the main thread, so UI code must post the list
     * itself; the other callback reads in this class behave the same way.
     */
    public void getCustomersList(DbCallback<List<CustomerEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<CustomerEntity> customerList = database.customerDao().getCustomersList();
            callback.onResponse(customerList);
        });
    }

    public void getCustomerByNumber(String customerNumber, DbCallback<CustomerEntity> callback) {
        appExecutors.diskIO().execute(() -> {
            CustomerEntity customerEntity = database.customerDao().getCustomerByNumber(customerNumber);
            callback.onResponse(customerEntity);
        });
    }

    /**
     * Runs on the calling thread with no executor or transaction: every row with this customer's
     * number is deleted, then the given customer is inserted as a separate DAO call, so callers
     * who need the pair to be atomic must wrap it themselves.
     */
    public void deleteAndInsertCustomerByNumber(CustomerEntity customer) {
        database.customerDao().deleteAllCustomerByNumber(customer.getCustomerNumber());
        database.customerDao().insert(customer);
    }

    public void getCustomerBySearch(String number, DbCallback<CustomerEntity> callback) {
        appExecutors.diskIO().execute(() -> {
            // The number is trimmed on the disk thread, so a null argument throws there and the
            // callback is never called.
            CustomerEntity customerEntity = database.customerDao().getCustomerBySearch(number.trim());
            callback.onResponse(customerEntity);
        });
    }

    public void getCustomersListBySearch(String strSearch, DbCallback<List<CustomerEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<CustomerEntity> customerList = database.customerDao().getCustomersListBySearch(strSearch.trim());
            callback.onResponse(customerList);
        });
    }

    public void getLoyaltyPointsByNumber(String customerNumber, DbCallback<Long> callback) {
        appExecutors.diskIO().execute(() -> {
            Long loyaltyPoints = database.customerDao().getLoyaltyPointsByNumber(customerNumber);
            callback.onResponse(loyaltyPoints);
        });
    }

    public void deleteCustomer(List<String> customerIds) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(()
                -> database.customerDao().deleteCustomerByCustomerId(customerIds)));
    }

    /**
     * Returns the DAO's paging factory at once with no executor; pages are loaded from it later by
     * the paging library, and strSearch is passed untrimmed, unlike the search methods above.
     */
    public DataSource.Factory<Integer, CustomerEntity> getCustomersPaged(String strSearch) {
        return database.customerDao().getCustomersPaged(strSearch);
    }

    public DataSource.Factory<Integer, CustomerEntity> getCustomersPaged() {
        return database.customerDao().getCustomersPaged();
    }

    // Customer Extended Info
    public void insertCustomerExtended(CustomerExtendedEntity customerEntity) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.customerDao().insertCustomerExtended(customerEntity)));
    }

    public void insertCustomerExtendedList(List<CustomerExtendedEntity> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.customerDao().insertAllCustomerExtended(list)));
    }

    public void getCustomersExtendedList(DbCallback<List<CustomerExtendedEntity>> callback) {
        appExecutors.diskIO().execute(() -> {
            List<CustomerExtendedEntity> customerList = database.customerDao().getCustomersExtendedList();
            callback.onResponse(customerList);
        });
    }

    public void getCustomerExtendedByNumber(String customerNumber, DbCallback<CustomerExtendedEntity> callback) {
        appExecutors.diskIO().execute(() -> {
            CustomerExtendedEntity customerEntity = database.customerDao().getCustomerExtendedByNumber(customerNumber);
            callback.onResponse(customerEntity);
        });
    }

    /**
     * Extended info is cleared before customers, in two calls with no transaction; the callback
     * receives only the customer row count, e.g. 3 customers with 3 extended rows reports 3.
     */
    public void deleteAllCustomers(DbCallback<Integer> callback) {
        appExecutors.diskIO().execute(() -> {
            database.customerDao().deleteAllCustomerExtendedInfo();
            int deletedCustomerCount = database.customerDao().deleteAllCustomer();
            callback.onResponse(deletedCustomerCount);
        });
    }

    // Customer Assignments
    public void insertCustomerAssignmentList(List<CustomerAssignmentsEntity> list) {
        appExecutors.diskIO().execute(() -> database.runInTransaction(() ->
                database.customerDao().insertAllCustomerAssignments(list)));
    }

    /**
     * Synchronous: the DAO is queried on the caller's thread and its list returned directly.
     */
    public List<CustomerAssignmentsEntity> getCustomerGroupListByCustomerNumber(String strCustomerNumber) {
        return database.customerDao().getCustomerGroupListByCustomerNumber(strCustomerNumber);
    }
}
