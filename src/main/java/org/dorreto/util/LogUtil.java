/*
 * Sends an error to the Android log; String.valueOf turns a null message into the text null.
 */
package org.dorreto.util;

import android.util.Log;

public class LogUtil {

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
