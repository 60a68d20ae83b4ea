// Stand-in for the PAX unified SDK's request base (com.pax.unifiedsdk.message.BaseRequest).
package com.pax.unifiedsdk.message;

import android.os.Bundle;

public abstract class BaseRequest {
    private String category;
    private Bundle extraBundle;

    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public Bundle getExtraBundle() { return extraBundle; }
    public void setExtraBundle(Bundle extraBundle) { this.extraBundle = extraBundle; }
}
