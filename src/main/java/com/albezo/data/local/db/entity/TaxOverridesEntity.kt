/*
 * Store tax override that holds two Tax1 values and a compounded flag; id defaults to 0.
 */
package com.albezo.data.local.db.entity

import com.albezo.data.model.response.Tax1

data class TaxOverridesEntity(

    val id: Int = 0,

    val compounded: Boolean,

    val description: String?,

    val modifiedTime: String?,

    val storeID: Int?,

    val tax1: Tax1,

    val tax2: Tax1,

    val taxID: Int?,

    val type: String?
)
