/*
 * Mutable sync record; id defaults to null, while syncTime, key, status and batch must be given.
 */
package com.albezo.data.local.db.entity

data class SyncDataStatus(
    var id: Long? = null,
    var syncTime: String,
    var key: String,
    var status: String,
    var batch: String
)
