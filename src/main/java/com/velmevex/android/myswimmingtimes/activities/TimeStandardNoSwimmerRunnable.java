/*
 * Runnable that ends the time standard screen when there is no swimmer, telling the user why
 * before closing.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.Toast;

import com.velmevex.android.myswimmingtimes.R;

final class TimeStandardNoSwimmerRunnable implements Runnable {
	private final TimeStandardActivity activity;

	TimeStandardNoSwimmerRunnable(TimeStandardActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		//hide the progress bar and close the activity
		activity.progressBar.setVisibility(View.INVISIBLE);
		// The toast is shown before finish, using the activity as its context.
		Toast.makeText(activity, R.string.toast_no_swimmer_found, Toast.LENGTH_LONG).show();
		activity.finish();
	}
}
