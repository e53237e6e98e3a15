package com.google.android.apps.analytics;

import android.content.Context;

/**
 * Stand-in for the Google Analytics tracker of the old Android SDK, which no registry serves. It
 * keeps the calls the screens make and sends nothing anywhere.
 */
public class GoogleAnalyticsTracker {

	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void startNewSession(String accountId, Context context) {
	}

	public void trackPageView(String page) {
	}

	public void trackEvent(String category, String action, String label, int value) {
	}

	public void stopSession() {
	}
}
