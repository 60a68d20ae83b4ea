// Stands in for the payment SDK's UppForms: the terminal forms the driver looks for.
package com.valrefen.upp.forms;

public enum UppForms {
    LNDISP("LNDISP.K3Z");

    private final String fileName;

    UppForms(String fileName) {
        this.fileName = fileName;
    }

    public String getFullPath() {
        return "/HOST/" + fileName;
    }
}
