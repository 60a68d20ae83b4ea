// Stand-in for the Star cloud-services library's DialogResultListener: a dialog hands its result (its id string and
// a bundle of what was chosen or typed) back to the fragment that opened it.
package com.starmicronics.cloudservices;

import android.os.Bundle;

public interface DialogResultListener {

    void onDialogResult(String resultCode, Bundle dialogResult);
}
