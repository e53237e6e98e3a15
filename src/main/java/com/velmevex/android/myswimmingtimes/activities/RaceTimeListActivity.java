/*
 * Lists race times filtered by four spinners, for swimmer, race type, time standard class and age
 * group, and fills five text views with margins and standard names taken from the model. onCreate
 * builds the views and adapters, reuses the AppData model kept from a previous instance or creates
 * one, and wraps it in a new SwimTimesWorker. It ends with startLoading, which passes code 1 to
 * the worker. The worker reaches back through a Handler that acts only on code 6, and the model
 * reaches back through onChanged; both run their work on the UI thread. Only the model survives a
 * configuration change; the worker, listeners and views are rebuilt each time.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.adapters.RaceTimeAdapter;
import com.velmevex.android.myswimmingtimes.tasks.SwimTimesWorker;
import com.velmevex.android.myswimmingtimes.model.AppData;
import com.velmevex.android.myswimmingtimes.model.Category;
import com.velmevex.android.myswimmingtimes.model.ChangeListener;
import com.velmevex.android.myswimmingtimes.model.RaceTime;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;
import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;

public class RaceTimeListActivity
extends Activity
implements Handler.Callback, ChangeListener
{
	private static final String logTag = RaceTimeListActivity.class.getSimpleName();
	
	@SuppressWarnings("unused")
	private GoogleAnalyticsTracker tracker;

	AppData raceTimeManager;

	RaceTimeAdapter raceTimeListAdapter;

	SwimTimesWorker raceTimeController;	
	
	private Spinner classSpinner;

	private Spinner swimmerSpinner;
	
	private Spinner raceTypeSpinner;
	
	private Spinner ageGroupSpinner;
	
	private RaceTime selectedRaceTime;

	ArrayAdapter swimmerAdapter;	
	
	ArrayAdapter classAdapter;	
	
	ArrayAdapter raceTypeAdapter;	
	
	ArrayAdapter ageGroupAdapter;	

	ProgressBar progressBar;
	
	// views
	private ListView raceTimeListView;
	
	private TextView nextCutTimeDifference;

	private TextView nextCutName;

	private TextView currentCutsTimeDifference;
	
	private TextView currentCutName;

	private TextView otherCutNames;

	// data
	RaceTime[] raceTimes = {};		

	// object state
	boolean classChanged = false;

	/**
	 * Set only through onSwimmerSpinnerReady; the static setters take the activity as an argument
	 * and change its flag.
	 */
	boolean swimmerChanged = false;

	boolean raceTypeChanged = false;

	boolean ageGroupChanged = false;

	// ***********************************
	// Utility Methods
	// ***********************************
	
	private void startLoading()
	{
		progressBar.setVisibility(View.VISIBLE);
		// This screen sends code 1 to the worker, where the best-list screen sends 2.
		raceTimeController.handleCode(1);
	}
	
	final void setupListView()
	{
		// The adapter wraps the raceTimes array as it is at this moment, so raceTimeListView must
		// already be assigned.
		raceTimeListAdapter = new RaceTimeAdapter(RaceTimeListActivity.this, raceTimes);

		raceTimeListView.setAdapter(raceTimeListAdapter);
		
		raceTimeListView.setOnItemClickListener
		(
			new RaceTimeListItemClickListener(RaceTimeListActivity.this)
		);

		// A long press on a row then reaches onCreateContextMenu, which records that row for the
		// edit and delete actions.
		registerForContextMenu(raceTimeListView);

	}

	/**
	 * Each spinner is cleared, refilled from the model and set to the entry that matches the
	 * prefs. Swimmer, race type and class match by id, the age group by name. If nothing
	 * matches, or a list is empty, that spinner stays at 0.
	 */
	protected final void populateSpinners()
	{
		Category category;
		Swimmer swimmer;
		TimeStandardClass timeStandardClass;
		
		int selectedAgeGroupIndex = 0;
		int selectedSwimmerIndex = 0;
		int selectedRaceTypeIndex = 0;
		int selectedClassIndex = 0;
		int index;

		ArrayList<Category> raceTypes  = raceTimeManager.getRaceTypes();
		ArrayList<Swimmer> swimmers = raceTimeManager.getSwimmers();
		ArrayList<TimeStandardClass> timeStandardClasses =
				raceTimeManager.getTimeStandardClasses();
		ArrayList<String> ageGroupNames =
				raceTimeManager.getAgeGroupNames();
		
		// swimmer spinner

		swimmerAdapter.clear();

		// A separate counter keeps the row position during the for-each loop. Each match
		// overwrites the selection, so among duplicate ids the last one wins.
		index = 0;
		for (Swimmer s : swimmers)
		{
			swimmer = s;

			swimmerAdapter.add(swimmer.getName());
			// getUserPrefs() is called for every row. Each swimmer id must be non-null,
			// since equals is called on it.
			if (swimmer.getId().equals(raceTimeManager.getUserPrefs().getSwimmerId()))
			{
				selectedSwimmerIndex = index;
			}
			index++;
		}
		
		swimmerAdapter.notifyDataSetChanged();

		swimmerSpinner.setSelection(selectedSwimmerIndex);

		// event list "race type" spinner

		raceTypeAdapter.clear();

		index = 0;
		for (Category c : raceTypes)
		{
			category = c;
			raceTypeAdapter.add(category.getName());

			// Each race type id must be non-null, because equals is called on it. For example, a
			// preferred id that belongs to the second category selects index 1.
			if (category.getId().equals(raceTimeManager.getUserPrefs().getRaceTypeId()))
			{
				selectedRaceTypeIndex = index;
			}
			index++;
		}
		
		raceTypeAdapter.notifyDataSetChanged();

		raceTypeSpinner.setSelection(selectedRaceTypeIndex);
		
		// time standard class "class" spinner

		classAdapter.clear();

		index = 0;
		for (TimeStandardClass t : timeStandardClasses)
		{
			timeStandardClass = t;

			classAdapter.add(timeStandardClass.getName());
			
			// Matched against the prefs' time standard id. A class whose id is null here would
			// throw instead of being skipped.
			if (timeStandardClass.getId().equals(raceTimeManager.getUserPrefs().getTimeStandardId()))
			{
				selectedClassIndex = index;
			}
			index++;
		}
		
		classAdapter.notifyDataSetChanged();

		classSpinner.setSelection(selectedClassIndex);

		// time standard age group spinner

		ageGroupAdapter.clear();

		index = 0;
		for (String s : ageGroupNames)
		{
			ageGroupAdapter.add(s);
			
			// Age group names match by exact string equality, so a name that differs only in case
			// or spacing is not selected.
			if (s.equals(raceTimeManager.getUserPrefs().getAgeGroupName()))
			{
				selectedAgeGroupIndex = index;
			}
			index++;
		}
		
		ageGroupAdapter.notifyDataSetChanged();

		ageGroupSpinner.setSelection(selectedAgeGroupIndex);

		// repopulate the cut text views
		nextCutTimeDifference.setText(raceTimeManager.getWorseMargin());
		// These views, like the one above, take their text from the model's current values each
		// time the spinners are repopulated, after the selections are set.
		nextCutName.setText(raceTimeManager.getWorseStandard());
		currentCutsTimeDifference.setText(raceTimeManager.getBetterMargin());
		currentCutName.setText(raceTimeManager.getBestStandard());
		otherCutNames.setText(raceTimeManager.getCheckedStandards());
		
		return;
	}

	// Each spinner's first selection event arms its listener; later selections reload the list.
	static void onClassSpinnerReady(RaceTimeListActivity activity)
	{
		activity.classChanged = true;
	}

	static void onRaceTypeSpinnerReady(RaceTimeListActivity activity)
	{
		activity.raceTypeChanged = true;
	}

	static void onSwimmerSpinnerReady(RaceTimeListActivity activity)
	{
		activity.swimmerChanged = true;
	}

	@Override
	public final void onChanged()
	{
		// runOnUiThread runs the reload at once when already on the UI thread and queues it
		// otherwise, so views are only changed from that thread.
		runOnUiThread(new RaceTimeListReloader(this));
	}

	@Override
	public boolean handleMessage(Message msg)
	{
		boolean handled;
		// The Handler was created on the main thread in onCreate, so this runs there. Returning
		// false for other codes lets the Handler use its own handleMessage.
		switch(msg.what)
		{
		case 6:
			runOnUiThread(new RaceTimeListRefreshRunnable(this));
			handled = true;
			break;
		default:
			handled = false;
		}

		return handled;
	}

	// ***********************************
	// Listeners of events from this activity
	// ***********************************			

	public void onInsertClick(View view)
	{
		Intent intent;
		
		intent =
			new Intent(this,RaceTimeActivity.class);

		startActivityForResult(intent, 0);
	}

	public void onRaceTimeBestListClick(View view)
	{
		Intent intent;
		
		intent =
			new Intent(this,RaceTimeBestListActivity.class);

		// onActivityResult ignores request codes, so coming back from the best list with code 3
		// also reloads this list.
		startActivityForResult(intent,3);
	}

	@Override
	protected void onActivityResult(
		int		requestCode,
		int		resultCode,
		Intent	data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// This runs for every request code (0 insert, 1 edit, 2 time standards, 3 best list) and
		// every result, including cancel, so the list and spinners are loaded again after any
		// return.
		startLoading();
	}

	public void onTimeStandardRaceTimeListClick(View view)
	{
		Intent intent;
		
		intent =
			new Intent(this,TimeStandardActivity.class);

		startActivityForResult(intent,2);
	}

	// ***********************************
	// Context menu events
	// ***********************************

	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		Intent intent;
		boolean handled;
		
		switch(item.getItemId())
		{
			case Menu.FIRST:
			{
				intent =
					new Intent(this,RaceTimeActivity.class);
	
				// selectedRaceTime was set in onCreateContextMenu when the menu opened. Its id
				// with request code 1 sets editing apart from inserting, which sends no id.
				intent.putExtra("fk_race_time_id", selectedRaceTime.getId());

				startActivityForResult(intent, 1);

				handled = true;

				break;
			}

			case Menu.FIRST+1:
			{
				progressBar.setVisibility(View.VISIBLE);
				
				// The delete code here is 7, where the best-list screen sends 8. The return value
				// is whatever the worker reports as handled.
				handled = 
					raceTimeController
						.handleMessage
						(
							7,
							selectedRaceTime.getId()
						);

				break;
			}

			default:
			{
				handled = super.onContextItemSelected(item);

				break;
			}
		}

		return handled;		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.race_time_list);

		tracker = GoogleAnalyticsTracker.getInstance();

		tracker.startNewSession("UA-XXXXXXXX-X", this);
		// The page is reported under a path built from the class's simple name, here
		// /RaceTimeListActivity.
		tracker.trackPageView("/" + logTag);

		raceTimeListView =
			findViewById(R.id.listView1);

		setupListView();

		((TextView)findViewById(R.id.title_text)).setText(getTitle());

		progressBar =
			findViewById(R.id.progress_bar);

		nextCutTimeDifference =
				findViewById(R.id.next_cut_time_difference);
		nextCutName =
				findViewById(R.id.next_cut_name);
		currentCutsTimeDifference =
				findViewById(R.id.current_cuts_time_difference);
		currentCutName =
				findViewById(R.id.current_cut_name);
		otherCutNames =
				findViewById(R.id.other_cut_names);

		classSpinner =
				findViewById(R.id.time_standard_class_name_spinner);
		swimmerSpinner =
				findViewById(R.id.swimmer_name_spinner);
		raceTypeSpinner =
				findViewById(R.id.race_type_name_spinner);
		ageGroupSpinner =
				findViewById(R.id.time_standard_age_group_gender_name_spinner);

		classAdapter = new ArrayAdapter
		(
			this, 
			android.R.layout.simple_spinner_item,
			android.R.id.text1
		);

		classAdapter.setDropDownViewResource
			( android.R.layout.simple_spinner_dropdown_item );

		classSpinner.setAdapter(classAdapter);
		// Each spinner gets its own listener instance bound to this activity, and this one is
		// attached to the class spinner.
		classSpinner.setOnItemSelectedListener
			(
				new RaceTimeListDistanceSelectListener(this)
		);
			
		swimmerAdapter = new ArrayAdapter
		(
			this, 
			android.R.layout.simple_spinner_item,
			android.R.id.text1
		);
		
		swimmerAdapter.setDropDownViewResource
			( android.R.layout.simple_spinner_dropdown_item );

		swimmerSpinner.setAdapter(swimmerAdapter);
		swimmerSpinner.setOnItemSelectedListener
			(
				new RaceTimeListStrokeSelectListener(this)
		);

		raceTypeAdapter = new ArrayAdapter
		(
			this, 
			android.R.layout.simple_spinner_item,
			android.R.id.text1
		);

		raceTypeAdapter.setDropDownViewResource
			( android.R.layout.simple_spinner_dropdown_item );
	
		raceTypeSpinner.setAdapter(raceTypeAdapter);
		raceTypeSpinner.setOnItemSelectedListener
			(
				new RaceTimeListEventSelectListener(this)
			);
		
		ageGroupAdapter = new ArrayAdapter
		(
			this, 
			android.R.layout.simple_spinner_item,
			android.R.id.text1
		);

		ageGroupAdapter.setDropDownViewResource
			( android.R.layout.simple_spinner_dropdown_item );

		ageGroupSpinner.setAdapter(ageGroupAdapter);
		ageGroupSpinner.setOnItemSelectedListener
			(
				new RaceTimeListNoteSelectListener(this)
			);
	    
	    // This returns what onRetainNonConfigurationInstance gave up when the previous instance
	    // was destroyed by a configuration change. On a first start it returns null, and a new
	    // model is made below.
	    raceTimeManager =
	    	(AppData) getLastNonConfigurationInstance();
	    
	    if (raceTimeManager == null)
	    {
	    	raceTimeManager =
	    		new AppData();
	    }

		// A retained model gets this new activity as its listener; the previous activity took
		// itself off in onDestroy.
		raceTimeManager.addListener(this);

		// A fresh worker wraps the model on every create, because the previous one was shut down
		// in onDestroy.
		raceTimeController = new SwimTimesWorker(raceTimeManager);
			
		raceTimeController.addListener(new Handler(this));

		// Called last, once progressBar and raceTimeController exist, because startLoading uses
		// both.
		startLoading();

	}

	@SuppressWarnings("unused")
	@Override
	public void onCreateContextMenu (
		ContextMenu menu,
		View v,
		ContextMenuInfo menuInfo
			)
	{
		AdapterView.AdapterContextMenuInfo info;
		
		super.onCreateContextMenu(menu, v, menuInfo);

        switch(v.getId())
        {
		case R.id.listView1:
		{
            info = (AdapterView.AdapterContextMenuInfo) menuInfo;

            selectedRaceTime =
            	(RaceTime) raceTimeListAdapter.getItem(info.position);

            // A positive packed time puts the time in the header; 0 or below uses the generic
            // select text.
            if (selectedRaceTime.getPackedTime() > 0)
            {
                menu.setHeaderTitle
                ("Race Time " + selectedRaceTime.getTime().toString());
            }
            else
            {
            	menu.setHeaderTitle
            	(
            		getResources().getString(R.string.select)
            	);
            }
    
            menu.add
            (0, Menu.FIRST, 0, 
	            		getResources().getString(R.string.menu_edit_race_time)
	            );

            menu.add
            (0, Menu.FIRST+1, 1, 
				getResources().getString(R.string.menu_delete_race_time)
			);

            break;
        }
        default:

        }
	}

	@Override
	protected void onDestroy()
	{			
		super.onDestroy();

		// The worker is shut down even on a configuration change; only the model is carried over.
		raceTimeController.shutdown();
		// A retained model must not keep calling this finished activity.
		raceTimeManager.removeListener(this);
		
		// Stop the tracker when it is no longer needed.
		tracker.stopSession();
	}
	
	public void onHomeClick(View view)
	{
		MainActivityLauncher.startMainActivity(this);
	}

	@Override
	public Object onRetainNonConfigurationInstance()
	{
		// Only the model is handed to the next instance, which gets it back from
		// getLastNonConfigurationInstance in onCreate.
		return raceTimeManager;
	}
}
