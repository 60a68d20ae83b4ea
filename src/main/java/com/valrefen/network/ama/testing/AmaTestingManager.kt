package com.valrefen.network.ama.testing

/**
 * Used to execute marked functions in the device from another client.
 */
interface AmaTestingManager {

    /**
     * Used to set a callback that will be called with any testing command received.
     * @param action: function to be run when a command is received
     */
    fun addTestingCommandExecutionCallback(action: (String) -> AmaTestingExecutionErrorStep)

    /**
     * Used to remove the current testing command execution callback
     */
    fun removeTestingCommandExecutionCallback()
}
