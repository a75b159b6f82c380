package com.cymevel.kit.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String values in one private preferences file.
 */
public class PreferencesUtil {
	private SharedPreferences mPreferences;

	public PreferencesUtil(Context aContext, String aName) {
		mPreferences = aContext.getSharedPreferences(aName, Context.MODE_PRIVATE);
	}

	/**
	 * null when the key was never stored.
	 */
	public String getString(String aKey) {
		return mPreferences.getString(aKey, null);
	}

	/**
	 * Written at once (commit). A null value removes the key.
	 */
	public boolean putString(String aKey, String aValue) {
		return mPreferences.edit().putString(aKey, aValue).commit();
	}
}
