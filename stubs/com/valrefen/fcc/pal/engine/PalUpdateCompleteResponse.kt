// Stands in for the payment SDK's PalUpdateCompleteResponse: the PAL engine ran out of manifests (or stopped at a
// failed one); the state holds the results.
package com.valrefen.fcc.pal.engine

class PalUpdateCompleteResponse(val state: PalEngineState)
