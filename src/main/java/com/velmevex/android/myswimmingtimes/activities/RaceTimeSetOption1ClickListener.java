/*
 * Click listener that passes the digit 1 to the race time entry activity's appendDigit method.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class RaceTimeSetOption1ClickListener implements View.OnClickListener {
	private final RaceTimeSetActivity activity;

	RaceTimeSetOption1ClickListener(RaceTimeSetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.appendDigit(1);
	}
}
