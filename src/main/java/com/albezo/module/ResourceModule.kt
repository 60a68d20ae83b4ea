/*
 * Lazily exposes the Application's resources; initializeDI must run first.
 */
package com.albezo.module

object ResourceModule {
    val resources by lazy { LibraryModule.application.resources }
}
