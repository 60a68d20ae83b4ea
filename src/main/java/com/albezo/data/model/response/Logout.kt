/*
 * Carries a logout response's venue, store, time and forcing details; every field is nullable and
 * defaults to null.
 */
package com.albezo.data.model.response

data class Logout(
    val venueName: String? = null,
    val venueID: Int? = null,
    val storeName: String? = null,
    val time: String? = null,
    val storeID: Int? = null,
    val forcedBy: ForcedBy? = null) {
}
