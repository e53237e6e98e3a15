/*
 * Lets the user move race times between the app's data and a swimmers.csv file on external
 * storage. Each button press first refreshes the storage flags and the on-screen status lines. It
 * then starts an export task only when storage is mounted read-write, or an import task only when
 * storage is readable and the CSV already exists; otherwise it shows a toast and logs the reason.
 * parseRaceRow and toCsvRow convert between a seven-column row and a RaceTime, with parseRaceRow
 * looking up the swimmer and race type by name.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.daos.RaceTypeDao;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;
import com.velmevex.android.myswimmingtimes.fragments.ImportExportHelpFragment;
import com.velmevex.android.myswimmingtimes.model.Category;
import com.velmevex.android.myswimmingtimes.model.RaceTime;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;

import java.io.File;

public class ImportExportSwimmersActivity extends FragmentActivity {

	@SuppressWarnings("unused")
	static final String TAG = ImportExportSwimmersActivity.class.getSimpleName();

	com.google.android.apps.analytics.GoogleAnalyticsTracker tracker;

	ProgressBar progressBar;

	Button importSwimmersButton;
	Button exportSwimmersButton;

	TextView progressBarTitle;
	ProgressBar horizontalProgressBar;
	TextView progressStatusText;

	/**
	 * Both flags are recomputed by updateStorageState at the start of each import or export click,
	 * so values from onCreate never decide either action.
	 */
	private boolean storageAvailable = false;
	private boolean storageWriteable = false;
	private TextView storageAvailableText;
	private TextView storageWriteableText;
	private TextView storagePathText;

	/**
	 * Set by updateStorageState, so it stays null until that method reaches its assignment without
	 * an exception.
	 */
	File swimmersFile;

	/**
	 * Storage is re-read before deciding, so a change since the screen opened is caught here;
	 * export needs storage that is both available and writeable.
	 */
	public void onExportSwimmersClick(View view) {
		updateStorageState();
		updateStatusTexts();
		if (storageAvailable && storageWriteable) {
			ExportSwimmersTask exportSwimmersTask = new ExportSwimmersTask(this);
			exportSwimmersTask.execute();
		} else {
			Toast.makeText(this, R.string.toast_storage_not_available,
					Toast.LENGTH_LONG).show();
			Log.e(TAG, "Storage not available. Unable to export swimmers.csv file");
		}

	}

	public void onHomeClick(View view) {
		MainActivityLauncher
				.startMainActivity(ImportExportSwimmersActivity.this);

	}

	public void onImportExportSwimmersHelpClick(View view) {
		FragmentManager fragmentManager = this.getSupportFragmentManager();
		ImportExportHelpFragment helpFragment = new ImportExportHelpFragment();
		helpFragment.show(fragmentManager, "fragment_import_export_swimmers_help");
	}

	/**
	 * Import only reads, so read-only mounted storage is enough, but the CSV must already exist at
	 * swimmersFile; each failure path has its own toast and log line.
	 */
	public void onImportSwimmersClick(View v) {
		updateStorageState();
		updateStatusTexts();
		if (storageAvailable) {
			if (swimmersFile.exists()) {
				ImportSwimmersTask importSwimmersTask = new ImportSwimmersTask(
						this);
				importSwimmersTask.execute();
			}
			else {
				Toast.makeText(this, R.string.toast_swimmers_csv_not_found,
						Toast.LENGTH_LONG).show();
				Log.e(TAG, "Import swimmers failed with swimmers.csv not found");
			}
		} else {
			Toast.makeText(this, R.string.toast_storage_not_available,
					Toast.LENGTH_LONG).show();
			Log.e(TAG, "Storage not available. Unable to import swimmers.csv file");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.import_export_swimmers);

		tracker = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();

		// The session opened here is closed in onDestroy; the page view is recorded under the
		// class's simple name.
		tracker.startNewSession("UA-00000000-0", this);

		tracker.trackPageView("/" + TAG);

		TextView titleTextView = findViewById(R.id.title_text);
		titleTextView.setText(this.getTitle());

		progressBar = findViewById(R.id.progress_bar);
		importSwimmersButton = findViewById(R.id.import_swimmers_button);
		exportSwimmersButton = findViewById(R.id.export_swimmers_button);
		progressBarTitle = findViewById(R.id.progressbar_horizontal_title);
		horizontalProgressBar = findViewById(R.id.progressbar_horizontal);
		progressStatusText = findViewById(R.id.progressbar_horizontal_status);
		storageAvailableText = findViewById(R.id.external_storage_available);
		storageWriteableText = findViewById(R.id.external_storage_writeable);
		storagePathText = findViewById(R.id.storage_location_file_path);

		horizontalProgressBar.setProgress(0);

		// Do this initially and then if the export or import swimmers methods are
		// called
		updateStorageState();
		updateStatusTexts();

		progressBar.setVisibility(View.INVISIBLE);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		tracker.stopSession();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Returns null for any row it cannot use: fewer than seven columns, an unknown swimmer or race
	 * type, a time that is not eight characters or not numeric, or a bad date. Columns are swimmer
	 * name, two race-type parts, a third race-type part, time, description and MM/DD/YYYY date.
	 */
	static RaceTime parseRaceRow(String[] row) {
		RaceTime raceTime = null;
		String fulledRaceTime = "";
		int rawRaceTime = -1;

		if (row.length >= 7) {
			SwimmerDao swimmerDao = new SwimmerDao();
			// A negative id from the lookup is treated as no match, not a null result.
			Swimmer swimmer = swimmerDao.findByName(row[0].trim());
			if (swimmer.getId() < 0) {
				Log.e(TAG, "Unable to locate swimmer name for "
						+ row[0].trim());
			} else {
				RaceTypeDao categoryDao = new RaceTypeDao();
				Category raceType = new Category();
				// Rebuilds the stored race type name from column 3, column 1, the third character
				// of column 3, and column 2; columns A, B and xyz give "xyz A z B". toCsvRow
				// splits such a name on spaces to recover the columns.
				String fulledRaceType = row[3].trim() + " " + row[1].trim()
						+ " " + row[3].trim().substring(2, 3) + " "
						+ row[2].trim();
				raceType = categoryDao.findByName(fulledRaceType);
				if (raceType.getId() < 0) {
					Log.e(TAG, "Unable to locate race type name for "
							+ fulledRaceType);
				} else {
					if (row[4].trim().length() != 8) {
						Log.e(TAG, "Race time not the correct number format ##:##.## for " + row[4].trim());
					} else {
						// Strips the separators from ##:##.##, so 01:23.45 becomes "012345" and
						// then the packed int 12345.
						fulledRaceTime = row[4].trim().substring(0, 2)
								+ row[4].trim().substring(3, 5)
								+ row[4].trim().substring(6, 8);
						try {
							rawRaceTime = Integer.parseInt(fulledRaceTime);
						} catch (NumberFormatException e) {
							Log.e(TAG, "Race time not all numbers for "
									+ fulledRaceTime);
							return raceTime;
						}
						// The date is read by fixed positions: month from characters 0-2, day from
						// 3-5 and year from 6-10.
						if (row[6].trim().length() != 10) {
							Log.e(TAG, "Race date not valid MM/DD/YYYY for "
									+ row[6].trim());
							return raceTime;
						}
						// -1 marks a field not yet parsed; each field either parses or the method
						// returns null before the value is used.
						int raceDateYear = -1;
						int raceDateMonth = -1;
						int raceDateDay = -1;
						try {
							raceDateYear = Integer.parseInt(row[6].trim()
									.substring(6, 10));
						} catch (NumberFormatException e) {
							Log.e(TAG, "Race date year not valid MM/DD/YYYY for "
									+ row[6].trim());
							return raceTime;
						}
						try {
							raceDateMonth = Integer.parseInt(row[6].trim()
									.substring(0, 2));
						} catch (NumberFormatException e) {
							Log.e(TAG, "Race date month not valid MM/DD/YYYY for "
									+ row[6].trim());
							return raceTime;
						}
						// Months outside 1 to 12 are rejected here.
						if (raceDateMonth < 1 || raceDateMonth > 12) {
							Log.e(TAG, "Race date month not valid MM/DD/YYYY for "
									+ row[6].trim());
							return raceTime;
						}
						try {
							raceDateDay = Integer.parseInt(row[6].trim()
									.substring(3, 5));
						} catch (NumberFormatException e) {
							Log.e(TAG, "Race date day not valid MM/DD/YYYY for "
									+ row[6].trim());
							return raceTime;
						}
						// Days outside 1 to 31 are rejected here.
						if (raceDateDay < 1 || raceDateDay > 31) {
							Log.e(TAG, "Race date month not valid MM/DD/YYYY for "
									+ row[6].trim());
							return raceTime;
						} else {
							// Integer.toString drops leading zeros, so month and day are padded
							// again: a month written 03 parses to 3 and becomes "03", giving a
							// YYYY-MM-DD string.
							String raceDateYearStr = Integer
									.toString(raceDateYear);
							String raceDateMonthStr = Integer
									.toString(raceDateMonth);
							if (raceDateMonthStr.length() == 1) {
								raceDateMonthStr = "0" + raceDateMonthStr;

							}
							String raceDateDayStr = Integer
									.toString(raceDateDay);
							if (raceDateDayStr.length() == 1) {
								raceDateDayStr = "0" + raceDateDayStr;
							}
							raceTime = new RaceTime();
							raceTime.setDisqualified(false);
							// The race date and the recorded date both get the imported race date,
							// and imported times are never marked disqualified.
							raceTime.setRaceDate(raceDateYearStr + "-" + raceDateMonthStr
									+ "-" + raceDateDayStr);
							raceTime.setRecordedDate(raceDateYearStr + "-" + raceDateMonthStr
									+ "-" + raceDateDayStr);
							raceTime.setDescription(row[5].trim());
							// The packed time is the digits-only int, while setTime keeps the
							// column text as given, untrimmed.
							raceTime.setPackedTime(Integer.parseInt(fulledRaceTime));
							raceTime.setTime(row[4]);
							raceTime.setRaceTypeId(raceType.getId());
							raceTime.setRaceTypeName(raceType.getName());
							raceTime.setSwimmerId(swimmer.getId());
							raceTime.setSwimmerName(swimmer.getName());

							return raceTime;
						}
					}
				}
			}
		} else {
			Log.e(TAG,
					"Must have 7 fields in row of CSV. Number of fields found = "
							+ row.length);
		}

		return raceTime;
	}

	// Builds a CSV row in the same column order that parseRaceRow reads.
	static String[] toCsvRow(RaceTime raceTime) {
		// Expects a race type name of at least four space-separated parts and a YYYY-MM-DD date.
		// Parts 1, 3 and 0 fill columns 1, 2 and 3, and the date is rearranged to MM/DD/YYYY.
		// Commas are removed from the name and description so they cannot add extra columns to a
		// comma-separated row.
		String[] raceTypeParts = raceTime.getRaceTypeName().split(" ");
		String[] raceDateParts = raceTime.getRaceDate().split("-");
		return new String[] { raceTime.getSwimmerName().replace(",", ""),
				raceTypeParts[1], raceTypeParts[3], raceTypeParts[0],
				raceTime.getTime(),
				raceTime.getDescription().replace(",", ""),
				raceDateParts[1] + "/" + raceDateParts[2] + "/"
						+ raceDateParts[0] };
	}

	/**
	 * Maps the storage state to the two flags: mounted gives read and write, mounted read-only
	 * gives read only, and any other state gives neither. Exceptions are logged, not thrown.
	 */
	private void updateStorageState() {

		try {
			storageAvailable = false;
			storageWriteable = false;

			String state = Environment.getExternalStorageState();

			if (Environment.MEDIA_MOUNTED.equals(state)) {
				// We can read and write the media
				storageAvailable = storageWriteable = true;
			} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
				// We can only read the media
				storageAvailable = true;
				storageWriteable = false;
			} else {
				// Something else is wrong. It may be one of many other states,
				// but
				// all we need
				// to know is we can neither read nor write
				storageAvailable = storageWriteable = false;
			}

			File swimmersDir = new File(Environment
					.getExternalStorageDirectory(),
					"/Android/data/com.velmevex.android.myswimmingtimes/files/");

			if (storageAvailable && storageWriteable) {
				// The app's files directory is created only when storage can be written. On
				// read-only storage the file path is still set, so import can test whether the
				// file exists.
				swimmersDir.mkdirs();
			}

			swimmersFile = new File(Environment.getExternalStorageDirectory(),
					"/Android/data/com.velmevex.android.myswimmingtimes/files/swimmers.csv");
		} catch (Exception ex) {
			Log.e(TAG, "Can not access external storage", ex);
		}

	}

	/**
	 * Shows the flags from the last updateStorageState call and the CSV path. The catch covers a
	 * swimmersFile that was never assigned because storage could not be accessed.
	 */
	private void updateStatusTexts() {
		if (storageAvailable) {
			storageAvailableText.setText("Available=Yes");
		} else {
			storageAvailableText.setText("Available=No");
		}
		if (storageWriteable) {
			storageWriteableText.setText("Writeable=Yes");
		} else {
			storageWriteableText.setText("Writeable=No");
		}
		try {
			storagePathText.setText(swimmersFile.getAbsolutePath());
		} catch (Exception ex) {
			Log.e(TAG, "Could not get absolute path from swimmers file", ex);
		}

	}
}
