/*
 * Service key strings kept as constants on a source-retained annotation. Each value has the form
 * version.service.name, and the same service names exist under both v1 and v2, so the version is
 * chosen by picking the matching constant.
 */
package com.albezo.data.enums

@Retention(AnnotationRetention.SOURCE)
annotation class HostKeys {
    companion object {
        const val V2_CATALOG = "v2.service.catalog"
        const val V2_INTEGRATIONS = "v2.service.integrations"
        const val V2_CRM = "v2.service.crm"
        const val V2_PAYMENTS = "v2.service.payments"
        const val V2_ANALYTICS = "v2.service.analytics"
        const val V2_MESSAGING = "v2.service.messaging"
        const val V2_INVENTORY = "v2.service.inventory"
        const val V2_TRANSACTIONS = "v2.service.transactions"
        const val V2_MANAGEMENT = "v2.service.management"
        const val V1_PAYMENTS = "v1.service.payments"
        const val V1_MANAGEMENT = "v1.service.management"
        const val V1_TRANSACTIONS = "v1.service.transactions"
        const val V1_INVENTORY = "v1.service.inventory"
        const val V1_CRM = "v1.service.crm"
        const val V1_CATALOG = "v1.service.catalog"
        const val V1_ANALYTICS = "v1.service.analytics"
    }
}
