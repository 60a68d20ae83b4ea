// Stands in for the payment SDK's RuaDeviceExtraInfo: what the driver learned of a reader (versions, battery).
package com.valrefen.rua.data

class RuaDeviceExtraInfo(var readerVersionInfo: ReaderVersionInfo?, var batteryInfo: RuaBatteryInfo?)
