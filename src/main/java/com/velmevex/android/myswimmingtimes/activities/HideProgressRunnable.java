/*
 * When run, only makes the race time activity's progress bar invisible and leaves the screen open.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class HideProgressRunnable implements Runnable {
	
	final RaceTimeActivity activity;

	HideProgressRunnable(final RaceTimeActivity activity) {
		this.activity = activity;
	}
	
	public void run() {		
		activity.progressBar.setVisibility(View.INVISIBLE);
	}
}
