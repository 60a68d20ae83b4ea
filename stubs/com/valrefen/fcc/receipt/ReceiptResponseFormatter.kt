// Stands in for the payment SDK's ReceiptResponseFormatter: a payment's receipt as text, as lines, and the data it
// was made from.
package com.valrefen.fcc.receipt

interface ReceiptResponseFormatter {
    fun printString(): String

    fun printList(): List<String>

    fun receiptData(): ReceiptData
}
