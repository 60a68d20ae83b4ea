/*
 * Identifies one setting by category and key, joined as "category:index".
 */
package com.valrefen.ram

data class RamConfigId(val category: String, val index: String) {
    fun getKey() = "$category:$index"
}
