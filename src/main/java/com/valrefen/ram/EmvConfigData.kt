/*
 * Builds a ConfigData from either parsed contact and contactless XML objects or INI text, and
 * converts ConfigData to and from XML. The ConfigData holds terminal-wide tag values plus one
 * ContactAidData per contact AID. All XML work goes through one shared serializer, and
 * deserialization failures are rewrapped as PoiLibFailureException.
 */
package com.valrefen.ram

import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.chip.EmvConfigSerializer
import com.valrefen.poilib.chip.EmvUkClessData
import com.valrefen.poilib.chip.EmvUkContactData

object EmvConfigData {
    private const val INI_CONTACT_AID = "AID:"
    private const val INI_CONTACTLESS_AID = "CLESSAID:"
    private const val INI_AID_DEFAULTS = "AID:Defaults"

    private val serializer = EmvConfigSerializer.getInstance()
    /**
     * Any exception from the serializer is wrapped with the given message, keeping the original as
     * its cause, so callers only need to catch one type.
     */
    private fun <T : Any> deserializeXMLConfig(classToDeserialize: Class<T>, configString: String, exceptionMessage: String): T {
        try {
            return serializer.deserialize(classToDeserialize, configString)
        } catch (e: Exception) {
            throw PoiLibFailureException(exceptionMessage, e)
        }
    }

    /**
     * Most terminal-wide values come from the contact config, but terminal identification and the
     * overall contactless limit come from the contactless config.
     */
    fun parseEmvXmlConfig(contactConfig: EmvUkContactData, clessConfig: EmvUkClessData): ConfigData {
        val aidList = contactConfig.terminalAidConfigs.map {
            ContactAidData(
                    applicationId = it.get(0x9F06L), // application identifier (terminal)
                    terminalFloorLimit = it.get(0x9F1BL), // terminal floor limit
                    tacDefault = it.get(0x9F8128L), // TAC default (contact config)
                    tacDenial = it.get(0x9F8129L), // TAC denial (contact config)
                    tacOnline = it.get(0x9F812AL), // TAC online (contact config)
                    defaultDDOL = it.get(0x9F8124L),
                    defaultTDOL = it.get(0x9F8125L)
            )
        }
        return ConfigData(
                terminalCountryCode = contactConfig.terminalGeneralConfig.get(0x9F1AL),
                terminalCapabilities = contactConfig.terminalGeneralConfig.get(0x9F33L),
                terminalType = contactConfig.terminalGeneralConfig.get(0x9F35L),
                pointofServicePOSEntryMode = contactConfig.terminalGeneralConfig.get(0x9F39L),
                additionalTerminalCapabilities = contactConfig.terminalGeneralConfig.get(0x9F40L),
                terminalIdentification = clessConfig.terminalGeneralConfig.get(0x9F1CL),
                overallContactlessTransactionLimit = clessConfig.terminalGeneralConfig.get(0xDF65L),
                aidConfigs = aidList
        )
    }

    fun parseEmvIniConfig(readerLines: String): ConfigData {
        val settings = RamConfig.parseIniSettings(readerLines)
        val defaultTags = mutableMapOf<Int, String>()
        // If the defaults section is missing, defaultTags stays empty and every terminal-wide
        // field later falls back to an empty string.
        settings[INI_AID_DEFAULTS]?.forEach {
            if (it is RamConfig.RamConfigLine.Setting) {
                // Integer.decode accepts hex keys such as 0x9F1A. A key it rejects is stored under
                // tag 0, which no field below reads.
                val tag = try {
                    Integer.decode(it.key)
                } catch (e: Exception) {
                    0
                }

                // If the same tag appears twice, the later line wins.
                defaultTags[tag] = it.value
            }
        }
        // This section is removed before the AID scan because its name also starts with the
        // contact AID prefix and would otherwise add an extra AID entry.
        settings.remove(INI_AID_DEFAULTS)

        val aidList = settings.entries.filter { it.key.startsWith(INI_CONTACT_AID) }.map { entry ->
            val tags = mutableMapOf<Long, String>()
            entry.value.forEach {
                if (it is RamConfig.RamConfigLine.Setting) {
                    // Unlike in the defaults section, an undecodable key here is not caught, so
                    // its NumberFormatException ends the whole parse.
                    tags[java.lang.Long.decode(it.key)] = it.value
                }
            }
            // Missing tags become empty strings, including the two list fields, so on this path
            // they are never null.
            ContactAidData(
                    applicationId = tags[0x9F06L] ?: "",
                    terminalFloorLimit = tags[0x9F1BL] ?: "",
                    tacDefault = tags[0x9F8128L] ?: "",
                    tacDenial = tags[0x9F8129L] ?: "",
                    tacOnline = tags[0x9F812AL] ?: "",
                    defaultDDOL = tags[0x9F8124L] ?: "",
                    defaultTDOL = tags[0x9F8125L] ?: ""
            )

        }


        // The map has Int keys, so these lookups use Int literals; Long keys like those in the AID
        // maps would never match.
        return ConfigData(
                terminalCountryCode = defaultTags[0x9F1A] ?: "",
                terminalCapabilities = defaultTags[0x9F33] ?: "",
                terminalType = defaultTags[0x9F35] ?: "",
                pointofServicePOSEntryMode = defaultTags[0x9F39] ?: "",
                additionalTerminalCapabilities = defaultTags[0x9F40] ?:"",
                terminalIdentification = defaultTags[0x9F1C] ?: "",
                overallContactlessTransactionLimit = defaultTags[0xDF65] ?: "",
                aidConfigs = aidList
        )

    }


    /**
     * Reads XML in the form that configDataString produces, straight into ConfigData.
     */
    fun parseEmvXmlConfig(contactConfig: String): ConfigData {
        return deserializeXMLConfig(ConfigData::class.java, contactConfig, "Can't parse EMV Config data!")
    }

    fun configDataString(configData: ConfigData): String {
        return serializer.serialize(configData)
    }

    fun parseEmvContactConfig(contactConfigString: String): EmvUkContactData {
        return deserializeXMLConfig(EmvUkContactData::class.java, contactConfigString, "Cannot deserialize emv contact configuration file.")
    }

    fun parseEmvClessConfig(clessConfigString: String): EmvUkClessData {
        return deserializeXMLConfig(EmvUkClessData::class.java, clessConfigString, "Cannot deserialize emv contact-less configuration file.")
    }
}
