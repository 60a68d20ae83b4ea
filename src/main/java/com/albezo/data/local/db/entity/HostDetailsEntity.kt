/*
 * Holds one host's connection details in mutable fields. Both ids default to 0 and every text
 * field defaults to null.
 */
package com.albezo.data.local.db.entity

data class HostDetailsEntity(
        var id: Int = 0,
        var environmentID: Int = 0,
        var name: String? = null,
        var apiVersion: String? = null,
        var type: String? = null,
        var subType: String? = null,
        var hostKey: String? = null,
        var protocol: String? = null,
        var url: String? = null

)
