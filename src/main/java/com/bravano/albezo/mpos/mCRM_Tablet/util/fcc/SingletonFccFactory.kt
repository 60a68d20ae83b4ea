/*
 * Holds one process-wide factory, created by get(), that builds the FCC object graph when init is
 * called. Either init overload claims the initialized flag under the shared lock, builds a
 * FreewayApi over a store-and-forward store, then creates an FccKernel configured from
 * configManager, a ReplayEngine and an FccFileUpdater on that same API, and finally a
 * SimpleFccManager that tracks progress. Until the flag is set, every delegated property throws
 * IllegalStateException. If building fails, the flag is cleared and the error is rethrown, so init
 * can be called again.
 */
package com.bravano.albezo.mpos.mCRM_Tablet.util.fcc

import android.content.Context
import android.os.Build

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.valrefen.fcc.FccKernel
import com.valrefen.fcc.config.FccConfigManager
import com.valrefen.logger.Logger
import com.valrefen.network.freeway.FreewayApiFactory
import com.valrefen.network.freeway.interfaces.FreewayApi
import com.valrefen.network.freeway.interfaces.FreewayApiHook
import com.valrefen.network.freeway.saf.ReplayEngine
import com.valrefen.network.saf.safdatabase.ReplayEngineFactory
import com.valrefen.network.saf.safdatabase.StoreAndForwardFactory
import com.valrefen.poilib.SimpleLaneManager
import com.albezo.mpos.v2.device.valrefen.fcc.SafMaintenanceWorker

import java.util.concurrent.TimeUnit

import kotlin.reflect.KProperty

/**
 * A small singleton factory that creates and holds the FCC objects
 * ([simpleFccManager], [freewayApi], [replayEngine] and [fccFileUpdater]).
 * The factory must be initialized before any of its properties may be accessed.
 */
class SingletonFccFactory private constructor(context: Context, val logger: Logger) {

    private val appContext = context.applicationContext
    /**
     * Guarded by the companion lock. init sets it to true before building and sets it back to
     * false on failure.
     */
    private var initialized = false
    /**
     * Built in the constructor and not behind the delegate, so it can be used before init.
     */
    val configManager = FccConfigManager(context, logger, "AFCC")

