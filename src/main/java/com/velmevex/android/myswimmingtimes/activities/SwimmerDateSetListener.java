/*
 * Date picker callback that formats the chosen date as year-month-day with a two-digit month and
 * day and puts it in the date of birth field.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

final class SwimmerDateSetListener implements DatePickerDialog.OnDateSetListener {
	private final SwimmerActivity activity;

	SwimmerDateSetListener(SwimmerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		String month = "";
		// DatePicker months start at 0, hence the +1; for example, March arrives as 2, becomes "3"
		// and is padded to "03".
		if (Integer.toString(monthOfYear+1).length() > 1) {
			month = Integer.toString(monthOfYear+1);
		} else {
			month = "0" + Integer.toString(monthOfYear+1);
		}
		String day = "";
		if (Integer.toString(dayOfMonth).length() > 1) {
			day = Integer.toString(dayOfMonth);
		} else {
			day = "0" + Integer.toString(dayOfMonth);
		}
		// For example, year 2010, month index 2 and day 9 give "2010-03-09"; the year is not
		// padded.
		String dob = new StringBuilder(String.valueOf(Integer.toString(year))).append("-").append(month).append("-").append(day).toString();

		activity.dateOfBirthText.setText(dob);
	}

}
