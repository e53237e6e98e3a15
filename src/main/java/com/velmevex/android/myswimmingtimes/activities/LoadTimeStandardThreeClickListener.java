/*
 * On click, opens race time set 3 by passing 3L to the time standard activity's openRaceTimeSet
 * method.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class LoadTimeStandardThreeClickListener implements View.OnClickListener {
	final TimeStandardActivity activity;
	
	LoadTimeStandardThreeClickListener(final TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final View v) {
		activity.openRaceTimeSet(3L);
	}
}
