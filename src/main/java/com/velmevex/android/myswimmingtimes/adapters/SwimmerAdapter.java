/*
 * Draws one row per swimmer, showing its name. Items come from the list passed in, through
 * ArrayAdapter.getItem. Recycled rows reuse a SwimmerViewHolder kept in the row's tag, and
 * backgrounds alternate by position parity.
 */
package com.velmevex.android.myswimmingtimes.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.model.Swimmer;

import java.util.ArrayList;

public final class SwimmerAdapter extends ArrayAdapter<Swimmer> {

	private LayoutInflater inflater;

	public SwimmerAdapter(Context context, ArrayList swimmers) {
		super(context, R.layout.swimmer_row, swimmers);
		// The inflater is fetched once from the context's system service and reused for every new
		// row.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		// getItem returns the element at this position in the list given to the constructor.
		Swimmer swimmer = (Swimmer) getItem(position);
		SwimmerViewHolder holder;

		if (row == null) {
			row = inflater.inflate(R.layout.swimmer_row, parent, false);

			holder = new SwimmerViewHolder();
			holder.nameView = row.findViewById(R.id.swimmer_name);
			row.setTag(holder);
		} else {
			holder = (SwimmerViewHolder) row.getTag();
		}

		// Set on every call because recycled rows keep their previous colour. Even positions get
		// the tint and odd ones white.
		row.setBackgroundColor(position % 2 == 0 ? 0xfff0ffe1 : Color.WHITE);
		holder.nameView.setText(swimmer.getName());
		return row;
	}
}
