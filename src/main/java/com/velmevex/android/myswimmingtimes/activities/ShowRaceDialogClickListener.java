/*
 * On click, has the race time activity show its managed dialog with id 0.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class ShowRaceDialogClickListener implements View.OnClickListener {
	
	final RaceTimeActivity activity;

	ShowRaceDialogClickListener(final RaceTimeActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final View v) {
		activity.showDialog(0);
	}
}
