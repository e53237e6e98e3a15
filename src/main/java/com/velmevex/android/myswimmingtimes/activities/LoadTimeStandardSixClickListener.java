/*
 * On click, opens race time set 6 by calling the time standard activity's openRaceTimeSet with 6L.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class LoadTimeStandardSixClickListener implements View.OnClickListener {
	final TimeStandardActivity activity;
	
	LoadTimeStandardSixClickListener(final TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final View v) {
		activity.openRaceTimeSet(6L);
	}
}
