// Stand-in for the dorvovan POS device SDK's device description (com.dorvovan.oaf.apiv3.DeviceInfo).
package com.dorvovan.oaf.apiv3;

public class DeviceInfo {
    public String sn;
    public String ksn;
    public String osVer;
    public String model;
    public String firmWareVer;
    public String kernelVer;
    public String sdkVer;
    public String vendor;
    public boolean isSupportGM;
}
