/*
 * Runs one verify phase against a connected device and records every mismatch as a
 * PalValidationError in state.verifyState.failedChecks. Each validate function casts
 * state.verifyState.currentState to its own Progress subtype, so it must be called only while
 * PalVerifyState is in that phase. Every command first goes through shouldSkipVerifyCommand, which
 * filters on driver, firmware type and firmware version. Failures only add to the shared list, so
 * errors from earlier phases stay in place.
 */
package com.valrefen.fcc.pal.engine

import com.valrefen.logger.Logger
import com.valrefen.network.ama.models.PalValidationError
import com.valrefen.poilib.ConfigReadResult
import com.valrefen.poilib.file.PoiDeviceFilesData

class PalVerifyHelper {

    companion object {

        internal fun validateConfig(
            configData: ConfigReadResult,
            state: PalEngineState,
            logger: Logger
        ) {
            // Throws ClassCastException if the current phase is not Config.
            val progress = state.verifyState.currentState as PalVerifyState.Progress.Config
            // A setting whose read failed is dropped here, so it is later reported as missing
            // rather than as a wrong value.
            val successfulData = configData.data.filter { configResult -> configResult.isSuccessfulRead }
            // associate keeps the last entry for a repeated key, so a setting read twice is
            // compared using its later value.
            val configSettingsMap = successfulData.associate {
                Pair(it.key, it.value)
            }

            // return@forEach leaves only this lambda call, so it acts like continue and the other
            // commands still run.
            progress.configs.forEach { verifyCommand ->
                if (shouldSkipVerifyCommand(verifyCommand, state, logger)) {
                    // skip verify command
                    return@forEach
                }

                val actualValue = configSettingsMap[verifyCommand.setting]
                // A missing setting is reported with an empty string as its actual value.
                if (actualValue === null) {
                    state.verifyState.failedChecks.add(
                        PalValidationError.setting(
                            verifyCommand.setting,
                            verifyCommand.expected,
                            ""
                        )
                    )
                } else if (actualValue != verifyCommand.expected) {
                    state.verifyState.failedChecks.add(
                        PalValidationError.setting(
                            verifyCommand.setting,
                            verifyCommand.expected,
                            actualValue
                        )
                    )
                }
            }
        }

        internal fun validateFiles(
            filesInfo: PoiDeviceFilesData,
            state: PalEngineState,
            logger: Logger,
            ) {
            // Throws ClassCastException if the current phase is not Files.
            val progress = state.verifyState.currentState as PalVerifyState.Progress.Files

            // Filenames are matched exactly, and a repeated filename keeps its last hash.
            val actualFileHashes = filesInfo.files.associate {
                Pair(it.filename, it.hash)
            }

            for (verifyCommand in progress.files) {
                if (shouldSkipVerifyCommand(verifyCommand, state, logger)) {
                    // skip verify command
                    continue
                }

                val actualValue = actualFileHashes[verifyCommand.filename]
                // A file absent from the device listing is recorded with an empty actual hash.
                if (actualValue === null) {
                    state.verifyState.failedChecks.add(
                        PalValidationError.setting(
                            verifyCommand.filename,
                            verifyCommand.checksum,
                            ""
                        )
                    )
                } else if (actualValue != verifyCommand.checksum) {
                    state.verifyState.failedChecks.add(
                        PalValidationError.setting(
                            verifyCommand.filename,
                            verifyCommand.checksum,
                            actualValue
                        )
                    )
                }
            }
        }

        internal fun validateVersions(state: PalEngineState, logger: Logger) {
            // Throws ClassCastException if the current phase is not Version.
            val progress = state.verifyState.currentState as PalVerifyState.Progress.Version
            // For example, "0042" becomes "42", and "000" becomes an empty string.
            val actualVersion = state.driver.underlyingDevice.properties.firmwareVersion
                ?.trimStart('0') // strip the leading zeroes off the firmware version

            for (verifyCommand in progress.versions) {
                if (shouldSkipVerifyCommand(verifyCommand, state, logger)) {
                    // skip verify command
                    continue
                }

                // A null firmware version mismatches every expected value and is reported as "".
                if (verifyCommand.expected != actualVersion) {
                    state.verifyState.failedChecks.add(
                        PalValidationError.version(verifyCommand.expected, actualVersion ?: "")
                    )

                    return // only the first version mismatch is reported
                }
            }
        }

        /**
         * Checks run in a fixed order, and the first rule that does not match logs a warning and
         * skips the command.
         */
        private fun shouldSkipVerifyCommand(
            command: PalVerifyCommand,
            state: PalEngineState,
            logger: Logger
        ): Boolean {
            // This is the raw version with its leading zeroes, unlike the trimmed value that
            // validateVersions compares.
            val firmwareVersion = state.driver.underlyingDevice.properties.firmwareVersion
            val driver = state.driver.underlyingDevice.properties.driver
            // For driver "abc" and product name "x1", the firmware type checked is "abc-x1".
            val fwType = driver + "-" + state.driver.underlyingDevice.properties.productName
            val options = command.commandOptions

            if (!options.isValidForDriver(driver)) {
                logger.w("PAL skipping verify command; allowed driver ${options.driver} does not apply to this driver type $driver: $command")
                return true
            } else if (!options.isValidForFirmwareType(fwType)) {
                logger.w("PAL skipping verify command; allowed firmware ${options?.firmwareType} does not apply to this firmware type $fwType: $command")
                return true
            } else if (!options.isValidForFirmwareVersion(firmwareVersion)) {
                logger.w("PAL skipping verify command; allowed version range ${options?.minVersion} - ${options?.maxVersion} does not apply to device version $firmwareVersion: $command")
                return true
            } else if (!options.isNotBadFirmwareVersion(firmwareVersion)) {
                logger.w("PAL skipping verify command; cannot be applied to version ${options.notVer}: $command")
                return true
            }

            return false
        }
    }
}
