/*
 * When run, hides the race time screen's progress bar and then finishes the activity, in that
 * order.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class HideProgressAndCloseRunnable implements Runnable {
	
	final RaceTimeActivity activity;

	HideProgressAndCloseRunnable(final RaceTimeActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		activity.progressBar.setVisibility(View.INVISIBLE);
		activity.finish();
	}
}
