package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * One customer group as the CRM service sends and takes it.
 */
data class CustomerGroupsItem(
    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("startOn")
    val startOn: String? = null,

    @field:SerializedName("id")
    val id: Long? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("levels")
    val levels: List<LevelsItem>? = null,

    @field:SerializedName("resetOn")
    val resetOn: String? = null,

    @field:SerializedName("count")
    val count: Int? = null,

    @field:SerializedName("frequencyType")
    val frequencyType: String? = null)
