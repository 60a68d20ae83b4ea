/*
 * Holds a device's identity and capability details, filled from two response payloads.
 * setDeviceCapabilities decodes flag bits, a card profile slice and NUL-delimited serial fields.
 * setRamDeviceVersion cuts a fixed-width text record into version and CRC strings. The delimited
 * fields are walked by the private cursor current, which only the capability parser and its helper
 * readUntilByteOrRest touch. Private setters leave these two methods as the only writers, apart
 * from the publicly mutable contactlessModules list.
 */
package com.valrefen.ram

import com.valrefen.poilib.util.ImmutableByteBuffer
import java.nio.charset.Charset

class RamUnitData {
    var tamperDetected: Boolean = false
        private set
    var proximityCardsSupported: Boolean = false
        private set
    var isPortableDevice: Boolean = false
        private set
    var ledPresent: Boolean = false
        private set
    var printerPresent: Boolean = false
        private set
    var msrSupported: Boolean = false
        private set
    var communicationMethod: CommunicationMethod? = null
        private set
    var cardProfiles: ImmutableByteBuffer? = null
        private set
    var serialNumber: String? = null
        private set
    var serialNumber2: String? = null
        private set
    var hardwareType: String? = null
        private set
    var hardwareIdentifier: String? = null
        private set
    var firmwareId: String? = null
        private set
    var hardwareVersion: String? = null
        private set
    var softwareVersion: String? = null
        private set
    var securityComponentVersion: String? = null
        private set
    var securityComponentCrc: String? = null
        private set
    var emvComponentVersion: String? = null
        private set
    var emvComponentCrc: String? = null
        private set
    var retailPinpadPackageRelease: String? = null
        private set
    var retailApplicationVersion: String? = null
        private set
    var verifyLibraryVersion: String? = null
        private set
    var verifyLibraryCrc: String? = null
        private set
    val contactlessModules: MutableList<ContactlessModule> = mutableListOf()
    var securityFileVersionNumber: String? = null
        private set

    /**
     * Read position for readUntilByteOrRest; delimited fields begin at offset 8, and each read
     * moves it past the field and its 0x00 terminator.
     */
    private var current: Int = 8

    fun setDeviceCapabilities(messagePayload: ImmutableByteBuffer) {
        // Nine bytes is the minimum: header bytes 0 to 7 plus at least one byte at offset 8, where
        // the delimited fields begin. Shorter payloads are rejected before any property changes.
        if (messagePayload.size() < 0x09) {
            throw IllegalArgumentException("Invalid device capabilities response")
        }

        val functionalsCapability = messagePayload.get(0)
        tamperDetected = (functionalsCapability.toInt() and 0x40) == 0x40
        proximityCardsSupported = (functionalsCapability.toInt() and 0x20) == 0x20
        isPortableDevice = (functionalsCapability.toInt() and 0x10) == 0x10
        // Bits 1 to 3 of byte 0 select the link type. Only 0x00, 0x02, 0x04 and 0x06 map to an
        // enum value, so a masked value of 0x08 makes parse throw after the three flags above are
        // already set.
        communicationMethod = CommunicationMethod.parse(functionalsCapability.toInt() and 0x0E)


        val devicesCapability = messagePayload.get(1)
        ledPresent = (devicesCapability.toInt() and 0x80) == 0x80
        printerPresent = (devicesCapability.toInt() and 0x10) == 0x10
        msrSupported = (devicesCapability.toInt() and 2) == 0x02

        // The second argument is a length, as the offsets in setRamDeviceVersion show, so this
        // keeps bytes 2 to 5.
        cardProfiles = messagePayload.slice(2, 4)
        // Resetting the cursor lets the same instance parse another payload; without it, a second
        // call would start where the previous one stopped.
        current = 0x08

        // Skip four fields that are not used here
        messagePayload.readUntilByteOrRest()
        messagePayload.readUntilByteOrRest()
        messagePayload.readUntilByteOrRest()
        messagePayload.readUntilByteOrRest()

        // The serial numbers are the fifth and sixth delimited fields, decoded with the platform
        // default charset.
        serialNumber = messagePayload.readUntilByteOrRest().parseAsString(Charset.defaultCharset()) //String
        serialNumber2 = messagePayload.readUntilByteOrRest().parseAsString(Charset.defaultCharset()) //String
    }

