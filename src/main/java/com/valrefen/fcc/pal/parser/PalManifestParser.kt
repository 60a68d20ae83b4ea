/*
 * Turns a package of files read from a URI into a PalEngineState that holds the manifests parsed
 * from it. If a profile file is present, each of its non-blank lines names a .palpkg that is
 * found, unzipped and parsed. If there is no profile, the whole file set is parsed as one
 * manifest. Building a manifest finds the single manifest.dat and any verify.dat in the same
 * folder, and makes the other file names relative to that folder. It reads header name/value lines
 * up to the first other line and parses the remaining lines as commands. A manifest that fails is
 * logged and stored as a failed result, and the other manifests are still parsed.
 */
package com.valrefen.fcc.pal.parser

import android.content.Context
import android.net.Uri
import com.valrefen.fcc.pal.PalFileHelper
import com.valrefen.fcc.pal.PalManifest
import com.valrefen.fcc.pal.PalProfile
import com.valrefen.fcc.pal.engine.PalCommand
import com.valrefen.fcc.pal.engine.PalCommandActivationMethod
import com.valrefen.fcc.pal.engine.PalEngineState
import com.valrefen.fcc.pal.engine.PalManifestResult
import com.valrefen.fcc.pal.engine.PalUpdateOperationFailedException
import com.valrefen.logger.Logger
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.SemanticVersion
import com.valrefen.poilib.properties.PoiDeviceProperties
import java.io.FileNotFoundException
import java.util.Locale
import java.util.UUID

object PalManifestParser {

    private const val VERIFY_DAT_FILENAME = "verify.dat"
    private const val MANIFEST_FILENAME = "manifest.dat"

    /**
     * Failures while building a manifest are caught and turned into failed PalManifestResult
     * entries with version 0.0.0. An exception from getProfile is not caught here and reaches the
     * caller.
     */
    fun parseManifestZip(id: UUID, driver: PoiDeviceDriver, manifestUri: Uri, properties: PoiDeviceProperties, context: Context, logger: Logger): PalEngineState {

        val stringReplacements = buildStringReplacements(properties)
        val files = PalFileHelper.getFiles(manifestUri, context, logger)
        val manifests: MutableList<PalManifest> = mutableListOf()
        val manifestErrors: MutableList<PalManifestResult> = mutableListOf()

        // Returns null when neither profile name matches, which selects the single-manifest path
        // below.
        val profile = getProfile(files, stringReplacements)

        if (profile == null) {
            try {
                manifests.add(buildManifest(context, files, manifestUri, logger))
            } catch (ex: Exception) {
                val message = "The manifest [Unknown] could not be installed."
                val exception = PalUpdateOperationFailedException(message, ex)
                logger.e(exception.message, ex)

                manifestErrors.add(
                    PalManifestResult(
                        PalManifest(
                            "[Unknown]",
                            SemanticVersion.parse("0.0.0"),
                            manifestUri,
                            null
                        ), false, null, exception
                    )
                )
            }
        }
        else {
            // Only files under the profile's folder are kept, and their names become relative to
            // it. For example, with profile "pkg/profile.dat", "pkg/app.palpkg" becomes
            // "app.palpkg", so the names in the profile lines can match it.
            val filteredList = filterFiles(files, profile)
            // Blank lines are dropped, but the kept lines are not trimmed, so each one is used as
            // written as a manifest name.
            val profileLines = profile.getInputStream().bufferedReader().readLines().filter { l -> l.trim().isNotEmpty() }

            for (manifestName in profileLines) {
                try {
                    manifests.add(
                        buildManifest(
                            context,
                            manifestName, properties, filteredList, manifestUri, logger
                        )
                    )
                } catch (ex: Exception) {
                    val message = "The manifest $manifestName could not be installed."
                    val exception = PalUpdateOperationFailedException(message, ex)
                    logger.e(exception.message, ex)

                    manifestErrors.add(
                        PalManifestResult(
                            PalManifest(
                                manifestName,
                                SemanticVersion.parse("0.0.0"),
                                manifestUri,
                                null
                            ), false, null, exception
                        )
                    )
                }
            }
        }

        // Both manifestId and commandId start at 0, and the activation level starts at NONE. Only
        // the manifests that parsed are placed in the profile.
        val state = PalEngineState(
            id = id,
            palProfile = PalProfile(manifestUri, manifests),
            manifestId = 0,
            commandId = 0,
            level = PalCommandActivationMethod.NONE,
            driver = driver)

        // Display error manifest
        manifestErrors.forEach { manifestProgress -> state.manifestProgress.add(manifestProgress)}
        return state
    }

