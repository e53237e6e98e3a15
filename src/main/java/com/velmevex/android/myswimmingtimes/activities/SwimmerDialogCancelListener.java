/*
 * Dialog button listener that only cancels its own dialog, leaving the swimmer activity and its
 * data unchanged.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.content.DialogInterface;

final class SwimmerDialogCancelListener implements DialogInterface.OnClickListener {
	private final SwimmerActivity activity;

	SwimmerDialogCancelListener(SwimmerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
