/*
 * A customer group that Gson reads from JSON and Room stores in all_customers_groups, keyed by id,
 * with columns named after the properties.
 */
package com.albezo.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.albezo.data.model.response.LevelsItem

/**
 * This class declares no type converter, so Room needs one in scope to store the levels list.
 */
@Entity(tableName = "all_customers_groups")
data class CustomerGroupsEntity(
    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("startOn")
    val startOn: String? = null,

    @PrimaryKey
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
