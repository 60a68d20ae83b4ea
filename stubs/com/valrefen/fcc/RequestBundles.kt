// Stands in for the payment SDK's helper that bundles a gateway request with its address and sync id; the sync id
// carries the local request id so that a response can be matched to the request that sent it.
package com.valrefen.fcc

import com.valrefen.network.freeway.PosSyncId
import com.valrefen.network.freeway.RequestBundle
import com.valrefen.network.freeway.TransactionRequest
import java.net.URL
import java.util.UUID

internal fun createRequestBundle(request: TransactionRequest, url: URL, id: UUID): RequestBundle =
    RequestBundle(url, request, PosSyncId(request.storeId(), request.terminalId(), id.toString()))
