/*
 * Click listener that closes the race time entry screen and returns a cancel result to the caller.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class RaceTimeSetCancelClickListener implements View.OnClickListener {
	private final RaceTimeSetActivity activity;

	RaceTimeSetCancelClickListener(RaceTimeSetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		//pass the result and finish the activity
		Intent intent = new Intent();
		// The intent carries no extras, so the caller receives neither a time nor an id.
		activity.setResult(Activity.RESULT_CANCELED, intent);
		 
		activity.finish();
	}
}
