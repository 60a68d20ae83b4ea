// Stand-in for the card-reader SDK's entry class (com.valnetia.roamreaderunifiedapi.RoamReaderUnifiedAPI): keeps
// whether reader responses are posted on the UI thread.
package com.valnetia.roamreaderunifiedapi;

public class RoamReaderUnifiedAPI {
    private static boolean postResponseOnUIThread = true;

    public static void setPostResponseOnUIThread(boolean onUIThread) {
        postResponseOnUIThread = onUIThread;
    }
}
