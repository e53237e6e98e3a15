/*
 * Builds a yyyy-MM-dd string from the picked date and stamps it as both the race date and the
 * recorded date on the described race template. It then sends that race to the controller as
 * action 3.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.velmevex.android.myswimmingtimes.model.RaceTime;

final class RaceDateSetListener implements DatePickerDialog.OnDateSetListener {

	final RaceTimeActivity activity;

    RaceDateSetListener(final RaceTimeActivity activity) {
            this.activity = activity;
    }

    public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
    	// DatePicker months count from 0, so 1 is added, and single digits get a leading zero:
    	// month 0 and day 5 become "01" and "05".
    	String mMonth = (Integer.toString(month + 1).length() > 1) ? Integer.toString(month + 1) : "0" + Integer.toString(month + 1);
    	String mDay = (Integer.toString(day).length() > 1) ? Integer.toString(day) : "0" + Integer.toString(day);
    	String mRaceDate = new StringBuilder().append(Integer.toString(year)).append("-").append(mMonth).append("-").append(mDay).toString();

    	RaceTime mNewRace = activity.raceTimeStore.getRaceTemplate();

    	mNewRace = activity.withDescription(mNewRace);
    	mNewRace.setRaceDate(mRaceDate);
    	mNewRace.setRecordedDate(mRaceDate);
    	
    	activity.progressBar.setVisibility(View.VISIBLE);
    	activity.raceTimeController.handleMessage(3, mNewRace);
    }
}
