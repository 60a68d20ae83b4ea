/*
 * Bundles a Context, a CLIENT or SERVER role and a nullable port.
 */
package com.albezo.p2p.model

import android.content.Context

data class Config (
    val context: Context,
    val type:Types,
    val port:Int?
)
