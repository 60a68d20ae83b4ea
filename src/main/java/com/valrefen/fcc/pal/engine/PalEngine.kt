/*
 * Installs a PAL profile onto one payment device, manifest by manifest and command by command,
 * keeping all progress in the PalEngineState it is given: manifestId, commandId, activation level,
 * verify state and per-manifest results. startManifest checks each manifest against PalHistory and
 * calls runNextCommand, which hands each command to runCommand. Skipped or flag-only commands
 * advance synchronously. Device writes bump commandId, call waitForResult and issue a driver
 * request, leaving the next step to the result callback. When a manifest's commands run out, any
 * pending reboot or lane cycle is carried out, runVerifyEngine compares the device with the
 * expected data, and doneManifest moves on; the first failure ends the whole profile through
 * onComplete.
 */
package com.valrefen.fcc.pal.engine

import com.valrefen.fcc.pal.PalManifest
import com.valrefen.fcc.pal.parser.PalHistory
import com.valrefen.logger.Logger
import com.valrefen.network.ama.models.PalValidationError
import com.valrefen.poilib.ConfigReadRequest
import com.valrefen.poilib.ConfigWriteRequest
import com.valrefen.poilib.FileWriteRequest
import com.valrefen.poilib.PoiDeviceDriver
import com.valrefen.poilib.PoiDeviceState
import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.poilib.file.PoiDeviceFilesRequest

object PalEngine {
    /**
     * One flag shared by every call on this object rather than kept per state. BeginDeviceCheck
     * clears it, a matching AllowDevice sets it, and EndDeviceCheck throws while it is still
     * false. It starts true, and a value left by one device check carries into later runs in the
     * same process.
     */
    private var deviceAllowed = true

    /**
     * Entry point for each manifest, re-entered by doneManifest after manifestId is bumped. Once
     * manifestId reaches the manifest count (e.g. 3 of 3), onComplete reports all results. It does
     * not reset commandId, so the caller must start it at 0.
     */
    fun startManifest(
        state: PalEngineState,
        palHistory: PalHistory,
        callbacks: PalEngineCallbacks,
        logger: Logger
    ) {
        if (state.manifestId < state.palProfile.manifests.size) {
            val manifest = state.palProfile.manifests[state.manifestId]
            val serialId = state.driver.underlyingDevice.properties.serialNumber

            //Fail if manifest version is lower than or same as installed device manifest version.
            state.verifyState.reset()
            // This runs after verifyState.reset(), so a previous manifest's checks and errors
            // never carry into this one. A refusal goes through manifestFailed, which ends the
            // whole profile instead of moving to the next manifest.
            if (!palHistory.shouldInstallManifest(serialId, manifest, logger)) {
                return manifestFailed(
                    IllegalArgumentException("PAL cannot apply manifest (${manifest.name}.${manifest.variant} ${manifest.version})" +
                            " since it is lower than or same as installed device manifest."), state, palHistory, callbacks, logger)
            }

            logger.d("PAL installing manifest ${manifest.name} ${manifest.variant} ${manifest.version}")
            // Commands start at whatever commandId holds, which doneManifest sets back to 0.
            runNextCommand(state, palHistory, callbacks, logger)
        } else {
            callbacks.onComplete(PalUpdateCompleteResponse(state))
        }
    }

    /**
     * Called only once runVerifyEngine returns true. Stores the version under this device's serial
     * number, the value the check in startManifest compares against. It then advances to the next
     * manifest with commandId back at 0, recursing synchronously until some manifest needs a
     * device round trip.
     */
    private fun doneManifest(
        state: PalEngineState,
        palHistory: PalHistory,
        callbacks: PalEngineCallbacks,
        logger: Logger
    ) {
        val manifest = state.palProfile.manifests[state.manifestId]
        val serialId = state.driver.underlyingDevice.properties.serialNumber

        logger.i("Manifest ${manifest.name} ${manifest.variant} ${manifest.version} installed successfully.")
        palHistory.setCurrentVersionForManifest(serialId, manifest.name, manifest.variant, manifest.version)
        state.manifestProgress.add(PalManifestResult(manifest, true))
        state.manifestId++
        state.commandId = 0
        startManifest(state, palHistory, callbacks, logger)
    }

