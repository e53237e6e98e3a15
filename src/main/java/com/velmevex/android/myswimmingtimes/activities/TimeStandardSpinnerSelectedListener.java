/*
 * Keeps activity.classId equal to the class spinner's selected item id, which
 * AddTimeStandardClickListener later logs and hands to TimeStandardLoaderTask. The parent and
 * position arguments are not used.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.view.View;
import android.widget.AdapterView;

public final class TimeStandardSpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

    final TimeStandardCreateActivity activity;

    public TimeStandardSpinnerSelectedListener(final TimeStandardCreateActivity activity) {
            this.activity = activity;
    }

    public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
        activity.classId = activity.classSpinner.getSelectedItemId();
    }

    public void onNothingSelected(final AdapterView<?> parent) {
            // Do nothing.
    }
}
