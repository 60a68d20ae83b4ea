/*
 * Manages customers and their related tables: group, category, assignment and extended key-value
 * info. Queries filter on sendToCas, search by name, email or phone with LIKE, and page with limit
 * and offset. Two update methods change loyalty points in different ways: one sets a value, the
 * other adds to the stored one.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import com.albezo.data.local.db.entity.CustomerAssignmentsEntity
import com.albezo.data.local.db.entity.CustomerCategories
import com.albezo.data.local.db.entity.CustomerEntity
import com.albezo.data.local.db.entity.CustomerExtendedInfoEntity
import com.albezo.data.local.db.entity.CustomerGroupsEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Most methods are blocking calls. The suspend ones and the Flow query can be used from
 * coroutines.
 */
@Dao
interface CustomerDao {
    /**
     * Only customers with sendToCas = 1 are returned.
     */
    @Query("SELECT * FROM customers where sendToCas = 1")
    fun getCustomersList(): List<CustomerEntity>?

    @Query("DELETE FROM customers where customerNumber = :customerNumber")
    fun deleteCustomerBuNumber(customerNumber: String)

    /**
     * The table name has to be quoted with backticks because it contains a hyphen.
     */
    @Query("DELETE FROM `assigned-user` where userNumber = :customerNumber")
    fun deleteCustomerAssignmentByUserNumber(customerNumber: String)

    /**
     * Room binds the Boolean as 1 or 0. A customer number with no match updates nothing.
     */
    @Query("Update customers SET optInCommunication = :status where customerNumber = :customerNumber")
    fun updateOptInCommunicationStatus(status: Boolean, customerNumber: String)

    /**
     * Sets casInserted for the customer with this number. No row changes if the number is unknown.
     */
    @Query("Update customers SET casInserted = :status where customerNumber = :customerNumber")
    fun updateCasInsertedStatus(customerNumber: String, status: Int)

    /**
     * Groups with existing keys are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCustomerGroups(customerGroups: List<CustomerGroupsEntity>)

    /**
     * Returns every assignment row for this user number, or an empty list if there are none.
     */
    @Query("SELECT * FROM `assigned-user` where userNumber = :customerNumber")
    fun getCustomerAssignmentByUserNumber(customerNumber: String): List<CustomerAssignmentsEntity>?

    @Query("SELECT * FROM `customer_groups`")
    fun getAllCustomerGroups(): List<CustomerGroupsEntity>?

    @Query("SELECT * FROM `customer_groups` where id= :id")
    fun getCustomerGroupsById(id: Long): CustomerGroupsEntity?

    @Query("DELETE FROM `customer_groups` where id IN (:id)")
    fun deleteCustomerGroupsById(id: List<Long>)

    /**
     * Deletes the group by its primary key.
     */
    @Delete
    fun deleteCustomerGroup(customerGroupsEntity: CustomerGroupsEntity)


    /**
     * Writes the group by its primary key. A missing group changes nothing.
     */
    @Update
    fun updateCustomerGroup(customerGroupsEntity: CustomerGroupsEntity)

    /**
     * A conflicting assignment is skipped, so the stored row stays as it is.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCustomerAssignments(customerAssignment: CustomerAssignmentsEntity)

    /**
     * Unlike the single insert above, conflicting assignments here overwrite the stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCustomerAssignments(customerAssignments: List<CustomerAssignmentsEntity>)

    /**
     * Clears only the customers table. Groups, assignments and extended info remain.
     */
    @Query("DELETE FROM customers")
    fun deleteAllCustomers()

    /**
     * Overwrites the balance. For example, point 50 leaves a balance of 50 whatever it was before.
     */
    @Query("Update customers SET loyaltyPoint = :point where customerNumber = :customerNumber")
    fun updateCustomerLoyaltyPoints(customerNumber: String,  point: Long)

    /**
     * Customers whose keys already exist are fully replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCustomers(customers: List<CustomerEntity>)

    /**
     * Categories whose keys already exist are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCustomerCategories(customerCategories: List<CustomerCategories>)

    /**
     * Adds to the stored balance: 120 plus point 50 gives 170, and a negative point subtracts. If
     * loyaltyPoint is NULL, the sum stays NULL.
     */
    @Query("Update customers SET loyaltyPoint = loyaltyPoint + :point where customerNumber = :customerNumber")
    fun updateCustomerLegacyLoyaltyPoints(customerNumber: String,  point: Long)

    /**
     * Counts all customers, including those with sendToCas = 0.
     */
    @Query("select count(*) from customers")
    fun getCustomersCount(): Int

    /**
     * The query must produce a single number, such as a count(*). The first column of the first
     * row becomes the result.
     */
    @RawQuery
    fun getCustomersCountWithCondition(rowQuery: SimpleSQLiteQuery): Int

