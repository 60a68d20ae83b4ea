/*
 * Keeps commands fetched from the AMA server in a local SQLite table, runs them, and reports each
 * step back to the server. A sync pulls the server's command list, prunes withdrawn rows and
 * stores new ones through prepareCommand. It then runs background rows at once and hands
 * foreground rows back to the caller, who passes them to executeCommand later. executeCommand
 * holds a non-blocking lock while it records the attempt, asks the CommandExecutionCallback for
 * data, moves that data through AzureApi and reports a terminal status. A failed report leaves a
 * marker on the row for performMaintenance to resend, and a successful terminal report deletes the
 * row.
 */
package com.valrefen.network.ama

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteDatabase

import com.valrefen.logger.Logger
import com.valrefen.network.ama.exceptions.AmaApiException
import com.valrefen.network.ama.exceptions.AmaManagerBusyException
import com.valrefen.network.ama.exceptions.CommandInterruptedException
import com.valrefen.network.ama.exceptions.CommandNotSupportedException
import com.valrefen.network.ama.interfaces.AmaApi
import com.valrefen.network.ama.interfaces.AmaManager
import com.valrefen.network.ama.interfaces.CommandExecutionCallback
import com.valrefen.network.ama.interfaces.SyncAmaCommandsCallback
import com.valrefen.network.ama.models.Command
import com.valrefen.network.ama.models.CommandEvent
import com.valrefen.network.ama.models.CommandEvent.Acknowledged
import com.valrefen.network.ama.models.CommandEvent.PayloadExecutionStarted
import com.valrefen.network.ama.models.CommandEventMessage
import com.valrefen.network.ama.models.CommandExecutionData
import com.valrefen.network.ama.models.CommandExecutionResult
import com.valrefen.network.ama.models.CommandExecutionType
import com.valrefen.network.ama.models.CommandExecutionType.BACKGROUND
import com.valrefen.network.ama.models.CommandExecutionType.FOREGROUND
import com.valrefen.network.ama.models.CommandStatus
import com.valrefen.network.ama.models.CommandTerminalStatus
import com.valrefen.network.ama.models.CommandTerminalStatus.FAILURE
import com.valrefen.network.ama.models.CommandTerminalStatus.NOT_DOWNLOADED
import com.valrefen.network.ama.models.CommandTerminalStatus.SUCCESS
import com.valrefen.network.ama.models.CommandType.Companion.getCommandType
import com.valrefen.network.ama.models.CommandType.DownloadPalPackage
import com.valrefen.network.ama.models.CommandType.GetDeviceConfigs
import com.valrefen.network.ama.models.CommandType.GetMiddlewareLogFiles
import com.valrefen.network.ama.models.PreparedCommand
import com.valrefen.network.ama.models.SyncAmaCommandsResult
import com.valrefen.network.ama.testing.AmaTestingExecutionErrorStep
import com.valrefen.network.ama.testing.AmaTestingExecutionErrorStep.FAILED_ACK
import com.valrefen.network.ama.testing.AmaTestingExecutionErrorStep.FAILED_DOWNLOAD
import com.valrefen.network.ama.testing.AmaTestingExecutionErrorStep.FAILED_FINAL_COMMAND_REPORTING_EVENT
import com.valrefen.network.ama.testing.AmaTestingExecutionErrorStep.FAILED_REPORT_EXECUTION_START
import com.valrefen.network.ama.testing.AmaTestingExecutionErrorStep.FAILED_UPLOAD
import com.valrefen.network.ama.testing.AmaTestingManager
import com.valrefen.network.azure.exceptions.DownloadFailureException
import com.valrefen.network.azure.exceptions.UploadFailureException
import com.valrefen.network.azure.interfaces.AzureApi

import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.locks.ReentrantLock

internal const val DATABASE_NAME = "AMA_COMMANDS_DATABASE.db"
private const val DATABASE_VERSION = 1
/**
 * Run by executeBeforeCommand at the start of each handled execution; SQLite's current_timestamp
 * writes UTC text as YYYY-MM-DD HH:MM:SS, which getPreparedCommand later parses with dateFormat.
 */
private const val UPDATE_EXECUTE_BEFORE_CMD =
    "UPDATE preparedCommands SET executionAttempts = executionAttempts + 1, lastExecutionStartTime = current_timestamp WHERE commandIdentifier = ?;"
/**
 * Stores a CommandTerminalStatus name before the terminal event is sent, so the status survives a
 * failed report and performMaintenance can resend it without the command running again.
 */
private const val UPDATE_TERMINAL_STATUS_CMD =
    "UPDATE preparedCommands SET terminalStatus = ? WHERE commandIdentifier = ?;"
/**
 * A count above zero means at least one terminal report failed; a successful report deletes the
 * row, so only rows whose terminal status is still unsent match.
 */
