// Stands in for the payment SDK's FccSuccessResponse: an approved request, by its id, with the gateway's result.
package com.valrefen.fcc

import java.util.UUID

class FccSuccessResponse(val id: UUID, val result: FccResult)
