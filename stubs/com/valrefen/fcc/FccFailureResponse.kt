// Stands in for the payment SDK's FccFailureResponse: a declined or failed request, by its id, with why and the
// gateway's result when there was one.
package com.valrefen.fcc

import java.util.UUID

class FccFailureResponse(val id: UUID, val exception: FccLaneOperationFailedException, val result: FccResult?)
