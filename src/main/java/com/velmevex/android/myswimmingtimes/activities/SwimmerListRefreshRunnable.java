/*
 * Runnable that hides the swimmer list's progress bar and tells the adapter its data changed so
 * the list redraws.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class SwimmerListRefreshRunnable implements Runnable {
	private final SwimmerListActivity activity;

	SwimmerListRefreshRunnable(SwimmerListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		activity.progressBar.setVisibility(View.INVISIBLE);
		activity.swimmerAdapter.notifyDataSetChanged();
	}
}
