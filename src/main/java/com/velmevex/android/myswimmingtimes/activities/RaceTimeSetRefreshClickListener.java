/*
 * Click listener that calls the race time entry activity's clearEntry method whenever its view is
 * clicked.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class RaceTimeSetRefreshClickListener implements View.OnClickListener {
	private final RaceTimeSetActivity activity;

	RaceTimeSetRefreshClickListener(RaceTimeSetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.clearEntry();
	}
}
