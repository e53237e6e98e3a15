package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.Swimmer;

import java.util.ArrayList;

public final class DistanceSelectedListener implements AdapterView.OnItemSelectedListener {

    final RaceTimeActivity activity;

    public DistanceSelectedListener(final RaceTimeActivity activity) {
            this.activity = activity;
    }

    public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
    	Long raceTypeId = -1L;
    	// Until raceTypeSelectionPending is set, a selection only repopulates the swimmers and
    	// nothing is dispatched.
    	if(activity.raceTypeSelectionPending == true) {
			for (Swimmer s : (ArrayList<Swimmer>)activity.raceTimeStore.getSwimmers()) {
				// Matching is by exact swimmer name, and the first swimmer with that name wins.
				if(s.getName().equals(parent.getItemAtPosition(pos).toString())) {
					raceTypeId = s.getId();
					break;
				}
			}
			
			// raceTypeId stays -1 when no name matches, so neither the flag change nor the
			// dispatch happens.
			if(raceTypeId > 0) {
			   	// standardPending is cleared before action 12 is dispatched.
			   	activity.standardPending = false;
					
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(12, raceTypeId);
			}
    	}
    	else {
    		activity.populateSwimmers();
    	}		
    }

    public void onNothingSelected(final AdapterView<?> parent) {
            // Do nothing.
    }
}
