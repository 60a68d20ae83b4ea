// Stands in for com.valrefen.network.ama.exceptions.CommandNotSupportedException of the payment gateway client library (not served by any registry): a command type this device cannot run.
package com.valrefen.network.ama.exceptions

import com.valrefen.network.ama.models.CommandType

class CommandNotSupportedException(commandType: CommandType) : Exception("Command not supported: $commandType")
