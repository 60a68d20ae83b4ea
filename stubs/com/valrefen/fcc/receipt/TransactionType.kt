// Stands in for the payment SDK's receipt TransactionType: the kind of payment a receipt is for.
package com.valrefen.fcc.receipt

enum class TransactionType {
    SALE,
    REFUND,
    AUTH,
}
