/*
 * Fetches employee lists from a remote management endpoint, caches them in a local database, and
 * reads or deletes the cached rows. Both network methods build the URL through
 * EnvironmentRepository and call the API service. They turn thrown exceptions and non-2xx
 * responses into error results whose messages come from ResourceModule. A non-empty body is mapped
 * item by item to EmployeeEntity and written in one batch through the employee DAO from
 * StorageModule. A failed cache write is only printed, and callers still get the network data as
 * success, while the three local methods only use the DAO.
 */
package com.albezo.repository

import android.util.Log
import com.albezo.data.R
import com.albezo.data.local.db.entity.EmployeeEntity
import com.albezo.data.model.response.EmployeeResponseItem
import com.albezo.domain.repository.EmployeeRepository
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util
import retrofit2.Response

internal class EmployeeRepositoryImpl(

    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository,

    ) : EmployeeRepository {

    override suspend fun getAllEmployees(): ResponseResult<List<EmployeeResponseItem>?> {
        var response: Response<List<EmployeeResponseItem>>
        try {
            response = networkModule.apiService.getAllEmployees(
                environmentRepository.getFullUrl(
                    "v2.service.management", "/console/management/users"
                )
            )
        } catch (exception: Throwable) {
            Log.e("## RESPONSE", "ERROR response $exception")
            // Only exceptions that Util.isConnectionError accepts get the connection message;
            // every other throwable gets the generic message.
            if (Util.isConnectionError(exception)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        // A non-2xx reply here yields the generic error without its status code, unlike
        // getEmployeesById.
        if (!response.isSuccessful) {
            Log.e("## RESPONSE", "something wrong")
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong)
            )
        }
        val responseData = response.body()
        // Only the count is logged; the items carry PINs and personal data
        Log.d("### RESPONSE ", "${responseData?.size}")
        // A null or empty body is returned as success unchanged and skips the database, so rows
        // cached earlier stay in place.
        if (responseData.isNullOrEmpty()) {
            return ResponseResult.success(responseData)
        }

        try {
            // Arguments are positional, so their order must match EmployeeEntity's constructor
            // exactly; name and status each fill two slots.
            val employeeEntities = responseData.map {
                EmployeeEntity(
                    it.country,
                    it.role,
                    it.name,
                    it.roleID,
                    it.employeeID,
                    it.joiningDate,
                    it.enablePin,
                    it.userID,
                    it.status,
                    it.pin,
                    it.street,
                    it.state,
                    it.id,
                    it.email,
                    it.leavingDate,
                    it.employmentType,
                    it.address2,
                    it.address1,
                    it.mobile,
                    it.userName,
                    it.birthDate,
                    it.phone,
                    it.name,
                    it.status,
                    it.firstLogin
                )
            }

            val employeeDao = storageModule.libraryDatabase.employeeDao()
            // The whole list is written in one DAO call, after the mapping above has finished for
            // every item.
            employeeDao.insertAllEmployees(employeeEntities)
            Log.d("SUCCESS,", "SUCCESS")
        } catch (e: Throwable) {
            // Any mapping or database failure is only printed here, so the method still returns
            // success with the fetched list below.
            e.printStackTrace()
        }
        return ResponseResult.success(responseData)
    }

    /**
     * Uses the same service name and path as getAllEmployees, with userID passed to the service as
     * a separate argument. On success it caches the rows the same way.
     */
    override suspend fun getEmployeesById(userID: String): ResponseResult<List<EmployeeResponseItem>?> {
        var response: Response<List<EmployeeResponseItem>>
        try {
            response = networkModule.apiService.getEmployeesById(
                environmentRepository.getFullUrl(
                    "v2.service.management", "/console/management/users"
                ), userID
            )
        } catch (exception: Throwable) {
            if (Util.isConnectionError(exception)) {
                return ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
            }
            return ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
        if (!response.isSuccessful) {
            // The HTTP status code is passed along with the message, e.g. 404 for an unknown user,
            // so callers can tell failures apart.
            return ResponseResult.error(
                resourceModule.resources.getString(R.string.module_something_went_wrong),
                response.code()
            )
        }
        val responseData = response.body()
        // Null or empty bodies return success without touching the cache, as in getAllEmployees.
        if (responseData.isNullOrEmpty()) {
            return ResponseResult.success(responseData)
        }
        try {
            val employeeEntities = responseData.map {
                EmployeeEntity(
                    it.country,
                    it.role,
                    it.name,
                    it.roleID,
                    it.employeeID,
                    it.joiningDate,
                    it.enablePin,
                    it.userID,
                    it.status,
                    it.pin,
                    it.street,
                    it.state,
                    it.id,
                    it.email,
                    it.leavingDate,
                    it.employmentType,
                    it.address2,
                    it.address1,
                    it.mobile,
                    it.userName,
                    it.birthDate,
                    it.phone,
                    it.name,
                    it.status,
                    it.firstLogin
                )
            }
            val employeeDao = storageModule.libraryDatabase.employeeDao()
            employeeDao.insertAllEmployees(employeeEntities)
            Log.d("SUCCESS,", "SUCCESS")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ResponseResult.success(responseData)
    }

    /**
     * Reads only the local cache, which holds rows only after one of the network methods has
     * stored them.
     */
    override suspend fun fetchAllEmployees(): List<EmployeeEntity> {
        val employeeDao = storageModule.libraryDatabase.employeeDao()
        return employeeDao.fetchAllEmployees()
    }

    /**
     * Looks up by the numeric employeeID and returns null when the DAO finds no row.
     */
    override suspend fun fetchEmployeesById(employeeID: Long): EmployeeEntity? {
        val employeeDao = storageModule.libraryDatabase.employeeDao()
        return employeeDao.fetchEmployeesById(employeeID)
    }

    /**
     * Deletion is keyed by the String userID, not the Long employeeID used by fetchEmployeesById.
     */
    override suspend fun deleteEmployeeById(userID: String) {
        val employeeDao = storageModule.libraryDatabase.employeeDao()
        return employeeDao.deleteEmployeesById(userID)
    }
}
