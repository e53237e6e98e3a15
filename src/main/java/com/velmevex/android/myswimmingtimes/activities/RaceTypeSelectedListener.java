/*
 * Turns a race type spinner selection into a load. The selected text is matched against each race
 * type name in the activity state, and the first match's id goes to the loader as action 8.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.Category;

import java.util.ArrayList;

public final class RaceTypeSelectedListener implements AdapterView.OnItemSelectedListener {

	final TimeStandardActivity activity;

	public RaceTypeSelectedListener(final TimeStandardActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
		Long typeId = -1L;
		// The first selection only sets raceTypeChanged, and nothing loads.
		if(activity.raceTypeChanged == true) {
			for (Category t : (ArrayList<Category>)activity.state.getRaceTypes()) {
				if(t.getName().equals(parent.getItemAtPosition(pos).toString())) {
					typeId = t.getId();
					break;
				}
			}
			
			// With no matching name, typeId stays -1 and nothing is sent. Unlike the class and age
			// group listeners, this one leaves ageGroupChanged alone.
			if(typeId > 0) {
				activity.progressBar.setVisibility(View.VISIBLE);
			   	activity.loader.handleMessage(8, typeId);
			}
		} else {
			TimeStandardActivity.markRaceTypeChanged(activity);
		}
	}

	public void onNothingSelected(final AdapterView<?> parent) {
		// Do nothing.
	}
}
