// Stands in for the payment SDK's PalUpdateSuccessResponse: a PAL update that installed every manifest, with the
// result of each.
package com.valrefen.fcc.pal.engine

import java.util.UUID

class PalUpdateSuccessResponse(
    val id: UUID,
    val manifestResults: List<PalManifestResult>
)
