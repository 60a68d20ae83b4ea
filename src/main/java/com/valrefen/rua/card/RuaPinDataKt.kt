package com.valrefen.rua.card

private const val EMPTY_BLOCK_DEFAULT = "0000000000000000"
private const val EMPTY_KSN_DEFAULT = "00000000000000000000"

/**
 * Returns true if the specified PIN block is a valid, non-default value, otherwise false.
 */
fun String?.isValidBlock(): Boolean {
    // A null, empty or all-zero block counts as absent.
    if (this == null || this.isEmpty() || this == EMPTY_BLOCK_DEFAULT) return false
    return true
}

/**
 * True if the specified PIN key serial number is valid, non-default value, otherwise false.
 */
fun String?.isValidKSN(): Boolean {
    // Same rule as the PIN block, but against the 20-digit all-zero key serial number.
    if (this == null || this.isEmpty() || this == EMPTY_KSN_DEFAULT) return false
    return true
}
