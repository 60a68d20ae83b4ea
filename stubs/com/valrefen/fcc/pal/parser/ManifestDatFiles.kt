// Stands in for the payment SDK's ManifestDatFiles: a package's manifest.dat and the verify.dat beside it, if any.
package com.valrefen.fcc.pal.parser

import com.valrefen.fcc.pal.PalFileHelper

class ManifestDatFiles(val manifest: PalFileHelper.PalFile, val verifyDat: PalFileHelper.PalFile?)
