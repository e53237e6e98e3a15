/*
 * Closes the time standard screen on click and reports RESULT_CANCELED to the activity that
 * started it for a result.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	final TimeStandardActivity activity;
	
	CancelClickListener(final TimeStandardActivity activity) {
		this.activity = activity;
	}
	
    public void onClick(final View v) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
    }
}
