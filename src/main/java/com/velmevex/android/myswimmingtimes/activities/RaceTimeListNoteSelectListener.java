/*
 * Spinner listener that sends the selected age group text to the race time list controller as
 * message 16.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

public final class RaceTimeListNoteSelectListener implements AdapterView.OnItemSelectedListener {
	private final RaceTimeListActivity activity;

	public RaceTimeListNoteSelectListener(RaceTimeListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (activity.ageGroupChanged) {
			String ageGroup = parent.getItemAtPosition(position).toString();
			// An empty item is ignored, so the progress bar is not shown for it.
			if (!ageGroup.equals("")) {
				activity.progressBar.setVisibility(View.VISIBLE);
				activity.raceTimeController.handleMessage(16, ageGroup);
			}
			
		} else {
			// Other listeners clear this flag, so one selection is skipped before messages are
			// sent again.
			activity.ageGroupChanged = true;
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
	}

}
