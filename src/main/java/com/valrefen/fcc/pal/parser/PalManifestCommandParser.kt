/*
 * Turns one PAL manifest command line into a PalCommand and checks that any file it names is in
 * the package file list. PalParserCommandUtil tokenizes and lexes the line into positional
 * arguments and options. The first argument picks the command, and the remaining arguments feed a
 * builder for file, config or package commands. Each resulting command then gets the options from
 * its line through withOptions. An unknown or incomplete command raises IllegalArgumentException,
 * and a missing package file raises FileNotFoundException.
 */
package com.valrefen.fcc.pal.parser

import com.valrefen.fcc.pal.PalFileHelper
import com.valrefen.fcc.pal.engine.PalCommand
import com.valrefen.fcc.pal.engine.PalCommandActivationMethod
import com.valrefen.fcc.pal.engine.PalCommandOptionArgument
import com.valrefen.fcc.pal.engine.PalCommandOptions
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale

object PalManifestCommandParser {

    // Commands
    private const val META_ALLOW_DEVICE_COMMAND = "ALLOW-DEVICE"
    private const val META_APPLY_COMMAND = "APPLY"
    private const val META_BEGIN_DEVICE_CHECK_COMMAND = "BEGIN-DEVICE-CHECK"
    private const val META_CONFIG_COMMAND = "CONFIG"
    private const val META_END_DEVICE_CHECK_COMMAND = "END-DEVICE-CHECK"
    private const val META_FIRMWARE_COMMAND = "FIRMWARE"
    private const val META_NOP_COMMAND = "NOP"
    private const val META_REJECT_DEVICE_COMMAND = "REJECT-DEVICE"
    private const val META_IFILE_COMMAND = "IFILE"
    private const val META_OFILE_COMMAND = "OFILE"
    private const val META_RFILE_COMMAND = "RFILE"
    private const val META_DEV_PACKAGE_COMMAND = "DEVPKG"

    // Filenames
    private const val EMV_CONTACT_FILENAME = "EMVCONTACT.XML"
    /**
     * DEVPKG looks for both of these names inside the folder given as its argument.
     */
    private const val EMV_CLESS_FILENAME = "EMVCLESS.XML"

    /**
     * Parse a command line into a PalCommand object
     *
     * @param str - Command line as a single string.
     * @param palFileList - A list of files contained in the PAL package.
     * @return An object containing the information for the command.
     * @throws IllegalArgumentException - If the command is unrecognized.
     * @throws FileNotFoundException - If a referenced file is missing.
     */
    fun parseCommandLine(str: String, palFileList: List<PalFileHelper.PalFile>): PalCommand {
        val tokens = PalParserCommandUtil
            .lex(PalParserCommandUtil.tokenize(str))
        val arguments = tokens.arguments
        val options = tokens.options
        // A line holding only options and no command word is rejected.
        if (arguments.isEmpty()) throw IllegalArgumentException("No command available")

        // Uppercasing with Locale.ROOT makes matching ignore case without depending on the device
        // locale, so "rfile" selects RFILE.
        return when (arguments[0].uppercase(Locale.ROOT)) {
            META_NOP_COMMAND ->
                PalCommand.Nop().withOptions(options)
            META_ALLOW_DEVICE_COMMAND ->
                PalCommand.AllowDevice().withOptions(options)
            META_REJECT_DEVICE_COMMAND ->
                PalCommand.RejectDevice().withOptions(options)
            META_BEGIN_DEVICE_CHECK_COMMAND ->
                PalCommand.BeginDeviceCheck().withOptions(options)
            META_END_DEVICE_CHECK_COMMAND ->
                PalCommand.EndDeviceCheck().withOptions(options)
            META_APPLY_COMMAND ->
                PalCommand.Apply().withOptions(options)
            // The four file commands differ only in the firmware flag and activation: IFILE and
            // FIRMWARE use NONE, RFILE uses REBOOT and OFILE uses CYCLEOFFLINE; only FIRMWARE sets
            // isFirmware.
            META_IFILE_COMMAND ->
                buildFileCommand(arguments, false, PalCommandActivationMethod.NONE, palFileList)
                    .withOptions(options)
            META_FIRMWARE_COMMAND ->
                buildFileCommand(arguments, true, PalCommandActivationMethod.NONE, palFileList)
                    .withOptions(options)
            META_RFILE_COMMAND ->
                buildFileCommand(arguments, false, PalCommandActivationMethod.REBOOT, palFileList)
                    .withOptions(options)
            META_OFILE_COMMAND ->
                buildFileCommand(arguments, false, PalCommandActivationMethod.CYCLEOFFLINE, palFileList)
                    .withOptions(options)
            META_CONFIG_COMMAND ->
                buildConfigCommand(arguments).withOptions(options)
            META_DEV_PACKAGE_COMMAND ->
                buildPackageCommand(arguments, palFileList).withOptions(options)
            else ->
                throw IllegalArgumentException("Command Invalid: ${arguments[0]}")
        }
    }

