/*
 * Starts loading the spinner-selected class on click: it logs an analytics event, runs a
 * TimeStandardLoaderTask for activity.classId, and disables the load button until that task's
 * onPostExecute re-enables it.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;

final class AddTimeStandardClickListener implements View.OnClickListener {

	final TimeStandardCreateActivity activity;
	
	AddTimeStandardClickListener(final TimeStandardCreateActivity activity) {
		this.activity = activity;
	}

	public void onClick(final View v) {
		activity.analytics.trackEvent("TimeStandardCreate", "Click", "Add", activity.classId.intValue());
		
		new TimeStandardLoaderTask(activity).execute(activity.classId);
		
		activity.loadButton.setClickable(false);
	}
}
