/*
 * On click, ends the race time screen and hands RESULT_CANCELED back to the activity that started
 * it.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.view.View;

final class RaceCancelClickListener implements View.OnClickListener {
	
	final RaceTimeActivity activity;

	RaceCancelClickListener(final RaceTimeActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}
}
