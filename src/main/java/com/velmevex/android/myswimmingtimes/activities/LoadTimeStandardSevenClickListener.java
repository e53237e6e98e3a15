/*
 * On click, opens race time set 7 by passing 7L to the time standard activity's openRaceTimeSet
 * method.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class LoadTimeStandardSevenClickListener implements View.OnClickListener {
	final TimeStandardActivity activity;
	
	LoadTimeStandardSevenClickListener(final TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final View v) {
		activity.openRaceTimeSet(7L);
	}
}
