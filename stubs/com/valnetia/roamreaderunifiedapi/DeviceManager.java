// Stand-in for the card-reader SDK's reader manager interface (com.valnetia.roamreaderunifiedapi.DeviceManager); the
// code in the build only passes it on.
package com.valnetia.roamreaderunifiedapi;

public interface DeviceManager {
}
