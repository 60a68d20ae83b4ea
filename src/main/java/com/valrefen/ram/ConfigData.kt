/*
 * Holds one terminal configuration that the Simple XML framework maps to and from XML, as seven
 * required string elements plus a required aidConfigs list of ContactAidData.
 */
package com.valrefen.ram

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList

data class ConfigData @JvmOverloads constructor(
    @field:Element(name = "terminalCountryCode", required = true) @param:Element(
        name = "terminalCountryCode",
        required = true
    ) val terminalCountryCode: String = "",
    @field:Element(name = "terminalCapabilities", required = true) @param:Element(
        name = "terminalCapabilities",
        required = true
    ) val terminalCapabilities: String = "",
    @field:Element(name = "terminalType", required = true) @param:Element(
        name = "terminalType",
        required = true
    ) val terminalType: String = "",
    @field:Element(name = "pointofServicePOSEntryMode", required = true) @param:Element(
        name = "pointofServicePOSEntryMode",
        required = true
    ) val pointofServicePOSEntryMode: String = "",
    @field:Element(name = "additionalTerminalCapabilities", required = true) @param:Element(
        name = "additionalTerminalCapabilities",
        required = true
    ) val additionalTerminalCapabilities: String = "",
    @field:Element(name = "terminalIdentification", required = true) @param:Element(
        name = "terminalIdentification",
        required = true
    ) val terminalIdentification: String = "",
    @field:Element(
        name = "overallContactlessTransactionLimit",
        required = true
    ) @param:Element(
        name = "overallContactlessTransactionLimit",
        required = true
    ) val overallContactlessTransactionLimit: String = "",
    @field:ElementList(name = "aidConfigs", required = true) @param:ElementList(
        name = "aidConfigs",
        required = true
    ) val aidConfigs: List<ContactAidData>,
)
