package com.valrefen.network.ama.interfaces

import com.valrefen.logger.Logger
import com.valrefen.network.ama.models.Command
import com.valrefen.network.ama.models.CommandEventMessage
import com.valrefen.network.ama.models.EcosystemEventMessage

interface AmaApi {
	/**
	 * Contact the AMA servers to see if there are any updates for this device.
	 *
	 * @return the number reported by the check.
	 */
	fun checkForCommands(): Int

	/**
	 * Attempt to activate the device manually.
	 *
	 * @param activationKey The activation key.
	 * @return True if successful, false if it wasn't.
	 */
	fun activate(activationKey: String): Boolean

	/**
	 * Check if the device is currently activated.
	 *
	 * @return True if activated, false if it isn't.
	 */
	fun deviceActivated(): Boolean

	/**
	 * Get the registration ID.
	 */
	val registrationId: String?

	/**
	 * Clear the stored credentials.
	 */
	fun clearCredentials(): Boolean

	/**
	 * Sets the logger that the implementation writes its messages to.
	 */
	fun setLogger(logger: Logger)

	/**
	 * Returns the commands held by this API.
	 */
	fun getCommands(): List<Command>

	/**
	 * Reports an ecosystem event.
	 * @param ecosystemEventMessage An [EcosystemEventMessage] to be recorded by AMA.
	 * @return a status code.
	 */
	fun reportEcosystemEvent(ecosystemEventMessage: EcosystemEventMessage): Int

	/**
	 * Submit pending events to AMA servers.
	 */
	fun runPendingEvents()

	/**
	 * Records a command event, and the result is not returned to the caller.
	 */
	fun reportCommandEvent(commandEventMessage: CommandEventMessage)
}
