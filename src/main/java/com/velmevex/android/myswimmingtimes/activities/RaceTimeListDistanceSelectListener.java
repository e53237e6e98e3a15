/*
 * Spinner listener that turns a selected time standard class name into its id and asks the race
 * time list controller to load it. When classChanged is false it only calls onClassSpinnerReady,
 * which happens instead of a lookup. Otherwise it matches the item's text against
 * raceTimeManager's classes and sends message 15 with the id.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;

import java.util.ArrayList;

public final class RaceTimeListDistanceSelectListener implements AdapterView.OnItemSelectedListener {
	private final RaceTimeListActivity activity;

	public RaceTimeListDistanceSelectListener(RaceTimeListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (activity.classChanged) {
			// Stays -1 when no class name matches, so the id > 0 test skips the controller call.
			Long timeStandardClassId = -1L;
			ArrayList<TimeStandardClass> timeStandardClasses = activity.raceTimeManager.getTimeStandardClasses();
			for (TimeStandardClass timeStandardClass : timeStandardClasses) {
				if (timeStandardClass.getName().equals(parent.getItemAtPosition(position).toString())) {
					timeStandardClassId = timeStandardClass.getId();
					break;
				}
			}
			if (timeStandardClassId > 0) {
				// With this flag cleared, the note spinner listener's next selection only sets it
				// back to true and sends no message 16.
				activity.ageGroupChanged = false;
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(15, timeStandardClassId);
			}
		} else {
			RaceTimeListActivity.onClassSpinnerReady(activity);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

}
