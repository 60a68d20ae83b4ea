// Stand-in for the card-reader SDK's reader links (com.valnetia.roamreaderunifiedapi.constants.CommunicationType).
package com.valnetia.roamreaderunifiedapi.constants;

public enum CommunicationType { AudioJack, Bluetooth, Usb, UNKNOWN }
