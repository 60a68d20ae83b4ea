package com.valrefen.fcc.pal

import android.net.Uri

import com.valrefen.fcc.pal.engine.PalCommand
import com.valrefen.poilib.SemanticVersion

/**
 * Represents a PAL manifest data class.
 */
data class PalManifest(val name: String, val version: SemanticVersion, internal val manifestFile: Uri, val hash: String?) {

    /**
     * Package name, tied to end of manifest file URI
     */
    val packageName = manifestFile.lastPathSegment

    /**
     * Description, specified in manifest XML
     */
    var description: String? = null

    /**
     * Timeout, specified in manifest XML
     */
    var timeout: Int? = null

    /**
     * Type, specified in manifest XML
     */
    var type: String? = null

    /**
     * UseSchedule, specified in manifest XML
     */
    var useSchedule: Boolean = false

    /**
     * Variant, specified in manifest XML
     */
    var variant: String? = null

    /**
     * Verify Data specified in XML, null if not present
     */
    var verifyData: PalVerifyDat? = null

    /**
     * List of commands specified in XML
     */
    var commands = listOf<PalCommand>()

}
