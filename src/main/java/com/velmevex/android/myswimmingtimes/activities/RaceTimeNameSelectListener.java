package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

/**
 * Acts on an age group chosen in the spinner only after ageGroupChanged is set;
 * RaceTimeSelectListener clears that flag before sending request 15.
 */
public final class RaceTimeNameSelectListener implements AdapterView.OnItemSelectedListener {

	final RaceTimeActivity activity;

	public RaceTimeNameSelectListener(RaceTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

		if (activity.ageGroupChanged) {
			String s = parent.getItemAtPosition(pos).toString();
			// An empty item sends nothing and leaves the progress bar as it is.
			if (!"".equals(s)) {
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(16, s);
			}
		} else {
			// the first selection event is skipped and only arms the listener
			activity.ageGroupChanged = true;
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

}
