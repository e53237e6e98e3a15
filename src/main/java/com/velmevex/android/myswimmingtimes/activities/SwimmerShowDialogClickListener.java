/*
 * Click listener that opens the swimmer activity's managed dialog through showDialog, which builds
 * it in the activity's onCreateDialog.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class SwimmerShowDialogClickListener implements View.OnClickListener {
	private final SwimmerActivity activity;

	SwimmerShowDialogClickListener(SwimmerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		//We simply have 1 dialog with id=0
		activity.showDialog(0);
	}
}
