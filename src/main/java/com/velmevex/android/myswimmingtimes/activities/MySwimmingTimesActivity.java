/*
 * Home screen that opens the swimmer, time standard, race time and donate screens and keeps a
 * cached copy of the user preferences. onCreate runs the startup loader and loads preferences.
 * When the app version differs from the stored one, it saves the new version name, notifies the
 * backup manager if the device has one, and shows a new-version dialog. Every child screen is
 * started for a result, and any return reloads the preferences that the race time button checks.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velmevex.android.myswimmingtimes.DonateActivity;
import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.StartupLoader;
import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.UserPrefs;
import com.velmevex.android.myswimmingtimes.util.BackupNotifier;

public class MySwimmingTimesActivity extends Activity {

	@SuppressWarnings("unused")
	private static final String TAG = MySwimmingTimesActivity.class
			.getSimpleName();

	public static final Object[] LOCK = new Object[0];

	private com.google.android.apps.analytics.GoogleAnalyticsTracker tracker;

	private String appVersion = "";

	UserPrefsDao userPrefsDao;
	private static final int RACE_TIME_REQUEST = 0;
	private static final int TIME_STANDARD_REQUEST = 1;
	private static final int SWIMMER_REQUEST = 2;
	private static final int DONATE_REQUEST = 6;

	private static final int DIALOG_NEW_VERSION = 1;
	private static final int DIALOG_WHY_THIS_AD = 2;

	UserPrefs prefs;

	private StartupLoader startupLoader;

	/**
	 * Null means not yet checked. Because the field is static, the probe runs at most once per
	 * process and its true or false result is reused.
	 */
	private static Boolean backupManagerAvailable = null;

	/**
	 * Returns an empty string if the package lookup fails, so the upgrade check in onCreate then
	 * compares the stored name against an empty one.
	 */
	private String getVersionName() {
		String version = "";
		try {
			PackageManager pm = this.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(this.getPackageName(), 0);
			version = pi.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads on every result regardless of request or result code, so the ids read by
		// onRaceTimeListClick reflect whatever the child screen saved.
		prefs = userPrefsDao.loadUserPrefs(Boolean.valueOf(true));
	}

	public void onAdSwimOutlet1Click(View view) {

		Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
		launchBrowser
				.setData(Uri
						.parse("http://www.swimoutlet.com/default.asp?Click=2564482"));
		startActivity(launchBrowser);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_swimming_times);

		tracker = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();

		tracker.startNewSession("UA-00000000-0", this);

		tracker.trackPageView("/" + TAG);

		TextView titleTextView = findViewById(R.id.title_text);
		titleTextView.setText(this.getTitle());

		startupLoader = new StartupLoader(this);
		startupLoader
				.prepare();
		startupLoader
				.load();

		// Initialize USER PREFERENCES object
		userPrefsDao = new UserPrefsDao();
		prefs = new UserPrefs();
		prefs = userPrefsDao.loadUserPrefs(Boolean.valueOf(true));

		// Show dialog box if app was upgraded
		appVersion = this.getVersionName();
		// The new name is saved before the dialog is shown, so the dialog appears once per version
		// change, not on every launch.
		if (!appVersion.equals(prefs.getLastVersionName())) {
			prefs.setLastVersionName(appVersion);
			userPrefsDao.saveUserPrefs(prefs);
			if (backupManagerAvailable == null) {
				try {
					// A call to this will throw an exception if the
					// BackupManager is not available on the device
					BackupNotifier.preloadBackupManager();
					backupManagerAvailable = Boolean.valueOf(true);
				} catch (Throwable t) {
					// Catching Throwable covers errors as well as exceptions, and false is cached
					// so the probe is not repeated.
					backupManagerAvailable = Boolean.valueOf(false);
				}
			}

			if (backupManagerAvailable) {
				Log.d(TAG, "Backup Manager available, using it now.");
				BackupNotifier notifier = new BackupNotifier(this);
				notifier.notifyDataChanged();
			} else {
				Log.d(TAG, "Backup Manager not available, not using it now.");
			}
			// The dialog is built by onCreateDialog under this id.
			showDialog(DIALOG_NEW_VERSION);
		}

		TextView versionTextView = findViewById(R.id.version_text);
		versionTextView.setText(appVersion);

		whyThisAdText = findViewById(R.id.why_this_ad);
		// Tapping the why-this-ad text opens the second dialog through a listener that holds this
		// activity.
		whyThisAdText.setOnClickListener(new ShowDialogTwoClickListener(this));

	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;

		// Each known id builds a one-button alert whose listener holds this activity; any other id
		// yields null.
		switch (id) {

		case DIALOG_NEW_VERSION:
			dialog = new AlertDialog
					.Builder(MySwimmingTimesActivity.this)
					.setTitle(R.string.title_new_version)
					.setMessage(R.string.dialog_new_version)
					.setPositiveButton(R.string.confirm_button_label,
							new DismissDialogOneClickListener(this)).create();
			break;

		case DIALOG_WHY_THIS_AD:
			dialog = new AlertDialog
					.Builder(MySwimmingTimesActivity.this)
					.setTitle(R.string.title_why_this_ad)
					.setMessage(R.string.dialog_why_this_ad)
					.setPositiveButton(R.string.confirm_button_label,
							new DismissDialogTwoClickListener(this)).create();
			break;

		default:
			dialog = null;
		}

		return dialog;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		tracker.stopSession();
	}

	public void onDonateClick(View view) {
		Intent intent = new Intent(MySwimmingTimesActivity.this,
				DonateActivity.class);
		startActivityForResult(intent, DONATE_REQUEST);
	}

	public void onRaceTimeListClick(View view) {
		boolean validAll = true;

		// Ids of zero or less mean nothing is selected. Once validAll is false, later checks are
		// skipped, so only the first failing check shows a toast.
		if (validAll && prefs.getSwimmerId() <= 0) {
			Toast.makeText(this, R.string.toast_no_swimmer_found,
					Toast.LENGTH_SHORT).show();
			validAll = false;
		}

		if (validAll && prefs.getTimeStandardId() <= 0) {
			Toast.makeText(this, R.string.toast_no_time_standards_found,
					Toast.LENGTH_SHORT).show();
			validAll = false;
		}

		if (validAll) {
			Intent intent = new Intent(MySwimmingTimesActivity.this,
					RaceTimeListActivity.class);
			startActivityForResult(intent, RACE_TIME_REQUEST);
		}
	}

	public void onSwimmerListClick(View view) {
		Intent intent = new Intent(MySwimmingTimesActivity.this,
				SwimmerListActivity.class);
		startActivityForResult(intent, SWIMMER_REQUEST);
	}

	public void onTimeStandardListClick(View view) {
		Intent intent = new Intent(MySwimmingTimesActivity.this,
				TimeStandardClassListActivity.class);
		startActivityForResult(intent, TIME_STANDARD_REQUEST);
	}

	private TextView whyThisAdText;

}
