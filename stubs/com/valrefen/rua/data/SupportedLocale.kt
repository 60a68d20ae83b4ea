// Stands in for the payment SDK's SupportedLocale: the languages of the reader's screens.
package com.valrefen.rua.data

enum class SupportedLocale {
    ENGLISH,
}
