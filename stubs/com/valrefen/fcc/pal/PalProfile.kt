// Stands in for the payment SDK's PalProfile: the PAL package being installed, where it came from and its manifests
// in install order.
package com.valrefen.fcc.pal

import android.net.Uri

class PalProfile(val manifestUri: Uri, val manifests: List<PalManifest>)
