/*
 * Shows one race time record for viewing and editing, with spinners for swimmer, race type,
 * altitude, time standard class and age group, the time and best time, three conversion texts, the
 * date, a description and up to seven time standard rows with progress bars. All data shown lives
 * in an AppData store that this activity listens to. Requests go to a SwimTimesWorker as numeric
 * codes, and its replies come back through a Handler into handleMessage. The store is handed
 * across configuration changes, so a recreated activity repaints from it at once, while a fresh
 * start loads by intent id, by saved bundle, or through code 5. Every store change ends in
 * populateViews on the UI thread.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.model.AppData;
import com.velmevex.android.myswimmingtimes.model.Category;
import com.velmevex.android.myswimmingtimes.model.ChangeListener;
import com.velmevex.android.myswimmingtimes.model.RaceTime;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;
import com.velmevex.android.myswimmingtimes.tasks.SwimTimesWorker;
import com.velmevex.android.myswimmingtimes.util.SwimTime;
import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Implements Handler.Callback to take worker replies and ChangeListener to hear from the store;
 * both paths move their view work onto the UI thread through runOnUiThread.
 */
public class RaceTimeActivity extends Activity implements Handler.Callback,
		ChangeListener {

	/**
	 * Used in the shown code only to build the analytics page path, "/" followed by the simple
	 * class name.
	 */
	private final static String TAG = RaceTimeActivity.class.getSimpleName();

	/**
	 * Each flag starts false and is set to true by a mark method below. Being package-private, the
	 * flags can be read by same-package classes such as the listeners built in onCreate.
	 */
	boolean classChanged = false;
	boolean swimmerChanged = false;
	boolean raceTypeChanged = false;
	boolean ageGroupChanged = false;
	boolean altitudeChanged = false;

	/**
	 * Raw adapters holding display strings only; populateViews refills them so that adapter index
	 * i matches item i of the store's list of the same kind.
	 */
	ArrayAdapter swimmerAdapter;
	ArrayAdapter raceTypeAdapter;
	ArrayAdapter altitudeAdapter;
	ArrayAdapter timeStandardClassAdapter;
	ArrayAdapter ageGroupAdapter;

	private GoogleAnalyticsTracker analyticsTracker;

	private Spinner swimmerSpinner;
	private Spinner raceTypeSpinner;

	private TextView raceTimeDisplay;
	private TextView raceTimeBestDisplay;

	private LinearLayout conversionLayout;
	private Spinner altitudeSpinner;
	private TextView conversionLcmDisplay;
	private TextView conversionScmDisplay;
	private TextView conversionScyDisplay;

	private Button raceDateButton;
	private TextView raceDateDisplay;

	private EditText raceDescription;

	private Spinner timeStandardClassSpinner;
	private Spinner ageGroupSpinner;

	private Button confirmButton;
	private Button cancelButton;

	private TextView timeStandardName1;
	private TextView timeStandardName2;
	private TextView timeStandardName3;
	private TextView timeStandardName4;
	private TextView timeStandardName5;
	private TextView timeStandardName6;
	private TextView timeStandardName7;

	/**
	 * Shared busy indicator, made visible before each worker request and hidden again by reply
	 * codes 6, 9 and 11 in handleMessage.
	 */
	ProgressBar progressBar;

	private ProgressBar timeStandardProgress1;
	private ProgressBar timeStandardProgress2;
	private ProgressBar timeStandardProgress3;
	private ProgressBar timeStandardProgress4;
	private ProgressBar timeStandardProgress5;
	private ProgressBar timeStandardProgress6;
	private ProgressBar timeStandardProgress7;

	private TextView timeStandardBeginDisplay1;
	private TextView timeStandardBeginDisplay2;
	private TextView timeStandardBeginDisplay3;
	private TextView timeStandardBeginDisplay4;
	private TextView timeStandardBeginDisplay5;
	private TextView timeStandardBeginDisplay6;
	private TextView timeStandardBeginDisplay7;

	/**
	 * Holds every value the screen shows and is returned from onRetainNonConfigurationInstance, so
	 * a recreated activity reuses it instead of loading again.
	 */
	AppData raceTimeStore;
	/**
	 * Built anew in each onCreate around the store, with this activity's Handler as its listener,
	 * and shut down in onDestroy.
	 */
	SwimTimesWorker raceTimeController;

	/**
	 * True when onCreate got the store back from the previous instance; in that case no load
	 * request is sent and the views are painted at once.
	 */
	private boolean restoredFromState = false;

	/**
	 * Created with this activity at construction and handed to the DatePickerDialog built for
	 * dialog id 0.
	 */
	private DatePickerDialog.OnDateSetListener dateSetListener = new RaceDateSetListener(this);

	// Percentage (0-100) of the way from the begin bound to the end bound;
	// 0 when the value is unset or the bounds are not descending.
	private static int computePercent(int beginTime, int endTime, int time) {

		int rVal = 0;
		// Example: begin 100, end 50, time 75 gives (100 - 75) / (100 - 50) * 100 = 50. A time past
		// the end bound gives more than 100, and one above the begin bound gives a negative value.
		// The float result is truncated toward zero by the int cast, and ProgressBar.setProgress
		// clamps the value into 0..max.
		if (time > 0 && (beginTime - endTime) > 0) {
			rVal = (int) (((float) beginTime - (float) time) / ((float) beginTime - (float) endTime) * 100);
		}
		return rVal;
	}

	/**
	 * Copies the trimmed edit box text into the given race time and returns the same object, so a
	 * call can wrap an argument inline, as onActivityResult does with the store's template, which
	 * is changed in place.
	 */
	final RaceTime withDescription(RaceTime raceTime) {

		raceTime.setDescription(raceDescription.getText().toString().trim());
		return raceTime;
	}

	/**
	 * Each spinner's first selection event only arms its listener through one of these; later
	 * selections are the user's and send requests.
	 */
	final void markSwimmerChanged() {
		swimmerChanged = true;
	}

	final void markRaceTypeChanged() {
		raceTypeChanged = true;
	}

	final void markAltitudeChanged() {
		altitudeChanged = true;
	}

	final void markClassChanged() {
		classChanged = true;
	}

	/**
	 * Delete confirmed: code 7 deletes the template's race time, and the worker's code 9 then
	 * closes the screen.
	 */
	final void confirmRaceTime() {
		progressBar.setVisibility(View.VISIBLE);
		// The id is read from the store's template at the moment of confirmation, so it is the
		// record currently loaded.
		raceTimeController.handleMessage(7, raceTimeStore.getRaceTemplate().getId());
	}

	/**
	 * The view data is rebuilt in full from the store on every call. Each spinner selects the
	 * entry whose id or text equals the prefs' value. If there is no match it falls
	 * back to index 0, and if there are duplicates the last match wins.
	 */
	protected final void populateViews() {

		// Clearing before refilling keeps repeated calls from stacking duplicate entries in the
		// spinner.
		swimmerAdapter.clear();

		int idx = 0;
		int foundIdx = 0;
		for (Swimmer swimmer : raceTimeStore.getSwimmers()) {

			swimmerAdapter.add(swimmer.getName());
			// foundIdx keeps its earlier value on a mismatch; for example, if the prefs id matches
			// the swimmer at index 2 only, foundIdx stays 0 for indexes 0 and 1 and becomes 2.
			foundIdx = swimmer.getId().equals(
					raceTimeStore.getUserPrefs().getSwimmerId()) ? idx : foundIdx;
			idx++;
		}
		swimmerAdapter.notifyDataSetChanged();

		// Selecting a position other than the current one makes the spinner call its item-selected
		// listener, so a repaint can reach the listeners set in onCreate.
		swimmerSpinner.setSelection(foundIdx);

		raceTypeAdapter.clear();

		idx = 0;
		foundIdx = 0;
		// Race types are matched by id against the prefs race type id, the same way swimmers are.
		for (Category category : raceTimeStore.getRaceTypes()) {
			raceTypeAdapter.add(category.getName());
			foundIdx = category.getId().equals(
					raceTimeStore.getUserPrefs().getRaceTypeId()) ? idx : foundIdx;
			idx++;
		}
		raceTypeAdapter.notifyDataSetChanged();
		raceTypeSpinner.setSelection(foundIdx);

		timeStandardClassAdapter.clear();

		idx = 0;
		foundIdx = 0;
		for (TimeStandardClass timeStandardClass : raceTimeStore
				.getTimeStandardClasses()) {

			timeStandardClassAdapter.add(timeStandardClass.getName());
			foundIdx = timeStandardClass.getId().equals(
					raceTimeStore.getUserPrefs().getTimeStandardId()) ? idx : foundIdx;
			idx++;
		}
		timeStandardClassAdapter.notifyDataSetChanged();
		timeStandardClassSpinner.setSelection(foundIdx);

		ageGroupAdapter.clear();

		idx = 0;
		foundIdx = 0;
		// Age groups and altitudes are plain strings, so they are matched by text equality with
		// the prefs value instead of by id.
		for (String meet : raceTimeStore.getAgeGroupNames()) {
			ageGroupAdapter.add(meet);
			foundIdx = meet.equals(raceTimeStore.getUserPrefs().getAgeGroupName()) ? idx
					: foundIdx;
			idx++;
		}
		ageGroupAdapter.notifyDataSetChanged();
		ageGroupSpinner.setSelection(foundIdx);

		altitudeAdapter.clear();

		idx = 0;
		foundIdx = 0;
		for (String standard : raceTimeStore.getAltitudes()) {

			altitudeAdapter.add(standard);
			foundIdx = standard.equals(raceTimeStore.getUserPrefs().getAltitude()) ? idx
					: foundIdx;
			idx++;

		}
		altitudeAdapter.notifyDataSetChanged();
		altitudeSpinner.setSelection(foundIdx);

		// The texts come from the template's display strings; the packed int time is used below
		// only to decide conversion visibility and to compute the row percentages.
		raceTimeDisplay.setText(raceTimeStore.getRaceTemplate().getTime());
		raceTimeBestDisplay.setText(raceTimeStore.getRaceTemplate()
				.getBestTime());

		raceDateDisplay.setText(raceTimeStore.getRaceTemplate()
				.getRecordedDate());

		raceDescription
				.setText(raceTimeStore.getRaceTemplate().getDescription());

		conversionLcmDisplay.setText(raceTimeStore.getOptions().getLcmTime());
		conversionScmDisplay.setText(raceTimeStore.getOptions().getScmTime());
		conversionScyDisplay.setText(raceTimeStore.getOptions().getScyTime());

		// The conversion block is shown only for a packed time above zero; INVISIBLE keeps its
		// space in the layout. The conversion texts are set on both branches.
		if (raceTimeStore.getRaceTemplate().getPackedTime() > 0) {

			conversionLayout.setVisibility(View.VISIBLE);

			conversionLcmDisplay.setText(raceTimeStore.getOptions().getLcmTime());
			conversionScmDisplay.setText(raceTimeStore.getOptions().getScmTime());
			conversionScyDisplay.setText(raceTimeStore.getOptions().getScyTime());

		} else {
			conversionLayout.setVisibility(View.INVISIBLE);

		}

		// A non-empty time standards list is read at indexes 0 through 6, one per fixed row, so it
		// must hold at least seven entries. When the list is empty, the rows keep whatever text and
		// visibility they had before.
		if (raceTimeStore.getTimeStandards().size() > 0) {

			// A standard with an id of zero or less hides its row. INVISIBLE rather than GONE keeps
			// the row's space, so the rows below do not shift.
			if (raceTimeStore.getTimeStandards().get(0).getId() > 0) {
				timeStandardName1.setText(raceTimeStore.getTimeStandards().get(0)
						.getName());
				timeStandardBeginDisplay1.setText(raceTimeStore.getTimeStandards()
						.get(0).getDefaultTime());
				int percent = computePercent(raceTimeStore.getTimeStandards().get(0)
						.getBeginTime(), raceTimeStore.getTimeStandards().get(0)
						.getEndTime(), raceTimeStore.getRaceTemplate().getPackedTime());
				// The max is set on every repaint so it matches computePercent's 0 to 100 scale
				// whatever the layout defined.
				this.timeStandardProgress1.setMax(100);
				this.timeStandardProgress1.setProgress(percent);

				timeStandardName1.setVisibility(View.VISIBLE);
				timeStandardBeginDisplay1.setVisibility(View.VISIBLE);
				timeStandardProgress1.setVisibility(View.VISIBLE);
			} else {
				timeStandardName1.setVisibility(View.INVISIBLE);
				timeStandardBeginDisplay1.setVisibility(View.INVISIBLE);
				timeStandardProgress1.setVisibility(View.INVISIBLE);
			}

			// Rows two to seven repeat row one, using list indexes 1 to 6 and their own views.
			if (raceTimeStore.getTimeStandards().get(1).getId() > 0) {
				timeStandardName2.setText(raceTimeStore.getTimeStandards().get(1)
						.getName());
				timeStandardBeginDisplay2.setText(raceTimeStore.getTimeStandards()
						.get(1).getDefaultTime());
				int percent = computePercent(raceTimeStore.getTimeStandards().get(1)
						.getBeginTime(), raceTimeStore.getTimeStandards().get(1)
						.getEndTime(), raceTimeStore.getRaceTemplate().getPackedTime());
				this.timeStandardProgress2.setMax(100);
				this.timeStandardProgress2.setProgress(percent);

				timeStandardName2.setVisibility(View.VISIBLE);
				timeStandardBeginDisplay2.setVisibility(View.VISIBLE);
				timeStandardProgress2.setVisibility(View.VISIBLE);
			} else {
				timeStandardName2.setVisibility(View.INVISIBLE);
				timeStandardBeginDisplay2.setVisibility(View.INVISIBLE);
				timeStandardProgress2.setVisibility(View.INVISIBLE);
			}

			if (raceTimeStore.getTimeStandards().get(2).getId() > 0) {
				timeStandardName3.setText(raceTimeStore.getTimeStandards().get(2)
						.getName());
				timeStandardBeginDisplay3.setText(raceTimeStore.getTimeStandards()
						.get(2).getDefaultTime());
				int percent = computePercent(raceTimeStore.getTimeStandards().get(2)
						.getBeginTime(), raceTimeStore.getTimeStandards().get(2)
						.getEndTime(), raceTimeStore.getRaceTemplate().getPackedTime());
				this.timeStandardProgress3.setMax(100);
				this.timeStandardProgress3.setProgress(percent);

				timeStandardName3.setVisibility(View.VISIBLE);
				timeStandardBeginDisplay3.setVisibility(View.VISIBLE);
				timeStandardProgress3.setVisibility(View.VISIBLE);
			} else {
				timeStandardName3.setVisibility(View.INVISIBLE);
				timeStandardBeginDisplay3.setVisibility(View.INVISIBLE);
				timeStandardProgress3.setVisibility(View.INVISIBLE);
			}

			if (raceTimeStore.getTimeStandards().get(3).getId() > 0) {
				timeStandardName4.setText(raceTimeStore.getTimeStandards().get(3)
						.getName());
				timeStandardBeginDisplay4.setText(raceTimeStore.getTimeStandards()
						.get(3).getDefaultTime());
				int percent = computePercent(raceTimeStore.getTimeStandards().get(3)
						.getBeginTime(), raceTimeStore.getTimeStandards().get(3)
						.getEndTime(), raceTimeStore.getRaceTemplate().getPackedTime());
				this.timeStandardProgress4.setMax(100);
				this.timeStandardProgress4.setProgress(percent);

				timeStandardName4.setVisibility(View.VISIBLE);
				timeStandardBeginDisplay4.setVisibility(View.VISIBLE);
				timeStandardProgress4.setVisibility(View.VISIBLE);
			} else {
				timeStandardName4.setVisibility(View.INVISIBLE);
				timeStandardBeginDisplay4.setVisibility(View.INVISIBLE);
				timeStandardProgress4.setVisibility(View.INVISIBLE);
			}

			if (raceTimeStore.getTimeStandards().get(4).getId() > 0) {
				timeStandardName5.setText(raceTimeStore.getTimeStandards().get(4)
						.getName());
				timeStandardBeginDisplay5.setText(raceTimeStore.getTimeStandards()
						.get(4).getDefaultTime());
				int percent = computePercent(raceTimeStore.getTimeStandards().get(4)
						.getBeginTime(), raceTimeStore.getTimeStandards().get(4)
						.getEndTime(), raceTimeStore.getRaceTemplate().getPackedTime());
				this.timeStandardProgress5.setMax(100);
				this.timeStandardProgress5.setProgress(percent);

				timeStandardName5.setVisibility(View.VISIBLE);
				timeStandardBeginDisplay5.setVisibility(View.VISIBLE);
				timeStandardProgress5.setVisibility(View.VISIBLE);
			} else {
				timeStandardName5.setVisibility(View.INVISIBLE);
				timeStandardBeginDisplay5.setVisibility(View.INVISIBLE);
				timeStandardProgress5.setVisibility(View.INVISIBLE);
			}

			if (raceTimeStore.getTimeStandards().get(5).getId() > 0) {
				timeStandardName6.setText(raceTimeStore.getTimeStandards().get(5)
						.getName());
				timeStandardBeginDisplay6.setText(raceTimeStore.getTimeStandards()
						.get(5).getDefaultTime());
				int percent = computePercent(raceTimeStore.getTimeStandards().get(5)
						.getBeginTime(), raceTimeStore.getTimeStandards().get(5)
						.getEndTime(), raceTimeStore.getRaceTemplate().getPackedTime());
				this.timeStandardProgress6.setMax(100);
				this.timeStandardProgress6.setProgress(percent);

				timeStandardName6.setVisibility(View.VISIBLE);
				timeStandardBeginDisplay6.setVisibility(View.VISIBLE);
				timeStandardProgress6.setVisibility(View.VISIBLE);
			} else {
				timeStandardName6.setVisibility(View.INVISIBLE);
				timeStandardBeginDisplay6.setVisibility(View.INVISIBLE);
				timeStandardProgress6.setVisibility(View.INVISIBLE);
			}

			if (raceTimeStore.getTimeStandards().get(6).getId() > 0) {
				timeStandardName7.setText(raceTimeStore.getTimeStandards().get(6)
						.getName());
				timeStandardBeginDisplay7.setText(raceTimeStore.getTimeStandards()
						.get(6).getDefaultTime());
				int percent = computePercent(raceTimeStore.getTimeStandards().get(6)
						.getBeginTime(), raceTimeStore.getTimeStandards().get(6)
						.getEndTime(), raceTimeStore.getRaceTemplate().getPackedTime());
				this.timeStandardProgress7.setMax(100);
				this.timeStandardProgress7.setProgress(percent);

				timeStandardName7.setVisibility(View.VISIBLE);
				timeStandardBeginDisplay7.setVisibility(View.VISIBLE);
				timeStandardProgress7.setVisibility(View.VISIBLE);
			} else {
				timeStandardName7.setVisibility(View.INVISIBLE);
				timeStandardBeginDisplay7.setVisibility(View.INVISIBLE);
				timeStandardProgress7.setVisibility(View.INVISIBLE);
			}

		}

	}

	@Override
	public void onChanged() {
		// The store may notify from a worker thread; runOnUiThread posts the repaint to the main
		// thread, or runs it at once when already there. Each notification rebuilds the whole
		// screen.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				populateViews();
			}
		});
	}

	@Override
	public boolean handleMessage(Message msg) {

		// Unknown codes return false, which under Handler.Callback lets the Handler's own
		// handleMessage run as well.
		boolean success = true;

		switch (msg.what) {

		// Codes 6 and 11 only hide the busy indicator; any new data reaches the views through
		// onChanged, not through this method.
		case 6:

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					progressBar.setVisibility(View.INVISIBLE);

				}
			});

			break;

		// Code 9 hides the indicator and then closes the activity, which ends the delete path
		// started by confirmRaceTime.
		case 9:

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					progressBar.setVisibility(View.INVISIBLE);
					RaceTimeActivity.this.finish();
				}
			});

			break;

		case 11:

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					progressBar.setVisibility(View.INVISIBLE);

				}
			});

			break;

		default:

			success = false;

			break;
		}
		return success;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
		// Request 0 comes from onRaceTimeSetClick. The packed value from "extra_race_time", or 0 if
		// the extra is missing, is stored through setPackedTime and formatted with SwimTime into
		// the display time. The description is then copied from the edit box, and the template is
		// sent with code 3.
		case 0:

			// A canceled result or a missing Intent sends nothing and leaves the template as it
			// was.
			if (resultCode == Activity.RESULT_OK && data != null) {

				RaceTime race = withDescription(raceTimeStore
						.getRaceTemplate());

				race.setPackedTime(data.getIntExtra("extra_race_time", 0));

				SwimTime swimTime = new SwimTime();
				swimTime.setPackedTime(race.getPackedTime());

				// Setting the formatted text here keeps the display string in step with the packed
				// value before the template is sent.
				race.setTime(swimTime.format());

				progressBar.setVisibility(View.VISIBLE);
				raceTimeController.handleMessage(3, race);

			}

			break;

		// Other request codes, including 1 from onTimeStandardRaceTimeListClick, are ignored.
		default:
			break;

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.race_time);

		// The session started here is stopped in onDestroy.
		analyticsTracker = GoogleAnalyticsTracker.getInstance();
		analyticsTracker.startNewSession("UA-XXXXXXX-X", this);

		analyticsTracker.trackPageView("/" + TAG);

		TextView view = findViewById(R.id.title_text);
		view.setText(this.getTitle());

		progressBar = findViewById(R.id.progress_bar);

		swimmerSpinner = findViewById(R.id.swimmer_name_spinner);
		raceTypeSpinner = findViewById(R.id.race_type_name_spinner);

		raceTimeDisplay = findViewById(R.id.race_time_display);

		raceTimeBestDisplay = findViewById(R.id.race_time_best_display);

		conversionLayout = findViewById(R.id.race_time_conversion_layout);
		altitudeSpinner = findViewById(R.id.altitude_spinner);

		conversionLcmDisplay = findViewById(R.id.race_time_conversion_lcm);
		conversionScmDisplay = findViewById(R.id.race_time_conversion_scm);
		conversionScyDisplay = findViewById(R.id.race_time_conversion_scy);

		raceDateButton = findViewById(R.id.race_date_button);
		raceDateDisplay = findViewById(R.id.race_date_display);

		raceDescription = findViewById(R.id.race_description);

		timeStandardClassSpinner = findViewById(R.id.time_standard_class_name_spinner);
		ageGroupSpinner = findViewById(R.id.time_standard_age_group_gender_name_spinner);

		confirmButton = findViewById(R.id.confirm_button);
		cancelButton = findViewById(R.id.cancel_button);

		timeStandardName1 = findViewById(R.id.time_standard_name_1);
		timeStandardName2 = findViewById(R.id.time_standard_name_2);
		timeStandardName3 = findViewById(R.id.time_standard_name_3);
		timeStandardName4 = findViewById(R.id.time_standard_name_4);
		timeStandardName5 = findViewById(R.id.time_standard_name_5);
		timeStandardName6 = findViewById(R.id.time_standard_name_6);
		timeStandardName7 = findViewById(R.id.time_standard_name_7);

		timeStandardProgress1 = findViewById(R.id.progress_bar_time_standard_1);
		timeStandardProgress2 = findViewById(R.id.progress_bar_time_standard_2);
		timeStandardProgress3 = findViewById(R.id.progress_bar_time_standard_3);
		timeStandardProgress4 = findViewById(R.id.progress_bar_time_standard_4);
		timeStandardProgress5 = findViewById(R.id.progress_bar_time_standard_5);
		timeStandardProgress6 = findViewById(R.id.progress_bar_time_standard_6);
		timeStandardProgress7 = findViewById(R.id.progress_bar_time_standard_7);

		timeStandardBeginDisplay1 = findViewById(R.id.time_standard_race_time_begin_display_1);
		timeStandardBeginDisplay2 = findViewById(R.id.time_standard_race_time_begin_display_2);
		timeStandardBeginDisplay3 = findViewById(R.id.time_standard_race_time_begin_display_3);
		timeStandardBeginDisplay4 = findViewById(R.id.time_standard_race_time_begin_display_4);
		timeStandardBeginDisplay5 = findViewById(R.id.time_standard_race_time_begin_display_5);
		timeStandardBeginDisplay6 = findViewById(R.id.time_standard_race_time_begin_display_6);
		timeStandardBeginDisplay7 = findViewById(R.id.time_standard_race_time_begin_display_7);

		// Each adapter uses the platform's stock spinner layouts, with android.R.id.text1 as the
		// TextView that receives each string.
		swimmerAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, android.R.id.text1);
		swimmerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		swimmerSpinner.setAdapter(swimmerAdapter);

		// Each listener gets this activity so it can reach the fields and mark methods above; the
		// listener class names stand as given.
		swimmerSpinner
				.setOnItemSelectedListener(new DistanceSelectedListener(this));

		raceTypeAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, android.R.id.text1);
		raceTypeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		raceTypeSpinner.setAdapter(raceTypeAdapter);

		raceTypeSpinner
				.setOnItemSelectedListener(new RaceTypeChoiceListener(this));

		altitudeAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, android.R.id.text1);
		altitudeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		altitudeSpinner.setAdapter(altitudeAdapter);

		altitudeSpinner
				.setOnItemSelectedListener(new EventNameSelectedListener(this));

		timeStandardClassAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, android.R.id.text1);
		timeStandardClassAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		timeStandardClassSpinner.setAdapter(timeStandardClassAdapter);

		timeStandardClassSpinner
				.setOnItemSelectedListener(new RaceTimeSelectListener(this));

		ageGroupAdapter = new ArrayAdapter(this,
				android.R.layout.simple_spinner_item, android.R.id.text1);
		ageGroupAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ageGroupSpinner.setAdapter(ageGroupAdapter);

		ageGroupSpinner
				.setOnItemSelectedListener(new RaceTimeNameSelectListener(this));

		raceDateButton.setOnClickListener(new ShowRaceDialogClickListener(this));

		confirmButton
				.setOnClickListener(new RaceTimeSaveClickListener(this));
		cancelButton.setOnClickListener(new RaceCancelClickListener(this));

		// A null result means there was no previous instance to hand the store over, as on a first
		// start or after the process was recreated.
		raceTimeStore = (AppData) getLastNonConfigurationInstance();
		if (raceTimeStore == null) {
			raceTimeStore = new AppData();
			restoredFromState = false;
		} else {
			restoredFromState = true;
		}

		// The activity is registered with the store before any request is sent, so store changes
		// caused by the first reply reach populateViews.
		raceTimeStore.addListener(this);

		raceTimeController = new SwimTimesWorker(raceTimeStore);
		// The Handler is created on the main thread in onCreate, so it is bound to the main
		// looper.
		raceTimeController.addListener(new Handler(this));

		RaceTime race = raceTimeStore.getRaceTemplate();

		if (!restoredFromState) {

			// A bundle without a retained store means the process was recreated; the template is
			// rebuilt key by key from what onSaveInstanceState wrote and then sent with code 3,
			// the same code used after a new time is picked.
			if (savedInstanceState != null) {

				race.setId((Long) (savedInstanceState == null ? Long
						.valueOf(-1)
						: savedInstanceState
								.getSerializable("fk_race_time_id")));
				race.setSwimmerId((Long) (savedInstanceState == null ? Long
						.valueOf(-1)
						: savedInstanceState
								.getSerializable("fk_swimmer_id")));
				race.setSwimmerName((String) (savedInstanceState == null ? ""
						: savedInstanceState
								.getSerializable("swimmer_name")));
				race.setRaceTypeId((Long) (savedInstanceState == null ? Long
						.valueOf(-1)
						: savedInstanceState
								.getSerializable("fk_race_type_id")));
				race.setRaceTypeName((String) (savedInstanceState == null ? ""
						: savedInstanceState
								.getSerializable("race_type_name")));
				race.setPackedTime((Integer) (savedInstanceState == null ? -1
						: savedInstanceState
								.getSerializable("race_time")));

				race.setTime((String) (savedInstanceState == null ? ""
						: savedInstanceState
								.getSerializable("race_time_display")));
				race.setBestPackedTime((Integer) (savedInstanceState == null ? -1
						: savedInstanceState
								.getSerializable("race_time_best")));
				race.setBestTime((String) (savedInstanceState == null ? ""
						: savedInstanceState
								.getSerializable("race_time_best_display")));

				race.setRaceDate((String) (savedInstanceState == null ? ""
						: savedInstanceState.getSerializable("race_date")));
				race.setRecordedDate((String) (savedInstanceState == null ? ""
						: savedInstanceState.getSerializable("race_date_display")));

				race.setSwimmerAge((Integer) (savedInstanceState == null ? -1
						: savedInstanceState.getSerializable("race_time_age")));
				race.setDescription((String) (savedInstanceState == null ? ""
						: savedInstanceState.getSerializable("race_description")));
				race.setDisqualified((Boolean) (savedInstanceState == null ? false
						: savedInstanceState.getSerializable("race_time_locked")));

				progressBar.setVisibility(View.VISIBLE);
				raceTimeController.handleMessage(3, race);

			} else {

				// A missing extra gives -1, which falls through to code 5 below.
				race.setId(Long.valueOf(getIntent().getLongExtra(
						"fk_race_time_id", -1L)));
				// A positive id asks the worker to load that record with code 4.
				if (race.getId() > 0) {
					progressBar.setVisibility(View.VISIBLE);
					raceTimeController.handleMessage(4, race.getId());
				} else {

					progressBar.setVisibility(View.VISIBLE);
					// handleCode sends code 5 with no argument, for a start without a record id.
					raceTimeController.handleCode(5);
				}

			}

		} else {
			// The retained store already holds loaded data, so the indicator is hidden and the
			// views are painted straight from it.
			progressBar.setVisibility(View.INVISIBLE);
			populateViews();
		}

	}

	@Override
	protected Dialog onCreateDialog(int id) {

		// Unknown ids return null. With showDialog, the framework builds each id's dialog once and
		// then reuses it, so the texts and the initial date set here come from the first time it
		// is shown.
		Dialog dialog = null;

		switch (id) {

		// Id 1 is the delete confirmation; it cannot be dismissed with the back key, so the user
		// must pick Yes or No.
		case 1:

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(
					getResources().getString(R.string.dialog_delete)
							+ " "
							+ raceTimeStore.getRaceTemplate().getTime())
					.setCancelable(false)
					.setTitle(
							getResources().getString(
									R.string.dialog_delete_race_time))
					.setPositiveButton(
							getResources().getString(R.string.btn_yes),
							new RaceTimeConfirmClickListener(this))
					.setNegativeButton(
							getResources().getString(R.string.btn_no),
							new CancelDialogClickListener(this));
			dialog = builder.create();
			builder.create();
			break;

		// Id 0 is the date picker, opened at the template's recorded date.
		case 0:

			String dt = raceTimeStore.getRaceTemplate().getRecordedDate();
			// For text in YYYY-MM-DD form the three slices are the year, month and day digits; a
			// '-' inside a slice becomes '0'. A string shorter than seven characters throws
			// StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
			String year = dt.substring(0, 4);
			String month = dt.substring(5, 7).replace("-", "0");
			String day = dt.substring(dt.length() - 2).replace("-", "0");
			// DatePickerDialog takes a zero-based month, hence the minus one; for example, the
			// month slice "03" is passed as 2.
			dialog = new DatePickerDialog(this, dateSetListener,
					Integer.valueOf(year).intValue(), Integer.valueOf(month)
							.intValue() - 1, Integer.valueOf(day).intValue());

			break;

		default:
			break;

		}

		return dialog;

	}

	/**
	 * Opens dialog id 1, the delete confirmation built in onCreateDialog.
	 */
	public void onDeleteClick(View view) {

		showDialog(1);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the worker created in onCreate and leaves the store, which may outlive this
		// activity, so that neither reaches this finished activity.
		raceTimeController.shutdown();
		raceTimeStore.removeListener(this);
		analyticsTracker.stopSession();
	}

	public void onHomeClick(View view) {

		// Leaves this screen for the main activity through the shared launcher.
		MainActivityLauncher.startMainActivity(this);

	}

	public void onRaceTimeSetClick(View view) {

		// Request code 0 sends the picked time back to case 0 of onActivityResult.
		Intent oIntent = new Intent(this, RaceTimeSetActivity.class);
		startActivityForResult(oIntent, 0);

	}

	@Override
	public Object onRetainNonConfigurationInstance() {
		// The returned store reaches the next instance through getLastNonConfigurationInstance in
		// onCreate; the worker is not handed over and is rebuilt there.
		return raceTimeStore;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Every key written here is read back in onCreate with a matching cast. The pairing is by
		// key, not by field name: "race_time" holds getPackedTime, "race_time_best" holds
		// getBestPackedTime, "race_time_age" holds getSwimmerAge, and "race_time_locked" holds
		// isModified and is restored through setDisqualified.
		outState.putSerializable("fk_race_time_id", raceTimeStore
				.getRaceTemplate().getId());
		outState.putSerializable("fk_swimmer_id", raceTimeStore
				.getRaceTemplate().getSwimmerId());
		outState.putSerializable("swimmer_name", raceTimeStore
				.getRaceTemplate().getSwimmerName());
		outState.putSerializable("fk_race_type_id", raceTimeStore
				.getRaceTemplate().getRaceTypeId());
		outState.putSerializable("race_type_name", raceTimeStore
				.getRaceTemplate().getRaceTypeName());
		outState.putSerializable("race_time", raceTimeStore
				.getRaceTemplate().getPackedTime());

		outState.putSerializable("race_time_display", raceTimeStore
				.getRaceTemplate().getTime());
		outState.putSerializable("race_time_best", raceTimeStore
				.getRaceTemplate().getBestPackedTime());
		outState.putSerializable("race_time_best_display",
				raceTimeStore.getRaceTemplate().getBestTime());

		outState.putSerializable("race_date", raceTimeStore
				.getRaceTemplate().getRaceDate());
		outState.putSerializable("race_date_display", raceTimeStore
				.getRaceTemplate().getRecordedDate());

		outState.putSerializable("race_time_age", raceTimeStore
				.getRaceTemplate().getSwimmerAge());

		// The description is saved from the edit box rather than from the template, so text typed
		// but not yet sent is kept.
		outState.putSerializable("race_description", raceDescription
				.getText().toString().trim());

		outState.putSerializable("race_time_locked", raceTimeStore
				.isModified());

	}

	public void onShareClick(View view) {

		// Builds a plain text ACTION_SEND shown through a chooser; the subject names the race type
		// and swimmer, and the body adds the recorded date, the race time and the best time from
		// the template.
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);

		String subject = raceTimeStore.getRaceTemplate().getRaceTypeName()
				+ " swim time for "
				+ raceTimeStore.getRaceTemplate().getSwimmerName();
		String body = raceTimeStore.getRaceTemplate().getRecordedDate() + " "
				+ raceTimeStore.getRaceTemplate().getSwimmerName() + " "
				+ raceTimeStore.getRaceTemplate().getRaceTypeName()
				+ " race time="
				+ raceTimeStore.getRaceTemplate().getTime() + " best time="
				+ raceTimeStore.getRaceTemplate().getBestTime()
				+ " MySwimmingTimes";

		intent.setType("text/plain");
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(android.content.Intent.EXTRA_TEXT, body);

		startActivity(Intent.createChooser(intent,
				getString(R.string.share)));

	}

	public void onTimeStandardRaceTimeListClick(View view) {

		// Request code 1 has no case in onActivityResult, so this screen's result is not used.
		Intent oIntent = new Intent(this, TimeStandardActivity.class);
		startActivityForResult(oIntent, 1);

	}

}
