/*
 * On click, opens race time set 2 by calling the time standard activity's openRaceTimeSet with 2L.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class LoadTimeStandardTwoClickListener implements View.OnClickListener {
	final TimeStandardActivity activity;
	
	LoadTimeStandardTwoClickListener(final TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final View v) {
		activity.openRaceTimeSet(2L);
	}
}
