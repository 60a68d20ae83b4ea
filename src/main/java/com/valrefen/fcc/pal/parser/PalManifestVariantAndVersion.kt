package com.valrefen.fcc.pal.parser

import com.valrefen.poilib.SemanticVersion

/**
 * <p>
 *      Holds a PAL manifest version and the associated variant.
 * </p>
 *
 * @property version the semantic version from the PAL manifest.
 * @property variant the variant of the manifest. May be null.
 */
data class PalManifestVariantAndVersion(val version: SemanticVersion, val variant: String?)
