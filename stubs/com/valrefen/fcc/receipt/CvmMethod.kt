// Stands in for the payment SDK's CvmMethod: how the cardholder was verified, as a receipt shows it.
package com.valrefen.fcc.receipt

enum class CvmMethod {
    NO_CVM,
    OFFLINE_PIN,
    ONLINE_PIN,
    SIGNATURE,
}
