/*
 * Gson model of a permission payload: merchant ID, plan, user, and the regular and promotional
 * applications and features.
 */
package com.albezo.data.model.response

import com.google.gson.annotations.SerializedName
import com.albezo.data.local.db.entity.PlanFeatureEntity
import com.albezo.data.model.PlanApplication
import java.util.ArrayList

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor and keys absent from the JSON
 * keep these empty objects and lists.
 */
class PermissionResponse(

    @SerializedName("merchantID")
    var merchantID: Int? = null,

    @SerializedName("plan")
    var plan: Plan? = Plan(),

    @SerializedName("user")
    var user: User? = User(),

    @SerializedName("applications")
    var applications: ArrayList<PlanApplication> = ArrayList(),

    @SerializedName("promoApplications")
    var promoApplications: ArrayList<Any> = ArrayList(),

    @SerializedName("features")
    var features: ArrayList<PlanFeatureEntity> = ArrayList(),

    @SerializedName("promoFeatures")
    var promoFeatures: ArrayList<PlanFeatureEntity> = ArrayList()
)
