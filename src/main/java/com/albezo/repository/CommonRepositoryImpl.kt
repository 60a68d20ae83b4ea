/*
 * Runs raw SQL through the library database's common DAO and posts notification acknowledgements
 * to the messaging service. Both query methods hand the SimpleSQLiteQuery straight to the DAO on
 * the caller's thread. acknowledgeNotification resolves the URL and sends it on an IO coroutine,
 * returning before the request ends; failures are only logged.
 */
package com.albezo.repository

import android.database.Cursor
import android.util.Log

import androidx.sqlite.db.SimpleSQLiteQuery

import com.albezo.data.model.AcknowledgeNotification
import com.albezo.domain.repository.CommonRepository
import com.albezo.domain.repository.EnvironmentRepository
import com.albezo.module.NetworkModule
import com.albezo.module.ResourceModule
import com.albezo.module.StorageModule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonRepositoryImpl(
    private val networkModule: NetworkModule,
    private val storageModule: StorageModule,
    private val resourceModule: ResourceModule,
    private val environmentRepository: EnvironmentRepository
) : CommonRepository {

    /**
     * The caller receives the Cursor and is responsible for closing it.
     */
    override fun executeQueryForDbUpload(rowQuery: SimpleSQLiteQuery): Cursor {
        return storageModule.libraryDatabase.commonApiDao().executeQueryForDbUpload(rowQuery)
    }

    override fun executeQueryFromNotification(rowQuery: SimpleSQLiteQuery) {
        storageModule.libraryDatabase.commonApiDao().executeQueryFromNotification(rowQuery)
    }

    override fun acknowledgeNotification(acknowledgeNotification: AcknowledgeNotification) {
        val logTag = "CommonRepositoryImpl"
        runCatching {
            // A fresh scope per call means the send is fire-and-forget and is not cancelled with
            // any caller lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                // The outer runCatching cannot see exceptions thrown inside the coroutine, so URL
                // lookup and network errors are caught and logged here.
                runCatching {
                    val url = environmentRepository.getFullUrl(
                        "v2.service.messaging",
                        "/messaging/notifications/acknowledgements"
                    )
                    networkModule.apiService.notificationAcknowledgment(url, acknowledgeNotification)
                }.onFailure { exception ->
                    Log.e(logTag, "acknowledgeNotification: Failure", exception)
                }
            }
        }
            .onFailure { exception ->
                exception.printStackTrace()
                // Reached only if creating the scope or launching fails, not when the request
                // fails.
                Log.e(logTag, "acknowledgeNotification: Failure", exception)
            }
    }
}
