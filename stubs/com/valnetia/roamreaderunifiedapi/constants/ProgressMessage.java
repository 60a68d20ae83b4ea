// Stand-in for the card-reader SDK's progress messages (com.valnetia.roamreaderunifiedapi.constants.ProgressMessage).
package com.valnetia.roamreaderunifiedapi.constants;

public enum ProgressMessage { }
