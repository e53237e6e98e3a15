/*
 * When run, asks the race time activity to populate its views again.
 */
package com.velmevex.android.myswimmingtimes.activities;

final class RefreshRunnable implements Runnable {
	
	final RaceTimeActivity activity;

	RefreshRunnable(final RaceTimeActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		activity.populateViews();
	}
}
