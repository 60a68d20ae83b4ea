/*
 * Answers remote management commands by gathering files on the device and returning them in a
 * CommandExecutionData result. Log collection walks the requested flags, adding zipped app logs,
 * known config files found under the app's files directory and a cache copy of the PAL history,
 * then zips them together. An empty collection becomes a FAILURE carrying FileNotFoundException.
 * Device config requests block the calling thread until the kernel's asynchronous callback posts
 * into a one-slot queue, while PAL package downloads only report the directory created at
 * construction.
 */
package com.valrefen.fcc

import android.content.Context
import com.valrefen.logger.Logger
import com.valrefen.network.ama.interfaces.CommandExecutionCallback
import com.valrefen.network.ama.models.CommandExecutionData
import com.valrefen.network.ama.models.CommandParameters
import com.valrefen.network.ama.models.CommandTerminalStatus
import com.valrefen.network.ama.models.CommandType
import com.valrefen.network.ama.models.MiddlewareLogFlags
import com.valrefen.poilib.file.PoiDeviceFilesData
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.ArrayBlockingQueue

class FccCommandExecutionCallback(
  private val context: Context,
  private val fccKernel: FccKernel,
  private val logger: Logger
): CommandExecutionCallback {

  private val PAL_DOWNLOAD_LOCATION = "${context.filesDir.path}/ama-pal/"
  /**
   * Matched by exact file name at any depth during the config search; a directory with one of
   * these names is descended into, not added.
   */
  private val POSSIBLE_CONFIGS = listOf(
    "Receipt.config",
    "FccGeneral.config",
    "PalHistory.config",
    "Freeway.config",
    "Offline.config",
    "FccCustom.config",
    "BinMap.txt",
    "DccBinRange.txt"
  )

  init {
    // Created at construction so the directory already exists whenever DownloadPalPackage returns
    // its path.
    File(PAL_DOWNLOAD_LOCATION).mkdirIfNotExists()
  }

  override fun executeCommand(
    command: CommandType,
    commandParameters: CommandParameters?
  ): CommandExecutionData {
    return when(command) {
      CommandType.GetMiddlewareLogFiles -> {
        val middlewareFiles = mutableListOf<File>()

        // A null parameter set gives no iterations, so the request ends in FAILURE below. A
        // repeated flag repeats its work, e.g. APPLICATION_CONFIG_FILES twice adds each config
        // file twice.
        for (flag in commandParameters?.getMiddlewareLogFlags() ?: emptyList()) {
          when (flag) {
            MiddlewareLogFlags.APPLICATION_LOGS -> {
              val logFile = LogUtil.zipLogFiles(context)
              logFile?.let { middlewareFiles.add(it) }
            }
            MiddlewareLogFlags.APPLICATION_CONFIG_FILES -> {
              serializePossibleConfigs(middlewareFiles)
            }
            MiddlewareLogFlags.DEFAULT -> {
              logger.i("Default behavior")
            }
            MiddlewareLogFlags.ALL_LOG_FILES -> {
              // not applicable
              logger.i("$flag not applicable")
            }
            MiddlewareLogFlags.SYSTEM_EVENT_LOGS -> {
              // not applicable
              logger.i("$flag not applicable")
            }
            MiddlewareLogFlags.PAL_DATABASE -> {
              // The history text goes into the cache directory under the config's name,
              // overwriting any earlier copy there.
              writeToFile(fccKernel.palHistory.fileContents(), "PalHistory.config", middlewareFiles)
            }
            MiddlewareLogFlags.PAL_CONFIG_INFO -> {
              // not applicable
              logger.i("$flag not applicable")
            }
          }
        }

        if (middlewareFiles.isNotEmpty()) {
          CommandExecutionData(
            CommandTerminalStatus.SUCCESS,
            middlewareFiles.zipMiddlewareFiles(context, logger)
          )
        } else {
          logger.i("No logs available!")
          CommandExecutionData(
            CommandTerminalStatus.FAILURE,
            null,
            null,
            FileNotFoundException("No logs available!")
          )
        }
      }
      CommandType.DownloadPalPackage -> {
        // Nothing is downloaded here; success only hands back the directory path in the third
        // slot.
        return CommandExecutionData(
          CommandTerminalStatus.SUCCESS,
          null,
          PAL_DOWNLOAD_LOCATION,
          null
        )
      }
      CommandType.GetDeviceConfigs -> {
        // Capacity one suffices because each callback path offers exactly once; take() then waits,
        // with no time limit, until onSuccess or onFailure runs.
        val blockingQueue =
          ArrayBlockingQueue<PoiDeviceFilesData>(1)
        getDeviceFiles(commandParameters, blockingQueue)
        val deviceFilesData = blockingQueue.take()

        // An empty list comes from onFailure below or from a success with no files; both give
        // FAILURE.
        if (deviceFilesData == null || deviceFilesData.files.isEmpty()) {
          CommandExecutionData(
            CommandTerminalStatus.FAILURE
          )
        } else {
          val deviceConfigs = deviceFilesData.zipDeviceFiles(context, logger)
          CommandExecutionData(
            CommandTerminalStatus.SUCCESS,
            deviceConfigs
          )
        }
      }
      else -> CommandExecutionData(
        CommandTerminalStatus.UNSUPPORTED
      )
    }
  }

  private fun getDeviceFiles(commandParameters: CommandParameters?, blockingQueue: ArrayBlockingQueue<PoiDeviceFilesData>) {
    fccKernel.getAmaDeviceInfo(commandParameters, object : AmaLockCallback<PoiDeviceFilesData> {
      override fun onSuccess(success: PoiDeviceFilesData) {
        blockingQueue.offer(success)
      }

      override fun onFailure(message: String, exception: Exception?) {
        logger.e("Error getting AMA device configs: $message", exception)
        // Offering an empty result rather than nothing releases the thread waiting in take().
        blockingQueue.offer(PoiDeviceFilesData(emptyList()))
      }
    })
  }

  private fun serializePossibleConfigs(middlewareFiles: MutableList<File>) {
    val appDir = File(context.filesDir.path)
    searchForFiles(appDir, middlewareFiles)
  }

  /**
   * Recurses depth-first through subdirectories; a null from listFiles() adds nothing.
   */
  private fun searchForFiles(file: File, matches: MutableList<File>) {
    if(file.exists() && file.isDirectory) {
      file.listFiles()?.forEach {
        if (it.isFile) {
          if (POSSIBLE_CONFIGS.contains(it.name)) {
            matches.add(it)
          }
        } else if (it.isDirectory) {
          searchForFiles(it, matches)
        }
      }
    }
  }

  private fun writeToFile(contents: String, fileName: String, middlewareFiles: MutableList<File>) {
    val cacheFile = File(context.cacheDir, fileName)
    FileOutputStream(cacheFile).use { fos ->
      fos.write(contents.toByteArray())
    }
    middlewareFiles.add(cacheFile)
  }
}
