// Stands in for the payment SDK's UPP KnownVariableId: the terminal variables the driver reads and writes.
package com.valrefen.upp.variable;

public enum KnownVariableId {
    ORIGINAL_APP_NAME("000398"),
    SMID_STATUS("000413"),
    DATE_MMDDYY("000410"),
    TIME_HHMMSS("000411"),
    USER_VARIABLE_1("000104"),
    USER_VARIABLE_2("000105"),
    USER_VARIABLE_3("000106"),
    USER_VARIABLE_4("000107"),
    USER_VARIABLE_5("000108");

    private final String id;

    KnownVariableId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
