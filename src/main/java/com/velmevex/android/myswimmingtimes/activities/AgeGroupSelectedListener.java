/*
 * Turns a spinner selection into a load for the matching swimmer. The selected item's text is
 * compared with each swimmer name in the activity state, and the first match's id goes to the
 * loader as action 7.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.Swimmer;

import java.util.ArrayList;

public final class AgeGroupSelectedListener implements AdapterView.OnItemSelectedListener {

    final TimeStandardActivity activity;

    public AgeGroupSelectedListener(final TimeStandardActivity activity) {
            this.activity = activity;
    }

	public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
		Long swimmerId = -1L;
		// The first selection only sets swimmerChanged, and nothing loads.
		if(activity.swimmerChanged == true) {
			// Names must match exactly. With no match, swimmerId stays -1 and nothing loads.
			for (Swimmer s : (ArrayList<Swimmer>)activity.state.getSwimmers()) {
				if(s.getName().equals(parent.getItemAtPosition(pos).toString())) {
					swimmerId = s.getId();
					break;
				}
			}
			
			if(swimmerId > 0) {
			   	// With this flag cleared, NameSelectedListener's next selection only sets it again
			   	// and sends nothing.
			   	activity.ageGroupChanged = false;
				
				activity.progressBar.setVisibility(View.VISIBLE);
			   	activity.loader.handleMessage(7, swimmerId);
			}
		} else {
			TimeStandardActivity.markSwimmerChanged(activity);
		}
		
        
	}

	public void onNothingSelected(final AdapterView<?> parent) {
		// Do nothing.
	}
}
