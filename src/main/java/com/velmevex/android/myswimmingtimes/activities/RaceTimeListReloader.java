/*
 * Runnable that calls populateSpinners on the race time list activity when run.
 */
package com.velmevex.android.myswimmingtimes.activities;

final class RaceTimeListReloader implements Runnable {
	private final RaceTimeListActivity activity;

	RaceTimeListReloader(RaceTimeListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.populateSpinners();
	}
}
