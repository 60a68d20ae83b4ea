package com.albezo.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents feature access settings for all users in the system.
 *
 * This class organizes feature access into two categories: defaults and overrides.
 *
 * @property defaults List of default feature access settings.
 * @property overrides List of feature access settings that override the defaults.
 */
data class FeatureAllUsers(
    @SerializedName("defaults")
    val defaults: List<FeatureAccess>? = null,
    @SerializedName("overrides")
    val overrides: List<FeatureAccess>?
)
