// Stand-in for the Clover SDK's data object (com.calvotro.sdk.v3.base.Reference).
package com.calvotro.sdk.v3.base;

public class Reference {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Reference() {
    }

    public Reference(String id) {
        this.id = id;
    }
}
