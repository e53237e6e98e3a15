/*
 * Spinner listener that maps a selected swimmer name to the swimmer's id and sends message 12 with
 * that id to the race time list controller. When swimmerChanged is false it calls
 * onSwimmerSpinnerReady instead. Name matching takes the first swimmer whose name equals the item
 * text.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.Swimmer;

import java.util.ArrayList;

public final class RaceTimeListStrokeSelectListener implements AdapterView.OnItemSelectedListener {
	private final RaceTimeListActivity activity;

	public RaceTimeListStrokeSelectListener(RaceTimeListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (activity.swimmerChanged) {
			// Stays -1 when no swimmer name matches, so the id > 0 test skips the controller call.
			Long swimmerId = -1L;
			ArrayList<Swimmer> swimmers = activity.raceTimeManager.getSwimmers();
			for (Swimmer swimmer : swimmers) {
				if (swimmer.getName().equals(parent.getItemAtPosition(position).toString())) {
					swimmerId = swimmer.getId();
					break;
				}
			}
			if (swimmerId > 0) {
				// Clearing this makes the note spinner listener swallow its next selection.
				activity.ageGroupChanged = false;
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(12, swimmerId);
			}
		} else {
			RaceTimeListActivity.onSwimmerSpinnerReady(activity);
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

}
