/*
 * Shared constants: the driver name, one hundred as a BigDecimal, and the reader API version, read
 * when this file's class loads.
 */
@file:JvmName("RuaConstantsKt")

package com.valrefen.rua

import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI
import java.math.BigDecimal

const val DRIVER_NAME = "RUA"
val BIG_DECIMAL_ONE_HUNDRED = BigDecimal("100")
val ROAM_SDK_VERSION: String = RoamReaderUnifiedAPI.getApiVersion()
