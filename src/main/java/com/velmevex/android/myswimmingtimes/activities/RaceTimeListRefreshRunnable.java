/*
 * Runs once race times are loaded: it hides the progress bar, snapshots the manager's race time
 * list into the activity's array, rebuilds the list view and tells the adapter to redraw. It
 * changes views, so it must run on the UI thread.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

import com.velmevex.android.myswimmingtimes.model.RaceTime;

final class RaceTimeListRefreshRunnable implements Runnable {

	final RaceTimeListActivity activity;

	RaceTimeListRefreshRunnable(RaceTimeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.progressBar.setVisibility(View.INVISIBLE);
		activity.raceTimes = (RaceTime[]) activity.raceTimeManager.getRaceTimes().toArray(
			new RaceTime[activity.raceTimeManager.getRaceTimes().size()]);
		activity.setupListView();
		activity.raceTimeListAdapter.notifyDataSetChanged();
	}
}
