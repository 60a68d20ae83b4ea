/*
 * Holds the serializer and the constants that DeviceConfiguration reads at file level, exposed to
 * Java under the DeviceConfigurationKt class name.
 */
@file:JvmName("DeviceConfigurationKt")

package com.valrefen.rua.data

import com.valrefen.poilib.SemanticVersion
import com.valrefen.poilib.chip.EmvConfigSerializer

/**
 * Obtained once through getInstance and shared by every DeviceConfiguration for deserializing its
 * raw resources.
 */
internal val serializer = EmvConfigSerializer.getInstance()
const val PROMPT_DISPLAY_TIME = 5000


/**
 * ApplicationIdentifier specific values
 */
private const val DEFAULT_PRIORITY_INDEX = "00"
private const val DEFAULT_APPLICATION_VERSION_NUMBER_2 = "0000"

private const val DEFAULT_APPLICATION_SELECTION_INDICATOR_CLESS = "01"

private const val DEFAULT_FLOOR_LIMIT_CLESS = "000000000000"
private const val DEFAULT_CVM_REQUIRED_LIMIT_CLESS = "000000000000"
private const val DEFAULT_TRANSACTION_LIMIT_CLESS = "000000000000"
private const val DEFAULT_TERMINAL_CAPABILITIES_CLESS = "000000"

val RUA_DOL_VERSION: SemanticVersion = SemanticVersion.parse("1.1.1.1", true)
