/*
 * Lists time standard classes and lets the user add, edit or delete them. onCreate hands one list
 * object to both a DataWorker and a TimeStandardClassAdapter. reloadClasses then shows the
 * progress bar and sends the worker code 1, and when the worker reports code 2, handleMessage
 * posts ListHideAndRefreshRunnable on the UI thread. A long press records the pressed class. The
 * context menu then either stores its id in the user prefs and opens TimeStandardActivity, or
 * sends code 3 with the id to the worker. Every activity started from here reloads the list when
 * it returns.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.adapters.TimeStandardClassAdapter;
import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;
import com.velmevex.android.myswimmingtimes.model.UserPrefs;
import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;
import com.velmevex.android.myswimmingtimes.tasks.DataWorker;

import java.util.ArrayList;


public class TimeStandardClassListActivity extends Activity implements Handler.Callback {
	private static final String TAG = TimeStandardClassListActivity.class.getSimpleName();

	// this is the interface to the GoogleAnalytics
	private com.google.android.apps.analytics.GoogleAnalyticsTracker analytics;

	ProgressBar progressBar;

	TimeStandardClassAdapter adapter;
	private ArrayList classes;
	/**
	 * Set in onCreateContextMenu and read in onContextItemSelected, which relies on the menu
	 * having been built for the same long press.
	 */
	private TimeStandardClass selectedClass;

	private DataWorker loader;



	/**
	 * Invoked when a started activity returns. Reloads the list of classes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs for both request codes (0 from add, 1 from edit) and for any result code, including
		// a cancel.
		super.onActivityResult(requestCode, resultCode, data);
		// refresh the list now that the started activity has returned
		reloadClasses();
	}


	public void onAddModelClick(View view){
		Intent i = new Intent(TimeStandardClassListActivity.this, TimeStandardCreateActivity.class);
		startActivityForResult(i, 0);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean handled;

		switch (item.getItemId()) {

		// The id is saved to the prefs before TimeStandardActivity starts, because that screen
		// selects its class by the prefs' time standard id.
		case 1:
			UserPrefsDao upDao = new UserPrefsDao();
			UserPrefs up = upDao.loadUserPrefs(true);
			up.setTimeStandardId(this.selectedClass.getId());
			upDao.saveUserPrefs(up);
			
			Intent i = new Intent(TimeStandardClassListActivity.this, TimeStandardActivity.class);
			startActivityForResult(i, 1);
			handled = true;
			break;

		case 2:
			// delete the selected class
			this.progressBar.setVisibility(View.VISIBLE);
			// Whatever the worker returns for the delete request is passed back as the menu
			// result.
			handled = this.loader.handleMessage(3, this.selectedClass.getId());		
			break;

		default:
			handled = super.onContextItemSelected(item);
			break;
		} 

		return handled;
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		
		setContentView(R.layout.time_standard_class_list);

		// initialize analytics tracking
        this.analytics = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();
        analytics.startNewSession("UA-0000000-0", this);
        analytics.trackPageView("/" + TAG);

        TextView title = findViewById(R.id.title_text);
        title.setText(getTitle());
        
        progressBar = findViewById(R.id.progress_bar);

		// The worker and the adapter receive the same list object.
		classes = new ArrayList();
    	loader = new DataWorker(classes);
    	loader.addListener(new Handler(this));

		adapter = new TimeStandardClassAdapter(this, classes);

		ListView listView = findViewById(R.id.listView);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new ClassListItemClickListener(this));		
		registerForContextMenu(listView);

  		// load the time standard classes
    	reloadClasses();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		if (v.getId() == R.id.listView) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			this.selectedClass = (TimeStandardClass)adapter.getItem(info.position);      
			
			// A class name must be non-null; an empty one falls back to the generic select string
			// as the header.
			if (this.selectedClass.getName().length() > 0)
				menu.setHeaderTitle(this.selectedClass.getName());
			else
				menu.setHeaderTitle(getResources().getString(R.string.select));
			
			// Item ids 1 and 2 are the cases handled in onContextItemSelected.
			menu.add(0, 1, 0, getResources().getString(R.string.menu_edit_time_standard_class));
			menu.add(0, 2, 1, getResources().getString(R.string.menu_delete_time_standard_class));
		}
	}


	/**
	 * Invoked when the activity is being destroyed.
	 */
	@Override
	protected void onDestroy() {

		super.onDestroy();
		loader.shutdown();

		this.analytics.stopSession();
	}



	public void onHomeClick(View view){
		MainActivityLauncher.startMainActivity(this);
	}




	@Override
	public boolean handleMessage(Message msg) {
        // Only code 2 is consumed with true; every other code returns false.
        switch (msg.what) {
        
        case 2:
            runOnUiThread(new ListHideAndRefreshRunnable(TimeStandardClassListActivity.this));
			// don't process any further handlers
			return true;
			            
		}
		return false;
}


	private void reloadClasses(){
		progressBar.setVisibility(View.VISIBLE);
		this.loader.handleCode(1);
	}

}
