// Stand-in for the card-reader SDK's audio jack calibration listener (com.valnetia.roamreaderunifiedapi.callback.CalibrationListener).
package com.valnetia.roamreaderunifiedapi.callback;

public interface CalibrationListener {
}
