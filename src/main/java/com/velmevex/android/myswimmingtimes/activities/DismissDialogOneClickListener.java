/*
 * Dismisses the dialog when one of its items or buttons is clicked; the handler does not read the
 * activity reference it holds.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.content.DialogInterface;

final class DismissDialogOneClickListener implements DialogInterface.OnClickListener {
	  
	final MySwimmingTimesActivity activity;

    DismissDialogOneClickListener(final MySwimmingTimesActivity activity) {
        this.activity = activity;
    }
	
    public void onClick(final DialogInterface dialog, final int item) {
    	dialog.dismiss();
    }
}
