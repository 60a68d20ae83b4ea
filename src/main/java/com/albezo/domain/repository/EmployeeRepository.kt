/*
 * Declares employee operations. Server fetches, of all employees or by a String user ID, return
 * results wrapped in ResponseResult. There is also a delete by that ID, and local reads of
 * EmployeeEntity by a Long employee ID or in full.
 */
package com.albezo.domain.repository

import com.albezo.data.local.db.entity.EmployeeEntity
import com.albezo.data.model.response.EmployeeResponseItem
import com.albezo.repository.ResponseResult

interface EmployeeRepository {
    suspend fun getAllEmployees(): ResponseResult<List<EmployeeResponseItem>?>
    suspend fun getEmployeesById(userID: String): ResponseResult<List<EmployeeResponseItem>?>
    suspend fun deleteEmployeeById(userID: String)
    suspend fun fetchEmployeesById(employeeID: Long): EmployeeEntity?
    suspend fun fetchAllEmployees(): List<EmployeeEntity>

}
