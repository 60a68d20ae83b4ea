// Stands in for the payment SDK's RuaEmvContactState, the reader's contact-chip payment flow, which is not in the
// tree: the reader stand-in reads swiped cards only, and a chip read that reaches this state fails as unsupported.
package com.valrefen.rua.flow

import com.valrefen.poilib.PoiLibFailureException
import com.valrefen.rua.RuaContext
import com.valrefen.rua.RuaMessage

internal class RuaEmvContactState(context: RuaContext) : RuaAbstractState(context) {

    override fun handleDeviceMessage(deviceMessage: RuaMessage) {
        throw PoiLibFailureException("Unsupported card type: ContactEMV", 3130)
    }
}
