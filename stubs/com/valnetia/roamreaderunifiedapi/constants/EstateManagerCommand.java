// Stand-in for the card-reader SDK's terminal management commands (com.valnetia.roamreaderunifiedapi.constants.EstateManagerCommand).
package com.valnetia.roamreaderunifiedapi.constants;

public enum EstateManagerCommand { ReportDeviceFirmwareStatus }