    /**
     * Records a failed PalManifestResult for the current manifestId and calls onComplete at once,
     * so later manifests are never attempted and manifestId keeps pointing at the failed one. With
     * customErrorMsg "bad key" the message reads "Manifest X failed to install: bad key", and the
     * original exception stays as the cause.
     */
    private fun manifestFailed(
        ex: Exception,
        state: PalEngineState,
        palHistory: PalHistory,
        callbacks: PalEngineCallbacks,
        logger: Logger,
        validateErrors: List<PalValidationError>? = null,
        customErrorMsg: String? = null
    ) {
        val manifest = state.palProfile.manifests[state.manifestId]

        var errorMsg = "Manifest ${manifest.name} failed to install"
        if(customErrorMsg != null) {
            errorMsg += ": $customErrorMsg"
        }

        val error = PalUpdateOperationFailedException(errorMsg, ex)
        logger.e(error.message, ex)

        state.manifestProgress.add(PalManifestResult(manifest, false, validateErrors, error))
        callbacks.onComplete(PalUpdateCompleteResponse(state))
    }

    /**
     * Dispatches the command at commandId. Past the end of the list it settles the pending
     * activation, then runs verification. Returns the activation method from runCommand, or NONE
     * when the manifest end was handled or a command threw.
     */
    fun runNextCommand(
        state: PalEngineState,
        palHistory: PalHistory,
        callbacks: PalEngineCallbacks,
        logger: Logger
    ): PalCommandActivationMethod {
        val currentActivationMethod = state.level

        val manifest = state.palProfile.manifests[state.manifestId]
        val commands = manifest.commands
        // The range check also covers a negative commandId, and an empty command list goes
        // straight to the end-of-manifest path.
        if (state.commandId in 0 until commands.size) {
            val command = commands[state.commandId]
            try {
                state.level = currentActivationMethod

                return runCommand(command, palHistory, state, callbacks, logger)
            } catch (ex: Exception) {
                // Later commands reached through next() run inside a nested runNextCommand, so the
                // innermost catch handles their exceptions and the errorMsg comes from the command
                // that threw.
                manifestFailed(ex, state, palHistory, callbacks, logger, customErrorMsg = command.options.errorMsg)
            }
        } else {
            // A lane cycle already done leaves the driver CLOSED, so it counts as no pending
            // activation and the manifest goes on to verification.
            if (state.level == PalCommandActivationMethod.CYCLEOFFLINE
                && state.driver.state == PoiDeviceState.CLOSED
            ) {
                state.level = PalCommandActivationMethod.NONE
            }
            if (state.level == PalCommandActivationMethod.NONE) {
                // waitForResult is called before verification starts, because the Files and Config
                // stages issue driver reads whose answers come back through the callback.
                callbacks.waitForResult(state, callbacks)

                // True means verification passed or the manifest has no verifyData. False means it
                // is waiting or has already failed.
                val res = runVerifyEngine(state, manifest, palHistory, callbacks, logger)
                if(res) {
                    doneManifest(state, palHistory, callbacks, logger)
                }else{
                    // Verification is still waiting on a device response, or has failed and
                    // ended the profile. The result callback resumes a pending one, so
                    // doneManifest must not run yet.
                    return PalCommandActivationMethod.NONE
                }
            } else {
                // The level is cleared before apply runs. When the callback re-enters with
                // commandId still past the end, the NONE branch above then runs verification.
                val activationMethod = state.level
                state.level = PalCommandActivationMethod.NONE
                callbacks.waitForResult(state, callbacks)
                apply(activationMethod, state, logger, callbacks)
            }
        }
        return PalCommandActivationMethod.NONE
    }

