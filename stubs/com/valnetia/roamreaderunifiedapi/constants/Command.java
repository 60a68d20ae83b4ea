// Stand-in for the card-reader SDK's reader commands (com.valnetia.roamreaderunifiedapi.constants.Command).
package com.valnetia.roamreaderunifiedapi.constants;

public enum Command { EnableRkiMode, TriggerRki, UpdateFirmware }
