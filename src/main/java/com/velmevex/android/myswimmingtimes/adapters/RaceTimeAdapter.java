/*
 * Draws one list row per race time, showing swimmer name, time, race type, description and
 * recorded date. A row is inflated only when none is recycled; its five text views are then cached
 * in a RaceTimeViewHolder kept as the row's tag, and recycled rows reuse that holder.
 */
package com.velmevex.android.myswimmingtimes.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.model.RaceTime;

public final class RaceTimeAdapter extends ArrayAdapter {
	Context context;
	int rowLayout;
	/**
	 * This is the same array handed to the superclass, so the superclass's count and the rows read
	 * here by position agree.
	 */
	RaceTime[] races = null;

	public RaceTimeAdapter(Context context, RaceTime[] races) {
		super(context, R.layout.race_time_row, races);
		this.context = context;
		this.rowLayout = R.layout.race_time_row;
		this.races = races;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		View row = convertView;
		RaceTimeViewHolder holder = null;

		if (row == null) {
			// The context is cast to Activity here, so this adapter must be built with an
			// Activity.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(rowLayout, parent, false);

			holder = new RaceTimeViewHolder();
			holder.nameView = row.findViewById(R.id.swimmer_name);
			holder.timeView = row.findViewById(R.id.race_time_display);
			holder.typeView = row.findViewById(R.id.race_type_name);
			holder.descriptionView = row.findViewById(R.id.race_description);
			holder.dateView = row.findViewById(R.id.race_date_display);
			row.setTag(holder);
		} else {
			holder = (RaceTimeViewHolder) row.getTag();
		}

		// Set on every call because a recycled row may carry the other colour. For example,
		// position 4 gets the tint and position 5 gets white.
		row.setBackgroundColor(position % 2 == 0 ? 0xfff0ffe1 : Color.WHITE);
		RaceTime race = races[position];

		holder.nameView.setText(race.getSwimmerName());
		holder.timeView.setText(race.getTime());
		holder.typeView.setText(race.getRaceTypeName());
		holder.descriptionView.setText(race.getDescription());
		holder.dateView.setText(race.getRecordedDate());
		return row;
	}
}
