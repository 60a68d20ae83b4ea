/*
 * Static wrapper over android.util.Log that prefixes each tag with this class's full name and a
 * space. With DEBUG false, only error reaches the log, and both showToast overloads do nothing.
 */
package com.albezo.webservice.logger;

import android.content.Context;
import android.util.Log;

public class Logger {
	/**
	 * Gates verbose, debug, warn and info alike, unlike the mpos logger where warn and info always
	 * log.
	 */
	private static final boolean DEBUG= false;
	private static final String TAG = Logger.class.getName();

	public static void verbose(String tag, String anythingString) {
		if(DEBUG)
			Log.v(TAG+" "+tag, anythingString);
	}

	public static void debug(String tag, String anythingString) {
		if (DEBUG) 
			Log.d(TAG+" "+tag, anythingString);
	}

	public static void showToast(Context context, int anythingString) {
	}

	public static void showToast(Context context, String anythingString) {
	}

	public static void warn(String tag, String anythingString) {
		if(DEBUG)
			Log.w(TAG+" "+tag, anythingString);
	}

	public static void info(String tag, String anythingString) {
		if(DEBUG)
			Log.i(TAG+" "+tag, anythingString);
	}

	/**
	 * The one method that logs regardless of DEBUG.
	 */
	public static void error(String tag, String anythingString) {
		Log.e(TAG+" "+tag, anythingString);
	}
}
