/*
 * Refills the activity's spinner through populateSpinner. It changes views, so it must run on the
 * UI thread.
 */
package com.velmevex.android.myswimmingtimes.activities;

final class BestListReloadRunnable implements Runnable {

	final RaceTimeBestListActivity activity;

	BestListReloadRunnable(RaceTimeBestListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.populateSpinner();
	}
}
