package com.valrefen.fcc.pal.engine

import android.net.Uri
import com.valrefen.fcc.pal.PalFileHelper

/**
 * High-level representation of a single PAL instruction.
 */
sealed class PalCommand {
    /**
     * Declared outside the constructors, so data-class equals, hashCode and copy ignore these four
     * fields.
     */
    var manifestFileName: Uri? = null
    var lineNumber: Int? = null
    var rawText: String? = null
    var options: PalCommandOptions = PalCommandOptions.NONE

    data class Config(
        val key: String,
        val inputValue: String,
        val activationMethod: PalCommandActivationMethod,
    ) : PalCommand()

    data class FileWrite(
        val sourceFile: PalFileHelper.PalFile,
        val targetFileName: String,
        val isFirmware: Boolean,
        val activationMethod: PalCommandActivationMethod,
    ) : PalCommand()

    data class WriteEmvConfigs(
        val contactEmv: PalFileHelper.PalFile,
        val clessEmv: PalFileHelper.PalFile,
        val activationMethod: PalCommandActivationMethod,
    ) : PalCommand()

    /**
     * Each parsed line gets its own instance, so the base fields set on one use stay with it.
     */
    class Nop : PalCommand()

    class BeginDeviceCheck : PalCommand()

    class EndDeviceCheck : PalCommand()

    class AllowDevice : PalCommand()

    class RejectDevice : PalCommand()

    class Apply : PalCommand()
}
