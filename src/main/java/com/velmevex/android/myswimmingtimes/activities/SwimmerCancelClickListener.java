/*
 * Click listener that closes the swimmer screen with a cancel result and no result intent
 * attached.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.view.View;

final class SwimmerCancelClickListener implements View.OnClickListener {
	private final SwimmerActivity activity;

	SwimmerCancelClickListener(SwimmerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED);
		activity.finish();
	}
}
