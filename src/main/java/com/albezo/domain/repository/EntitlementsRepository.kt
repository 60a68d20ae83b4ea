/*
 * Declares suspend lookups of user entitlements, either as the nested entitlement list or as the
 * whole response; both results may be null.
 */
package com.albezo.domain.repository

import com.albezo.data.model.UserEntitlementsResponse

interface EntitlementsRepository {

    suspend fun getUserEntitlementsWithOutPagination(): List<UserEntitlementsResponse.UserEntitlement>?

    suspend fun getUserEntitlements(): UserEntitlementsResponse?

}
