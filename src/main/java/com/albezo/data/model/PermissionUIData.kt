/*
 * Holds one permission's display state, defaulting to no access and no override.
 */
package com.albezo.data.model

data class PermissionUIData(
    var access: String = "NOACCESS",
    var isOverride: Boolean = false
)
