/*
 * Lists race times for one swimmer picked from a spinner, and lets the user add, edit or delete
 * them. onCreate builds the views and creates a new AppData model with a SwimTimesWorker over it.
 * It ends with startLoading, which shows the progress bar and hands code 2 to the worker. The
 * worker reaches back through a Handler bound to this activity, which acts only on message code 6.
 * The model reaches back through onChanged, and both paths run a runnable on the UI thread. Every
 * return from a launched screen loads the data again.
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
import com.velmevex.android.myswimmingtimes.model.ChangeListener;
import com.velmevex.android.myswimmingtimes.model.RaceTime;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.ArrayList;

public class RaceTimeBestListActivity
extends Activity
implements Handler.Callback, ChangeListener
{
	private static final String logTag = RaceTimeBestListActivity.class.getSimpleName();
	
	@SuppressWarnings("unused")
	private GoogleAnalyticsTracker tracker;

	AppData raceTimeManager;

	RaceTimeAdapter raceTimeListAdapter;

	SwimTimesWorker raceTimeController;
	
	private Spinner swimmerSpinner;
	
	private RaceTime selectedRaceTime;

	ArrayAdapter nameAdapter;

	ProgressBar progressBar;
	
	private ListView raceTimeListView;
	
	/**
	 * Starts as an empty array, so the adapter built in setupListView has an array to wrap before
	 * any data is loaded.
	 */
	RaceTime[] raceTimes = {};		

	boolean refreshed = false;
	
	// ***********************************
	// Utility Methods
	// ***********************************
	
	private void startLoading()
	{
		progressBar.setVisibility(View.VISIBLE);
		raceTimeController.handleCode(2);
	}
	
	final void setupListView()
	{
		// The adapter wraps the raceTimes array as it is at this moment, and onCreate must assign
		// raceTimeListView before calling this.
		raceTimeListAdapter = new RaceTimeAdapter(RaceTimeBestListActivity.this, raceTimes);

		raceTimeListView.setAdapter(raceTimeListAdapter);
		
		raceTimeListView.setOnItemClickListener
		(
			new BestListItemClickListener(RaceTimeBestListActivity.this)
		);

		// A long press on a row then goes through onCreateContextMenu, which records that row as
		// selectedRaceTime for the menu actions.
		registerForContextMenu(raceTimeListView);

	}

	/**
	 * Refills the name spinner from the model and preselects the swimmer whose id equals the
	 * prefs' swimmer id. With no match, or no swimmers, the selection stays at 0.
	 * Each swimmer id must be non-null because equals is called on it.
	 */
	protected final void populateSpinner()
	{
		Swimmer swimmer;
		int selectedIndex = 0;
		int i = 0;
		
		ArrayList<Swimmer> swimmers = raceTimeManager.getSwimmers();
		
		nameAdapter.clear();

		for (i=0;i<swimmers.size();i++)
		{
			swimmer = swimmers.get(i);

			nameAdapter.add(swimmer.getName());
			// Each match overwrites selectedIndex, so if two swimmers carry the preferred id the
			// later one is selected. For example, matches at rows 1 and 3 leave index 3.
			if (swimmer.getId().equals(raceTimeManager.getUserPrefs().getSwimmerId()))
			{
				selectedIndex = i;
			}
		}
		
		nameAdapter.notifyDataSetChanged();

		swimmerSpinner.setSelection(selectedIndex);

		return;
	}

	// The spinner's first selection event arms its listener; later selections reload the list.
	final void refreshSwimmerSelectSpinner()
	{
		refreshed = true;
	}

	@Override
	public final void onChanged()
	{
		// runOnUiThread runs the reload at once when called on the UI thread and queues it there
		// otherwise, so views are only touched from that thread.
		runOnUiThread(new BestListReloadRunnable(this));
	}

	@Override
	public boolean handleMessage(Message msg)
	{
		boolean handled;
		// The Handler was created in onCreate on the main thread, so this runs there. Returning
		// false for any other code lets the Handler fall back to its own handleMessage.
		switch(msg.what)
		{
		case 6:
			runOnUiThread(new BestListRefreshRunnable(this));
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

	@Override
	protected void onActivityResult(
		int		requestCode,
		int		resultCode,
		Intent	data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// This runs for every request code (0 insert, 1 edit, 2 time standards) and every result
		// code, including a cancelled screen, so the list is reloaded after any return.
		startLoading();
	}

	public void onTimeStandardRaceTimeListClick(View view)
	{
		Intent intent;
		
		intent =
			new Intent(this,TimeStandardActivity.class);

		startActivityForResult(intent,2);
	}

	public void onHomeClick(View view)
	{
		MainActivityLauncher.startMainActivity(this);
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
	
				// selectedRaceTime was set when the menu opened. Sending its id with request code
				// 1 sets editing apart from onInsertClick, which sends no id.
				intent.putExtra("fk_race_time_id", selectedRaceTime.getId());

				startActivityForResult(intent, 1);

				handled = true;

				break;
			}

			case Menu.FIRST+1:
			{
				progressBar.setVisibility(View.VISIBLE);
				
				// The progress bar is shown before the call, and the result is whatever the worker
				// reports for code 8 with the row's id.
				handled = 
					raceTimeController
						.handleMessage
						(
							8,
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

		setContentView(R.layout.race_time_best_list);

		tracker = GoogleAnalyticsTracker.getInstance();

		tracker.startNewSession("UA-XXXXXXXX-X", this);
		// The page is reported under a path built from the class's simple name, here
		// /RaceTimeBestListActivity.
		tracker.trackPageView("/" + logTag);

		raceTimeListView =
			findViewById(R.id.listView1);

		setupListView();

		((TextView)findViewById(R.id.title_text)).setText(getTitle());

		progressBar =
			findViewById(R.id.progress_bar);

		swimmerSpinner =
			findViewById(R.id.swimmer_name_spinner);
		
		nameAdapter = 
			new ArrayAdapter
			(
				this, 
				android.R.layout.simple_spinner_item,
				android.R.id.text1
			);

		nameAdapter
			.setDropDownViewResource
			(
				android.R.layout.simple_spinner_dropdown_item
			);

		swimmerSpinner.setAdapter(nameAdapter);

		swimmerSpinner														
			.setOnItemSelectedListener
			(
				new BestListSpinnerListener(RaceTimeBestListActivity.this)
			);

	    // A new model is made on every create, and this screen has no retain method, so the model
	    // does not outlive a configuration change, unlike the list screen.
	    raceTimeManager =
	    	new AppData();
	    
		raceTimeManager.addListener(this);

		raceTimeController = new SwimTimesWorker(raceTimeManager);
			
		raceTimeController.addListener(new Handler(this));

		// Called last, because startLoading needs both progressBar and raceTimeController to be
		// assigned.
		startLoading();

	}

	@Override
	public void onCreateContextMenu(
		ContextMenu menu,
		View v,
		ContextMenuInfo menuInfo)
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

            // A positive packed time puts the time in the header. A packed time of 0 or below
            // falls back to the generic select text.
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

		// The model listener is not removed here, but this model belongs to this instance alone
		// and is never handed on.
		raceTimeController.shutdown();
		
		// Stop the tracker when it is no longer needed.
		tracker.stopSession();
	}
}