    /**
     * Resolves the name from a profile line to its unpacked .palpkg contents, then parses them the
     * same way as a package without a profile.
     */
    private fun buildManifest(context: Context, manifestName: String, deviceProperties: PoiDeviceProperties, fileList: List<PalFileHelper.PalFile>, manifestUri: Uri, logger: Logger): PalManifest {
        val manifestFiles = getManifestFiles(manifestName, deviceProperties, fileList, logger)
        return buildManifest(context, manifestFiles, manifestUri, logger)
    }

    /**
     * Throws if manifest.dat is missing or appears more than once, or if its header lacks NAME or
     * VERSION. It also throws if the header turns scheduling on.
     */
    fun buildManifest(context: Context, manifestFiles: List<PalFileHelper.PalFile>, manifestUri: Uri, logger: Logger?): PalManifest{
        val manifestDatFiles = findManifestFiles(manifestFiles)
        // Command lines can only reference files in manifest.dat's folder or below it, with names
        // relative to that folder. manifest.dat itself is excluded.
        val filteredList = filterFiles(manifestFiles, manifestDatFiles.manifest)
        val manifest = parseManifestFile(context, manifestDatFiles.manifest.getInputStream().bufferedReader().readLines(), filteredList, manifestUri, manifestDatFiles.manifest.hash)

        val verifyDat = manifestDatFiles.verifyDat
        // verify.dat is optional. When it is present, its lines are applied to the manifest that
        // was already parsed.
        if(verifyDat != null){
            val verifyDatLines = verifyDat.getInputStream().bufferedReader().readLines()
            PalVerifyDatParser.parse(verifyDatLines, manifest, logger)
        }

        return manifest
    }

    /**
     * The root match ignores case. When the parent is at top level the root is "", so every file
     * except the parent is kept with its name unchanged.
     */
    private fun filterFiles(fileList: List<PalFileHelper.PalFile>, parentEntry: PalFileHelper.PalFile): MutableList<PalFileHelper.PalFile> {
        val root = getRoot(parentEntry)
        return fileList.filter { f -> f.fileName.startsWith(root, true) && f != parentEntry }
                       .map { f -> PalFileHelper.PalFile(f.fileName.drop(root.length), f.fileSize, f.getInputStream) }.toMutableList()
    }

    /**
     * The driver-specific name is tried before "profile.dat", so it wins when both exist. For
     * example, driver "abc" looks for "profile-abc.dat" first. A match compares only the last path
     * segment, ignoring case, so a profile at any depth is found.
     */
    private fun getProfile(fileList: List<PalFileHelper.PalFile>, stringReplacements: HashMap<String, String>): PalFileHelper.PalFile? {
        val profileNames = listOf("profile-{driver}.dat", "profile.dat")
        val profileNamesReplaced = dictionaryReplace(profileNames, stringReplacements)

        for (profileName in profileNamesReplaced) {
            val matchingProfiles = fileList.filter { f -> getFilenameFromPath(f.fileName).equals(profileName, true) }
            // Two matches for the same name, for example in different folders, make the package
            // ambiguous.
            if (matchingProfiles.size > 1) {
                throw IllegalArgumentException("Multiple matching profiles files were found. Please confirm the package format and contents.")
            }
            if (matchingProfiles.size == 1) {
                // found a profile
                return matchingProfiles.first()
            }
        }

        // profile file not found
        return null
    }

