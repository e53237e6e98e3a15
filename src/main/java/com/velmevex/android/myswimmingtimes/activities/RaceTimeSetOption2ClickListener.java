/*
 * Click listener that passes the digit 2 to the race time entry activity's appendDigit method.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class RaceTimeSetOption2ClickListener implements View.OnClickListener {
	private final RaceTimeSetActivity activity;

	RaceTimeSetOption2ClickListener(RaceTimeSetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.appendDigit(2);
	}
}
