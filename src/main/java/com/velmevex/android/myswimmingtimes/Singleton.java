package com.velmevex.android.myswimmingtimes;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The application object. It holds the SharedPreferences that UserPrefsDao reads and writes, and
 * is in place before the first screen starts.
 */
public class Singleton extends Application {

	private static Singleton instance;

	public static SharedPreferences prefs;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
	}

	public static Singleton getInstance() {
		return instance;
	}
}
