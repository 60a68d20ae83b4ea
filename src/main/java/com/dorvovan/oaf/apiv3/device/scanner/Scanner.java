package com.dorvovan.oaf.apiv3.device.scanner;

import java.util.Set;

public  interface Scanner {

  /**
   * 初始化扫码模组
   * @param configEntity scanner config
   * @param scannerListener
   */
  void initScanner(ScannerCfgEntity configEntity, OnScannerListener scannerListener);

  /**
   * scan QR code
   * @param timeout  [in]  timeout
   * @param onScannerListener
   */
   int startScan(int timeout, OnScannerListener onScannerListener);

  /**
   * 取消扫描
   */
  void stopScan();

  /**
   *  decode QR code image
   * @param data
   * @param width
   * @param height
   * @return result content
   */
  String decode(byte[] data, int width, int height);

  /**
   *  decode QR code image
   * @param symbolEnumSet
   * @param data
   * @param width
   * @param height
   * @return result content
   */
  String decode(Set<SymbolEnum> symbolEnumSet, byte[] data, int width, int height);

}
