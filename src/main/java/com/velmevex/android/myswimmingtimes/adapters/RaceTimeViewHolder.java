/*
 * Caches the five text views of a race time row so they are looked up once per inflated row.
 */
package com.velmevex.android.myswimmingtimes.adapters;

import android.widget.TextView;

final class RaceTimeViewHolder {

	public TextView nameView;
	public TextView timeView;
	public TextView typeView;
	public TextView descriptionView;
	public TextView dateView;
}
