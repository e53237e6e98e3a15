/*
 * Holds the name text view of a swimmer row so it is found once per inflated row.
 */
package com.velmevex.android.myswimmingtimes.adapters;

import android.widget.TextView;

final class SwimmerViewHolder {
	public TextView nameView;
}
