// Stand-in for the card-reader SDK's display character sets (com.valnetia.roamreaderunifiedapi.constants.DisplayTextCharset).
package com.valnetia.roamreaderunifiedapi.constants;

public enum DisplayTextCharset { EMVL1 }
