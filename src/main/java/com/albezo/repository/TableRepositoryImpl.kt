/*
 * Fetches restaurant tables from a remote catalog service and mirrors them into the local
 * Room-style database, then exposes that cached data through local reads. Each network method
 * calls the API, turns each returned table into a TableEntity with an embedded TableGroupEntity,
 * and collects one AssignedEmployeesItemEntity per assigned employee. Employee rows are stored
 * before table rows, then the raw response list is wrapped in ResponseResult.success. Network or
 * HTTP failures become ResponseResult.error with a localized message. The fetch methods only read
 * what an earlier network call stored.
 */
package com.albezo.repository

import android.util.Log

import com.google.gson.Gson
import com.albezo.data.R
import com.albezo.data.local.db.entity.AssignedEmployeesItemEntity
import com.albezo.data.local.db.entity.TableEntity
import com.albezo.data.local.db.entity.TableGroupEntity
import com.albezo.data.model.response.TableResponseItem
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.domain.repository.TableRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule
import com.albezo.utils.Util

/**
 * networkModule supplies the API service, storageModule the database holding the cache,
 * resourceModule the error strings, and environmentRepository the request URL built from a service
 * key and a path.
 */
class TableRepositoryImpl(private val networkModule: NetworkModule,
                          private val storageModule: StorageModule,
                          private val resourceModule: ResourceModule,
                          private val environmentRepository: EnvironmentRepository) :TableRepository {
    /**
     * Result is success(body) for any 2xx response, even when caching fails, and error(message)
     * for a non-2xx status or a thrown exception.
     */
    override suspend fun getAllTables(): ResponseResult<List<TableResponseItem>?> = try
    {
        val response =  networkModule.apiService.getAllTables(environmentRepository.getFullUrl("v2.service.catalog","/console/catalog/tables"))
        // A non-2xx status skips caching and returns the generic error message.
        if(response.isSuccessful)
        {
            val results= response.body()
            Log.d("### RESPONSE ", results.toString())
            // Caching errors are only logged; the fetched list is returned anyway
            try
            {
                // A null or empty body stores nothing but still returns success carrying that null
                // or empty body.
                if(!results.isNullOrEmpty()) {
                    val tables=ArrayList<TableEntity>()
                    val assignedEmployees=ArrayList<AssignedEmployeesItemEntity>()
                    // Example: two tables, the first with three assigned employees and the second
                    // with none, give two TableEntity rows and three employee rows, all tagged
                    // with the first table's tableID.
                    results.forEach {table->
                        val tablegroup=TableGroupEntity(table.tableGroup?.modifiedOn,table.tableGroup!!.tableGroupID!!,table.tableGroup?.name,table.tableGroup?.modifiedBy,table.tableGroup!!.layoutID!!,table.tableGroup?.status)
                        tables.add(
                            TableEntity(
                                table.sequence,
                                tablegroup,
                                table.tableGroupID,
                                table.name,
                                tableID = table.tableID,
                                table.alias,
                                table.style,
                                table.employeeID,
                                table.capacity,
                                table.status,
                                table.dimension,
                                table.color1,
                                table.color2,
                                table.fontSize
                            )
                        )
                        if(!table.assignedEmployees.isNullOrEmpty())
                        {
                            table.assignedEmployees!!.forEach{
                                employeeItem->
                                val assignedEmployee=AssignedEmployeesItemEntity(table.tableID,employeeItem?.name,employeeItem!!.employeeID!!)
                                assignedEmployees.add(assignedEmployee)
                            }

                        }

                    }

                    Log.e("assignedEmployeesList",Gson().toJson(assignedEmployees))
                        // The two inserts are separate calls, so if the table insert throws, the
                        // employee rows already inserted stay stored.
                        storageModule.libraryDatabase.tableDao().insertAllAssignedEmployees(assignedEmployees)
                        storageModule.libraryDatabase.tableDao().insertAllTables(tables)
                        Log.d("SUCCESS,","SUCCESS")
                }
            }
            catch (exp: Throwable)
            {
                exp.printStackTrace()
            }

            // The caller gets the response DTOs, not the entities just stored.
            ResponseResult.success(results)

        }
        else
        {
            Log.e("## RESPONSE", "something wrong")
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }
    catch (e: Throwable)
    {
        Log.e("## RESPONSE", "ERROR response $e")
        // Util.isConnectionError picks the connection-error text; every other exception gets the
        // generic text.
        if (Util.isConnectionError(e))
        {
            ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
        }
        else
        {
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }



    /**
     * Reads only the local cache, so it holds whatever the latest successful getAllTables or
     * getTableById stored.
     */
    override suspend fun fetchAllTables(): List<TableEntity>
    {
        return storageModule.libraryDatabase.tableDao().fetchAllTables()
    }

    /**
     * Same flow and results as getAllTables, except the API call also passes tableID, so only the
     * returned tables are cached.
     */
    override suspend fun getTableById(tableID: Long): ResponseResult<List<TableResponseItem>?> = try
    {
        val response =  networkModule.apiService.getTablesById(environmentRepository.getFullUrl("v2.service.catalog","/console/catalog/tables"),tableID)
        if(response.isSuccessful)
        {
            val results= response.body()
            Log.d("### RESPONSE ", results.toString())
            // Caching errors are only logged; the fetched list is returned anyway
            try
            {
                if(!results.isNullOrEmpty()) {
                    val tables=ArrayList<TableEntity>()
                    val assignedEmployees=ArrayList<AssignedEmployeesItemEntity>()
                    results.forEach {table->
                        val tablegroup=TableGroupEntity(table.tableGroup?.modifiedOn,table.tableGroup!!.tableGroupID!!,table.tableGroup?.name,table.tableGroup?.modifiedBy,table.tableGroup!!.layoutID!!,table.tableGroup?.status)
                        tables.add(
                            TableEntity(
                                table.sequence,
                                tablegroup,
                                table.tableGroupID,
                                table.name,
                                tableID = table.tableID,
                                table.alias,
                                table.style,
                                table.employeeID,
                                table.capacity,
                                table.status,
                                table.dimension,
                                table.color1,
                                table.color2,
                                table.fontSize
                            )
                        )
                        if(!table.assignedEmployees.isNullOrEmpty())
                        {
                            table.assignedEmployees!!.forEach{
                                    employeeItem->
                                val assignedEmployee=AssignedEmployeesItemEntity(table.tableID,employeeItem?.name,employeeItem!!.employeeID!!)
                                assignedEmployees.add(assignedEmployee)
                            }

                        }

                    }
                    // The same insert order as getAllTables applies, without the JSON log of the
                    // employee list.
                    storageModule.libraryDatabase.tableDao().insertAllAssignedEmployees(assignedEmployees)
                    storageModule.libraryDatabase.tableDao().insertAllTables(tables)
                    Log.d("SUCCESS,","SUCCESS")
                }
            }
            catch (exp: Throwable)
            {
                exp.printStackTrace()
            }

            ResponseResult.success(results)

        }
        else
        {
            Log.e("## RESPONSE", "something wrong")
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }
    catch (e: Throwable)
    {
        Log.e("## RESPONSE", "ERROR response $e")
        if (Util.isConnectionError(e))
        {
            ResponseResult.error(resourceModule.resources.getString(R.string.module_connect_error))
        }
        else
        {
            ResponseResult.error(resourceModule.resources.getString(R.string.module_something_went_wrong))
        }
    }

    /**
     * Reads one cached table by ID with no network call; a table never fetched remotely can only
     * come from this DAO query's own handling.
     */
    override suspend fun fetchTableById(tableID: Long): TableEntity
    {
        return storageModule.libraryDatabase.tableDao().fetchTableById(tableID)

    }

    /**
     * Returns the employee rows cached under this tableID, as tagged during the network mapping.
     */
    override suspend fun fetchAssignedEmployeesById(tableID: Long): List<AssignedEmployeesItemEntity>
    {
        return storageModule.libraryDatabase.tableDao().fetchAssignedEmployees(tableID)

    }

}
