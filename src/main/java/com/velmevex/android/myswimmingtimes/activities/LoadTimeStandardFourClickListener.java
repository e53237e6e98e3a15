/*
 * On click, opens race time set 4 by calling the time standard activity's openRaceTimeSet with 4L.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class LoadTimeStandardFourClickListener implements View.OnClickListener {
	final TimeStandardActivity activity;
	
	LoadTimeStandardFourClickListener(final TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final View v) {
		activity.openRaceTimeSet(4L);
	}
}
