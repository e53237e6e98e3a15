/*
 * Click listener that calls the time standard activity's openRaceTimeSet with the fixed value 1.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class TimeStandardSearchClickListener implements View.OnClickListener {
	private final TimeStandardActivity activity;

	TimeStandardSearchClickListener(TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.openRaceTimeSet(1L);
	}
}
