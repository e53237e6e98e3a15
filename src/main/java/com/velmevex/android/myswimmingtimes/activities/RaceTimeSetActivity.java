/*
 * Lets the user key in a race time on a digit pad. Each digit button adds to a single packed int
 * held by a SwimTime, and the SwimTime's format() output is shown after each change. The starting
 * time and the race time id come from saved state when it exists, and otherwise from the launching
 * intent. onSaveInstanceState writes both back under the same keys the intent uses.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;
import com.velmevex.android.myswimmingtimes.util.SwimTime;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Activity to set the race time.
 * 
 */
public class RaceTimeSetActivity 
extends Activity 
implements View.OnClickListener 
{
	private static final String logTag = RaceTimeSetActivity.class.getSimpleName();

	@SuppressWarnings("unused")
	private GoogleAnalyticsTracker tracker;

	private TextView raceTimeDisplay;	
	
	private Button confirmButton;

	private Button resetButton;

	private Button cancelButton;

	private Button zeroButton;
	
	private Button oneButton;
	
	private Button twoButton;
	
	private Button threeButton;
	
	private Button fourButton;
	
	private Button fiveButton;
	
	private Button sixButton;
	
	private Button sevenButton;
	
	private Button eightButton;
	
	private Button nineButton;
	
	/**
	 * Created in onCreate before any restore step reads or writes it.
	 */
	SwimTime digitEntry;

	/**
	 * -1 stands for no id, both as the default here and as the intent default.
	 */
	Long raceTimeId;
	
	// ======================================
	// Utility methods
	// ======================================
	
	private void updateDisplay()
	{
		raceTimeDisplay.setText
		(
			digitEntry.format()
		);
	}

	public final void clearEntry()
	{
		// onCreate also treats 0 as nothing entered, so a cleared entry is not told apart from a
		// fresh one.
		digitEntry.setPackedTime(0);
	
		updateDisplay();
	}
	
	public final void appendDigit(int digit)
	{
		int current;
		
		current =
			digitEntry.getPackedTime();
		
		// Shifts the digits entered so far one decimal place left before adding the new one. For
		// example, packed 123 followed by digit 4 gives 1234.
		current *= 10;
		
		current += digit;
		
		digitEntry.setPackedTime(current);
		
		raceTimeDisplay.setText
		(
			digitEntry.format()
		);		
	}

	// ======================================
	// Listener events
	// ======================================
	
	@Override
	public void onClick(View v)
	{
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.race_time_set);

		((TextView)findViewById(R.id.title_text)).setText(getTitle());

		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.startNewSession("UA-XXXXXXXX-X", this);
		tracker.trackPageView("/" + logTag);

		// create and initialise widgets
		
		
		digitEntry = new SwimTime();
		
		raceTimeDisplay =
			findViewById(R.id.race_time_display);

		confirmButton =
			findViewById(R.id.confirm_button);

		cancelButton =
			findViewById(R.id.cancel_button);

		resetButton =
			findViewById(R.id.reset_button);
		
		zeroButton =
			findViewById(R.id.zero_button);
				
		oneButton =
			findViewById(R.id.one_button);
				
		twoButton =
			findViewById(R.id.two_button);
				
		threeButton =
			findViewById(R.id.three_button);
				
		fourButton =
			findViewById(R.id.four_button);
				
		fiveButton =
			findViewById(R.id.five_button);
				
		sixButton =
			findViewById(R.id.six_button);
				
		sevenButton =
			findViewById(R.id.seven_button);
				
		eightButton =
			findViewById(R.id.eight_button);
				
		nineButton =
			findViewById(R.id.nine_button);
				
		if (savedInstanceState == null)
		{
			digitEntry.setPackedTime(0); // just the default
		}
		else
		{
			// getSerializable returns the Integer that putInt stored in onSaveInstanceState.
			digitEntry.setPackedTime((Integer)savedInstanceState.getSerializable("extra_race_time"));
		}

		if (savedInstanceState == null)
		{
			raceTimeId = -1L; // just the default
		}
		else
		{
			raceTimeId = (Long)savedInstanceState.getSerializable("extra_race_time_id");
		}

		// A restored value of 0 looks the same as no saved value, so after a recreate an entry
		// cleared to 0 is replaced by the intent's starting time.
		if (digitEntry.getPackedTime() == 0)
		{
			int time =
				getIntent().getIntExtra("extra_race_time", 0);
			
			digitEntry.setPackedTime(time);
		}

		// As above, a restored -1 falls back to the intent's id, whose own default is also -1.
		if (raceTimeId == -1L)
		{
			raceTimeId =
				getIntent().getLongExtra("extra_race_time_id", -1);
		}

		// Set a click listener for each button for which one
		// is required.
		confirmButton.setOnClickListener
			(new RaceTimeSetSaveClickListener(this));

		resetButton.setOnClickListener
			(new RaceTimeSetRefreshClickListener(this));

		cancelButton.setOnClickListener
			(new RaceTimeSetCancelClickListener(this));

		zeroButton.setOnClickListener
			(new RaceTimeSetOption0ClickListener(this));

		oneButton.setOnClickListener
			(new RaceTimeSetOption1ClickListener(this));

		twoButton.setOnClickListener
			(new RaceTimeSetOption2ClickListener(this));

		threeButton.setOnClickListener
			(new RaceTimeSetOption3ClickListener(this));

		fourButton.setOnClickListener
			(new RaceTimeSetOption4ClickListener(this));

		fiveButton.setOnClickListener
			(new RaceTimeSetOption5ClickListener(this));

		sixButton.setOnClickListener
			(new RaceTimeSetOption6ClickListener(this));

		sevenButton.setOnClickListener
			(new RaceTimeSetOption7ClickListener(this));

		eightButton.setOnClickListener
			(new RaceTimeSetOption8ClickListener(this));

		nineButton.setOnClickListener
			(new RaceTimeSetOption9ClickListener(this));

		// Draws the chosen starting value once, before any key is pressed.
		updateDisplay();
	}

	@Override
	protected void onDestroy()
	{			
		super.onDestroy();

		// Stop the tracker when it is no longer needed.
		tracker.stopSession();
	}

	public void onHomeClick(View view)
	{
		MainActivityLauncher.startMainActivity(this);
	}	

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		// State is read back in onCreate from the same bundle, so this only passes the call on to
		// the framework.
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		
		outState.putInt("extra_race_time", digitEntry.getPackedTime());
		// The keys match the intent extras, so onCreate reads both sources with the same names.
		outState.putLong("extra_race_time_id", raceTimeId);
	}
}
