// Stands in for the payment SDK's RuaTransactionType: the EMV transaction type (tag 9C) sent to the reader.
package com.valrefen.rua

enum class RuaTransactionType(val type: String) {
    SALE("00"),
    REFUND("20"),
}
