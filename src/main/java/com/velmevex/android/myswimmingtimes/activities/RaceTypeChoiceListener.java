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
    	Long distanceId = -1L;
    	// Until altitudePending is set, a selection only repopulates the altitudes and nothing is
    	// dispatched.
    	if(activity.altitudePending == true) {
			for (Category a : (ArrayList<Category>)activity.raceTimeStore.getRaceTypes()) {
				// Matching is by exact display name, and the first category with that name wins.
				if(a.getName().equals(parent.getItemAtPosition(pos).toString())) {
					distanceId = a.getId();
					break;
				}
			}
			
			// distanceId stays -1 when no category matches, so nothing is dispatched.
			if(distanceId > 0) {
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(14, distanceId);
			}
    	}
    	else {
    		activity.populateAltitudes();
    	}
    }

    public void onNothingSelected(final AdapterView<?> parent) {
            // Do nothing.
    }
}
