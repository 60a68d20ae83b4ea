/*
 * Carries a database name with an optional query and table name; only databaseName is required.
 */
package com.albezo.data.model.response.notification_operation

data class QueryExecutionModel(
        val databaseName: String,
        val query: String?,
        val tableName: String?
)
