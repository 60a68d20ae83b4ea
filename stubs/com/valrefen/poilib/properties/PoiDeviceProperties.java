// Stands in for the payment SDK's PoiDeviceProperties: what a device driver reports about its device.
package com.valrefen.poilib.properties;

import java.util.List;

public interface PoiDeviceProperties {

    String getName();

    PoiDeviceConnectionType getConnectionType();

    String getFirmwareVersion();

    String getProductName();

    String getSerialNumber();

    String getSerialNumber2();

    Object getExtraDeviceData();

    Class<?> getExtraDeviceDataClass();

    List<AdditionalConfiguration> getAdditionalConfigurations();

    String getDefaultLabel(int labelIndex);

    String getDriver();

    String getDriverVersion();

    String getManufacturerName();
}
