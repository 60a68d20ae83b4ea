package com.valrefen.ram.flow

/**
 * File names used by the offline state for device configuration files.
 */
const val RAMCONFIG_FILENAME = "ramconfig.ini"
const val EMVCONFIG_INI_FILENAME = "EMV.INI"
const val EMVCONFIG_XML_FILENAME = "emvconfig.xml"
