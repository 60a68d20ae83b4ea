/*
 * Holds an event notification's entity type, entity ID and payload text, each optional.
 */
package com.albezo.data.model.response

data class EventNotificationData(
    val entityType: String? = null,
    val entityID: String? = null,
    val data: String? = null
)
