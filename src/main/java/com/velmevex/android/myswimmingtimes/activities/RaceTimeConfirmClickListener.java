/*
 * When the dialog's button is pressed, confirms the race time by calling the race time activity's
 * confirmRaceTime.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.content.DialogInterface;

final class RaceTimeConfirmClickListener implements DialogInterface.OnClickListener {
	
	final RaceTimeActivity activity;

	RaceTimeConfirmClickListener(final RaceTimeActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final DialogInterface dialog, final int id) {
		activity.confirmRaceTime();
	}
}
