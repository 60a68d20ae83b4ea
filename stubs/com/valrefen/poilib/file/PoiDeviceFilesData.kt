// Stands in for the payment SDK's PoiDeviceFilesData: the files a device listed, and the device's configuration
// manifest when the driver reports one (a device-management model, so only this module sees it).
package com.valrefen.poilib.file

import com.valrefen.network.ama.models.DeviceManifest

class PoiDeviceFilesData internal constructor(
    val files: List<PoiDeviceFile>,
    internal val deviceConfiguration: DeviceManifest?
) {
    constructor(files: List<PoiDeviceFile>) : this(files, null)
}
