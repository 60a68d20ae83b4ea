// Stands in for the payment SDK's RuaConfiguredReader: the card interfaces a reader is set up to use.
package com.valrefen.rua.data

enum class RuaConfiguredReader {
    CONTACT,
    CONTACTLESS,
    SWIPE,
}