    /**
     * Runs the verification engine that will validate that all of the operations from the pal package were applied successfully to the device by comparing to the expected values.
     * The verification engine handles determining what requests were performed and checking their results as the results are provided by callbacks which invoke this with their results.
     */
    internal fun runVerifyEngine(
        state: PalEngineState,
        manifest: PalManifest,
        palHistory: PalHistory,
        callbacks: PalEngineCallbacks,
        logger: Logger
    ): Boolean {
        // Without verifyData the stages are skipped and only the error check below decides the
        // result.
        val exData = manifest.verifyData

        if(exData != null && !state.verifyState.isDone()) {
            //Continue running the verify engine or start it.
            when(val result = state.verifyState.getNextStateInfo(exData)) {
                is PalVerifyState.Progress.Files -> {
                    logger.i("Verifying files for PAL package")
                    // A non-empty stage sends one driver request and returns false; the callback
                    // with the device's answer calls this method again and getNextStateInfo moves
                    // on. An empty stage recurses straight into the next stage.
                    if(result.files.isNotEmpty()){
                        getDeviceFilesInfo(result.files, state.driver)
                        return false
                    }
                    return runVerifyEngine(state, manifest, palHistory, callbacks, logger)
                }
                is PalVerifyState.Progress.Config -> {
                    logger.i("Verifying configs for PAL package")
                    if(result.configs.isNotEmpty()){
                        val config = result.configs
                        readDeviceConfigs(config, state.driver)
                        return false
                    }
                    return runVerifyEngine(state, manifest, palHistory, callbacks, logger)
                }
                is PalVerifyState.Progress.Version -> {
                    logger.i("Verifying version for PAL package")
                    // Versions are checked in place with no device request, so the engine recurses
                    // to the next stage right after.
                    if(result.versions.isNotEmpty()){
                        PalVerifyHelper.validateVersions(state, logger)
                    }
                    return runVerifyEngine(state, manifest, palHistory, callbacks, logger)
                }
                is PalVerifyState.Progress.Done -> {
                    // Done, and any other progress value, falls through to the error check below.
                    logger.i("Done verifying PAL package")
                }
                else -> {}
            }
        }
        //Done, return true to continue.
        if(state.verifyState.hasErrors()){
            // Returns false after reporting the failure, so callers that only test the result
            // do not run doneManifest.
            manifestFailed(Exception("Had PAL verification error"), state, palHistory, callbacks, logger, state.verifyState.failedChecks)
            return false
        }

        return true
    }

