// Stands in for the payment SDK's FccDisplayRequest: what FccKernel.updateDisplay asks a lane's device to show, the
// idle screen or a message screen with its text.
package com.valrefen.fcc

sealed class FccDisplayRequest {
    object IdleScreen : FccDisplayRequest()

    class MessageScreen(val message: String) : FccDisplayRequest()
}
