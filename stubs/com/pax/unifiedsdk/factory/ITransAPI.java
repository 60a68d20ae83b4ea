// Stand-in for the PAX unified SDK's transaction API (com.pax.unifiedsdk.factory.ITransAPI).
package com.pax.unifiedsdk.factory;

import android.content.Context;
import android.content.Intent;

import com.pax.unifiedsdk.message.BaseRequest;
import com.pax.unifiedsdk.message.BaseResponse;

public interface ITransAPI {
    boolean startTrans(Context context, BaseRequest request);

    BaseResponse onResult(int requestCode, int resultCode, Intent data);
}
