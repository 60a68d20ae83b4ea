/*
 * Holds the settings for one reader type and gets that type's device manager from
 * RoamReaderUnifiedAPI when it is constructed.
 */
package com.valrefen.rua

import com.valrefen.rua.data.RuaConfiguredReader
import com.valrefen.rua.data.SupportedLocale
import com.valnetia.roamreaderunifiedapi.DeviceManager
import com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI
import com.valnetia.roamreaderunifiedapi.constants.DeviceType
import java.util.EnumSet

class RuaConfig(
    val deviceType: DeviceType,
    val readers: EnumSet<RuaConfiguredReader> = EnumSet.of(
        RuaConfiguredReader.CONTACT,
        RuaConfiguredReader.CONTACTLESS,
        RuaConfiguredReader.SWIPE,
    ),
    val aidPriorityList: List<String> = DEFAULT_AID_PRIORITY_LIST,
    val bluetoothPollDelaySeconds: Int = 100,
    val screenLocale: SupportedLocale = SupportedLocale.ENGLISH,
) {
    /**
     * Looked up once per config; the !! makes construction throw NullPointerException if no
     * manager is returned for deviceType.
     */
    val ruaDeviceManager: DeviceManager = RoamReaderUnifiedAPI.getDeviceManager(deviceType)!!
}
