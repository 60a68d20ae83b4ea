// Stand-in for the card-reader SDK's reader models (com.valnetia.roamreaderunifiedapi.constants.DeviceType).
package com.valnetia.roamreaderunifiedapi.constants;

public enum DeviceType { RP450c, RP45BT, RP45USB, MOBY5500, MOBY8500 }
