/*
 * Click listener that passes the digit 7 to the race time entry activity's appendDigit method.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class RaceTimeSetOption7ClickListener implements View.OnClickListener {
	private final RaceTimeSetActivity activity;

	RaceTimeSetOption7ClickListener(RaceTimeSetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.appendDigit(7);
	}
}
