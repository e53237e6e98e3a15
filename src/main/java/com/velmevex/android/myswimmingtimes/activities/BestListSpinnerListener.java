/*
 * Turns a swimmer picked in the spinner into a request. The selected text is matched against the
 * manager's swimmer names, and the matching id is sent to the controller as message 13 while the
 * progress bar shows. Until the activity's refreshed flag is set, a selection only calls
 * refreshSwimmerSelectSpinner.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.Swimmer;

import java.util.ArrayList;

public final class BestListSpinnerListener implements AdapterView.OnItemSelectedListener {
	
	final RaceTimeBestListActivity activity;
	
	public BestListSpinnerListener(RaceTimeBestListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		if (activity.refreshed) {
			Long swimmerId = -1L;
			ArrayList<Swimmer> swimmers = activity.raceTimeManager.getSwimmers();
			// Names must match exactly. With duplicate names the first swimmer in the list wins,
			// and with no match the id stays -1.
			for (Swimmer swimmer : swimmers) {
				if (swimmer.getName().equals(parent.getItemAtPosition(pos).toString())) {
					swimmerId = swimmer.getId();
					break;
				}
			}

			// Only a positive id is sent, so an unmatched name changes nothing on screen.
			if (swimmerId > 0) {
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(13, swimmerId);
			}
		} else {
			activity.refreshSwimmerSelectSpinner();
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) { }
}
