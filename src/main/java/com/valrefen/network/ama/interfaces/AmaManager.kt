package com.valrefen.network.ama.interfaces

import com.valrefen.logger.Logger
import com.valrefen.network.ama.exceptions.AmaManagerBusyException
import com.valrefen.network.ama.exceptions.CommandInterruptedException
import com.valrefen.network.ama.models.CommandExecutionResult
import com.valrefen.network.ama.models.PreparedCommand
import com.valrefen.network.ama.models.SyncAmaCommandsResult
import java.io.IOException
import java.net.URISyntaxException
import java.text.ParseException

/**
 * Primary application interface.
 */
interface AmaManager {
	/**
	 * Retrieves command information from AMA servers.
	 *
	 * @return [SyncAmaCommandsResult]
	 */
	@Throws(
		AmaManagerBusyException::class,
		CommandInterruptedException::class,
		IOException::class,
		URISyntaxException::class,
		ParseException::class
	)
	fun syncAmaCommandsFromServer(): SyncAmaCommandsResult

	/**
	 * Manually activate the device.
	 *
	 * @param activationKey The activation key.
	 * @return True if successful, false if it wasn't.
	 */
	fun activate(activationKey: String): Boolean

	/**
	 * Get the registration ID.
	 */
	fun getRegistrationId(): String?

	/**
	 * Clear the stored credentials.
	 */
	fun clearCredentials(): Boolean

	/**
	 * Registered callbacks are told when commands have been synced from the server.
	 */
	fun registerSyncAmaCommandsCallback(syncAmaCommandsCallback: SyncAmaCommandsCallback)

	/**
	 * Removes a callback that was added with registerSyncAmaCommandsCallback.
	 */
	fun unregisterSyncAmaCommandsCallback(syncAmaCommandsCallback: SyncAmaCommandsCallback)

	@Throws(
		AmaManagerBusyException::class,
		CommandInterruptedException::class
	)
	/**
	 * Runs one prepared command, and may throw AmaManagerBusyException or
	 * CommandInterruptedException.
	 */
	fun executeCommand(preparedCommand: PreparedCommand) : CommandExecutionResult

	/**
	 * Sets the logger that the manager writes its messages to.
	 */
	fun setLogger(logger: Logger)

	/**
	 * Runs maintenance tasks.
	 */
	fun performMaintenance()
}
