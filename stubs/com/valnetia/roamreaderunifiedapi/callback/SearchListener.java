// Stand-in for the card-reader SDK's search callback (com.valnetia.roamreaderunifiedapi.callback.SearchListener): each
// reader found, then the end of the search.
package com.valnetia.roamreaderunifiedapi.callback;

import com.valnetia.roamreaderunifiedapi.data.Device;

public interface SearchListener {

    void onDeviceDiscovered(Device device);

    void onDiscoveryComplete();
}
