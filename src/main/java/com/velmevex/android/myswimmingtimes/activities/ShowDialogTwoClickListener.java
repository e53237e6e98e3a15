/*
 * On click, asks the main activity to show its managed dialog with id 2.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class ShowDialogTwoClickListener implements View.OnClickListener {
	final MySwimmingTimesActivity activity;
	
	ShowDialogTwoClickListener(final MySwimmingTimesActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final View v) {
		activity.showDialog(2);
	}
}
