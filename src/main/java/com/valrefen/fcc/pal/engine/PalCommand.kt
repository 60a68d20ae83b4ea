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
     * The object commands are single shared instances, so the base fields set on one use are seen
     * by every use.
     */
    object Nop : PalCommand()

    object BeginDeviceCheck : PalCommand()

    object EndDeviceCheck : PalCommand()

    object AllowDevice : PalCommand()

    object RejectDevice : PalCommand()

    object Apply : PalCommand()
}
