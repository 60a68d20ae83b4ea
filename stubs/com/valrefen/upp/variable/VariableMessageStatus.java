// Stands in for the payment SDK's UPP VariableMessageStatus: the status byte of a variable read or write answer.
package com.valrefen.upp.variable;

public enum VariableMessageStatus {
    SUCCESS,
    ERROR,
    INSUFFICIENT_MEMORY,
    INVALID_ID;

    public static VariableMessageStatus get(byte status) {
        switch (status) {
            case '2': return SUCCESS;
            case '3': return ERROR;
            case '4': return INSUFFICIENT_MEMORY;
            default: return INVALID_ID;
        }
    }
}
