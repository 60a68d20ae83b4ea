// Stands in for the payment SDK's RuaBatteryInfo: a reader's battery level, whether it charges, and when it was read.
package com.valrefen.rua.data

import java.util.Date

data class RuaBatteryInfo(val level: Int, val isCharging: Boolean, val readAt: Date)
