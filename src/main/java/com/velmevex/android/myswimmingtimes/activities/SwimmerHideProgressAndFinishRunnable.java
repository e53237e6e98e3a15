/*
 * Runnable that hides the swimmer screen's progress bar and then finishes that activity, in that
 * order.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class SwimmerHideProgressAndFinishRunnable implements Runnable {
	private final SwimmerActivity activity;

	SwimmerHideProgressAndFinishRunnable(SwimmerActivity activity) {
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
