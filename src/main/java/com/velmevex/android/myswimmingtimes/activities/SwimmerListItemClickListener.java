/*
 * Item click listener that opens the swimmer screen for the tapped list entry. It copies that
 * swimmer's id, name, gender flags, birth date and relay-only flag into intent extras and starts
 * SwimmerActivity for a result.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class SwimmerListItemClickListener implements AdapterView.OnItemClickListener {
	private final SwimmerListActivity activity;

	SwimmerListItemClickListener(SwimmerListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = new Intent(activity, SwimmerActivity.class);
		// Each extra is read again from the adapter item at the clicked position, so all of them
		// describe the same swimmer.
		intent.putExtra("extra_swimmer_id", activity.swimmerAdapter.getItem(position).getId());
		intent.putExtra("extra_swimmer_name", activity.swimmerAdapter.getItem(position).getName());
		intent.putExtra("extra_swimmer_gender_male", activity.swimmerAdapter.getItem(position).isMale());
		intent.putExtra("extra_swimmer_gender_female", activity.swimmerAdapter.getItem(position).isFemale());
		intent.putExtra("extra_swimmer_date_of_birth", activity.swimmerAdapter.getItem(position).getBirthDate());
		intent.putExtra("extra_locked", activity.swimmerAdapter.getItem(position).isRelayOnly());
		// Request code 1 is what comes back to the list activity's onActivityResult for this
		// launch.
		activity.startActivityForResult(intent, 1);
	}
}
