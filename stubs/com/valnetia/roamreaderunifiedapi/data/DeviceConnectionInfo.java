// Stand-in for the card-reader SDK's reader address (com.valnetia.roamreaderunifiedapi.data.DeviceConnectionInfo).
package com.valnetia.roamreaderunifiedapi.data;

public class DeviceConnectionInfo {
}
