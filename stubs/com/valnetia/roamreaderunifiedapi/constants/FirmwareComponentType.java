// Stand-in for the card-reader SDK's firmware components
// (com.valnetia.roamreaderunifiedapi.constants.FirmwareComponentType).
package com.valnetia.roamreaderunifiedapi.constants;

public enum FirmwareComponentType { DynamicConfiguration }
