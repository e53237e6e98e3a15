/*
 * Runnable that hides the swimmer screen's progress bar and then finishes the activity, the same
 * steps as SwimmerHideProgressAndFinishRunnable.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class SwimmerDelayedFinishRunnable implements Runnable {
	private final SwimmerActivity activity;

	SwimmerDelayedFinishRunnable(SwimmerActivity activity) {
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
