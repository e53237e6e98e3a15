/*
 * Sends the selected item's text to the loader as action 6 when ageGroupChanged is set. Otherwise
 * it only sets that flag, so the selection right after a class or swimmer load, which clears the
 * flag, sends nothing.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

public final class NameSelectedListener implements AdapterView.OnItemSelectedListener {

    final TimeStandardActivity activity;

    public NameSelectedListener(final TimeStandardActivity activity) {
            this.activity = activity;
    }

    public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
    	if(activity.ageGroupChanged == true) {
			String nameValue = parent.getItemAtPosition(pos).toString();
			// Empty text is never sent.
			if(!"".equals(nameValue)) {
				activity.progressBar.setVisibility(View.VISIBLE);

			   	activity.loader.handleMessage(6, nameValue);
			}
    	}
    	else {
    		activity.ageGroupChanged = true;
    	}
    }

    public void onNothingSelected(final AdapterView<?> parent) {
            // Do nothing.
    }
}
