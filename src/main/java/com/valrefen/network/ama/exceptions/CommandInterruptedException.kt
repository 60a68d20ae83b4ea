/*
 * Wraps a failure that stopped command execution, keeping it as the cause.
 */
package com.valrefen.network.ama.exceptions

class CommandInterruptedException(e: Exception) : Exception("An error interrupted command execution.", e)
