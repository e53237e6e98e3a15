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
    	Long swimmerId = -1L;
    	// Until swimmerChanged is set, a selection only sets it and nothing is
    	// dispatched.
    	if(activity.swimmerChanged == true) {
			for (Swimmer s : (ArrayList<Swimmer>)activity.raceTimeStore.getSwimmers()) {
				// Matching is by exact swimmer name, and the first swimmer with that name wins.
				if(s.getName().equals(parent.getItemAtPosition(pos).toString())) {
					swimmerId = s.getId();
					break;
				}
			}
			
			// swimmerId stays -1 when no name matches, so neither the flag change nor the
			// dispatch happens.
			if(swimmerId > 0) {
			   	// ageGroupChanged is cleared before action 12 is dispatched.
			   	activity.ageGroupChanged = false;
					
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(12, swimmerId);
			}
    	}
    	else {
    		activity.markSwimmerChanged();
    	}		
    }

    public void onNothingSelected(final AdapterView<?> parent) {
            // Do nothing.
    }
}
