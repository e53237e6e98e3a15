/*
 * Robolectric tests of the launcher screen and the screens it opens. Before each test,
 * AppHost.prepare links the app's device data folder to this run's data folder and mounts storage.
 * Each test then starts the home screen from the MAIN / LAUNCHER intent. The button tests read the
 * intent a click queued rather than running the next screen. The Race Times button is checked in
 * three data states: no swimmer, a swimmer with no loaded class, and both. Further tests cover the
 * new-version dialog, which shows once, and the backup agent waiting on the home screen's lock.
 */
package com.velmevex.android.myswimmingtimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.backup.BackupDataOutput;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.ParcelFileDescriptor;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.activities.RaceTimeListActivity;
import com.velmevex.android.myswimmingtimes.activities.SwimmerListActivity;
import com.velmevex.android.myswimmingtimes.activities.TimeStandardClassListActivity;
import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;
import com.velmevex.android.myswimmingtimes.daos.RaceTypeDao;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardClassDao;
import com.velmevex.android.myswimmingtimes.model.RaceTime;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.util.MyBackupAgent;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	private Context app;

	/**
	 * Runs before every test, so each one starts with the data folder relinked and storage
	 * mounted.
	 */
	@Before
	public void setUp() throws Exception {
		app = AppHost.prepare();
	}

	@Test
	public void launcherShowsTitleVersionAndButtons() throws Exception {
		Activity home = AppHost.launch().get();

		// The package manager resolves the launcher intent to this activity, so the manifest must
		// declare it for MAIN / LAUNCHER.
		assertTrue(home instanceof MySwimmingTimesActivity);
		assertEquals("My Swimming Times", ((TextView) home.findViewById(R.id.title_text)).getText().toString());
		assertEquals("1.0", ((TextView) home.findViewById(R.id.version_text)).getText().toString());
		List<String> buttons = AppHost.buttonLabels(home.getWindow().getDecorView());
		assertTrue(buttons.containsAll(List.of("Race Times", "Swimmers", "Time Standards", "Donate")));
	}

	@Test
	public void storesGiveTheirEmptyResultsBeforeTheDatabaseExists() {
		// Nothing has launched yet, so no screen has prepared the database; each DAO answers with
		// an id of -1 or an empty list instead of failing.
		assertEquals(-1L, SwimmerDao.insert(new Swimmer()));
		assertTrue(SwimmerDao.findAll().isEmpty());
		assertEquals(-1L, RaceTypeDao.findById(1L).getId().longValue());
		assertEquals(-1L, RaceTypeDao.findByName("LCM 50 M Free").getId().longValue());
		assertTrue(RaceTypeDao.findAll().isEmpty());
		assertEquals(-1L, RaceTimeDao.insertRaceTime(new RaceTime()));
		assertTrue(RaceTimeDao.findAllRaceTimes().isEmpty());
		assertTrue(TimeStandardClassDao.findAll().isEmpty());
	}

	@Test
	public void buttonsOpenSwimmersTimeStandardsAndDonate() throws Exception {
		Activity home = AppHost.launch().get();

		AppHost.click(home, "Swimmers");
		// getNextStartedActivity removes the intent it returns, so each assertion sees only the
		// intent queued by the click just before it.
		assertEquals(SwimmerListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		AppHost.click(home, "Time Standards");
		assertEquals(TimeStandardClassListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		AppHost.click(home, "Donate");
		assertEquals(DonateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void adLinkOpensTheBrowser() throws Exception {
		Activity home = AppHost.launch().get();

		// The ad button is found by its label and must start an ACTION_VIEW intent carrying the
		// fixed address checked below.
		AppHost.click(home, "Swim gear at SwimOutlet.com");

		Intent browser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.swimoutlet.com/default.asp?Click=2564482", browser.getDataString());
	}

	@Test
	public void whyThisAdOpensItsDialogAndOkClosesIt() throws Exception {
		Activity home = AppHost.launch().get();
		// Clears the dialogs recorded so far, including any new-version dialog the launch showed,
		// so the latest alert dialog is the one this click opens.
		ShadowDialog.reset();

		home.findViewById(R.id.why_this_ad).performClick();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Why This Ad", shadowOf(dialog).getTitle().toString());
		assertEquals(app.getString(R.string.dialog_why_this_ad), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the main looper run the dismissal before isShowing is read.
		AppHost.idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void raceTimesWithoutSwimmerShowsToastAndOpensNothing() throws Exception {
		Activity home = AppHost.launch().get();

		AppHost.click(home, "Race Times");

		assertEquals(app.getString(R.string.toast_no_swimmer_found), ShadowToast.getTextOfLatestToast());
		// A null next intent means the click only showed the toast and started no screen.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void raceTimesWithoutLoadedClassShowsToast() throws Exception {
		// The first launch has the home screen prepare the database, so the swimmer insert that
		// follows has tables to write to; the second launch builds a fresh home screen that sees
		// the swimmer.
		AppHost.launch();
		AppHost.addSwimmer("Ann", false, "2010-05-01");
		Activity home = AppHost.launch().get();

		AppHost.click(home, "Race Times");

		assertEquals(app.getString(R.string.toast_no_time_standards_found), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void raceTimesWithSwimmerAndClassOpensTheList() throws Exception {
		AppHost.launch();
		AppHost.addSwimmer("Ann", false, "2010-05-01");
		// Picks class 1 on the load screen and presses Load, so the class is marked loaded as a
		// user would do it.
		AppHost.loadClass(1);
		Activity home = AppHost.launch().get();

		AppHost.click(home, "Race Times");

		assertEquals(RaceTimeListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void raceTimesSeesASwimmerAndClassChosenOnAScreenThatReturned() throws Exception {
		Activity home = AppHost.launch().get();
		AppHost.click(home, "Swimmers");
		Intent swimmers = shadowOf(home).getNextStartedActivity();
		AppHost.addSwimmer("Mia", false, "2010-05-01");
		AppHost.loadClass(1);
		// The swimmer and class are added after the home screen started, and the cancelled
		// Swimmers result is its only return event, so the click passes only if the data is
		// checked again after launch.
		shadowOf(home).receiveResult(swimmers, Activity.RESULT_CANCELED, null);

		AppHost.click(home, "Race Times");

		assertEquals(RaceTimeListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void newVersionDialogShowsOnceAndTellsBackup() throws Exception {
		// Reset before the first launch, so the latest recorded dialog is the one this launch
		// shows.
		ShadowDialog.reset();
		AppHost.launch();

		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("New Version", shadowOf(dialog).getTitle().toString());
		// The first launch stores the shown version under lastVersionName and tells BackupManager
		// the data changed.
		assertEquals("1.0", Singleton.prefs.getString("lastVersionName", ""));
		assertTrue(shadowOf(new BackupManager(app)).isDataChanged());

		// The second launch finds lastVersionName equal to the version, so no dialog is made and
		// the latest one is still the first object.
		AppHost.launch();
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void donateOpensAndItsHomeButtonReturnsHome() throws Exception {
		Activity home = AppHost.launch().get();
		AppHost.click(home, "Donate");
		Activity donate = AppHost.next(home).get();

		AppHost.click(donate, "Home");

		Intent intent = shadowOf(donate).getNextStartedActivity();
		assertEquals(MySwimmingTimesActivity.class.getName(), intent.getComponent().getClassName());
		// Masks the flags so the check holds whatever other flags the home button adds.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void backupAgentIsDeclaredAndBacksUpUnderTheAppLock() throws Exception {
		// The manifest must name MyBackupAgent as the application's backup agent.
		ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), 0);
		assertEquals(MyBackupAgent.class.getName(), info.backupAgentName);
		// Launching first lets the home screen prepare the app's data before a backup runs.
		AppHost.launch();
		final MyBackupAgent agent = Robolectric.buildBackupAgent(MyBackupAgent.class).create().get();
		File data = File.createTempFile("backup", ".dat");
		final BackupDataOutput output = new BackupDataOutput(
				ParcelFileDescriptor.open(data, ParcelFileDescriptor.MODE_READ_WRITE).getFileDescriptor());
		final ParcelFileDescriptor state = ParcelFileDescriptor.open(File.createTempFile("state", ".dat"),
				ParcelFileDescriptor.MODE_READ_WRITE);
		// The lambda cannot throw a checked exception, so IOException is wrapped; onBackup gets
		// null as the old state.
		Thread backup = new Thread(() -> {
			try {
				agent.onBackup(null, output, state);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		});

		// While the test holds MySwimmingTimesActivity.LOCK, a BLOCKED backup thread shows that
		// onBackup synchronizes on this same lock; leaving the block releases it.
		synchronized (MySwimmingTimesActivity.LOCK) {
			backup.start();
			AppHost.waitUntil(() -> backup.getState() == Thread.State.BLOCKED);
		}
		// The join has a ten-second limit, and isAlive being false shows the backup finished once
		// the lock was free instead of staying blocked.
		backup.join(10000);
		assertFalse(backup.isAlive());
	}
}
