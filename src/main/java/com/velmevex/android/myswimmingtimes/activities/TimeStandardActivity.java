/*
 * Edits up to seven time standards, each shown as a name field and a time button, under spinners
 * for class, swimmer, race type and age group. onCreate wires the views and registers the activity
 * as a listener on a new DataBundle. It then builds a SessionController over that bundle, attaches
 * a Handler and asks the controller to load, passing a copy of the bundle. Model changes arrive in
 * onChanged and loader messages in handleMessage; both post their work with runOnUiThread.
 * openRaceTimeSet and onActivityResult send one row's time through RaceTimeSetActivity and back,
 * and buildSaveBundle turns the rows on screen back into time standards.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardDao;
import com.velmevex.android.myswimmingtimes.model.Category;
import com.velmevex.android.myswimmingtimes.model.ChangeListener;
import com.velmevex.android.myswimmingtimes.model.DataBundle;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.model.TimeStandard;
import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;
import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;
import com.velmevex.android.myswimmingtimes.tasks.SessionController;

import java.util.ArrayList;


public class TimeStandardActivity extends Activity implements Handler.Callback, ChangeListener {
	/**
	 * Simple class name, used as the log tag and, with a leading slash, as the page path sent to
	 * the analytics tracker.
	 */
	private static final String TAG = TimeStandardActivity.class.getSimpleName();

	// this is the interface to the GoogleAnalytics
	private com.google.android.apps.analytics.GoogleAnalyticsTracker analytics;


	private Spinner classSpinner, swimmerSpinner, ageGroupSpinner, raceTypeSpinner;
	ArrayAdapter classAdapter, ageGroupAdapter, raceTypeAdapter, swimmerAdapter;
    /**
     * Rows are numbered 1 to 7. fillRaceTimes and buildSaveBundle pair the n-th time standard in
     * state with row n, and onActivityResult pairs a returned id n with button n.
     */
    EditText nameField1, nameField2, nameField3, nameField4, nameField5, nameField6, nameField7;
    Button raceTimeButton1, raceTimeButton2, raceTimeButton3, raceTimeButton4, raceTimeButton5, raceTimeButton6, raceTimeButton7; 
    private Button confirmButton;
    private Button cancelButton;

	/**
	 * The SessionController is built over this same object, and onCreate registers this activity
	 * as a listener on it.
	 */
	DataBundle state;
	SessionController loader;
	ProgressBar progressBar;

    /**
     * Raised only through the static mark* helpers below, which take the activity as an argument
     * so other classes in the package can set them.
     */
    boolean classChanged = false;
    boolean swimmerChanged = false;
    boolean raceTypeChanged = false;
    boolean ageGroupChanged = false;
    
    
    
    /**
     * Refills the swimmer spinner from state.getSwimmers() and selects the entry whose id equals
     * the prefs' swimmer id. If nothing matches, or the list is empty, index 0 is used. With
     * duplicate ids the last match wins. Each id must be non-null, or equals() throws.
     */
    private void populateSwimmers(){
    	ArrayList<Swimmer> data = new ArrayList<Swimmer>();
    	int idx = 0;
    	int selectedIdx = 0;
    	data = this.state.getSwimmers();

    	// Clearing first means a later call replaces the entries instead of appending a second
    	// copy of the list.
    	swimmerAdapter.clear();
		for (Swimmer rtl : data) {
			swimmerAdapter.add(rtl.getName());
			// Example: swimmers with ids 5, 8 and 12 and a prefs swimmer id of 8 give selectedIdx
			// 1, so the second entry is selected.
			if (rtl.getId().equals(state.getUserPrefs().getSwimmerId()))
				selectedIdx = idx;
			idx++;
		}
		swimmerAdapter.notifyDataSetChanged();

		// The selection is applied after the adapter holds its new entries, so the index points
		// into the new list.
		swimmerSpinner.setSelection(selectedIdx);

    }
    



    /**
     * Same pattern as populateSwimmers, using state.getRaceTypes() and the prefs' race
     * type id.
     */
    private void populateRaceTypes(){
    	ArrayList<Category> data = new ArrayList<Category>();
    	int idx = 0;
    	int selectedIdx = 0;
    	data = this.state.getRaceTypes();

    	raceTypeAdapter.clear();
		for (Category timeStandardRaceType : data) {
			raceTypeAdapter.add(timeStandardRaceType.getName());
			if (timeStandardRaceType.getId().equals(state.getUserPrefs().getRaceTypeId()))
				selectedIdx = idx;
			idx++;
		}
		raceTypeAdapter.notifyDataSetChanged();

		raceTypeSpinner.setSelection(selectedIdx);

    }
    


    /**
     * Unlike the other populate methods, this one matches by name. The prefs' age group name is
     * compared with String.equals, so any difference in case or spacing falls back to index 0.
     * With repeated names the last one wins, and each name must be non-null.
     */
    private void populateAgeGroups(){
    	ArrayList<String> data = new ArrayList<String>();
    	int idx = 0;
    	int selectedIdx = 0;
    	data = this.state.getAgeGroupNames();

    	ageGroupAdapter.clear();
		for (String ageGroup : data) {
			ageGroupAdapter.add(ageGroup);
			if (ageGroup.equals(state.getUserPrefs().getAgeGroupName()))
				selectedIdx = idx;
			idx++;
		}
		ageGroupAdapter.notifyDataSetChanged();

		ageGroupSpinner.setSelection(selectedIdx);

    }
    

    /**
     * Static and package-visible, it only sets the flag on the given activity; markSwimmerChanged
     * and markRaceTypeChanged do the same for their own flags.
     */
    static void markClassChanged(TimeStandardActivity activity){
    	activity.classChanged = true;
    }
    
    
    /**
     * Walks the time standards in list order and writes the n-th one into row n. If the list has
     * fewer than seven entries, the remaining rows keep whatever text they already had. Entries
     * past the seventh match no case and are not shown, though idx keeps counting.
     */
    private void fillRaceTimes(){
    	int idx = 1;
		for (TimeStandard ts : state.getTimeStandards()) {
			switch (idx) {
			case 1:
				nameField1.setText(ts.getName());
				// The button shows the standard's default time text as it is; onActivityResult
				// later replaces it with a formatted time.
				raceTimeButton1.setText(ts.getDefaultTime());
				break;
			case 2:
				nameField2.setText(ts.getName());
				raceTimeButton2.setText(ts.getDefaultTime());
				break;
			case 3:
				nameField3.setText(ts.getName());
				raceTimeButton3.setText(ts.getDefaultTime());
				break;
			case 4:
				nameField4.setText(ts.getName());
				raceTimeButton4.setText(ts.getDefaultTime());
				break;
			case 5:
				nameField5.setText(ts.getName());
				raceTimeButton5.setText(ts.getDefaultTime());
				break;
			case 6:
				nameField6.setText(ts.getName());
				raceTimeButton6.setText(ts.getDefaultTime());
				break;
			case 7:
				nameField7.setText(ts.getName());
				raceTimeButton7.setText(ts.getDefaultTime());
				break;
			}
			idx++;
		}
    }


    static void markSwimmerChanged(TimeStandardActivity activity){
    	activity.swimmerChanged = true;
    }

    static void markRaceTypeChanged(TimeStandardActivity activity){
    	activity.raceTypeChanged = true;
    }


    /**
     * Builds a copy of the current data with each time standard taking
     * its name and time from the matching row on screen.
     */
    static DataBundle buildSaveBundle(TimeStandardActivity activity){
    	// Everything except the time standards comes over unchanged from the copy; the standards
    	// are replaced before it is returned.
    	DataBundle bundle = activity.state.copy();
    	ArrayList<TimeStandard> standards = new ArrayList<TimeStandard>();
    	int idx = 1;
		for (TimeStandard ts : activity.state.getTimeStandards()) {
			// Each standard is a new object, not the one read from state, and only its id, name,
			// begin time, default time and end time are set.
			TimeStandard updated = new TimeStandard();
			updated.setId(ts.getId());
			// The saved copy always has an end time of 0, whatever the original held.
			updated.setEndTime(0);
			// A standard past the seventh matches no case and is saved with only its id and end
			// time set.
			switch (idx) {
			case 1:
				updated.setName(activity.nameField1.getText().toString().trim());
				// Begin time is parsed from the button text with TimeStandardDao.parseTime, while
				// default time keeps the same trimmed text, so both the numeric and the displayed
				// form are stored.
				updated.setBeginTime(TimeStandardDao.parseTime(activity.raceTimeButton1.getText().toString().trim()));
				updated.setDefaultTime(activity.raceTimeButton1.getText().toString().trim());
				break;
			case 2:
				updated.setName(activity.nameField2.getText().toString().trim());
				updated.setBeginTime(TimeStandardDao.parseTime(activity.raceTimeButton2.getText().toString().trim()));
				updated.setDefaultTime(activity.raceTimeButton2.getText().toString().trim());
				break;
			case 3:
				updated.setName(activity.nameField3.getText().toString().trim());
				updated.setBeginTime(TimeStandardDao.parseTime(activity.raceTimeButton3.getText().toString().trim()));
				updated.setDefaultTime(activity.raceTimeButton3.getText().toString().trim());
				break;
			case 4:
				updated.setName(activity.nameField4.getText().toString().trim());
				updated.setBeginTime(TimeStandardDao.parseTime(activity.raceTimeButton4.getText().toString().trim()));
				updated.setDefaultTime(activity.raceTimeButton4.getText().toString().trim());
				break;
			case 5:
				updated.setName(activity.nameField5.getText().toString().trim());
				updated.setBeginTime(TimeStandardDao.parseTime(activity.raceTimeButton5.getText().toString().trim()));
				updated.setDefaultTime(activity.raceTimeButton5.getText().toString().trim());
				break;
			case 6:
				updated.setName(activity.nameField6.getText().toString().trim());
				updated.setBeginTime(TimeStandardDao.parseTime(activity.raceTimeButton6.getText().toString().trim()));
				updated.setDefaultTime(activity.raceTimeButton6.getText().toString().trim());
				break;
			case 7:
				updated.setName(activity.nameField7.getText().toString().trim());
				updated.setBeginTime(TimeStandardDao.parseTime(activity.raceTimeButton7.getText().toString().trim()));
				updated.setDefaultTime(activity.raceTimeButton7.getText().toString().trim());
				break;
			}
			standards.add(updated);
			idx++;
		}
		bundle.setTimeStandards(standards);
		return bundle;
    }


    
    /**
     * Order matters: the class spinner is filled first, then the dependent spinners, and the rows
     * last. The class list comes from state.getTimeStandardClasses().
     */
    protected final void populateClasses(){
    	ArrayList<TimeStandardClass> data = new ArrayList<TimeStandardClass>();
    	int idx = 0;
    	int selectedIdx = 0;
    	data = this.state.getTimeStandardClasses();

    	classAdapter.clear();
		for (TimeStandardClass timeStandardClass : data) {
			classAdapter.add(timeStandardClass.getName());
			// Classes are matched on the prefs' time standard id, which
			// TimeStandardClassListActivity writes before it opens this screen.
			if (timeStandardClass.getId().equals(state.getUserPrefs().getTimeStandardId()))
				selectedIdx = idx;
			idx++;
		}
		classAdapter.notifyDataSetChanged();

		classSpinner.setSelection(selectedIdx);

		populateSwimmers();
		populateRaceTypes();
		populateAgeGroups();
		
		// The rows come straight from state.getTimeStandards(); nothing here narrows them by the
		// selections just made.
		fillRaceTimes();
    }


    
    
    /**
     * Uses request code 1, the only one onActivityResult handles. The row number travels as
     * extra_race_time_id and must come back in the result, because that is how the returned time
     * finds its button.
     */
    final public void openRaceTimeSet(Long raceTimeId){
		Intent raceToolsIntent = new Intent(this, RaceTimeSetActivity.class);
		// pass the race time id that is to be operated on.
        raceToolsIntent.putExtra("extra_race_time_id", raceTimeId);

		// start the activity and wait for the new race time
		startActivityForResult(raceToolsIntent, 1);
    }
    
    
	@Override
	public void onChanged() {
		// runOnUiThread runs the refresh at once when already on the UI thread and posts it
		// otherwise, so the views are touched only on the UI thread, whichever thread calls
		// onChanged.
		runOnUiThread(new TimeStandardRefreshRunnable(TimeStandardActivity.this));		
	}

	
	
	/**
	 * Codes 3 and 4 return true, while code 9, like any code not listed, returns false. For a
	 * Handler callback, true means the Handler's own handleMessage is skipped.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		boolean endProcessing = false;
        switch (msg.what) {
	        case 3:
	            runOnUiThread(new TimeStandardHideProgressRunnable(TimeStandardActivity.this));
	        	endProcessing = true;
	            break;
	        
	        case 4:
	            runOnUiThread(new TimeStandardHideProgressAndFinishRunnable(TimeStandardActivity.this));
	        	endProcessing = true;
	            break;
	            
	        case 9:
	            runOnUiThread(new TimeStandardNoSwimmerRunnable(TimeStandardActivity.this));
	        	endProcessing = false;
	        	break;
                                    
        }
        
        return endProcessing;
	}

	
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		switch (requestCode) {
		case 1:
			// the request to get a race time has returned, handle the results
			if (resultCode == RESULT_OK){
				if (data != null){
					// A missing time extra reads as 0, and a time of 0 is ignored below, so
					// nothing is written.
					int time = data.getIntExtra("extra_race_time", 0);
					// A missing id reads as -1, and the long is narrowed to int. Only 1 to 7 match
					// a button, so any other id is dropped without notice. Example: id 3 with a
					// non-zero time puts the formatted time on raceTimeButton3.
					int raceTimeId = (int)data.getLongExtra("extra_race_time_id", -1);
					// add the time to the correct button
					TimeStandardDao tsDao = new TimeStandardDao();
				    String formattedTime = tsDao.formatTime(time);
				    if (time != 0){
						switch (raceTimeId){
						case 1:
							raceTimeButton1.setText(formattedTime);;
							break;
						case 2:
							raceTimeButton2.setText(formattedTime);;
							break;
						case 3:
							raceTimeButton3.setText(formattedTime);;
							break;
						case 4:
							raceTimeButton4.setText(formattedTime);;
							break;
						case 5:
							raceTimeButton5.setText(formattedTime);;
							break;
						case 6:
							raceTimeButton6.setText(formattedTime);;
							break;
						case 7:
							raceTimeButton7.setText(formattedTime);;
							break;
						}	
						
				    }
		
				}
			}
			break;
		}
	}

	


	
	@Override
	public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null for these ids.
        setContentView(R.layout.time_standard);

		// initialize analytics tracking
        this.analytics = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();
        analytics.startNewSession("UA-0000000-0", this);
        analytics.trackPageView("/" + TAG);

        TextView title = findViewById(R.id.title_text);
        title.setText(getTitle());

        progressBar = findViewById(R.id.progress_bar);
        
        classSpinner = findViewById(R.id.time_standard_class_name_spinner);
        swimmerSpinner = findViewById(R.id.swimmer_name_spinner);
        raceTypeSpinner = findViewById(R.id.race_type_name_spinner);
        ageGroupSpinner = findViewById(R.id.time_standard_age_group_gender_name_spinner);
        
        // Built without an initial list, so the adapter keeps its own growable list, and the
        // clear() and add() calls in the populate methods work on it.
        classAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1);
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        classSpinner.setAdapter(classAdapter);
        classSpinner.setOnItemSelectedListener(new ClassSelectedListener(this));
        
        
        swimmerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1);
        swimmerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        swimmerSpinner.setAdapter(swimmerAdapter);
        swimmerSpinner.setOnItemSelectedListener(new AgeGroupSelectedListener(this));        
        

        raceTypeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1);
        raceTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        raceTypeSpinner.setAdapter(raceTypeAdapter);
        raceTypeSpinner.setOnItemSelectedListener(new RaceTypeSelectedListener(this));        

        ageGroupAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, android.R.id.text1);
        ageGroupAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        ageGroupSpinner.setAdapter(ageGroupAdapter);
        ageGroupSpinner.setOnItemSelectedListener(new NameSelectedListener(this));        
        
        nameField1 = findViewById(R.id.time_standard_name_1);
        nameField2 = findViewById(R.id.time_standard_name_2);
        nameField3 = findViewById(R.id.time_standard_name_3);
        nameField4 = findViewById(R.id.time_standard_name_4);
        nameField5 = findViewById(R.id.time_standard_name_5);
        nameField6 = findViewById(R.id.time_standard_name_6);
        nameField7 = findViewById(R.id.time_standard_name_7);

        raceTimeButton1 = findViewById(R.id.time_standard_race_time_begin_display_1);
        raceTimeButton2 = findViewById(R.id.time_standard_race_time_begin_display_2);
        raceTimeButton3 = findViewById(R.id.time_standard_race_time_begin_display_3);
        raceTimeButton4 = findViewById(R.id.time_standard_race_time_begin_display_4);
        raceTimeButton5 = findViewById(R.id.time_standard_race_time_begin_display_5);
        raceTimeButton6 = findViewById(R.id.time_standard_race_time_begin_display_6);
        raceTimeButton7 = findViewById(R.id.time_standard_race_time_begin_display_7);
        
        confirmButton = findViewById(R.id.confirm_button);
        cancelButton = findViewById(R.id.cancel_button);
        
        raceTimeButton1.setOnClickListener(new TimeStandardSearchClickListener(this));
        raceTimeButton2.setOnClickListener(new LoadTimeStandardTwoClickListener(this));
        raceTimeButton3.setOnClickListener(new LoadTimeStandardThreeClickListener(this));
        raceTimeButton4.setOnClickListener(new LoadTimeStandardFourClickListener(this));
        raceTimeButton5.setOnClickListener(new LoadTimeStandardFiveClickListener(this));
        raceTimeButton6.setOnClickListener(new LoadTimeStandardSixClickListener(this));
        raceTimeButton7.setOnClickListener(new LoadTimeStandardSevenClickListener(this));
        
        confirmButton.setOnClickListener(new SaveTimeStandardClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));

        // Shown before the load is requested; this class does not change its visibility anywhere
        // else.
        progressBar.setVisibility(View.VISIBLE);
        
        state = new DataBundle();
        // Both listeners are attached before the load request below, so a callback that comes back
        // as soon as the request is made still reaches this activity.
        state.addListener(this);
        loader = new SessionController(state);

        loader.addListener(new Handler(this));
        // The loader receives a copy, not state itself.
        DataBundle bundle = this.state.copy();
        // request 2 loads the time standards and swimmers
        loader.handleMessage(2, bundle);     
        
        Log.i(TAG,  "/onCreate time standard");
     
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loader is shut down when the activity is destroyed, and the analytics session
		// started in onCreate is stopped with it.
		this.loader.shutdown();
		
		this.analytics.stopSession();
	}

	/**
	 * Has the public (View) signature that a layout's android:onClick attribute needs.
	 */
	public void onHomeClick(View view){
		MainActivityLauncher.startMainActivity(this);
	}

	
	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Only the framework's default state is saved; on recreation onCreate builds a new DataBundle
	 * and requests the load again.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart(){
		super.onStart();
	}

	

}