private const val SELECT_ALL_REQUIRES_SERVER_TERMINAL_STATUS_UPDATE_CMD =
    "SELECT * FROM preparedCommands WHERE terminalStatusReportingAttempts > 0;"
private const val SELECT_ALL_PREPARED_CMD = "SELECT * FROM preparedCommands;"
/**
 * The %s is filled with one ? per identifier by
 * getRemoveTargetedDeviceForegroundPreparedCommandsStatement; only rows with commandType 1 and an
 * identifier outside that list are deleted.
 */
private const val REMOVE_TARGETED_DEVICE_FOREGROUND_PREPARED_COMMANDS =
    "DELETE FROM preparedCommands WHERE commandIdentifier NOT IN (%s) AND commandType = 1;"

/**
 * Provides access to AMA services. Wrapper on [AmaApi] that uses a local SQLite database to keep prepared commands.
 */
class AmaManagerImpl internal constructor(
    context: Context,
    private val amaApi: AmaApi,
    private val azureApi: AzureApi,
    private val commandExecCallback: CommandExecutionCallback,
    private var logger: Logger
) : DatabaseHelper(context, DATABASE_NAME, DATABASE_VERSION), AmaManager, AmaTestingManager {

    /**
     * Held for the whole of executeCommand; tryLock makes a caller on another thread fail at once
     * with AmaManagerBusyException instead of waiting for the running command.
     */
    private val commandExecLock = ReentrantLock()
    /**
     * Set only through addTestingCommandExecutionCallback; when present, executeCommand calls it
     * with the command id and waits for it to return the step to fail.
     */
    private var amaTestingCommandExecutionCallback: ((String) -> AmaTestingExecutionErrorStep)? = null
    /**
     * Lives for one executeCommand call and is reset to null in its finally block;
     * reportCommandEvent, handleUpload, handleDownload and handleCommandTerminalStatusEvent each
     * compare it to their own step and throw a forced failure on a match.
     */
    private var testingErrorStep: AmaTestingExecutionErrorStep? = null

    /**
     * A set, so registering the same callback twice still notifies it only once per sync.
     */
    private val callbacks = HashSet<SyncAmaCommandsCallback>()

    /**
     * commandIdentifier is the primary key, so prepareCommand's insert of a known id fails with a
     * constraint error; both attempt counters default to 0 and dateAdded to the insert time.
     */
    override fun onCreate(db: SQLiteDatabase) {
        val CREATE_TABLE =
            "CREATE TABLE preparedCommands (commandIdentifier TEXT PRIMARY KEY, commandType INTEGER NOT NULL, commandMessage TEXT, commandReportingEvent TEXT, commandStatus TEXT, terminalStatus TEXT, terminalStatusReportingAttempts INTEGER NOT NULL DEFAULT(0), executionAttempts INTEGER NOT NULL DEFAULT(0), lastExecutionStartTime TEXT, lastExecutionEndTime TEXT, localDownloadPath TEXT,dateAdded TEXT NOT NULL DEFAULT current_timestamp);"
        db.execSQL(CREATE_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    override fun setLogger(logger: Logger) {
        this.logger = logger
    }

    override fun clearCredentials(): Boolean {
        // Every stored command is deleted first, whatever the outcome of clearing the API
        // credentials, and only the API's result is returned.
        createWriteTransaction { db ->
            val result = db.delete("preparedCommands", null, null)
            logger.d("Deleted $result record(s) from the DB from clearing AMA credentials")
        }
        return amaApi.clearCredentials()
    }

    override fun activate(activationKey: String): Boolean {
        // Returns true without using activationKey when the API already reports the device as
        // activated.
        if (amaApi.deviceActivated()) {
            logger.d("AMA already activated!")
            return true
        }
        return amaApi.activate(activationKey)
    }

    override fun registerSyncAmaCommandsCallback(
        syncAmaCommandsCallback: SyncAmaCommandsCallback
    ) {
        callbacks.add(syncAmaCommandsCallback)
    }

    override fun unregisterSyncAmaCommandsCallback(
        syncAmaCommandsCallback: SyncAmaCommandsCallback
    ) {
        callbacks.remove(syncAmaCommandsCallback)
    }

    /**
     * Inserts a command as PREPARED or handles a duplicate id, then acknowledges background
     * commands; foreground commands are acknowledged later, in executeCommand.
     */
    fun prepareCommand(command: Command) {
        try {
            createWriteTransaction { db ->
                val insert = "INSERT INTO preparedCommands " +
                        "(commandIdentifier, commandType, commandMessage, commandStatus) values (?, ?, ?, ?)"
                db.compileStatement(insert).let {
                    it.bindString(1, command.commandIdentifier)
                    it.bindLong(2, command.commandType.toLong())
                    it.bindString(3, command.toJson())
                    it.bindString(4, CommandStatus.PREPARED.name)
                    it.executeInsert()
                }
            }
        } catch (e: SQLiteConstraintException) {
            // commandType is always bound, so the constraint that broke here is the primary key:
            // this id is already stored.
            logger.e("Command with identifier ${command.commandIdentifier} already exists!")
            // For a foreground duplicate only commandMessage is replaced, so a changed payload
            // location reaches the next run while counters, status columns and dateAdded are kept;
            // a background duplicate is left as it was.
            if (getCommandType(command.commandType).executionType == FOREGROUND) {
                logger.i("Updating payload location for foreground command")
                createWriteTransaction { db ->
                    val update = "UPDATE preparedCommands SET commandMessage = ? WHERE commandIdentifier = ?;"
                    db.compileStatement(update).let {
                        it.bindString(1, command.toJson())
                        it.bindString(2, command.commandIdentifier)
                        it.executeUpdateDelete()
                    }
                }
            }
        }

        // Runs for both new and duplicate background commands, so Acknowledged is sent again each
        // time the server lists the command; a failed send is kept in commandReportingEvent for
        // performMaintenance.
        if (getCommandType(command.commandType).executionType == BACKGROUND) {
            reportCommandEvent(CommandEventMessage(command.commandIdentifier, Acknowledged))
        }
    }

    /**
     * Callbacks receive the same object that is returned, only after fetching and any background
     * execution finish; if fetchAndExecuteCommands throws, no callback is called.
     */
    override fun syncAmaCommandsFromServer(): SyncAmaCommandsResult {
        val syncAmaCommandsResult = fetchAndExecuteCommands()

        callbacks.forEach { it.onResult(syncAmaCommandsResult) }
        return syncAmaCommandsResult
    }

    /**
     * Only AmaApiException from the server steps is caught, and the stored rows are still read and
     * run after it, so a failed fetch still runs commands from earlier syncs. Exceptions from
     * executeCommand, such as AmaManagerBusyException or CommandInterruptedException, propagate
     * out of this method.
     */
    private fun fetchAndExecuteCommands(): SyncAmaCommandsResult {
        try {
            logger.i("Retrieving new commands from server")

            val amaCommands = amaApi.getCommands()

            // Identifiers of the foreground commands the server still lists; any stored foreground
            // row not among them is deleted below.
            val targetedDeviceForegroundCommandIdentifiers = amaCommands.asSequence()
                .filter { getCommandType(it.commandType).executionType == FOREGROUND }
                .map { it.commandIdentifier }
                .toList()

            // remove foreground commands not returned from server
            if (targetedDeviceForegroundCommandIdentifiers.isNotEmpty()) {
                // Skipped when the server lists no foreground commands, so in that case no stored
                // foreground row is deleted.
                createWriteTransaction { db ->
                    val query =
                        getRemoveTargetedDeviceForegroundPreparedCommandsStatement(
                            targetedDeviceForegroundCommandIdentifiers.size
                        )
                    // Placeholders are 1-based, so identifier i binds to index i + 1: for ids [a,
                    // b], a fills the first ? and b the second.
                    db.compileStatement(query).let { statement ->
                        targetedDeviceForegroundCommandIdentifiers.forEachIndexed { index, identifier ->
                            val bindIndex = index + 1
                            statement.bindString(bindIndex, identifier)
                        }

                        val result = statement.executeUpdateDelete()
                        logger.i(
                            "Removed $result foreground commands " +
                                    "that were not returned from the server."
                        )
                    }
                }
            }

            // Runs after the pruning so fetched commands are inserted or refreshed; a failed
            // Acknowledged send is handled inside reportCommandEvent and does not reach the catch
            // below.
            amaCommands.forEach { prepareCommand(it) }
        } catch (e: AmaApiException) {
            logger.e("Error fetching new commands: ${e.message}", e)
        }

        // Foreground rows go back to the caller unexecuted; background and unsupported rows are
        // resolved during this sync and their results collected.
        val foregroundCommandsNeedingExec = mutableListOf<PreparedCommand>()
        val backgroundCommandResults = mutableListOf<CommandExecutionResult>()
        // Reads every stored row, including rows fetched in earlier syncs and rows whose terminal
        // report is still pending; a null cursor counts as no rows.
        readRawQuery(SELECT_ALL_PREPARED_CMD)?.run {
            if (moveToFirst()) {
                do {
                    val preparedCommand = getPreparedCommand(this)
                    when (preparedCommand.commandType.executionType) {
                        FOREGROUND -> foregroundCommandsNeedingExec.add(preparedCommand)
                        BACKGROUND -> {
                            logger.i(
                                "Executing " +
                                        "${preparedCommand.commandType}:${preparedCommand.commandId} " +
                                        "in the background."
                            )
                            // Runs synchronously under commandExecLock; the result goes into the
                            // background list whether it succeeded or not.
                            val executionResult = executeCommand(preparedCommand)
                            backgroundCommandResults.add(executionResult)
                        }
                        CommandExecutionType.UNSUPPORTED -> {
                            // Stores and reports UNSUPPORTED; the row is deleted once the server
                            // accepts that report.
                            handleCommandTerminalStatusEvent(
                                preparedCommand, CommandTerminalStatus.UNSUPPORTED
                            )
                            logger.e(
                                "This command type is not supported: ${preparedCommand.commandType}"
                            )
                            // Report failed commands
                            backgroundCommandResults.add(
                                CommandExecutionResult(
                                    preparedCommand.commandId,
                                    preparedCommand.commandType,
                                    false,
                                    CommandNotSupportedException(preparedCommand.commandType)
                                )
                            )
                        }
                    }
                } while (moveToNext())
            }
        }

        return SyncAmaCommandsResult(
            foregroundCommandsNeedingExec,
            backgroundCommandResults
        )
    }

    private fun getRemoveTargetedDeviceForegroundPreparedCommandsStatement(
        numberOfCommands: Int
    ): String {
        // joinToString on a CharArray uses ", " as the separator, so 3 commands give "?, ?, ?" and
        // the statement ends in NOT IN (?, ?, ?) AND commandType = 1.
        val placeholders = CharArray(numberOfCommands) { '?' }.joinToString()
        return String.format(REMOVE_TARGETED_DEVICE_FOREGROUND_PREPARED_COMMANDS, placeholders)
    }

    /**
     * Executes and handles the results for a [PreparedCommand]
     * - This method will block until [PreparedCommand] execution is complete
     */
    override fun executeCommand(preparedCommand: PreparedCommand): CommandExecutionResult {
        // Called before the try, so a busy lock throws without reaching the finally block and
        // never unlocks a lock this call does not hold.
        if (!commandExecLock.tryLock()) throw AmaManagerBusyException()
        try {
            //Will run any blocking callbacks for testing
            amaTestingCommandExecutionCallback?.let {
                logger.i("Running blocking callback")
                // Blocks until the test callback returns; the step it picks applies to every
                // report and transfer made during this call.
                testingErrorStep = it.invoke(preparedCommand.commandId)
                logger.i("Testing error scenario: $testingErrorStep")
            }

            // Background commands were already acknowledged in prepareCommand; foreground ones are
            // acknowledged only when they are actually run.
            if (preparedCommand.commandType.executionType == FOREGROUND) {
                reportCommandEvent(CommandEventMessage(preparedCommand.commandId, Acknowledged))
            }

            // Each handled type records an attempt, runs the callback and its transfer, and
            // returns a result instead of throwing on expected failures.
            return when (preparedCommand.commandType) {
                GetMiddlewareLogFiles ->
                    handleGetMiddlewareLogFiles(preparedCommand)
                DownloadPalPackage ->
                    handleDownloadPalPackage(preparedCommand)
                GetDeviceConfigs ->
                    handleGetDeviceConfigs(preparedCommand)
                else -> {
                    handleCommandTerminalStatusEvent(
                        preparedCommand, CommandTerminalStatus.UNSUPPORTED
                    )
                    logger.i("Command Type not supported: ${preparedCommand.commandType}")
                    // This return leaves executeCommand itself, so the apply block below never
                    // runs and lastExecutionEndTime stays unset for unsupported types.
                    return CommandExecutionResult(
                        preparedCommand.commandId,
                        preparedCommand.commandType,
                        false,
                        CommandNotSupportedException(preparedCommand.commandType)
                    )
                }
            }.apply {
                // Stamps lastExecutionEndTime for the three handled types whatever their outcome;
                // when a successful terminal report has already deleted the row, the update
                // matches nothing.
                createWriteTransaction {
                    val execEndTimeQuery =
                        "UPDATE preparedCommands SET lastExecutionEndTime = current_timestamp WHERE commandIdentifier = ?;"
                    it.compileStatement(execEndTimeQuery).let {
                        it.bindString(1, preparedCommand.commandId)
                        it.executeUpdateDelete()
                    }
                }
            }
        } catch (t: Exception) {
            // Any exception, such as a missing row in executeBeforeCommand or a database error, is
            // logged and then wrapped in CommandInterruptedException.
            logger.e(t.message, t)
            //Toss interruption
            throw CommandInterruptedException(t)
        } finally {
            // Cleared before unlocking, so the next command starts with no forced failure unless
            // its own test callback picks one.
            testingErrorStep = null
            commandExecLock.unlock()
        }
    }

    override fun performMaintenance() {
        logger.i("Performing maintenance")
        // update the server on the status of any processing terminalStatuses
        val commandsNeedingMaintenance = mutableListOf<PreparedCommand>()

        // Rows whose terminal report has failed at least once.
        readRawQuery(SELECT_ALL_REQUIRES_SERVER_TERMINAL_STATUS_UPDATE_CMD)?.run {
            if (moveToFirst()) {
                do {
                    commandsNeedingMaintenance.add(getPreparedCommand(this))
                } while (moveToNext())
            }
        }

        // Rows holding a non-terminal event that could not be sent; a row that also matched the
        // first query is added a second time and handled twice.
        readRawQuery("SELECT * FROM preparedCommands " +
                "WHERE commandReportingEvent IS NOT NULL;")?.run {
            if (moveToFirst()) {
                do {
                    commandsNeedingMaintenance.add(getPreparedCommand(this))
                } while (moveToNext())
            }
        }

        // run the report on the server.
        commandsNeedingMaintenance.forEach {
            // A stored terminal status takes precedence: it is resent without rewriting the
            // column, and a successful send deletes the row together with any pending event.
            val terminalStatus = it.terminalStatus
            if (terminalStatus != null) {
                logger.d("Updating terminal status '$terminalStatus' for command: ${it.commandId}")
                handleCommandTerminalStatusEvent(it, terminalStatus, false)
            } else {
                val reportingEvent = it.commandReportingEvent
                if (reportingEvent != null) {
                    logger.d("Updating reporting event '$reportingEvent' for command: ${it.commandId}")
                    // reportCommandEvent clears commandReportingEvent on success or writes it back
                    // on failure, which leaves the row for the next maintenance run.
                    reportCommandEvent(CommandEventMessage(it.commandId, reportingEvent))
                }
            }
        }
    }

    override fun getRegistrationId(): String? {
        return amaApi.registrationId
    }

    /**
     * Replaces any earlier callback; it takes effect from the next executeCommand call.
     */
    override fun addTestingCommandExecutionCallback(action: (String) -> AmaTestingExecutionErrorStep) {
        logger.i("Command execution blocking callback is ENABLED!")
        this.amaTestingCommandExecutionCallback = action
    }

    override fun removeTestingCommandExecutionCallback() {
        logger.i("Command execution blocking callback is DISABLED!")
        this.amaTestingCommandExecutionCallback = null
        // Also clears a step that may still be in force for a command that is running.
        this.testingErrorStep = null
    }

    /************************ HELPER FUNCTIONs ************************/
    private fun executeForPreparedCommands(
        query: String,
        preparedCommandAction: (PreparedCommand) -> Unit
    ) {
        readRawQuery(query)?.run {
            if (moveToFirst()) {
                do {
                    preparedCommandAction.invoke(getPreparedCommand(this))
                } while (moveToNext())
            }
        }
    }

    private fun executeBeforeCommand(
        preparedCommand: PreparedCommand
    ) {
        // Counts the attempt and stamps the start time in the database before the command runs, so
        // an interrupted run still counts as an attempt.
        createWriteTransaction {
            it.compileStatement(
                UPDATE_EXECUTE_BEFORE_CMD
            ).let {
                it.bindString(1, preparedCommand.commandId)
                it.executeUpdateDelete()
            }
        }

        // Re-read to see the counter after the increment; the !! throws if the row is gone, and
        // executeCommand wraps that in CommandInterruptedException.
        val updatedPreparedCommand = selectCommandWithId(preparedCommand.commandId)!!
        // Only the first run reports PayloadExecutionStarted: a new row goes from 0 to 1 and
        // reports it, while a retried row going from 1 to 2 does not.
        if (updatedPreparedCommand.executionAttempts == 1) {
            logger.i(
                "First attempt executing command: ${updatedPreparedCommand.commandId}, " +
                        "reporting event to server."
            )
            reportCommandEvent(
                CommandEventMessage(
                    updatedPreparedCommand.commandId,
                    PayloadExecutionStarted
                )
            )
        }
    }

    /**
     * Sends one event and records in commandReportingEvent whether it is still owed. Only
     * AmaApiException is caught; any other error from the API call leaves the method before the
     * column is updated.
     */
    private fun reportCommandEvent(commandEventMessage: CommandEventMessage) {
        val commandEventReported =
            try {
                // Forced failures take the same catch path as a real API error, so they also leave
                // the retry marker behind.
                if (
                    commandEventMessage.commandEvent == Acknowledged &&
                    testingErrorStep == FAILED_ACK
                ) {
                    throw AmaApiException("Testing Forced Failed Acknowledged")
                }
                if (commandEventMessage.commandEvent == PayloadExecutionStarted &&
                    testingErrorStep == FAILED_REPORT_EXECUTION_START
                )
                    throw AmaApiException("Testing Forced Failed PayloadExecutionStarted")
                amaApi.reportCommandEvent(commandEventMessage)
                true
            } catch (e: AmaApiException) {
                logger.e(
                    "Error Reporting Command: " +
                            "`${commandEventMessage.commandId}` Event: `${commandEventMessage.commandEvent}`", e
                )
                false
            }

        createWriteTransaction {
            it.compileStatement(
                "UPDATE preparedCommands " +
                        "SET commandReportingEvent = ? WHERE commandIdentifier = ?;"
            ).let {
                // Success clears the marker and failure stores the event name; the column holds
                // one event per row, so a later successful send of any event also clears an
                // earlier unsent one.
                if (commandEventReported) {
                    it.bindNull(1)
                } else {
                    it.bindString(1, commandEventMessage.commandEvent.name)
                }
                it.bindString(2, commandEventMessage.commandId)
                it.executeUpdateDelete()
            }
        }
    }

    private fun handleGetMiddlewareLogFiles(preparedCommand: PreparedCommand): CommandExecutionResult {
        //First mark that we have executed at least once
        executeBeforeCommand(preparedCommand)
        // The callback produces the data; its commandTerminalStatus and file decide what
        // handleUpload does next, and a row with a null commandMessage passes null parameters.
        val commandExecutionResult =
            commandExecCallback.executeCommand(
                GetMiddlewareLogFiles,
                preparedCommand.command?.commandParameters
            )

        return handleUpload(preparedCommand, commandExecutionResult)
    }

    private fun handleDownloadPalPackage(preparedCommand: PreparedCommand): CommandExecutionResult {
        //First mark that we have executed at least once
        executeBeforeCommand(preparedCommand)

        // Unlike the two upload handlers, this one passes no command parameters to the callback
        // and ends in a download instead of an upload.
        val commandExecutionResult =
            commandExecCallback.executeCommand(
                DownloadPalPackage
            )

        return handleDownload(preparedCommand, commandExecutionResult)
    }

    private fun handleGetDeviceConfigs(preparedCommand: PreparedCommand): CommandExecutionResult {
        //First mark that we have executed at least once
        executeBeforeCommand(preparedCommand)
        val commandExecutionResult =
            commandExecCallback.executeCommand(
                GetDeviceConfigs,
                preparedCommand.command?.commandParameters
            )

        return handleUpload(preparedCommand, commandExecutionResult)
    }

    private fun handleUpload(
        preparedCommand: PreparedCommand,
        commandExecutionData: CommandExecutionData
    ): CommandExecutionResult {
        // The callback's own status is checked first: UNSUPPORTED and FAILURE are reported as they
        // are and end the command, and any other status goes on to the upload.
        when (commandExecutionData.commandTerminalStatus) {
            CommandTerminalStatus.UNSUPPORTED -> {
                handleCommandTerminalStatusEvent(
                    preparedCommand,
                    commandExecutionData.commandTerminalStatus
                )
                return CommandExecutionResult(
                    preparedCommand.commandId,
                    preparedCommand.commandType,
                    false,
                    CommandNotSupportedException(preparedCommand.commandType)
                )
            }
            FAILURE -> {
                handleCommandTerminalStatusEvent(
                    preparedCommand,
                    commandExecutionData.commandTerminalStatus
                )
                return CommandExecutionResult(
                    preparedCommand.commandId,
                    preparedCommand.commandType,
                    false,
                    commandExecutionData.error
                )
            }
            else -> {}
        }

        // The URL is built inside the try below, so a bad location is reported as FAILURE.
        val uploadUrl = preparedCommand.command?.response?.location
        val dataPayload = commandExecutionData.file
        //If these data points are missing, this will always fail
        if (uploadUrl == null) {
            logger.e("Command missing required upload data: command.response.location")
            // Ends as FAILURE with no error attached, so the result carries only the false flag.
            handleCommandTerminalStatusEvent(preparedCommand, FAILURE)
            return CommandExecutionResult(
                preparedCommand.commandId,
                preparedCommand.commandType,
                false
            )
        } else if (dataPayload == null) {
            logger.e("CommandExecutionData missing required file")
            handleCommandTerminalStatusEvent(preparedCommand, FAILURE)
            return CommandExecutionResult(
                preparedCommand.commandId,
                preparedCommand.commandType,
                false
            )
        }

        try {
            //<editor-fold desc="TESTING">
            if (testingErrorStep == FAILED_UPLOAD) {
                throw UploadFailureException("Testing Forced Failed Upload")
            }
            //</editor-fold>
            azureApi.uploadToBlobWithSASUrl(URL(uploadUrl), dataPayload)
            // SUCCESS is reported only after the upload returns; if that report fails, the row
            // stays with SUCCESS stored for performMaintenance.
            handleCommandTerminalStatusEvent(preparedCommand, SUCCESS)
            return CommandExecutionResult(
                preparedCommand.commandId,
                preparedCommand.commandType,
                true
            )
        } catch (e: Exception) {
            when (e) {
                is UploadFailureException -> {
                    logger.e("Upload Error: ${e.message}", e)
                    handleCommandTerminalStatusEvent(preparedCommand, FAILURE)
                    return CommandExecutionResult(
                        preparedCommand.commandId,
                        preparedCommand.commandType,
                        false,
                        e
                    )
                }
                is MalformedURLException -> {
                    logger.e("Invalid URL", e)
                    handleCommandTerminalStatusEvent(preparedCommand, FAILURE)
                    return CommandExecutionResult(
                        preparedCommand.commandId,
                        preparedCommand.commandType,
                        false,
                        e
                    )
                }
                else -> {
                    // Other exceptions store no terminal status, so the row stays and the next
                    // sync lists or runs it again.
                    logger.e("Error executing command", e)
                    return CommandExecutionResult(
                        preparedCommand.commandId,
                        preparedCommand.commandType,
                        false,
                        e
                    )
                }
            }
        }
    }

    private fun handleDownload(
        preparedCommand: PreparedCommand,
        commandExecutionData: CommandExecutionData
    ): CommandExecutionResult {
        // Follows handleUpload step for step; only the transfer and the status given to a transfer
        // error differ.
        when (commandExecutionData.commandTerminalStatus) {
            CommandTerminalStatus.UNSUPPORTED -> {
                handleCommandTerminalStatusEvent(
                    preparedCommand,
                    commandExecutionData.commandTerminalStatus
                )
                return CommandExecutionResult(
                    preparedCommand.commandId,
                    preparedCommand.commandType,
                    false,
                    CommandNotSupportedException(preparedCommand.commandType)
                )
            }
            FAILURE -> {
                handleCommandTerminalStatusEvent(
                    preparedCommand,
                    commandExecutionData.commandTerminalStatus
                )
                return CommandExecutionResult(
                    preparedCommand.commandId,
                    preparedCommand.commandType,
                    false,
                    commandExecutionData.error
                )
            }
            else -> {}
        }

        // As in handleUpload, the URL is built inside the try, so a bad location is reported as
        // FAILURE.
        val downloadUrl = preparedCommand.command?.request?.location
        val downloadLocation = commandExecutionData.downloadLocation
        //If these data points are missing, this will always fail
        if (downloadUrl == null) {
            logger.e("Command missing required download data: command.request.location")
            handleCommandTerminalStatusEvent(preparedCommand, FAILURE)
            return CommandExecutionResult(
                preparedCommand.commandId,
                preparedCommand.commandType,
                false
            )
        } else if (downloadLocation == null) {
            logger.e("CommandExecutionData missing required downloadLocation")
            handleCommandTerminalStatusEvent(preparedCommand, FAILURE)
            return CommandExecutionResult(
                preparedCommand.commandId,
                preparedCommand.commandType,
                false
            )
        }

        try {
            //<editor-fold desc="TESTING">
            if (testingErrorStep == FAILED_DOWNLOAD) {
                throw DownloadFailureException("Testing Forced Failed Download")
            }
            //</editor-fold>
            azureApi.downloadFromBlobWithSASUrl(URL(downloadUrl), downloadLocation, ".zip")
            // Reached only when downloadFromBlobWithSASUrl returns without throwing.
            handleCommandTerminalStatusEvent(preparedCommand, SUCCESS)
            return CommandExecutionResult(
                preparedCommand.commandId,
                preparedCommand.commandType,
                true
            )
        } catch (e: Exception) {
            when (e) {
                is DownloadFailureException -> {
                    logger.e("Download Error: ${e.message}", e)
                    // A failed transfer is reported as NOT_DOWNLOADED, while a bad URL or missing
                    // data is reported as FAILURE.
                    handleCommandTerminalStatusEvent(preparedCommand, NOT_DOWNLOADED)
                    return CommandExecutionResult(
                        preparedCommand.commandId,
                        preparedCommand.commandType,
                        false,
                        e
                    )
                }
                is MalformedURLException -> {
                    logger.e("Invalid URL", e)
                    handleCommandTerminalStatusEvent(preparedCommand, FAILURE)
                    return CommandExecutionResult(
                        preparedCommand.commandId,
                        preparedCommand.commandType,
                        false,
                        e
                    )
                }
                else -> {
                    logger.e("Error executing command", e)
                    return CommandExecutionResult(
                        preparedCommand.commandId,
                        preparedCommand.commandType,
                        false,
                        e
                    )
                }
            }
        }
    }

    private fun handleCommandTerminalStatusEvent(
        preparedCommand: PreparedCommand,
        terminalStatus: CommandTerminalStatus,
        writeTerminalStatus: Boolean = true
    ) {
        // performMaintenance passes false because the status is already stored; every other caller
        // writes it first so it survives a failed report.
        if (writeTerminalStatus) {
            createWriteTransaction {
                it.compileStatement(
                    UPDATE_TERMINAL_STATUS_CMD
                ).let {
                    it.bindString(1, terminalStatus.name)
                    it.bindString(2, preparedCommand.commandId)
                    it.executeUpdateDelete()
                }
            }
        }

        // Only AmaApiException, real or forced, leads to a retry; any other exception propagates
        // with the row kept and its attempt count unchanged.
        try {
            //<editor-fold desc="TESTING">
            if (testingErrorStep == FAILED_FINAL_COMMAND_REPORTING_EVENT) {
                throw AmaApiException("Testing Forced Failed Reporting Event")
            }
            //</editor-fold>
            amaApi.reportCommandEvent(
                CommandEventMessage(preparedCommand.commandId, terminalStatus.amaCommandEvent)
            )
            //remove from local db only on successful server update
            createWriteTransaction {
                it.compileStatement(
                    "DELETE FROM preparedCommands WHERE commandIdentifier = ?;"
                ).let {
                    it.bindString(1, preparedCommand.commandId)
                    it.executeUpdateDelete()
                }
            }
        } catch (e: AmaApiException) {
            logger.e(
                "Failed to report final command event ${terminalStatus.name} for " +
                        "${preparedCommand.commandId}. Will run on maintenance."
            )
            //count the failed attempt so maintenance picks the command up again
            createWriteTransaction {
                // A first failure moves the count from 0 to 1 and a failed retry from 1 to 2; the
                // shown code only raises it, and the row goes away only when a report succeeds.
                val updateTerminalStatusReportingAttempts = "" +
                        "UPDATE preparedCommands " +
                        "SET terminalStatusReportingAttempts = terminalStatusReportingAttempts + 1 " +
                        "WHERE commandIdentifier = ?;"
                it.compileStatement(
                    updateTerminalStatusReportingAttempts
                ).let {
                    it.bindString(1, preparedCommand.commandId)
                    it.executeUpdateDelete()
                }
            }
        }
    }

    /**
     * Returns the single matching row, since commandIdentifier is the primary key, or null when
     * there is none or the cursor is null.
     */
    fun selectCommandWithId(commandIdentifier: String): PreparedCommand? {
        var preparedCommand: PreparedCommand? = null
        readRawQuery(
            "SELECT * FROM preparedCommands WHERE commandIdentifier = ?;",
            commandIdentifier
        )?.apply {
            if (moveToFirst()) {
                preparedCommand = getPreparedCommand(this)
            }
        }
        return preparedCommand
    }

    /**
     * Maps the cursor's current row; commandIdentifier, commandStatus and both counters are read
     * with !!, which holds for rows inserted by prepareCommand, and the enum columns go through
     * valueOf, which throws IllegalArgumentException on a name with no matching constant.
     */
    private fun getPreparedCommand(cursor: Cursor): PreparedCommand {
        return PreparedCommand(
            commandId = cursor.getColumnValueString("commandIdentifier")!!,
            commandType = getCommandType(cursor.getColumnValueLong("commandType")?.toInt() ?: 0),
            command = cursor.getColumnValueString("commandMessage")?.let {
                Command.parse(it)
            },
            commandReportingEvent =
            cursor.getColumnValueString(columnName = "commandReportingEvent")?.let {
                CommandEvent.valueOf(it)
            },
            status = CommandStatus.valueOf(cursor.getColumnValueString("commandStatus")!!),
            terminalStatus = cursor.getColumnValueString("terminalStatus")?.run {
                CommandTerminalStatus.valueOf(this)
            },
            terminalStatusReportingAttempts = cursor.getColumnValueLong(
                "terminalStatusReportingAttempts"
            )!!.toInt(),
            executionAttempts = cursor.getColumnValueLong("executionAttempts")!!.toInt(),
            lastExecutionStartTime = cursor.getColumnValueString(
                "lastExecutionStartTime"
            )?.run { dateFormat.parse(this) },
            LastExecutionEndTime = cursor.getColumnValueString(
                "lastExecutionEndTime"
            )?.run { dateFormat.parse(this) },
            localDownloadPath = cursor.getColumnValueString("localDownloadPath"),
            dateAdded = cursor.getColumnValueString("dateAdded")?.run { dateFormat.parse(this) }
        )
    }

    /**
     * Drops the table rather than deleting its rows; this method does not recreate it, so later
     * queries on preparedCommands fail until the table exists again.
     */
    fun clearTables() {
        createWriteTransaction {
            it.execSQL("DROP TABLE IF EXISTS preparedCommands;")
        }
    }

    /**
     * Counts rows by loading all of them and reading the cursor's count, under the read half of
     * rwl; returns 0 when the cursor is null.
     */
    fun getNumberRecords(): Int {
        return readableDatabase.run {
            rwl.readLock().lock()
            try {
                readRawQuery("SELECT * FROM preparedCommands;")?.count ?: 0
            } finally {
                rwl.readLock().unlock()
            }
        }
    }
}
