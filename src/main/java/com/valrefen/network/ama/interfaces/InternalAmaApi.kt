package com.valrefen.network.ama.interfaces

import com.valrefen.network.ama.models.EcosystemEventMessage

/**
 * This API allows interactions with AMA APIs directly.
 */
interface InternalAmaApi {
	/**
	 * Send an ecosystem event directly to an AMA server.
	 *
	 * @param ecosystemEventMessage AMA ecosystem event to submit to the server.
	 */
	fun reportEcosystemEventToServer(ecosystemEventMessage: EcosystemEventMessage): Int
}
