// Stands in for the payment SDK's Tags: the element names of the VAS merchant XML that
// VasMerchantParser reads and VasMerchantSerializer writes.
package com.valrefen.fcc

internal enum class Tags {
    merchants,
    apple,
    google,
    id,
    url,
    encryptedFlag,
    location,
    terminal,
    merchant,
    language,
    category,
    filter
}
