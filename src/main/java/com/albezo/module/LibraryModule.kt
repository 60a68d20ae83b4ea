/*
 * Process-wide holder for the Application, a data callback and peer-to-peer settings. The other
 * modules read these lazily, so initializeDI must run before any of them first touches
 * application.
 */
package com.albezo.module

import android.app.Application
import com.albezo.data.callback.DataServiceCallback
import com.albezo.p2p.model.Types

object LibraryModule {

    @Volatile
    lateinit var application: Application
    lateinit var callback: DataServiceCallback
    var p2pEnabled: Boolean = false
    var p2pType : Types? = null

    /**
     * The first call sets application, and later calls leave it unchanged.
     */
    fun initializeDI(_application: Application) {
        if (!LibraryModule::application.isInitialized) synchronized(this) {
            this.application = _application
        }
    }

    /**
     * Like initializeDI, only the first callback is kept.
     */
    fun initialiseCallback(_callback: DataServiceCallback) {
        if (!LibraryModule::callback.isInitialized) synchronized(this) {
            this.callback = _callback
        }
    }

    /**
     * Not guarded: each call overwrites both values.
     */
    fun initP2P(enableP2P: Boolean, p2pType: Types) {
        this.p2pEnabled = enableP2P
        this.p2pType = p2pType
    }
}
