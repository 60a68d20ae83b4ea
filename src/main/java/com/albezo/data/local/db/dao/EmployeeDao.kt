/*
 * Stores employees and reads them back all together or one by id.
 */
package com.albezo.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.albezo.data.local.db.entity.EmployeeEntity

@Dao
interface EmployeeDao {
    /**
     * Employees with existing ids are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllEmployees(employees: List<EmployeeEntity>)

    /**
     * Returns every employee, or an empty list.
     */
    @Query("SELECT * FROM employees")
    suspend fun fetchAllEmployees(): List<EmployeeEntity>

    /**
     * Null when no employee has the id.
     */
    @Query("SELECT * FROM employees where id = :employeeId Limit 1")
    fun fetchEmployeesById(employeeId: Long): EmployeeEntity?

    @Query("DELETE FROM employees WHERE  id = :userId")
    fun deleteEmployeesById(userId: String)
}
