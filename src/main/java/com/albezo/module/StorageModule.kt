/*
 * Lazily creates the database instance and the preference manager, both built from the shared
 * Application on first access.
 */
package com.albezo.module

import com.albezo.data.local.db.LibraryDatabase
import com.albezo.data.local.pref.LibraryPreferenceManager

object StorageModule {

    val libraryDatabase by lazy {
        LibraryDatabase.getInstance(
            LibraryModule.application
        )
    }

    val libraryPreference by lazy {
        LibraryPreferenceManager(LibraryModule.application)
    }

}
