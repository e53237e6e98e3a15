/*
 * Sends the selected altitude text to the race time controller as action 17, showing the progress
 * bar first. This happens only once an earlier selection has set the activity's altitudeChanged
 * flag.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

public final class EventNameSelectedListener implements AdapterView.OnItemSelectedListener {

    final RaceTimeActivity activity;

    public EventNameSelectedListener(final RaceTimeActivity activity) {
            this.activity = activity;
    }

    public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
    	// While altitudeChanged is false, a selection only sets it.
    	if(activity.altitudeChanged == true) {
			String altitude = parent.getItemAtPosition(pos).toString();
			// An empty altitude is never dispatched.
			if(!"".equals(altitude)) {
				activity.progressBar.setVisibility(View.VISIBLE);
				// The raw item text is passed as it is; no id is looked up.
				activity.raceTimeController.handleMessage(17, altitude);
			}
    	}
    	else {
    		activity.markAltitudeChanged();
    	}
    }

    public void onNothingSelected(final AdapterView<?> parent) {
            // Do nothing.
    }
}
