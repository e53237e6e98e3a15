/*
 * Runnable that only hides the swimmer screen's progress bar, leaving the activity open.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class SwimmerHideProgressRunnable implements Runnable {
	private final SwimmerActivity activity;

	SwimmerHideProgressRunnable(SwimmerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		//hide the progress bar	
		activity.progressBar.setVisibility(View.INVISIBLE);
	}
}