    /**
     * Has three outcomes. Filtered or flag-only commands call next(), which bumps commandId and
     * recurses into runNextCommand synchronously. Device commands bump commandId, store the level,
     * call waitForResult and send one driver request, then return without running more commands.
     * Device-check failures throw to runNextCommand. Each skipped command in a row adds one
     * runNextCommand/runCommand pair to the call stack.
     */
    private fun runCommand(
        command: PalCommand,
        palHistory: PalHistory,
        state: PalEngineState,
        callbacks: PalEngineCallbacks,
        logger: Logger
    ): PalCommandActivationMethod {
        var currentAppliedMethod = state.level
        val device = state.driver.underlyingDevice
        val ver = device.properties.firmwareVersion
        val driverType: String = state.driver.underlyingDevice.properties.driver
        // Built as driver, "-", product name; driver "d1" and product "p2" give "d1-p2", the
        // string isValidForFirmwareType is checked against.
        val firmwareType: String = driverType + "-" + state.driver.underlyingDevice.properties.productName

        //Skips to the next command of the manifest.
        val next = {
            state.commandId++
            runNextCommand(state, palHistory, callbacks, logger)
        }

        // BeginDeviceCheck and EndDeviceCheck are matched before the option filters, so they run
        // on every device whatever their options say.
        when (command) {
            is PalCommand.BeginDeviceCheck -> {
                logger.d("PAL DeviceCheck: Start")
                // From here until EndDeviceCheck the device is refused, unless an AllowDevice
                // whose driver, firmware type and version options all match it sets the flag back.
                deviceAllowed = false
                currentAppliedMethod = next()
            }
            is PalCommand.EndDeviceCheck -> {
                logger.d("PAL DeviceCheck: End")
                if (!deviceAllowed) {
                    throw PoiLibFailureException("This device is not supported (end device check).", 3140)
                }
                currentAppliedMethod = next()
            }
            else -> {
                val opt = command.options
                when {
                    // Filters run in this order: driver, firmware type, version range, excluded
                    // version. The first mismatch logs and skips the command, so AllowDevice and
                    // RejectDevice also take effect only on matching devices.
                    !opt.isValidForDriver(driverType) -> {
                        logger.w("PAL skipping command; allowed driver ${command.options.driver} does not apply to this driver type $driverType: $command")
                        currentAppliedMethod = next()
                    }
                    !command.options.isValidForFirmwareType(firmwareType) -> {
                        logger.w("PAL skipping command; allowed firmware ${command.options.firmwareType} does not apply to this firmware type $firmwareType: $command")
                        currentAppliedMethod = next()
                    }
                    !(opt.isValidForFirmwareVersion(ver)) -> {
                        logger.w("PAL skipping command; allowed version range ${command.options.minVersion} - ${command.options.maxVersion} does not apply to device version $ver: $command")
                        currentAppliedMethod = next()
                    }
                    !command.options.isNotBadFirmwareVersion(ver) -> {
                        logger.w("PAL skipping command; cannot be applied to version ${command.options.notVer}: $command");
                        currentAppliedMethod = next()
                    }
                    else -> when (command) {
                        is PalCommand.FileWrite -> {
                            // A firmware write drops any pending activation to NONE and announces
                            // a reboot instead. Otherwise the higher .level wins: a command at
                            // level 2 over a current 1 replaces it, while an equal level keeps the
                            // current method.
                            currentAppliedMethod = if (command.isFirmware) PalCommandActivationMethod.NONE else if (command.activationMethod.level > currentAppliedMethod.level) command.activationMethod else currentAppliedMethod
                            // commandId is bumped before the request so the next runNextCommand
                            // starts at the following command.
                            state.commandId++
                            state.level = currentAppliedMethod
                            if (command.isFirmware) {
                                callbacks.notifyOfPendingReboot(state)
                            }
                            logger.i("PAL writing file [${state.driver.state.name}]: ${command.sourceFile.fileName} -> ${command.targetFileName}")
                            //Sending command to UnderlyingDriver to persist file
                            callbacks.waitForResult(state, callbacks)
                            writeFileToDevice(command, state.driver)
                        }
                        is PalCommand.WriteEmvConfigs -> {
                            // EMV configs leave the current activation level unchanged.
                            state.commandId++
                            state.level = currentAppliedMethod
                            callbacks.waitForResult(state, callbacks)
                            writePackageToDevice(command, state.driver)
                        }
                        is PalCommand.Config -> {
                            logger.i("PAL writing config: ${command.key} -> ${command.inputValue}")
                            currentAppliedMethod =
                                if (command.activationMethod.level > currentAppliedMethod.level) {
                                    command.activationMethod
                                } else {
                                    currentAppliedMethod
                                }
                            state.commandId++
                            state.level = currentAppliedMethod
                            callbacks.waitForResult(state, callbacks)
                            configDevice(command, state.driver)
                        }
                        is PalCommand.Apply -> {
                            // Apply performs the activation gathered so far in the middle of a
                            // manifest. It is skipped when nothing is pending, or when the lane is
                            // already CLOSED after CYCLEOFFLINE.
                            if (state.level == PalCommandActivationMethod.NONE) {
                                currentAppliedMethod = next()
                            } else if (state.level == PalCommandActivationMethod.CYCLEOFFLINE &&
                                state.driver.state == PoiDeviceState.CLOSED
                            ) {
                                currentAppliedMethod = next()
                            } else {
                                // The level is cleared before activating, so commands after this
                                // Apply start gathering from NONE.
                                val activationMethod = state.level
                                currentAppliedMethod = PalCommandActivationMethod.NONE
                                state.commandId++
                                state.level = currentAppliedMethod
                                callbacks.waitForResult(state, callbacks)
                                apply(activationMethod, state, logger, callbacks)
                            }
                        }
                        is PalCommand.RejectDevice -> {
                            // Throwing ends the manifest through the catch in runNextCommand,
                            // using this command's errorMsg.
                            throw PoiLibFailureException("This device is not supported (reject device).", 3140)
                        }
                        is PalCommand.AllowDevice -> {
                            logger.d("PAL DeviceCheck: Device allowed")
                            deviceAllowed = true
                            currentAppliedMethod = next()
                        }
                        else -> {
                            // Other command kinds are passed over.
                            currentAppliedMethod = next()
                        }
                    }
                }
            }
        }
        // For device commands this is the level stored in state. After next() it is whatever the
        // recursive run returned.
        return currentAppliedMethod
    }

