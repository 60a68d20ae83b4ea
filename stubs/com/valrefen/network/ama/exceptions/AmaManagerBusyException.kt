// Stands in for com.valrefen.network.ama.exceptions.AmaManagerBusyException of the payment gateway client library (not served by any registry): another command is already running.
package com.valrefen.network.ama.exceptions

class AmaManagerBusyException : Exception("Another command is being executed")
