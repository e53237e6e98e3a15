/*
 * Closes the dialog on click by dismissing it; the main activity passed in is stored, but the
 * click handler never uses it.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.content.DialogInterface;

final class DismissDialogTwoClickListener implements DialogInterface.OnClickListener {
	  
	final MySwimmingTimesActivity activity;

    DismissDialogTwoClickListener(final MySwimmingTimesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int item) {
    	dialog.dismiss();
    }
}
