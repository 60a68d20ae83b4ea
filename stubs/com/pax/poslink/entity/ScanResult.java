// Stand-in for the PAX POSLink SDK's scanner read (com.pax.poslink.entity.ScanResult).
package com.pax.poslink.entity;

public class ScanResult {
    private final String content;

    public ScanResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
