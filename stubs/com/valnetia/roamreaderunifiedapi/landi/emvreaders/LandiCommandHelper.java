// Stand-in for the card-reader SDK's Landi command builder (com.valnetia.roamreaderunifiedapi.landi.emvreaders.LandiCommandHelper):
// the stand-in link carries each command by its name.
package com.valnetia.roamreaderunifiedapi.landi.emvreaders;

import com.valnetia.roamreaderunifiedapi.constants.Command;

class LandiCommandHelper {
    static String getDeviceStatisticsCommand() {
        return Command.DeviceStatistics.name();
    }

    static String getEnableFirmwareUpdateCommand() {
        return Command.EnableFirmwareUpdateMode.name();
    }
}