    private fun getManifestFiles(manifestName: String, properties: PoiDeviceProperties, manifestFiles: List<PalFileHelper.PalFile>, logger: Logger): List<PalFileHelper.PalFile>{
        val stringReplacements = buildStringReplacements(properties)
        // A manifest name may use the "{driver}" and "{devtype}" placeholders. With driver "abc",
        // "app-{driver}" becomes "app-abc".
        val manifestNameWithReplacements = dictionaryReplace(manifestName, stringReplacements)

        // This compares the whole relative file name and not just the last segment, so the .palpkg
        // must sit directly in the profile's folder.
        val manifestMatchList = manifestFiles.filter { f -> f.fileName.equals("$manifestNameWithReplacements.palpkg", true)}

        if (manifestMatchList.size > 1) {
            throw IllegalArgumentException("More than one item matched manifest name $manifestNameWithReplacements. Please confirm the package format and contents.")
        }
        if (manifestMatchList.isEmpty()) {
            throw FileNotFoundException("Manifest $manifestNameWithReplacements was not found. Please confirm the package format and contents.")
        }

        // Only the single matching archive is unzipped, and its entries become the file list for
        // this manifest.
        return PalFileHelper.unZipPalPkg(manifestMatchList.first().getInputStream, logger)
    }

    private fun findManifestFiles(files: List<PalFileHelper.PalFile>): ManifestDatFiles{
        // verify.dat files are keyed by their folder. If a folder held two of them, toMap would
        // keep the last one.
        val verifyDatMap: Map<String, PalFileHelper.PalFile> = files.filter { f -> getFilenameFromPath(f.fileName).equals(VERIFY_DAT_FILENAME, true) }.map { f -> getRoot(f) to f }.toMap()

        val manifestFiles = files.filter { f -> getFilenameFromPath(f.fileName).equals(MANIFEST_FILENAME, true) }
        if(manifestFiles.isEmpty()){
            throw FileNotFoundException("Manifest.dat file was not found. Please confirm the package format and contents.")
        }
        if(manifestFiles.count() > 1){
            throw IllegalArgumentException("Multiple manifest.dat files were found. Please confirm the package format and contents.")
        }

        val manifestDatFile = manifestFiles.first()
        // A verify.dat is paired only when it shares manifest.dat's exact folder prefix.
        val verifyDat = verifyDatMap[getRoot(manifestDatFile)]

        return ManifestDatFiles(manifestDatFile, verifyDat)
    }

    /**
     * Header lines go into headerDictionary through PalManifestHeaderParser. lineNumber then gives
     * the index where command parsing starts.
     */
    private fun parseManifestFile(context: Context, readerLines: List<String>, palFileList: List<PalFileHelper.PalFile>, manifestUri: Uri, manifestHash: String?, logger: Logger? = null): PalManifest {
        val headerDictionary: HashMap<String, Any> = hashMapOf()
        var lineNumber = 0
        while (lineNumber < readerLines.size) {
            val line = readerLines[lineNumber]
            var trimmedLine = line.trim()
            if (trimmedLine == "" || trimmedLine[0] == '#') {
                lineNumber++
                continue
            }

            // Find out if line contains an =
            // If so, it's a name/value pair, if not, it may be a command
            var index = trimmedLine.indexOf(' ')
            // A line with no space is treated as if it had a space at its end, so "NAME=x" can
            // still count as a header line.
            if (index < 0) index = trimmedLine.count()
            val equals = trimmedLine.indexOf('=')
            // A line is a header only if '=' comes before the first space. "NAME=Foo" is a header,
            // while "RUN a=b" is not, so it ends the header and is parsed as the first command.
            if (equals < 0 || equals >= index) {
                // An ENDHEADER marker is skipped so commands start on the following line
                if (trimmedLine.uppercase(Locale.ROOT) == "ENDHEADER") {
                    lineNumber++
                }
                // Without ENDHEADER, lineNumber still points at this line, so it is parsed as a
                // command.
                break
            }

            // Process name/value pair
            val key = trimmedLine.substring(startIndex = 0, endIndex = equals).trim().uppercase(Locale.ROOT)
            trimmedLine = trimmedLine.substring(equals + 1).trim()
            PalManifestHeaderParser.parseHeaderLine(key, trimmedLine, headerDictionary,lineNumber, logger)

            lineNumber++
        }

        // The safe casts mean that a NAME or VERSION of the wrong type throws the same error as
        // one that is missing.
        val manifest = PalManifest(
            name = headerDictionary["NAME"] as? String ?: throw IllegalArgumentException("Manifest name not provided"),
            version = headerDictionary["VERSION"] as? SemanticVersion ?: throw IllegalArgumentException("Manifest version not provided"),
            manifestFile = manifestUri,
            hash = manifestHash
        )

        // If SCHEDULED is missing or not a Boolean, the PalManifest default stays in place.
        manifest.useSchedule = headerDictionary["SCHEDULED"] as? Boolean ?: manifest.useSchedule
        manifest.description = headerDictionary["DESCRIPTION"] as? String
        manifest.variant = headerDictionary["VARIANT"] as? String
        manifest.commands = parseManifestCommands(readerLines, palFileList, lineNumber, manifestUri)
        manifest.type = headerDictionary["TYPE"] as? String
        manifest.timeout = headerDictionary["TIMEOUT"] as? Int

        // Scheduling is checked only after the whole manifest is parsed, so a manifest that asks
        // for it is rejected even when it is otherwise valid.
        if (manifest.useSchedule) {
            throw IllegalArgumentException("Android POI Application Loader does not support scheduling.")
        }
        return manifest
    }

