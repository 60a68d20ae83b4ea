/*
 * Pairs the identifying fields of a PalManifest with its install outcome, its optional validation
 * errors and its exception, keeping copies of those fields rather than the manifest itself.
 */
package com.valrefen.fcc.pal.engine

import com.valrefen.fcc.pal.PalManifest
import com.valrefen.network.ama.models.PalValidationError

class PalManifestResult(
    manifest: PalManifest,
    val manifestInstalled: Boolean,
    val validateErrors: List<PalValidationError>? = null,
    val exception: PalUpdateOperationFailedException? = null
) {
	val packageName: String = manifest.packageName
	val manifestName: String = manifest.name
	val manifestHash: String? = manifest.hash
	val manifestVariant: String? = manifest.variant
	/**
	 * The version is turned into a string once, at construction.
	 */
	val manifestVersion: String = manifest.version.toString()

	override fun toString(): String {
		return "PalManifestResult(packageName='$packageName', manifestName='$manifestName', " +
			   "manifestInstalled=$manifestInstalled, validateErrors=$validateErrors, " +
			   "manifestHash=$manifestHash, manifestVariant=$manifestVariant, manifestVersion=$manifestVersion, " +
			   "exception=$exception)"
	}
}
