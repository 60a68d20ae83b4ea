// Stand-in for the card-reader SDK's display control (com.valnetia.roamreaderunifiedapi.DisplayControl).
package com.valnetia.roamreaderunifiedapi;

import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.constants.DisplayTextCharset;

public interface DisplayControl {

    void writeText(int row, int column, DisplayTextCharset charset, String text, DeviceResponseHandler handler);
}
