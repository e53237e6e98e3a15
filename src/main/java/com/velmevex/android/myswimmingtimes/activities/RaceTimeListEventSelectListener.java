/*
 * Spinner listener that maps a selected race type name to its id and sends message 14 with that id
 * to the race time list controller. When raceTypeChanged is false it calls onRaceTypeSpinnerReady
 * instead of looking anything up.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.Category;

import java.util.ArrayList;

public final class RaceTimeListEventSelectListener implements AdapterView.OnItemSelectedListener {
	private final RaceTimeListActivity activity;

	public RaceTimeListEventSelectListener(RaceTimeListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (activity.raceTypeChanged) {
			// Stays -1 when the selected text matches no race type name, so nothing is sent.
			Long raceTypeId = -1L;
			ArrayList<Category> raceTypes = activity.raceTimeManager.getRaceTypes();
			for (Category raceType : raceTypes) {
				if (raceType.getName().equals(parent.getItemAtPosition(position).toString())) {
					raceTypeId = raceType.getId();
					break;
				}
			}
			// Unlike the class and swimmer listeners, this path leaves ageGroupChanged as it is.
			if (raceTypeId > 0) {
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(14, raceTypeId);
			}
		} else {
			RaceTimeListActivity.onRaceTypeSpinnerReady(activity);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

}