    /**
     * The getter only checks the flag. If the flag is true but no value has been stored yet, the
     * lateinit read throws UninitializedPropertyAccessException instead.
     */
    inner class CheckInitializationDelegate<T : Any> {
        private lateinit var value: T
        operator fun getValue(thisRef: Any, property: KProperty<*>): T {
            if (!initialized) {
                throw IllegalStateException("Must call init() on FccFactory before accessing properties!")
            } else {
                return value
            }
        }

        // The setter does not check the flag. init assigns the values after it has set the flag.
        operator fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            this.value = value
        }
    }

    /**
     * The private setter means only init assigns these four properties.
     */
    var simpleFccManager: SimpleFccManager by CheckInitializationDelegate()
        private set

    var replayEngine: ReplayEngine by CheckInitializationDelegate()
        private set

    var freewayApi: FreewayApi by CheckInitializationDelegate()
        private set

    var fccFileUpdater: FccFileUpdater by CheckInitializationDelegate()
        private set

    /**
     * Performs initialization and instantiates all necessary objects given
     * the required parameters.
     *
     * @param numLanes sets the number of lanes of the [SimpleLaneManager].
     * @param apiHook sets the hooks for [freewayApi] to use.
     * @param apiTimeoutMillis controls [freewayApi]'s network timeout
     */
    @Throws(IllegalStateException::class)
    fun init(numLanes: Int, apiHook: FreewayApiHook, apiTimeoutMillis: Int) {
        // A second call, including one made while the first is still building, returns here
        // without doing any work.
        synchronized(lock) {
            if (initialized) {
                return
            }
            initialized = true
        }
        try {
            // The last argument is true only on SDK levels below Lollipop. The hook is applied
            // before the kernel receives this API.
            freewayApi = FreewayApiFactory.create(StoreAndForwardFactory.create(appContext, configManager.offlineConfig.get()), apiTimeoutMillis, Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP).apply {
                this.hook = apiHook
            }

            // numLanes sizes the kernel's lane manager.
            val kernel = FccKernel(appContext, freewayApi, SimpleLaneManager(numLanes)).apply {
                logger = this@SingletonFccFactory.logger
                // The required configs must be present, or init fails with a NullPointerException
                // and initialized is cleared again.
                receiptConfig = configManager.receiptConfig.get()!!
                generalConfig = configManager.fccGeneralConfig.get()!!
                binMap = configManager.binMapConfig.get()!!
                // The only config that may be null here, since no !! is used.
                dccBinChecker = configManager.dccBinCheckerConfig.get()
            }
            replayEngine = ReplayEngineFactory.create(appContext, freewayApi)
            fccFileUpdater = FccFileUpdater(logger, configManager, kernel, freewayApi)
            // Passing true installs the progress listener, so each lane manager's
            // currentProgressMessage follows kernel progress.
            simpleFccManager = SimpleFccManager(kernel, true)
        } catch (e: Throwable) {
            // Properties assigned before the failure keep their values. A later init call
            // overwrites them.
            synchronized(lock) { initialized = false }
            throw e
        }
    }

    /**
     * Enqueues the periodic [SafMaintenanceWorker] job, run every 8 hours while
     * a network connection is available, replacing any previously enqueued one.
     */
    fun enqueueBackgroundUpdateJobs() {
        val workManager = WorkManager.getInstance()

        val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        // Periodic work every 8 hours, run only while a network connection is up.
        val safMaintenanceWorkerRequest = PeriodicWorkRequest.Builder(SafMaintenanceWorker::class.java, 8, TimeUnit.HOURS)
                .setConstraints(constraints)
                .addTag(SafMaintenanceWorker::class.java.name)
                .build()

        // A fixed unique name with REPLACE means repeated calls leave a single scheduled job.
        workManager.enqueueUniquePeriodicWork(SafMaintenanceWorker::class.java.name, ExistingPeriodicWorkPolicy.REPLACE, safMaintenanceWorkerRequest)
    }

    /**
     * Same steps as the other init but with fixed values: a 35_000 timeout, one lane and no API
     * hook. replayEngine is created before the kernel.
     */
    @Throws(IllegalStateException::class)
    fun init() {
        synchronized(lock) {
            if (initialized) {
                return
            }
            initialized = true
        }
        try {
            freewayApi = FreewayApiFactory.create(StoreAndForwardFactory.create(appContext, configManager.offlineConfig.get()), 35_000, Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            replayEngine = ReplayEngineFactory.create(appContext, freewayApi)

            val kernel = FccKernel(appContext, freewayApi, SimpleLaneManager(1)).apply {
                logger = this@SingletonFccFactory.logger
                receiptConfig = configManager.receiptConfig.get()!!
                generalConfig = configManager.fccGeneralConfig.get()!!
                binMap = configManager.binMapConfig.get()!!
                dccBinChecker = configManager.dccBinCheckerConfig.get()
            }
            fccFileUpdater = FccFileUpdater(logger, configManager, kernel, freewayApi)
            simpleFccManager = SimpleFccManager( kernel, true)
        } catch (e: Throwable) {
            synchronized(lock) { initialized = false }
            throw e
        }
    }

    /**
     * lock serves both instance creation and the initialized flag of every instance.
     */
    companion object {
        private val lock = Any()
        private var instance: SingletonFccFactory? = null

        /**
         * The context and logger from the first call fix the instance. Arguments passed on later
         * calls are ignored.
         */
        fun get(context: Context, logger: Logger): SingletonFccFactory {
            synchronized(lock) {
                if (instance == null) {
                    instance = SingletonFccFactory(context.applicationContext, logger)
                }
                return instance!!
            }
        }
    }
}
