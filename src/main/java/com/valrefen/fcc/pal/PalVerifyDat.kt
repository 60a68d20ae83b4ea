package com.valrefen.fcc.pal

import com.valrefen.fcc.pal.engine.PalVerifyCommand
import com.valrefen.poilib.SemanticVersion

/**
 * Represents the dat containing the verification command a PAL package.
 */
data class PalVerifyDat(val name: String, val version: SemanticVersion) {

    /**
     * Description, specified in the DAT
     */
    var description: String? = null

    /**
     * UseSchedule, specified in the DAT
     */
    var useSchedule = false

    /**
     * Variant, specified in the DAT
     */
    var variant: String? = null

    /**
     * Commands, contained in the DAT
     */
    var commands = listOf<PalVerifyCommand>()

    companion object {

        /**
         * Creates a PAL verify dat from the manifest.  Any details missing in the .dat file
         * that exist in the manifest will be filled in by the manifest
         */
        fun fromParsed(manifest: PalManifest,
                       manifestDictionary: HashMap<String, Any>,
                       commands: List<PalVerifyCommand>): PalVerifyDat {

            // Each field prefers the parsed dat value and falls back to the manifest when it is
            // absent or of the wrong type.
            return PalVerifyDat(
                name = (manifestDictionary["NAME"] as? String) ?:
                manifest.name,
                version = (manifestDictionary["VERSION"] as? SemanticVersion) ?:
                manifest.version
            ).apply {
                // A SCHEDULED value that is not a Boolean, such as the string "true", is ignored
                // and the manifest value used.
                useSchedule = (manifestDictionary["SCHEDULED"] as? Boolean) ?:
                manifest.useSchedule
                description = (manifestDictionary["DESCRIPTION"] as? String) ?:
                manifest.description
                variant = (manifestDictionary["VARIANT"] as? String) ?:
                manifest.variant
                // Commands are always taken from the argument, never from the manifest.
                this.commands = commands
            }
        }
    }
}
