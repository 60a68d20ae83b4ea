/*
 * Creates the Pushy service lazily from the stored Application on first access.
 */
package com.albezo.module

import com.albezo.notification.pushy.PushyService

object PushyModule {
    val pushyService by lazy {
        PushyService(
            LibraryModule.application
        )
    }
}
