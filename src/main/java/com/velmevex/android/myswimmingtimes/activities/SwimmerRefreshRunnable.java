/*
 * Runnable that calls populateFields on the swimmer activity when run.
 */
package com.velmevex.android.myswimmingtimes.activities;

final class SwimmerRefreshRunnable implements Runnable {
	private final SwimmerActivity activity;

	SwimmerRefreshRunnable(SwimmerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.populateFields();
	}
}
