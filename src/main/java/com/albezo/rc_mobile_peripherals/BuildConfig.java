package com.albezo.rc_mobile_peripherals;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.albezo.rc_mobile_peripherals";
  public static final String BUILD_TYPE = "debug";
}
