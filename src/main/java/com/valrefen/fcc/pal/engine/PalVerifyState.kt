/*
 * Holds the progress of a verify run and the failures found during it. getNextStateInfo moves the
 * run forward one phase per call, from NotStarted through Files, Config and Version to Done. Each
 * phase gets only the verify commands of its own kind.
 */
package com.valrefen.fcc.pal.engine

import com.valrefen.fcc.pal.PalVerifyDat
import com.valrefen.network.ama.models.PalValidationError

class PalVerifyState {
    internal var currentState: Progress = Progress.NotStarted

    /**
     * Failures from all phases collect here, and only reset clears them.
     */
    var failedChecks = mutableListOf<PalValidationError>()

    fun reset() {
        currentState = Progress.NotStarted
        failedChecks.clear()
    }

    /**
     * For example, a first call from NotStarted returns Files holding only the File commands. The
     * fourth call returns Done.
     */
    fun getNextStateInfo(verifyDat: PalVerifyDat): Progress {
        currentState = when (currentState) {
            Progress.Done -> {
                // Once the run is Done, reset must be called before the run can advance again.
                throw Exception("Should not be attempting to get next verify state if progress is done!")
            }
            Progress.NotStarted -> {
                Progress.Files(verifyDat.commands.filterIsInstance<PalVerifyCommand.File>())
            }
            is Progress.Files -> {
                Progress.Config(verifyDat.commands.filterIsInstance<PalVerifyCommand.Config>())
            }
            is Progress.Config -> {
                Progress.Version(verifyDat.commands.filterIsInstance<PalVerifyCommand.Version>())
            }
            is Progress.Version -> {
                Progress.Done
            }
        }

        return currentState
    }

    fun hasErrors() = failedChecks.isNotEmpty()

    fun isDone() = currentState == Progress.Done

    /**
     * The lists in Files, Config and Version can be empty if the data has no commands of that
     * kind.
     */
    sealed class Progress {
        object NotStarted : Progress()

        class Files(val files: List<PalVerifyCommand.File>) : Progress()

        class Config(val configs: List<PalVerifyCommand.Config>) : Progress()

        class Version(val versions: List<PalVerifyCommand.Version>) : Progress()

        object Done : Progress()
    }
}
