/*
 * On a list tap, stores the tapped class's id as the time standard preference, then opens
 * TimeStandardActivity for a result.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;
import com.velmevex.android.myswimmingtimes.model.UserPrefs;

final class ClassListItemClickListener implements AdapterView.OnItemClickListener {
	final TimeStandardClassListActivity activity;
	
	ClassListItemClickListener(final TimeStandardClassListActivity act) {
		this.activity = act;
	}

	public void onItemClick(final AdapterView<?> parent, final View v, final int pos, final long id) {
		
		UserPrefsDao userPrefsDao = new UserPrefsDao();			
		UserPrefs prefs = userPrefsDao.loadUserPrefs(true);
		
		// The adapter item at the tapped position is cast to TimeStandardClass, so the adapter
		// must hold only such items.
		prefs.setTimeStandardId(((TimeStandardClass)activity.adapter.getItem(pos)).getId());
		
		// The preference is saved before the new activity is started.
		userPrefsDao.saveUserPrefs(prefs);						
		
		Intent newIntent = new Intent(activity, TimeStandardActivity.class);
		activity.startActivityForResult(newIntent, 1);			
	}
}
