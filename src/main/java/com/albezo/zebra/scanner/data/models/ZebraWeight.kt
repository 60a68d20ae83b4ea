/*
 * Mutable holder for a weight reading, its mode and an optional status, all stored as strings.
 */
package com.albezo.zebra.scanner.data.models

data class ZebraWeight @JvmOverloads constructor(var weight: String = "", var weightMode: String = "", var status: String? = null) {
}