    private fun getDeviceFilesInfo(commands: List<PalVerifyCommand.File>, driver: PoiDeviceDriver) {
        // Duplicate filenames across verify commands are sent once. Config settings below are sent
        // as listed, duplicates included.
        val filenames = commands.map { it.filename }.toSet()
        driver.getPoiDeviceFiles(PoiDeviceFilesRequest(filenames))
    }

    private fun readDeviceConfigs(configs: List<PalVerifyCommand.Config>, driver: PoiDeviceDriver) {
        val settings = configs.map { it.setting }
        val readConfigRequest = ConfigReadRequest(settings)
        driver.readConfig(readConfigRequest)
    }

    private fun configDevice(command: PalCommand.Config, driver: PoiDeviceDriver) {
        val writeConfigRequest = ConfigWriteRequest(command.key, command.inputValue)
        driver.config(writeConfigRequest)
    }

    private fun writeFileToDevice(command: PalCommand.FileWrite, driver: PoiDeviceDriver) {
        // The extra map repeats the firmware flag and target name alongside the request's own
        // fields.
        val extraData = HashMap<String, Any>()
        extraData["isfirmware"] = command.isFirmware
        extraData["filename"] = command.targetFileName

        driver.writeFile(
            FileWriteRequest(
                command.targetFileName,
                command.sourceFile.getInputStream(),
                command.sourceFile.fileSize,
                extraData
            )
        )
    }

    /**
     * Writes the contact and contactless EMV configs of the package to the device.
     */
    private fun writePackageToDevice(
        command: PalCommand.WriteEmvConfigs,
        driver: PoiDeviceDriver
    ) {
        val contactEmvConfigs = command.contactEmv
        // Both config streams are read fully into memory as text, UTF-8 by Kotlin's default,
        // before a single setEmvConfigs call.
        val contactEmvConfigsRead = contactEmvConfigs.getInputStream().bufferedReader().readText()
        val clEmvConfigs = command.clessEmv
        val clEmvConfigsRead = clEmvConfigs.getInputStream().bufferedReader().readText()

        driver.setEmvConfigs(contactEmvConfigsRead, clEmvConfigsRead)
    }

    /**
     * REBOOT notifies before rebooting, and CYCLEOFFLINE closes the lane, which later makes the
     * driver CLOSED check treat the activation as done. Other methods do nothing here.
     */
    private fun apply(
        currentActivationMethod: PalCommandActivationMethod,
        state: PalEngineState,
        logger: Logger,
        callbacks: PalEngineCallbacks
    ) {

        when (currentActivationMethod) {
            PalCommandActivationMethod.REBOOT -> {
                logger.i("PAL activation requires reboot")
                callbacks.notifyOfPendingReboot(state)
                state.driver.rebootDevice()
            }
            PalCommandActivationMethod.CYCLEOFFLINE -> {
                logger.i("PAL activation cycling offline")
                state.driver.closeLane()
            }
            else -> {}
        }
    }
}
