/*
 * On save, shows the progress bar, takes the race template from the store, lets the activity add
 * its description, and sends the result to the controller as action 10.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

import com.velmevex.android.myswimmingtimes.model.RaceTime;

final class RaceTimeSaveClickListener implements View.OnClickListener {
	
	final RaceTimeActivity activity;

	RaceTimeSaveClickListener(final RaceTimeActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final View v) {
		activity.progressBar.setVisibility(View.VISIBLE);

    	RaceTime raceTime = activity.raceTimeStore.getRaceTemplate();

    	raceTime = activity.withDescription(raceTime);
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.raceTimeController.handleMessage(10, raceTime);
	}
}
