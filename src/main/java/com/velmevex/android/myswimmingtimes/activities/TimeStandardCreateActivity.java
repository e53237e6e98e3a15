/*
 * Lets the user choose a time standard class from a spinner filled from the database through
 * StartupLoader. onCreate opens a StartupLoader, wires the spinner and buttons to their listener
 * classes and restores classId from saved state. onResume queries the classes and binds the cursor
 * to the spinner; when there are none, it shows a toast and finishes with RESULT_CANCELED. classId
 * is written back in onSaveInstanceState under the same key it is read from. Help opens
 * TimeStandardHelpActivity from the options menu or a view click.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.StartupLoader;
import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;


public class TimeStandardCreateActivity extends Activity {
	static final String TAG = TimeStandardCreateActivity.class.getSimpleName();

	// this is the interface to the GoogleAnalytics
	com.google.android.apps.analytics.GoogleAnalyticsTracker analytics;

	Spinner classSpinner;
	Button loadButton;
	private Button cancelButton;
    TextView progressTitle, progressStatus;

	ProgressBar progressBar;
	
	// local instance of the startup data management class
    StartupLoader database;
	
	/**
	 * Boxed so it can be null when there is no saved state; the Bundle stores it through
	 * putSerializable.
	 */
	Long classId;


	private void showHelp(){
		Intent helpIntent = new Intent(this, TimeStandardHelpActivity.class);
		startActivityForResult(helpIntent, 2);	        
	}


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.time_standard_create);

		// initialize analytics tracking
        this.analytics = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();
        analytics.startNewSession("UA-0000000-0", this);
        analytics.trackPageView("/" + TAG);


        TextView title = findViewById(R.id.title_text);
        title.setText(getTitle());

		// instantiate the db management class and open it
        database = new StartupLoader(this);
        database.open();

		classSpinner = findViewById(R.id.time_standard_class_name_spinner);
		loadButton = findViewById(R.id.load_time_standard);
		cancelButton = findViewById(R.id.cancel_button);
        progressTitle = findViewById(R.id.progressbar_horizontal_title);
        progressBar = findViewById(R.id.progressbar_horizontal);
        progressStatus = findViewById(R.id.progressbar_horizontal_status);
        progressBar.setProgress(0);		
		
		classSpinner.setOnItemSelectedListener(new TimeStandardSpinnerSelectedListener(this));
		
		loadButton.setOnClickListener(new AddTimeStandardClickListener(this));
		cancelButton.setOnClickListener(new CancelCreateClickListener(this));
		
		// restore the class id from the saved state, if any
		classId = (savedInstanceState == null) ? null : (Long) savedInstanceState.getSerializable("fk_time_standard_class_id");
		
		setTitle(R.string.create_time_standard);

	}
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            super.onCreateOptionsMenu(menu);
            // Item id 1 is the one onMenuItemSelected turns into showHelp.
            menu.add(0, 1, 0, R.string.menu_help);
            return true;
    }


	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.database.close();
		
		this.analytics.stopSession();
	}
	


	public void onHomeClick(View view){
		MainActivityLauncher.startMainActivity(this);
	}

	
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
            boolean processed;
            switch (item.getItemId()) {
                    case 1:                            
                        showHelp();
                         processed = true;
                         break;
                         
                    default:
                            processed = super.onMenuItemSelected(featureId, item);
            }
            return processed;
    }

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}


	@Override
	protected void onResume() {
		super.onResume();

		// Each resume builds and opens a new StartupLoader and keeps it in database, the instance
		// that onDestroy closes.
		this.database = new StartupLoader(this);
		database.open();
		// dynamically populate the time standard class Spinner
		Cursor c = database.queryTimeStandardClasses();
		// Hands the cursor to the activity, which deactivates it on stop and requeries it on
		// restart.
		startManagingCursor(c);
		
		// On a freshly returned cursor this is true only when the query found no rows.
		if (!c.isAfterLast()){
			// CursorAdapter needs an _id column in the cursor; the spinner text comes from the
			// time_standard_class_name column.
			SimpleCursorAdapter adapter = new SimpleCursorAdapter(
	                this, 
	                android.R.layout.simple_spinner_item, 
	                c, 
	                new String[] { "time_standard_class_name" }, 
	                new int[] { android.R.id.text1 });
	    
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			this.classSpinner.setAdapter(adapter);
		
		}
		else{
	        Toast.makeText(
	        		TimeStandardCreateActivity.this, 
	        		R.string.toast_time_standard_add_no_time_standards, Toast.LENGTH_LONG).show();
			// Finishing from onResume closes the screen right after it appears;
			// TimeStandardClassListActivity reloads its list on any return.
			setResult(Activity.RESULT_CANCELED);
			finish();
		}
	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		outState.putSerializable("fk_time_standard_class_id", classId);
		
	}

	@Override
	protected void onStart() {
		super.onStart();
	}



	@Override
	protected void onStop() {
		super.onStop();
	}



	/**
	 * Same (View) signature as the other click handlers, so a layout can bind it with
	 * android:onClick.
	 */
	public void onTimeStandardHelpClick(View view){
		showHelp();
	}
	
}
