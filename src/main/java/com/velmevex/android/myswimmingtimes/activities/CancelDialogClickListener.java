/*
 * Cancels the dialog whose button was pressed; the click handler does not read the race time
 * activity it holds.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
	
	final RaceTimeActivity activity;

	CancelDialogClickListener(final RaceTimeActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(final DialogInterface dialog, final int id) {
		dialog.cancel();
	}
}
