/*
 * Holds the name text view of a time standard class row so it is found once per inflated row.
 */
package com.velmevex.android.myswimmingtimes.adapters;

import android.widget.TextView;

final class TimeStandardClassViewHolder {
	public TextView nameView;
}
