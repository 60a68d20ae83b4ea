/*
 * Mirrors three Room database flows (products, departments, categories) into controller singletons
 * while the service is started. Each start cancels any earlier job, then launches one IO coroutine
 * whose three child coroutines each collect one flow. Every emitted list is turned into JSON with
 * Gson and parsed back as a list of entity objects before being handed to ControllerItem or
 * ControllerItemAttributes. onDestroy cancels the job, which also stops all three collectors.
 */
package com.albezo.mpos.v2.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albezo.mpos.v2.AlbeZoApp
import com.albezo.webservice.db.controller.ControllerItem
import com.albezo.webservice.db.controller.ControllerItemAttributes
import com.albezo.webservice.db.entity.CategoryEntity
import com.albezo.webservice.db.entity.DepartmentEntity
import com.albezo.webservice.db.entity.ProductEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ServiceDataListener : Service() {
    private var job: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val gson = Gson();
        //inserting on database
        job?.cancel()
        // The scope is not tied to the service's lifecycle, so this Job is the only handle for
        // stopping the collectors.
        job = CoroutineScope(Dispatchers.IO).launch {
            // collectLatest suspends for as long as its flow keeps emitting, so each collector
            // runs in its own coroutine.
            launch {
                AlbeZoApp.dataServices!!.storageModule.libraryDatabase.productDao().getDistinctProductsList().collectLatest {
                    // The JSON round trip converts the DAO's row type into ProductEntity by
                    // matching field names. If a newer list arrives before this insert finishes,
                    // collectLatest cancels the insert.
                    ControllerItem.getInstance().insertAll(gson.fromJson(gson.toJson(it).toString(), object : TypeToken<List<ProductEntity?>?>() {}.type) as List<ProductEntity?>?)
                }
            }

            launch {
                AlbeZoApp.dataServices!!.storageModule.libraryDatabase.itemAttributes().getDistinctDepartmentListFlow().collectLatest {
                    val item: List<DepartmentEntity?>? = gson.fromJson(gson.toJson(it).toString(), object : TypeToken<List<DepartmentEntity?>?>() {}.type)

                    ControllerItemAttributes.getInstance().insertDepartmentList(item);
                }
            }

            launch {
                AlbeZoApp.dataServices!!.storageModule.libraryDatabase.itemAttributes().getDistinctCategoryListFlow().collectLatest {
                    // categories are parsed but not stored
                    val list: List<CategoryEntity?>? = gson.fromJson(gson.toJson(it).toString(), object : TypeToken<List<CategoryEntity?>?>() {}.type)
                }
            }
        }


        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Cancelling the parent job cancels all three child collectors.
     */
    override fun onDestroy() {
        job?.cancel()
        job = null
        super.onDestroy()
    }

    private fun fromJson(json: String) {
        val listType = object : TypeToken<List<CategoryEntity?>?>() {}.type
        val categoryData: List<CategoryEntity?>? = Gson().fromJson(json, listType)
    }


    override fun onBind(p0: Intent?): IBinder? {

        // Returning null means clients cannot bind, so the service only runs through start
        // commands.
        return null
    }
}
