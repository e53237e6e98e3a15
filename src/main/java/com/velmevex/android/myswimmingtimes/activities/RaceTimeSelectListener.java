/*
 * Turns a time standard class picked in the spinner into request 15 to the controller. The
 * selected text is first matched against the class names from raceTimeStore. Until classChanged is
 * set, a selection only calls markClassChanged; a request that is sent also shows the progress
 * bar.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;

import java.util.ArrayList;

public final class RaceTimeSelectListener implements AdapterView.OnItemSelectedListener {

	final RaceTimeActivity activity;

	public RaceTimeSelectListener(RaceTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		if (activity.classChanged) {
			Long timeStandardClassId = -1L;
			ArrayList<TimeStandardClass> classes = activity.raceTimeStore.getTimeStandardClasses();
			// Names must match exactly. On duplicates the first class wins, and when nothing
			// matches -1 remains, which the positive-id check below filters out.
			for (TimeStandardClass it : classes) {
				if (it.getName().equals(parent.getItemAtPosition(pos).toString())) {
					timeStandardClassId = it.getId();
					break;
				}
			}

			if (timeStandardClassId > 0) {
				// Clearing this makes the age group spinner's next selection event only re-arm.
				activity.ageGroupChanged = false;
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(15, timeStandardClassId);
			}
		} else {
			// Until classChanged is set, a selection only sets it.
			activity.markClassChanged();
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}
}
