/*
 * Default AID order used when a RuaConfig is given no aidPriorityList.
 */
@file:JvmName("RuaConfigKt")

package com.valrefen.rua

val DEFAULT_AID_PRIORITY_LIST: List<String> = listOf(
    "A0000000980840",
    "A0000000042203",
    "A0000001524010",
)
