package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

public final class EventNameSelectedListener implements AdapterView.OnItemSelectedListener {

    final RaceTimeActivity activity;

    public EventNameSelectedListener(final RaceTimeActivity activity) {
            this.activity = activity;
    }

    public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
    	// While descriptionPending is false, a selection only updates the description.
    	if(activity.descriptionPending == true) {
			String eventName = parent.getItemAtPosition(pos).toString();
			// An empty event name is never dispatched.
			if(!"".equals(eventName)) {
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(17, eventName);
			}
    	}
    	else {
    		activity.updateDescription();
    	}
    }

    public void onNothingSelected(final AdapterView<?> parent) {
            // Do nothing.
    }
}