    @Throws(IllegalArgumentException::class, FileNotFoundException::class)
    private fun buildPackageCommand(commandLine: List<String>, palFiles: List<PalFileHelper.PalFile>): PalCommand {
        // Needs a folder argument; any arguments after it are ignored.
        if (commandLine.size < 2) {
            throw IllegalArgumentException("File write command must supply a file")
        }
        val filePath = commandLine[1]

        val contactPath = relativeFolder(filePath, EMV_CONTACT_FILENAME)
        // Names match ignoring case and the first match is used; the folder "emv" needs both
        // "emv/EMVCONTACT.XML" and "emv/EMVCLESS.XML" in the package.
        val contactFiles = palFiles.filter { it.fileName.equals(contactPath, true) }
        // A FileNotFoundException is thrown when no package
        // file matches.
        if (contactFiles.isEmpty()) {
            throw FileNotFoundException("File $contactPath was not found in the ZIP file. Please confirm the package format and contents.")
        }
        val contactFile = contactFiles[0]

        val clessPath = relativeFolder(filePath, EMV_CLESS_FILENAME)
        val clessFiles = palFiles.filter { it.fileName.equals(clessPath, true) }
        if (clessFiles.isEmpty()) {
            throw FileNotFoundException("File $clessPath was not found in the ZIP file. Please confirm the package format and contents.")
        }
        val clessFile = clessFiles[0]

        // Both EMV files go into a single command, with activation NONE.
        return PalCommand.WriteEmvConfigs(contactFile, clessFile, PalCommandActivationMethod.NONE)
    }

    /**
     * Builds the package path of a file inside a folder: "." gives just the file name, "./emv" and
     * "emv" both give "emv/" followed by the name, and any path starting with ".." is refused.
     */
    fun relativeFolder(path: String, filename: String): String = when {
        path == "." -> filename
        path.startsWith("./") -> "${path.substring(2)}/$filename"
        path.startsWith("..") -> throw IllegalArgumentException("PAL paths cannot use a parent directory.")
        else -> "$path/$filename"
    }

    @Throws(IllegalArgumentException::class, FileNotFoundException::class)
    private fun buildConfigCommand(commandLine: List<String>): PalCommand {
        // Needs a code and a data argument; any further arguments are ignored.
        if (commandLine.size < 3) {
            throw IllegalArgumentException("Invalid config: $commandLine")
        }

        val configCode = commandLine[1]
        val data = commandLine[2]
        // A config command always uses CYCLEOFFLINE activation, whatever its options are.
        return PalCommand.Config(configCode, data, PalCommandActivationMethod.CYCLEOFFLINE)
    }

    @Throws(IllegalArgumentException::class, FileNotFoundException::class)
    private fun buildFileCommand(
        commandLine: List<String>,
        isFirmware: Boolean,
        activationMethod: PalCommandActivationMethod,
        palFiles: List<PalFileHelper.PalFile>
    ): PalCommand {
        if (commandLine.size < 2) {
            throw IllegalArgumentException("File write command must supply a file")
        }

        val filePath = commandLine[1]
        // Matched against package file names ignoring case; if several names differ only by case,
        // the first in list order is used.
        val files = palFiles.filter { it.fileName.equals(filePath, true) }
        if (files.isEmpty()) {
            throw FileNotFoundException("File $filePath was not found in the ZIP file. Please confirm the package format and contents.")
        }

        // The optional third argument names the target path; without it the last path segment is
        // used, so "fw/app.bin" becomes "app.bin".
        val remotePath = if (commandLine.size >= 3) { commandLine[2] } else { File(filePath).name }

        val file = files[0]
        return PalCommand.FileWrite(file, remotePath, isFirmware, activationMethod)
    }
}

/**
 * Replaces the command's options with those that PalCommandOptions.fromDict builds from the parsed
 * map.
 */
fun PalCommand.withOptions(options: HashMap<PalCommandOptionArgument, String>): PalCommand {
    return this.apply {
        // Mutates and returns the same command; each parsed line has a command of its own.
        this.options = PalCommandOptions.fromDict(options)
    }
}
