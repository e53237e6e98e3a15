/*
 * Robolectric tests for the time standard screens: loading a class of standards from the offered
 * list, listing, editing and deleting loaded classes, the keypad that enters race times, and the
 * packed time format. Tests seed swimmers with AppHost.addSwimmer and load classes with
 * AppHost.loadClass. They then check results through the DAOs, the user preferences, the intents
 * the screens start, and the latest toast. Some checks read the database file directly. Times are
 * packed as minutes*10000 + seconds*100 + hundredths, so 01:23.45 is 12345.
 */
package com.velmevex.android.myswimmingtimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import com.velmevex.android.myswimmingtimes.activities.RaceTimeSetActivity;
import com.velmevex.android.myswimmingtimes.activities.TimeStandardActivity;
import com.velmevex.android.myswimmingtimes.activities.TimeStandardClassListActivity;
import com.velmevex.android.myswimmingtimes.activities.TimeStandardCreateActivity;
import com.velmevex.android.myswimmingtimes.activities.TimeStandardHelpActivity;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardClassDao;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardDao;
import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.TimeStandard;
import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;

@RunWith(RobolectricTestRunner.class)
public class TimeStandardsTest {

	/**
	 * Runs before every test, so each test starts from the state prepare and launch leave, with no
	 * class loaded unless the test loads one.
	 */
	@Before
	public void setUp() throws Exception {
		AppHost.prepare();
		AppHost.launch();
	}

