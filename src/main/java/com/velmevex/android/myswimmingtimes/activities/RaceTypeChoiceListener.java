package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.Category;

import java.util.ArrayList;

public final class RaceTypeChoiceListener implements AdapterView.OnItemSelectedListener {

    final RaceTimeActivity activity;

    public RaceTypeChoiceListener(final RaceTimeActivity activity) {
            this.activity = activity;
    }

    public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
    	Long raceTypeId = -1L;
    	// Until raceTypeChanged is set, a selection only sets it and nothing is
    	// dispatched.
    	if(activity.raceTypeChanged == true) {
			for (Category a : (ArrayList<Category>)activity.raceTimeStore.getRaceTypes()) {
				// Matching is by exact display name, and the first category with that name wins.
				if(a.getName().equals(parent.getItemAtPosition(pos).toString())) {
					raceTypeId = a.getId();
					break;
				}
			}
			
			// raceTypeId stays -1 when no category matches, so nothing is dispatched.
			if(raceTypeId > 0) {
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(14, raceTypeId);
			}
    	}
    	else {
    		activity.markRaceTypeChanged();
    	}
    }

    public void onNothingSelected(final AdapterView<?> parent) {
            // Do nothing.
    }
}
