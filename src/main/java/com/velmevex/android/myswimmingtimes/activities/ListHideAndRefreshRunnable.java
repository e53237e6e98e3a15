/*
 * When run, hides the class list's progress bar and tells its adapter that the data changed, so
 * the list redraws.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class ListHideAndRefreshRunnable implements Runnable {

	final TimeStandardClassListActivity activity;
	
	ListHideAndRefreshRunnable(final TimeStandardClassListActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
		activity.progressBar.setVisibility(View.INVISIBLE);
		activity.adapter.notifyDataSetChanged();
	}	
}
