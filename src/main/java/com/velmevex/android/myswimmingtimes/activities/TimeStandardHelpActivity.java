/*
 * Shows the static time standard help layout and records one page view under the class's simple
 * name, starting an analytics session in onCreate and stopping it in onDestroy.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.os.Bundle;

import com.velmevex.android.myswimmingtimes.R;

public class TimeStandardHelpActivity extends Activity {

		/**
		 * Simple class name, prefixed with a slash as the tracked page path.
		 */
		private static final String TAG = TimeStandardHelpActivity.class.getSimpleName();

	// this is the interface to the GoogleAnalytics
    com.google.android.apps.analytics.GoogleAnalyticsTracker analytics;


	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.time_standard_help);	

		// initialize analytics tracking
        this.analytics = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();
        analytics.startNewSession("UA-0000000-0", this);
        analytics.trackPageView("/" + TAG);

        
   }

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.analytics.stopSession();
	}
}
