/*
 * Wraps one private SharedPreferences file named at construction. Reads fall back to the given
 * default when the key is absent, and saves go through apply, which writes them asynchronously.
 */
package org.dorreto.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {

	private final SharedPreferences sp;

	public SharedPreferenceUtil(Context context, String fileName) {
		sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}

	public int readIntPreference(String key, int defValue) {
		return sp.getInt(key, defValue);
	}

	public String readStringPreference(String key, String defValue) {
		return sp.getString(key, defValue);
	}

	public void saveIntPreference(String key, int value) {
		sp.edit().putInt(key, value).apply();
	}
}
