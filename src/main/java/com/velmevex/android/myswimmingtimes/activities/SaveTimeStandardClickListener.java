/*
 * On save, shows the progress bar, gathers the screen's data into a bundle through
 * buildSaveBundle, and passes that bundle to the loader as action 1.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

import com.velmevex.android.myswimmingtimes.model.DataBundle;

final class SaveTimeStandardClickListener implements View.OnClickListener {
	final TimeStandardActivity activity;
	
	SaveTimeStandardClickListener(final TimeStandardActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		activity.progressBar.setVisibility(View.VISIBLE);
		
		DataBundle dataBundle = TimeStandardActivity.buildSaveBundle(activity);
		
		activity.loader.handleMessage(1, dataBundle);
	}
}
