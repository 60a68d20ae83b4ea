/*
 * Each run gets the shared FCC factory, reads the saved offline config and passes it to the replay
 * engine's maintenance. A run before the factory is initialised in this process logs a warning and
 * asks WorkManager to retry later instead of failing.
 */
package com.albezo.mpos.v2.device.valrefen.fcc

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bravano.albezo.mpos.mCRM_Tablet.util.fcc.SingletonFccFactory
import com.valrefen.androidtetra.SimpleAndroidPoiLogger
import com.valrefen.logger.LogLevel
import com.valrefen.network.freeway.saf.OfflineConfig

/**
 * The periodic job that SingletonFccFactory.enqueueBackgroundUpdateJobs queues: runs the replay engine's maintenance
 * on the stored offline (store-and-forward) requests with the saved offline config.
 */
class SafMaintenanceWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // Obtained before the try so that the catch can log through the factory's logger.
        val factory = SingletonFccFactory.get(applicationContext, SimpleAndroidPoiLogger(LogLevel.DEBUG))
        return try {
            // The factory throws IllegalStateException until init() has run in this process.
            factory.replayEngine.performMaintenance(factory.configManager.offlineConfig.get() ?: OfflineConfig())
            Result.success()
        } catch (e: IllegalStateException) {
            factory.logger.w("SAF maintenance skipped: ${e.message}")
            Result.retry()
        }
    }
}
