// Stands in for the payment SDK's AbstractUppDeviceProperties (the UPP terminal driver is not in the tree): the
// properties every UPP terminal reports, whatever its connection; a subclass names the device and its connection.
package com.valrefen.upp;

import com.valrefen.poilib.properties.AdditionalConfiguration;
import com.valrefen.poilib.properties.PoiDeviceProperties;

import java.util.Collections;
import java.util.List;

public abstract class AbstractUppDeviceProperties implements PoiDeviceProperties {

    protected String firmwareVersion;
    protected String productName;
    protected String serialNumber;
    protected String manufacturerName;
    protected UnitDataResponse unitData;

    /** Takes the terminal's model, serial number, version and maker from its unit data. */
    public void attachDeviceData(UnitDataResponse unitData, boolean isRba) {
        this.unitData = unitData;
        this.productName = unitData.getTerminalId();
        this.serialNumber = unitData.getSerialNumber();
        this.firmwareVersion = unitData.getApplicationVersion();
        this.manufacturerName = unitData.getManufacturer();
    }

    @Override
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String getSerialNumber2() {
        return null;
    }

    @Override
    public Object getExtraDeviceData() {
        return unitData;
    }

    @Override
    public Class<?> getExtraDeviceDataClass() {
        return UnitDataResponse.class;
    }

    @Override
    public List<AdditionalConfiguration> getAdditionalConfigurations() {
        return Collections.emptyList();
    }

    @Override
    public String getDefaultLabel(int labelIndex) {
        return null;
    }

    @Override
    public String getDriver() {
        return "UPP";
    }

    @Override
    public String getManufacturerName() {
        return manufacturerName;
    }
}
