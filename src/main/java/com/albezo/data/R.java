package com.albezo.data;

public final class R {
  private R() {}

  public static final class color {
    public static final int black=0x7f060023;

    public static final int white=0x7f0600e4;

    public static final int teal_200=0x7f0600d4;

    public static final int teal_700=0x7f0600d5;

    public static final int purple_200=0x7f0600b3;

    public static final int purple_500=0x7f0600b4;

    public static final int purple_700=0x7f0600b5;

    private color() {}
  }

  public static final class drawable {
    public static final int ic_sync=0x7f080150;

    public static final int input_shape=0x7f080160;

    private drawable() {}
  }

  public static final class id {
    public static final int btnCancel=0x7f0a00a0;

    public static final int btnOk=0x7f0a00b3;

    public static final int edtBluetoothAddress=0x7f0a01a2;

    private id() {}
  }

  public static final class layout {
    public static final int device_bluetooth_address=0x7f0d0086;

    private layout() {}
  }

  public static final class string {
    public static final int cancel=0x7f110080;

    public static final int cart_already_checked_out=0x7f11008d;

    public static final int cart_is_not_for_this_register=0x7f11008f;

    public static final int cart_is_suspended=0x7f110090;

    public static final int connect_error=0x7f1100e0;

    public static final int color_not_found=0x7f1100c4;

    public static final int enter_bluetooth_address=0x7f110163;

    public static final int library_name=0x7f1102b9;

    public static final int login_failed=0x7f1102c5;

    public static final int module_connect_error=0x7f1102ec;

    public static final int module_p2p_init_error=0x7f1102ed;

    public static final int module_p2p_not_initalised=0x7f1102ee;

    public static final int module_something_went_wrong=0x7f1102ef;

    public static final int ok=0x7f110319;

    public static final int something_went_wrong=0x7f1103f8;

    private string() {}
  }
}
