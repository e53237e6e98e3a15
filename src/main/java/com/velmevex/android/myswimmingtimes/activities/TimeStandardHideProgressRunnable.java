/*
 * Runnable that only hides the time standard screen's progress bar, leaving the activity open.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class TimeStandardHideProgressRunnable implements Runnable {
	private final TimeStandardActivity activity;

	TimeStandardHideProgressRunnable(TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		//hide the progress bar
		activity.progressBar.setVisibility(View.INVISIBLE);
	}
}
