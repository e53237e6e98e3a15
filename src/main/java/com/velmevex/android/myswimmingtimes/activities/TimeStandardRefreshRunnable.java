/*
 * Runnable that calls populateClasses on the time standard activity when run.
 */
package com.velmevex.android.myswimmingtimes.activities;

final class TimeStandardRefreshRunnable implements Runnable {
	private final TimeStandardActivity activity;

	TimeStandardRefreshRunnable(TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.populateClasses();
	}
}
