/*
 * Holds one contact application's terminal settings as strings, mapped to XML elements of the same
 * names so the serializer can both read and write it; the two list fields may be absent.
 */
package com.valrefen.ram

import org.simpleframework.xml.Element

/**
 * Both the field and the constructor parameter carry each element annotation, which lets the XML
 * library fill this immutable class through its constructor.
 */
data class ContactAidData(
        @field:Element(name = "applicationId")
        @param:Element(name = "applicationId")
        val applicationId: String,
        @field:Element(name = "terminalFloorLimit")
        @param:Element(name = "terminalFloorLimit")
        val terminalFloorLimit: String,
        @field:Element(name = "tacDefault")
        @param:Element(name = "tacDefault")
        val tacDefault: String,
        @field:Element(name = "tacDenial")
        @param:Element(name = "tacDenial")
        val tacDenial: String,
        @field:Element(name = "tacOnline")
        @param:Element(name = "tacOnline")
        val tacOnline: String,
        @field:Element(name = "defaultDDOL", required = false)
        @param:Element(name = "defaultDDOL", required = false)
        val defaultDDOL: String? = null,
        @field:Element(name = "defaultTDOL", required = false)
        @param:Element(name = "defaultTDOL", required = false)
        val defaultTDOL: String? = null
)
