package com.albezo.rc_mobile_peripherals;

/**
 * R.java is automatically created by the aapt tool and includes IDs
 * for all the resources included in a package.
 */
public final class R {
  private R() {
  }
}
