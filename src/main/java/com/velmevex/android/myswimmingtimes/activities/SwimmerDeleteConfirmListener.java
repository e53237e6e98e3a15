/*
 * Dialog button listener that calls SwimmerActivity.deleteSwimmer whenever its button is pressed,
 * regardless of the which value.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.content.DialogInterface;

final class SwimmerDeleteConfirmListener implements DialogInterface.OnClickListener {
	private final SwimmerActivity activity;

	SwimmerDeleteConfirmListener(SwimmerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		SwimmerActivity.deleteSwimmer(activity);
	}
}
