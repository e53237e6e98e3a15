/*
 * Draws one row per time standard class, showing its name. Recycled rows reuse a
 * TimeStandardClassViewHolder kept in the row's tag, and backgrounds alternate by position parity.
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
import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;

import java.util.ArrayList;

public final class TimeStandardClassAdapter extends ArrayAdapter {

	private LayoutInflater inflater;

	public TimeStandardClassAdapter(Context context, ArrayList classes) {
		super(context, R.layout.time_standard_class_row, classes);
		// The inflater is fetched once from the context's system service and reused for every new
		// row.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;

		// The adapter is raw, so getItem returns Object; an element of any other type in the list
		// fails this cast.
		TimeStandardClass timeStandardClass = (TimeStandardClass) getItem(position);
		TimeStandardClassViewHolder holder;

		if (row == null) {
			row = inflater.inflate(R.layout.time_standard_class_row, parent, false);

			holder = new TimeStandardClassViewHolder();
			holder.nameView = row.findViewById(R.id.time_standard_class_name);
			row.setTag(holder);
		} else {
			holder = (TimeStandardClassViewHolder) row.getTag();
		}

		// Set on every call because recycled rows keep their previous colour. Even positions get
		// the tint and odd ones white.
		row.setBackgroundColor(position % 2 == 0 ? 0xfff0ffe1 : Color.WHITE);
		holder.nameView.setText(timeStandardClass.getName());
		return row;
	}
}