    /**
     * The pattern is used exactly as given, so the caller adds the wildcards, for example "%ann%".
     * Limit 20 with offset 40 returns the third page of 20, newest createDate first. A null
     * pattern matches no rows.
     */
    @Query("SELECT * FROM customers where firstName LIKE :whereCondition or lastName LIKE :whereCondition or email LIKE :whereCondition or phone LIKE :whereCondition order by createDate desc limit :limit offset :offset")
    fun getCustomerAsPaginatedWithCondition(
        whereCondition: String?,
        limit: Int,
        offset: Int
    ): List<com.albezo.data.local.db.entity.CustomerEntity>

    /**
     * The SQL is built by the caller, and its columns must map onto CustomerEntity.
     */
    @RawQuery
    fun getCustomerAsPaginated(rowQuery: SimpleSQLiteQuery?): List<com.albezo.data.local.db.entity.CustomerEntity>

    /**
     * Writes all fields of the customer, matched by primary key.
     */
    @Update
    fun updateCustomer(customer: CustomerEntity)

    /**
     * Returns only rows marked sendToCas = 1, highest id first.
     */
    @Query("SELECT * FROM customers where sendToCas = 1 order by id desc")
    fun getCustomerListToUploadDataOnServer(): List<CustomerEntity>?

    @Query("SELECT count(*) FROM customers where createDate >= :startTime and createDate <= :endTime and sendToCas =1")
    fun getNewCustomersCount(startTime: String, endTime: String): Int





    /**
     * A null id matches no row, so the result is null.
     */
    @Query("select * from customers where id = :id limit 1")
    fun getCustomerById(id: Long?): CustomerEntity?

    @Query("select * from customers where customerNumber = :customerNumber limit 1")
    fun getCustomerByNumber(customerNumber: String): CustomerEntity?

    @Query("DELETE FROM customers where id = :id")
    suspend fun deleteCustomerById(id: Long?)

    /**
     * Room re-runs the query and emits a new list each time the customers table changes.
     */
    @Query("select * from customers order by id desc")
    fun getAllCustomers(): Flow<List<CustomerEntity>>

    /**
     * An emission is dropped when it equals the previous list element by element. A change to the
     * table that leaves these rows the same therefore does not reach collectors.
     */
    fun getDistinctAllCustomers(): Flow<List<CustomerEntity>> = getAllCustomers().distinctUntilChanged()

    /**
     * Returns at most six customers with a positive id, in no set order.
     */
    @Query("select * from customers where id > 0 LIMIT 6")
    fun getRecentCustomersList(whereCondition: String, limit: Int, offset: Int): List<CustomerEntity>


    /**
     * Returns every customer with a positive id, newest createDate first.
     */
    @Query("select * from customers where id > 0  order by createDate desc")
    fun getAllCustomersWithCustomQuery(whereCondition: String): List<CustomerEntity>

    /**
     * Extended info rows with existing keys are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllCustomerExtendedInfoEntities(customerExtendedInfo: List<CustomerExtendedInfoEntity>)

    @Query("select * from customers order by id desc LIMIT 1")
    fun getLastCustomerId(): Long


    /**
     * Matches a substring of firstName: "an" matches both "Anna" and "Dan", since SQLite LIKE
     * ignores ASCII case. Only one match is returned, in no set order.
     */
    @Query("select * from customers where firstName LIKE '%' || :name || '%' limit 1")
    fun getCustomersByName(name: String): CustomerEntity?

    @Query("select * from customers where phone LIKE '%' || :mobileNumber || '%' LIMIT 1")
    fun checkMobileNumberExisted(mobileNumber: String): CustomerEntity?

    @Query("select * from customers where email LIKE '%' || :email || '%' order by id desc")
    fun getCustomerByEmail(email: String): List<CustomerEntity>

    /**
     * Returns at most 20 rows, in no set order.
     */
    @Query("select * from customersExtendedInfo LIMIT 20")
    fun getCustomersExtendedList(): List<CustomerExtendedInfoEntity>

    /**
     * Returns every key-value row for one customer.
     */
    @Query("select * from customersExtendedInfo where customerNumber = :customerNumber")
    fun getCustomerExtendedByNumber(customerNumber: String): List<CustomerExtendedInfoEntity>

    /**
     * key is quoted with backticks because it is an SQL keyword. The result is null when this
     * customer has no row for the key.
     */
    @Query("select * from customersExtendedInfo where customerNumber =:customerNumber AND `key` =:key")
    fun getCustomerExtendedInfoByCustomerNumberAndKey(customerNumber: String, key: String): CustomerExtendedInfoEntity?


}
