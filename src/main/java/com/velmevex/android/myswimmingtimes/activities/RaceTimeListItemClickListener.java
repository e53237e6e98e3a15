/*
 * Opens the race time screen for a tapped row of the race time list. It passes that row's race
 * time id as the "fk_race_time_id" extra and starts the screen for a result with request code 1.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.RaceTime;

final class RaceTimeListItemClickListener implements AdapterView.OnItemClickListener {

	final RaceTimeListActivity activity;

	RaceTimeListItemClickListener(RaceTimeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		Intent i = new Intent(activity, RaceTimeActivity.class);
		// The tap position indexes the activity's adapter, so the adapter must hold the same rows,
		// in the same order, as the list shows.
		i.putExtra("fk_race_time_id", ((RaceTime) activity.raceTimeListAdapter.getItem(pos)).getId());
		activity.startActivityForResult(i, 1);
	}
}