    fun setRamDeviceVersion(byteBuffer: ImmutableByteBuffer) {
        // Each field sits at a fixed offset, with its width in the trailing comment, and trim
        // drops padding. Because slice takes an offset and a length, each offset is the previous
        // offset plus its width, e.g. 5 + 10 = 15 for firmwareId.
        hardwareType = byteBuffer.slice(0, 5).parseAsString(Charset.defaultCharset()).trim()//5
        hardwareIdentifier = byteBuffer.slice(5, 10).parseAsString(Charset.defaultCharset()).trim() //10
        firmwareId = byteBuffer.slice(15, 4).parseAsString(Charset.defaultCharset()).trim() //4
        hardwareVersion = byteBuffer.slice(19, 4).parseAsString(Charset.defaultCharset()).trim() //4
        softwareVersion = byteBuffer.slice(23, 4).parseAsString(Charset.defaultCharset()).trim() //4
        securityComponentVersion = byteBuffer.slice(27, 11).parseAsString(Charset.defaultCharset()).trim() //11
        securityComponentCrc = byteBuffer.slice(38, 4).parseAsString(Charset.defaultCharset()).trim() //4
        emvComponentVersion = byteBuffer.slice(42, 11).parseAsString(Charset.defaultCharset()).trim() //11
        emvComponentCrc = byteBuffer.slice(53, 4).parseAsString(Charset.defaultCharset()).trim() //4
        retailPinpadPackageRelease = byteBuffer.slice(57, 7).parseAsString(Charset.defaultCharset()).trim() //7
        retailApplicationVersion = byteBuffer.slice(64, 7).parseAsString(Charset.defaultCharset()).trim() //7
        verifyLibraryVersion = byteBuffer.slice(71, 7).parseAsString(Charset.defaultCharset()).trim() //7
        verifyLibraryCrc = byteBuffer.slice(78, 4).parseAsString(Charset.defaultCharset()).trim() //4
        // A two-character decimal count; text that is not a number makes toInt throw
        // NumberFormatException, leaving the fields above already set.
        val contactlessModuleCount = byteBuffer.slice(82, 2).parseAsString(Charset.defaultCharset()).trim().toInt() //2
        for (i in 0 until contactlessModuleCount) {
            // Each module record is 11 characters of version plus 4 of CRC, 15 in all, so with a
            // count of 2 the records start at 84 and 99.
            val offset = 84 + (i * 15)
            val contactlessModuleVersion =
                byteBuffer.slice(offset, 11).parseAsString(Charset.defaultCharset()).trim() //11
            val contactlessModuleCrc = byteBuffer.slice(offset + 11, 4).parseAsString(Charset.defaultCharset()).trim() //4
            // Appends to the list; modules added by an earlier call remain in it.
            contactlessModules.add(ContactlessModule(contactlessModuleVersion, contactlessModuleCrc))
        }

        // The last field follows the final module record: with a count of 2 it is read at 84 + 30
        // = 114, and with no modules at 84.
        val postModulesOffset = 84 + contactlessModuleCount * 15
        securityFileVersionNumber = byteBuffer.slice(postModulesOffset, 4).parseAsString(Charset.defaultCharset()).trim() //4
    }

    private fun ImmutableByteBuffer.readUntilByteOrRest(): ImmutableByteBuffer {
        // Takes the bytes from current up to the next 0x00, or to the end if there is none. For
        // example, a 2-byte field at 8 with its terminator at 10 moves current to 11; when the
        // rest is taken, current ends one past the buffer end.
        val field = this.sliceUntilOrRest(current, 0x00)
        current += field.size() + 1 //Increase by 1 to include delimiter byte
        return field
    }

    /**
     * There is no trimIndent, so the template keeps its leading newline and indentation.
     * cardProfiles is decoded with RamConstants.RAM_CHARSET, not the default charset used when
     * parsing.
     */
    override fun toString(): String {
        return """
            RamUnitData: 
            tamperDetected=$tamperDetected, 
            proximityCardsSupported=$proximityCardsSupported, 
            isPortableDevice=$isPortableDevice, 
            ledPresent=$ledPresent, 
            printerPresent=$printerPresent, 
            msrSupported=$msrSupported, 
            communicationMethod=$communicationMethod, 
            cardProfiles=${cardProfiles?.parseAsString(RamConstants.RAM_CHARSET)}, 
            serialNumber=$serialNumber, 
            serialNumber2=$serialNumber2, 
            hardwareType=$hardwareType, 
            hardwareIdentifier=$hardwareIdentifier, 
            firmwareId=$firmwareId, 
            hardwareVersion=$hardwareVersion, 
            softwareVersion=$softwareVersion, 
            securityComponentVersion=$securityComponentVersion, 
            securityComponentCrc=$securityComponentCrc, 
            emvComponentVersion=$emvComponentVersion, 
            emvComponentCrc=$emvComponentCrc, 
            retailPinpadPackageRelease=$retailPinpadPackageRelease, 
            retailApplicationVersion=$retailApplicationVersion, 
            verifyLibraryVersion=$verifyLibraryVersion, 
            verifyLibraryCrc=$verifyLibraryCrc, 
            contactlessModules=$contactlessModules, 
            securityFileVersionNumber=$securityFileVersionNumber
            """
    }


    /**
     * bits is the value of bits 1 to 3 of capability byte 0 as masked, not shifted, so USB is
     * 0b010 rather than 1.
     */
    enum class CommunicationMethod(val bits: Int) {
        RS232(0b000),
        USB(0b010),
        Ethernet(0b100),
        Bluetooth(0b110);

        companion object {
            @JvmStatic
            fun parse(bits: Int) = when (bits) {
                RS232.bits -> RS232
                USB.bits -> USB
                Ethernet.bits -> Ethernet
                Bluetooth.bits -> Bluetooth
                else -> throw IllegalArgumentException("Unknown communication type: $bits")
            }
        }
    }

    /**
     * Version and CRC text of one contactless module from setRamDeviceVersion; as a plain class,
     * it compares equal by reference only.
     */
    class ContactlessModule(val name: String, val crc: String) {
        override fun toString(): String {
            return "ContactlessModule(name='$name', crc='$crc')"
        }
    }
}
