/*
 * Runnable that hides the time standard screen's progress bar and then finishes that activity.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class TimeStandardHideProgressAndFinishRunnable implements Runnable {
	private final TimeStandardActivity activity;

	TimeStandardHideProgressAndFinishRunnable(TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		//hide the progress bar
		activity.progressBar.setVisibility(View.INVISIBLE);
		//close the activity
		activity.finish();
	}
}