	/**
	 * Each spinner item is a database cursor positioned on its row. Column 1 holds the shown name,
	 * so this returns the labels in spinner order.
	 */
	private static List<String> spinnerItems(Spinner spinner) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < spinner.getCount(); i++) {
			items.add(((android.database.Cursor) spinner.getItemAtPosition(i)).getString(1));
		}
		return items;
	}

	@Test
	public void loadImportsTheClassMarksItLoadedAndCloses() throws Exception {
		final TimeStandardCreateActivity screen = AppHost.start(TimeStandardCreateActivity.class, new Intent()).get();
		Spinner classes = (Spinner) screen.findViewById(R.id.time_standard_class_name_spinner);
		// With nothing loaded yet, 171 classes are offered. The test keeps the first class's name
		// and row id to follow it after loading.
		assertEquals(171, classes.getCount());
		String first = spinnerItems(classes).get(0);
		long firstId = classes.getItemIdAtPosition(0);

		AppHost.click(screen, "Load");
		// Loading ends with the screen finishing, so the checks wait for that.
		AppHost.waitUntil(() -> screen.isFinishing());

		assertEquals("Complete", AppHost.text(screen, R.id.progressbar_horizontal_title));
		// The status reads done / total. The first class imports 474 rows; the total is not fixed
		// here.
		assertTrue(AppHost.text(screen, R.id.progressbar_horizontal_status).matches("474 / \\d+"));
		// A populated flag of 1 marks the class as loaded. A loaded class then appears in the
		// class list and is no longer offered by the create spinner.
		assertEquals(1, TimeStandardClassDao.findById(firstId).getDataPopulated());
		assertEquals(474, countStandards(firstId));
		ListView list = (ListView) AppHost.open(TimeStandardClassListActivity.class, new Intent()).findViewById(R.id.listView);
		assertEquals(first, ((TimeStandardClass) list.getItemAtPosition(0)).getName());
		Spinner again = (Spinner) AppHost.start(TimeStandardCreateActivity.class, new Intent()).get()
				.findViewById(R.id.time_standard_class_name_spinner);
		assertFalse(spinnerItems(again).contains(first));
	}

	/**
	 * Opens the database read-only and closes the cursor and the database before returning, so a
	 * count can be taken between steps.
	 */
	private static int countStandards(long classId) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				"/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READONLY);
		android.database.Cursor c = db.rawQuery("select count(*) from time_standard where fk_time_standard_class_id=?",
				new String[] { Long.toString(classId) });
		c.moveToFirst();
		int count = c.getInt(0);
		c.close();
		db.close();
		return count;
	}

	@Test
	public void loadScreenWithEveryClassLoadedShowsToastAndCloses() throws Exception {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				"/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
		// Once every class is marked loaded, the create screen has nothing to offer; it shows a
		// toast and finishes as soon as it starts.
		db.execSQL("update time_standard_class set time_standard_class_data_populated=1");
		db.close();

		Activity screen = AppHost.start(TimeStandardCreateActivity.class, new Intent()).get();

		assertEquals(screen.getString(R.string.toast_time_standard_add_no_time_standards), ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void helpMenuItemAndHelpButtonOpenTheHelpScreen() throws Exception {
		Activity screen = AppHost.start(TimeStandardCreateActivity.class, new Intent()).get();

		// Menu item id 1 opens help. getNextStartedActivity consumes that intent, so the Help
		// button below is checked against a new one.
		screen.onMenuItemSelected(0, new RoboMenuItem(1));
		assertEquals(TimeStandardHelpActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		AppHost.click(screen, "Help");
		Intent help = shadowOf(screen).getNextStartedActivity();
		assertEquals(TimeStandardHelpActivity.class.getName(), help.getComponent().getClassName());
		// The intent from the button then starts the help screen, which must build a content view.
		assertTrue(AppHost.start(TimeStandardHelpActivity.class, help).get().findViewById(android.R.id.content) != null);
	}

	@Test
	public void tapOrEditStoresTheClassAndOpensTheEditor() throws Exception {
		AppHost.loadClass(3);
		AppHost.loadClass(5);
		TimeStandardClassListActivity list = AppHost.open(TimeStandardClassListActivity.class, new Intent());
		ListView rows = (ListView) list.findViewById(R.id.listView);
		// Row 1's adapter id and model id are read first. Tapping row 1 stores that class as the
		// current time standard and starts TimeStandardActivity.
		long second = rows.getItemIdAtPosition(1);
		long secondId = ((TimeStandardClass) rows.getItemAtPosition(1)).getId();

		rows.performItemClick(rows.getChildAt(1), 1, second);
		assertEquals(Long.valueOf(secondId), UserPrefsDao.loadUserPrefs(true).getTimeStandardId());
		assertEquals(TimeStandardActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

		// The "Edit Time Standards" context menu item on row 0 does the same as a tap, for row 0's
		// class.
		AppHost.contextMenu(list, rows, 0, "Edit Time Standards");
		assertEquals(((TimeStandardClass) rows.getItemAtPosition(0)).getId(), UserPrefsDao.loadUserPrefs(true).getTimeStandardId());
		assertEquals(TimeStandardActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void deleteRemovesTheStandardsAndMarksTheClassUnloaded() throws Exception {
		AppHost.loadClass(3);
		final TimeStandardClassListActivity list = AppHost.open(TimeStandardClassListActivity.class, new Intent());
		final ListView rows = (ListView) list.findViewById(R.id.listView);

		AppHost.contextMenu(list, rows, 0, "Delete Time Standards");
		// The list refreshes after the delete, so the test waits until it is empty.
		AppHost.waitUntil(() -> rows.getCount() == 0);

		assertEquals(0, countStandards(3));
		// Class 3's standards are gone and its flag is back to 0, so the create screen again
		// offers all 171 classes.
		assertEquals(0, TimeStandardClassDao.findById(3L).getDataPopulated());
		Spinner offered = (Spinner) AppHost.start(TimeStandardCreateActivity.class, new Intent()).get()
				.findViewById(R.id.time_standard_class_name_spinner);
		assertEquals(171, offered.getCount());
	}

	@Test
	public void editorShowsTheChoicesAndReloadsRowsForAnotherChoice() throws Exception {
		AppHost.addSwimmer("Bea", false, "2011-03-05");
		AppHost.addSwimmer("Carl", true, "2008-07-09");
		AppHost.loadClass(3);
		AppHost.loadClass(5);
		// Bea and Carl are stored and classes 3 and 5 are loaded. The editor opens on LCM 50 M
		// Free, Carl and Open Men, showing that group's first standard.
		final TimeStandardActivity editor = AppHost.open(TimeStandardActivity.class, new Intent());
		Spinner raceTypes = (Spinner) editor.findViewById(R.id.race_type_name_spinner);
		assertEquals("LCM 50 M Free", raceTypes.getSelectedItem());
		assertEquals("Carl", ((Spinner) editor.findViewById(R.id.swimmer_name_spinner)).getSelectedItem());
		assertEquals("Open Men", ((Spinner) editor.findViewById(R.id.time_standard_age_group_gender_name_spinner)).getSelectedItem());
		assertEquals("Placeholder C", AppHost.text(editor, R.id.time_standard_name_1));
		assertEquals("01:20.00", AppHost.text(editor, R.id.time_standard_race_time_begin_display_1));

		// Choosing race type position 1 reloads the rows and stores race type id 2 as the current
		// choice. The wait ends when the new first begin time appears.
		raceTypes.setSelection(1);
		AppHost.waitUntil(() -> "02:40.00".equals(AppHost.text(editor, R.id.time_standard_race_time_begin_display_1)));

		assertEquals("02:00.00", AppHost.text(editor, R.id.time_standard_race_time_begin_display_3));
		assertEquals(Long.valueOf(2), UserPrefsDao.loadUserPrefs(true).getRaceTypeId());
		((Spinner) editor.findViewById(R.id.swimmer_name_spinner)).setSelection(0);
		// Position 0 of the swimmer spinner is Bea. Choosing her switches the group to Open Women
		// and loads that group's times.
		AppHost.waitUntil(() -> "02:56.00".equals(AppHost.text(editor, R.id.time_standard_race_time_begin_display_1)));
		assertEquals("Open Women", ((Spinner) editor.findViewById(R.id.time_standard_age_group_gender_name_spinner)).getSelectedItem());
		Spinner classes = (Spinner) editor.findViewById(R.id.time_standard_class_name_spinner);
		long before = UserPrefsDao.loadUserPrefs(true).getTimeStandardId();
		// 1 - p toggles between the two loaded classes. Their ids 3 and 5 add up to 8, so 8 -
		// before is the other class; for example, 3 becomes 5.
		classes.setSelection(1 - classes.getSelectedItemPosition());
		AppHost.waitUntil(() -> UserPrefsDao.loadUserPrefs(true).getTimeStandardId() == 8 - before);
		assertEquals("02:56.00", AppHost.text(editor, R.id.time_standard_race_time_begin_display_1));
	}

	@Test
	public void saveTakesTheKeypadTimeSortsFillsEndTimesAndWrites() throws Exception {
		AppHost.addSwimmer("Carl", true, "2008-07-09");
		AppHost.loadClass(3);
		final TimeStandardActivity editor = AppHost.open(TimeStandardActivity.class, new Intent());
		((EditText) editor.findViewById(R.id.time_standard_name_2)).setText("");
		((EditText) editor.findViewById(R.id.time_standard_name_4)).setText("New");
		// Tapping a begin time starts the keypad with the slot number as extra_race_time_id, here
		// 4.
		editor.findViewById(R.id.time_standard_race_time_begin_display_4).performClick();
		Intent keypadIntent = shadowOf(editor).getNextStartedActivity();
		assertEquals(4L, keypadIntent.getLongExtra("extra_race_time_id", -1));
		Activity keypad = AppHost.start(RaceTimeSetActivity.class, keypadIntent).get();
		// Digits shift in from the right, so 5, 5, 0, 0 gives 00:55.00, packed as 5500.
		for (String digit : new String[] { "5", "5", "0", "0" }) {
			AppHost.click(keypad, digit);
		}
		AppHost.click(keypad, "Save");
		// The keypad's result intent is handed to the editor by hand, as if the keypad had
		// returned it.
		shadowOf(editor).receiveResult(keypadIntent, Activity.RESULT_OK, shadowOf(keypad).getResultIntent());
		assertEquals("00:55.00", AppHost.text(editor, R.id.time_standard_race_time_begin_display_4));

		AppHost.click(editor, "Save");
		AppHost.waitUntil(() -> editor.isFinishing());

		// Saved rows come back ordered by begin time, longest first: Placeholder C at 12000, then
		// Placeholder A, then New at 5500. Each end time is one more than the next row's begin
		// time, so A ends at 5501. The last row ends at 1, and a fourth entry has id -1.
		List<TimeStandard> saved = TimeStandardDao.getTimeStandards(3L, "Open Men", 1L);
		assertEquals("Placeholder C", saved.get(0).getName());
		assertEquals(12000, saved.get(0).getBeginTime());
		assertEquals(10001, saved.get(0).getEndTime());
		assertEquals("Placeholder A", saved.get(1).getName());
		assertEquals(5501, saved.get(1).getEndTime());
		assertEquals("New", saved.get(2).getName());
		assertEquals(5500, saved.get(2).getBeginTime());
		assertEquals(1, saved.get(2).getEndTime());
		assertEquals(-1L, saved.get(3).getId().longValue());
	}

	@Test
	public void editorWithoutSwimmerShowsToastAndCloses() throws Exception {
		AppHost.loadClass(3);
		// No swimmer is stored in this test, so the editor shows a toast and finishes.
		final TimeStandardActivity editor = AppHost.start(TimeStandardActivity.class, new Intent()).get();

		AppHost.waitUntil(() -> editor.isFinishing());

		assertEquals(editor.getString(R.string.toast_no_swimmer_found), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void keypadShiftsDigitsResetsAndReturnsThePackedTime() throws Exception {
		Activity keypad = AppHost.start(RaceTimeSetActivity.class, new Intent().putExtra("extra_race_time_id", 6L)).get();
		// Save with no digits entered returns RESULT_CANCELED rather than a zero time.
		AppHost.click(keypad, "Save");
		assertEquals(Activity.RESULT_CANCELED, shadowOf(keypad).getResultCode());

		keypad = AppHost.start(RaceTimeSetActivity.class, new Intent().putExtra("extra_race_time_id", 6L)).get();
		// Five digits fill every place: 9, 1, 2, 3, 4 shows 09:12.34.
		for (String digit : new String[] { "9", "1", "2", "3", "4" }) {
			AppHost.click(keypad, digit);
		}
		assertEquals("09:12.34", AppHost.text(keypad, R.id.race_time_display));
		AppHost.click(keypad, "Reset");
		assertEquals("00:00.00", AppHost.text(keypad, R.id.race_time_display));
		// After Reset, typing 1 then 7 shows 00:00.17. Save returns that as 17, along with the
		// slot id 6 the keypad was started with.
		AppHost.click(keypad, "1");
		AppHost.click(keypad, "7");
		AppHost.click(keypad, "Save");

		assertEquals(Activity.RESULT_OK, shadowOf(keypad).getResultCode());
		assertEquals(17, shadowOf(keypad).getResultIntent().getIntExtra("extra_race_time", 0));
		assertEquals(6L, shadowOf(keypad).getResultIntent().getLongExtra("extra_race_time_id", -1));
		// Cancel returns RESULT_CANCELED with a result intent that has no extras, even after a
		// digit was typed.
		keypad = AppHost.start(RaceTimeSetActivity.class, new Intent()).get();
		AppHost.click(keypad, "3");
		AppHost.click(keypad, "Cancel");
		assertEquals(Activity.RESULT_CANCELED, shadowOf(keypad).getResultCode());
		assertNull(shadowOf(keypad).getResultIntent().getExtras());
	}

	@Test
	public void parseTimeAndFormatTimeRoundTrip() {
		// 01:23.45 packs as 1*10000 + 23*100 + 45 = 12345. formatTime pads each part to two
		// digits, so 7 becomes 00:00.07.
		assertEquals(12345, TimeStandardDao.parseTime("01:23.45"));
		assertEquals("01:23.45", TimeStandardDao.formatTime(12345));
		assertEquals("00:00.07", TimeStandardDao.formatTime(7));
	}
}
