/*
 * On click, opens race time set 5 by calling the time standard activity's openRaceTimeSet with 5L.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class LoadTimeStandardFiveClickListener implements View.OnClickListener {
	final TimeStandardActivity activity;
	
	LoadTimeStandardFiveClickListener(final TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final View v) {
		activity.openRaceTimeSet(5L);
	}
}
