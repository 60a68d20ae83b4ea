// Stand-in for the dorvovan POS device SDK's TrackErrorEnum: why a magnetic track could not be read.
package com.dorvovan.oaf.apiv3.device.reader;

public enum TrackErrorEnum { READ_ERROR, PARITY_ERROR, LRC_ERROR, NO_STRIPE, OTHER_ERROR }
