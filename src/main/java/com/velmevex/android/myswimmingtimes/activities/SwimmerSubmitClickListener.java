/*
 * Click listener that shows the progress bar, saves the swimmer through
 * SwimmerActivity.saveSwimmer, then sends code 4 to the swimmer controller.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class SwimmerSubmitClickListener implements View.OnClickListener {
	private final SwimmerActivity activity;

	SwimmerSubmitClickListener(SwimmerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		
		activity.progressBar.setVisibility(View.VISIBLE);

		SwimmerActivity.saveSwimmer(activity);

		activity.progressBar.setVisibility(View.VISIBLE);
		// Runs only after saveSwimmer has returned, so the controller handles code 4 after the
		// save call.
		activity.swimmerController.handleCode(4);
	}
}