    /**
     * Blank lines and '#' lines are skipped. Every other line becomes a PalCommand, and any error
     * from PalManifestCommandParser reaches the caller.
     */
    private fun parseManifestCommands(readerLines: List<String>, palFileList: List<PalFileHelper.PalFile>, currentLineIndex: Int, manifestUri: Uri): List<PalCommand> {

        var currentLineIndex = currentLineIndex
        val commands: MutableList<PalCommand> = mutableListOf()
        while (currentLineIndex < readerLines.size) {
            val line = readerLines[currentLineIndex]
            val trimmedLine = line.trim()
            if (trimmedLine == "" || trimmedLine[0] == '#') {
                currentLineIndex++
                continue
            }

            PalManifestCommandParser.parseCommandLine(trimmedLine, palFileList).also {
                // This stores the zero-based index into the manifest lines, counting the header
                // and comment lines.
                it.lineNumber = currentLineIndex
                it.rawText = trimmedLine
                it.manifestFileName = manifestUri
                commands.add(it)
            }

            currentLineIndex++
        }
        return commands
    }

    /**
     * With driver "abc" and productName "X1", "{driver}" maps to "abc" and "{devtype}" maps to
     * "abc-X1".
     */
    private fun buildStringReplacements(properties: PoiDeviceProperties): HashMap<String, String>{
        val stringReplacements = hashMapOf("{driver}" to properties.driver,
            "{devtype}" to properties.driver + "-" + properties.productName)
        return stringReplacements
    }

    fun dictionaryReplace(messages: List<String>, replaceWith: HashMap<String, String>): List<String>{
        return messages.map { m: String -> dictionaryReplace(m, replaceWith) }
    }

    private fun dictionaryReplace(message: String, replaceWith: HashMap<String, String>): String{
        var replacedMessage = message
        // Every key is replaced ignoring case, so "{DRIVER}" is also substituted.
        replaceWith.entries.forEach { r -> replacedMessage = replacedMessage.replace(r.key, r.value, true) }
        return replacedMessage
    }

    private fun getFilenameFromPath(path: String?): String?{
        // Returns the part after the last '/', for example "manifest.dat" for "a/b/manifest.dat".
        return Uri.parse(path).lastPathSegment
    }

    private fun getRoot(palFile: PalFileHelper.PalFile): String{
        val fileName = palFile.fileName
        // Keeps everything up to and including the last '/', so "a/b/manifest.dat" gives "a/b/". A
        // name with no '/' gives "" because lastIndexOf returns -1.
        return fileName.substring(0, fileName.lastIndexOf("/") + 1)
    }

}
