/*
 * Click listener that returns the entered packed time and the race time id to the calling screen,
 * then closes the entry activity.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class RaceTimeSetSaveClickListener implements View.OnClickListener {
	private final RaceTimeSetActivity activity;

	RaceTimeSetSaveClickListener(RaceTimeSetActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		//pass the result into the intent extras and finish the activity
		Intent intent = new Intent();
		// A packed time of 0 or less is treated as no entry, so the caller gets a cancel result
		// instead.
		if (activity.digitEntry.getPackedTime() > 0) {
			intent.putExtra("extra_race_time", activity.digitEntry.getPackedTime());
			// Returned together with the time so the caller knows which race time the value
			// belongs to.
			intent.putExtra("extra_race_time_id", activity.raceTimeId);
			activity.setResult(Activity.RESULT_OK, intent);
		} else {
			activity.setResult(Activity.RESULT_CANCELED, intent);
		}
		activity.finish();
	}
}
