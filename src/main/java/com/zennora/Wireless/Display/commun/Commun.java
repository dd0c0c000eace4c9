/*
 * Static helpers that load the bundled Poetsen typeface from assets and read one value from the
 * default SharedPreferences, picking the getter by a short type code.
 */
package com.zennora.Wireless.Display.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Commun {
	/* Fonts */
	public static Typeface getFace(Context context) {
		// A new Typeface is created on each call; nothing is cached.
		return Typeface.createFromAsset(context.getAssets(),
				"fonts/poetsen/Poetsen.ttf");
	}

	/**
	 * Codes "s" (empty default) and "si" ("0" default) read strings, "i", "f" and "l" read numbers
	 * defaulting to 0, and "b" reads a boolean defaulting to false. Any other code returns null,
	 * and callers must cast the result.
	 */
	public static Object getPreferenceValue(Context context, String field,
			String typeValue) {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(context);
		if (typeValue.equals("s")) {
			return preferences.getString(field, "");
		}
		if (typeValue.equals("si")) {
			return preferences.getString(field, "0");
		}
		if (typeValue.equals("i")) {
			return preferences.getInt(field, 0);
		}
		if (typeValue.equals("b")) {
			return preferences.getBoolean(field, false);
		}
		if (typeValue.equals("f")) {
			return preferences.getFloat(field, 0);
		}
		if (typeValue.equals("l")) {
			return preferences.getLong(field, 0);
		}
		return null;
	}
}
