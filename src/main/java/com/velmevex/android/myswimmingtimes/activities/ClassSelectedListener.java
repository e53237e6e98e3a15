/*
 * Turns a class spinner selection into a load. The selected text is matched against the names of
 * the time standard classes in the activity state, and the first match's id goes to the loader as
 * action 5.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;

import java.util.ArrayList;

public final class ClassSelectedListener implements AdapterView.OnItemSelectedListener {

	final TimeStandardActivity activity;

	public ClassSelectedListener(final TimeStandardActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
		Long classId = -1L;
		// The first selection only sets classChanged, and nothing loads.
		if(activity.classChanged == true) {
			for (TimeStandardClass c : (ArrayList<TimeStandardClass>)activity.state.getTimeStandardClasses()) {
				if(c.getName().equals(parent.getItemAtPosition(pos).toString())) {
					classId = c.getId();
					break;
				}
			}
			
			// Ids of 0 or below, including the -1 left when no name matches, skip the load.
			if(classId > 0) {
				// With this flag cleared, NameSelectedListener swallows its next selection.
				activity.ageGroupChanged = false;
				activity.progressBar.setVisibility(View.VISIBLE);
			   	activity.loader.handleMessage(5, classId);
			}
		} else {
			TimeStandardActivity.markClassChanged(activity);
		}
	}

	public void onNothingSelected(final AdapterView<?> parent) {
		// Do nothing.
	}
}
