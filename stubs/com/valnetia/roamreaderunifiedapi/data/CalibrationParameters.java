// Stand-in for the card-reader SDK's link calibration (com.valnetia.roamreaderunifiedapi.data.CalibrationParameters).
package com.valnetia.roamreaderunifiedapi.data;

import com.landicorp.emv.comm.api.CommParameter;

public class CalibrationParameters {
    private final CommParameter commParameter;

    public CalibrationParameters(CommParameter commParameter) {
        this.commParameter = commParameter;
    }
}
