// Stand-in for the dorvovan POS device SDK's SlotMonitor: one card slot watched by the card search, polled for a card
// and released when the search ends.
package com.dorvovan.oaf.apiv3.device.reader;

interface SlotMonitor {

    void poll();

    void release();
}
