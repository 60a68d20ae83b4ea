// Stands in for com.valrefen.network.ama.testing.AmaTestingExecutionErrorStep of the payment gateway client library (not served by any registry): the step at which a test run forces a command to fail.
package com.valrefen.network.ama.testing

enum class AmaTestingExecutionErrorStep {
    FAILED_ACK,
    FAILED_REPORT_EXECUTION_START,
    FAILED_DOWNLOAD,
    FAILED_UPLOAD,
    FAILED_FINAL_COMMAND_REPORTING_EVENT
}
