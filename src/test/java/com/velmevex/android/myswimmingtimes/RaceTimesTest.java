/*
 * Robolectric tests of the race time screens. They cover the list with its cut texts, the edit
 * screen with its keypad, date picker, delete, share, course conversions and altitude, and the
 * best-times list. setUp launches the home screen so the database exists, adds Dan and then Carl,
 * and loads time standard class 3 through the load screen. Each test stores race times directly
 * through RaceTimeDao and opens a screen with AppHost.open, which waits until the screen's worker
 * has hidden its progress bar. As the assertions show, screens open on Carl and race type 1 ("LCM
 * 50 M Free"), and swimmer spinner index 1 is Dan.
 */
package com.velmevex.android.myswimmingtimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.velmevex.android.myswimmingtimes.activities.RaceTimeActivity;
import com.velmevex.android.myswimmingtimes.activities.RaceTimeBestListActivity;
import com.velmevex.android.myswimmingtimes.activities.RaceTimeListActivity;
import com.velmevex.android.myswimmingtimes.activities.RaceTimeSetActivity;
import com.velmevex.android.myswimmingtimes.activities.TimeStandardActivity;
import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;
import com.velmevex.android.myswimmingtimes.model.RaceTime;

@RunWith(RobolectricTestRunner.class)
public class RaceTimesTest {

	/**
	 * Row ids of the two swimmers added in setUp, used to tie each stored time to its swimmer.
	 */
	private long carl;
	private long dan;

	@Before
	public void setUp() throws Exception {
		AppHost.prepare();
		AppHost.launch();
		dan = AppHost.addSwimmer("Dan", true, "2007-01-01");
		carl = AppHost.addSwimmer("Carl", true, "2008-07-09");
		// Class 3 supplies the cut names and times that the list and race time screens compare
		// against.
		AppHost.loadClass(3);
	}

	/**
	 * Every stored time gets the same race date, so rows differ only in swimmer, race type and
	 * time.
	 */
	private static long addTime(long swimmer, long raceType, int packed, String display) {
		return AppHost.addTime(swimmer, raceType, packed, display, "2024-03-05");
	}

	/**
	 * Reads the RaceTime objects behind listView1 in display order and returns the time text each
	 * one holds.
	 */
	private static List<String> times(Activity screen) {
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		List<String> times = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			times.add(((RaceTime) list.getItemAtPosition(i)).getTime());
		}
		return times;
	}

	/** Taps the time button, types the digits on the keypad and hands its result back. */
	private static void enterTime(RaceTimeActivity screen, String digits) throws Exception {
		// The Time button only queues the keypad intent, so the keypad is built separately from
		// that intent. Its result code and intent are then handed back with receiveResult, because
		// nothing routes them between the two. For "5812" the keypad yields 00:58.12, stored as
		// packed 5812.
		AppHost.click(screen, "Time");
		Intent keypadIntent = shadowOf(screen).getNextStartedActivity();
		Activity keypad = AppHost.start(RaceTimeSetActivity.class, keypadIntent).get();
		for (char digit : digits.toCharArray()) {
			AppHost.click(keypad, String.valueOf(digit));
		}
		AppHost.click(keypad, "Save");
		shadowOf(screen).receiveResult(keypadIntent, shadowOf(keypad).getResultCode(), shadowOf(keypad).getResultIntent());
		// Waits for the work that the returned time starts on the race time screen.
		AppHost.settle(screen);
	}

	@Test
	public void listShowsTheSwimmersTimesAndTheCutTexts() throws Exception {
		// Carl's race type 1 times are 01:15.00 and 01:05.00; his race type 2 time and Dan's time
		// must stay off this list.
		addTime(carl, 1, 11500, "01:15.00");
		addTime(carl, 1, 10500, "01:05.00");
		addTime(carl, 2, 20000, "02:00.00");
		addTime(dan, 1, 5000, "00:50.00");

		RaceTimeListActivity list = AppHost.open(RaceTimeListActivity.class, new Intent());

		// Rows come fastest first. The cut texts go by the best time, 01:05.00: the next cut is 5
		// seconds faster and the current cut 5 seconds slower.
		assertEquals(List.of("01:05.00", "01:15.00"), times(list));
		assertEquals("Placeholder A", AppHost.text(list, R.id.next_cut_name));
		assertEquals("+00:05.00", AppHost.text(list, R.id.next_cut_time_difference));
		assertEquals("Placeholder B", AppHost.text(list, R.id.current_cut_name));
		assertEquals("-00:05.00", AppHost.text(list, R.id.current_cuts_time_difference));
		// The other cut names are joined with a trailing space, which the expected text keeps.
		assertEquals("Placeholder C ", AppHost.text(list, R.id.other_cut_names));
	}

	@Test
	public void slowerThanEveryCutShowsNoCutReached() throws Exception {
		addTime(carl, 1, 20000, "02:00.00");

		// 02:00.00 is slower than every cut, so the next cut is Placeholder C, 40 seconds faster,
		// and the current cut is blank with N/A.
		RaceTimeListActivity list = AppHost.open(RaceTimeListActivity.class, new Intent());

		assertEquals("Placeholder C", AppHost.text(list, R.id.next_cut_name));
		assertEquals("+00:40.00", AppHost.text(list, R.id.next_cut_time_difference));
		assertEquals("N/A", AppHost.text(list, R.id.current_cuts_time_difference));
		assertEquals("", AppHost.text(list, R.id.current_cut_name));
	}

	@Test
	public void swimmerWithNoTimesShowsNoCutReached() throws Exception {
		addTime(carl, 1, 10500, "01:05.00");
		final RaceTimeListActivity list = AppHost.open(RaceTimeListActivity.class, new Intent());

		((Spinner) list.findViewById(R.id.swimmer_name_spinner)).setSelection(1);
		// Dan has no times, so the list empties and every cut text turns blank or N/A.
		AppHost.waitUntil(() -> times(list).isEmpty());

		assertEquals("", AppHost.text(list, R.id.current_cut_name));
		assertEquals("N/A", AppHost.text(list, R.id.current_cuts_time_difference));
		assertEquals("", AppHost.text(list, R.id.other_cut_names));
		assertEquals("N/A", AppHost.text(list, R.id.next_cut_time_difference));
	}

	@Test
	public void swimmerAndRaceTypeSpinnersReloadTheList() throws Exception {
		addTime(carl, 1, 10500, "01:05.00");
		addTime(carl, 2, 20000, "02:00.00");
		addTime(dan, 2, 19000, "01:50.00");
		final RaceTimeListActivity list = AppHost.open(RaceTimeListActivity.class, new Intent());

		((Spinner) list.findViewById(R.id.race_type_name_spinner)).setSelection(1);
		// Race type index 1 is race type 2, "LCM 100 M Free", where Carl's only time is 02:00.00.
		AppHost.waitUntil(() -> times(list).equals(List.of("02:00.00")));
		((Spinner) list.findViewById(R.id.swimmer_name_spinner)).setSelection(1);
		// Switching to Dan keeps the race type choice, so the list shows Dan's race type 2 time.
		AppHost.waitUntil(() -> times(list).equals(List.of("01:50.00")));

		assertEquals("LCM 100 M Free", ((Spinner) list.findViewById(R.id.race_type_name_spinner)).getSelectedItem());
	}

	@Test
	public void turnedScreensNoLongerRedrawTheInstanceTheyReplaced() throws Exception {
		long id = addTime(carl, 1, 10500, "01:05.00");
		final ActivityController<RaceTimeListActivity> list = AppHost.start(RaceTimeListActivity.class, new Intent());
		RaceTimeListActivity replacedList = list.get();
		AppHost.settle(replacedList);
		// Recreating replaces the activity while its first load may still be answering, so the
		// next steps check which instance receives later results.
		list.recreate();
		AppHost.settle(list.get());
		((Spinner) list.get().findViewById(R.id.swimmer_name_spinner)).setSelection(1);
		AppHost.waitUntil(() -> times(list.get()).isEmpty());
		// Only the current instance follows the spinner change; the replaced one still shows Carl.
		assertEquals("Carl", ((Spinner) replacedList.findViewById(R.id.swimmer_name_spinner)).getSelectedItem());

		ActivityController<RaceTimeActivity> edit = AppHost.start(RaceTimeActivity.class, new Intent().putExtra("fk_race_time_id", id));
		RaceTimeActivity replacedEdit = edit.get();
		AppHost.settle(replacedEdit);
		edit.recreate();
		// The keypad result goes to the recreated edit screen, while the replaced one keeps the
		// stored 01:05.00.
		enterTime(edit.get(), "5710");
		assertEquals("00:57.10", AppHost.text(edit.get(), R.id.race_time_display));
		assertEquals("01:05.00", AppHost.text(replacedEdit, R.id.race_time_display));
	}

	@Test
	public void addStartsFromTheCurrentChoicesAndSaveStoresTheTime() throws Exception {
		// No times exist yet, so Add starts the edit screen from the list's current swimmer and
		// race type alone.
		RaceTimeListActivity list = AppHost.open(RaceTimeListActivity.class, new Intent());
		AppHost.click(list, "Add");
		Intent add = shadowOf(list).getNextStartedActivity();
		RaceTimeActivity screen = AppHost.open(RaceTimeActivity.class, add);
		assertEquals("Carl", ((Spinner) screen.findViewById(R.id.swimmer_name_spinner)).getSelectedItem());
		assertEquals("LCM 50 M Free", ((Spinner) screen.findViewById(R.id.race_type_name_spinner)).getSelectedItem());

		enterTime(screen, "5812");
		AppHost.click(screen, "Race Date");
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePicker months count from zero, so month 3 shows as 04 in the date text.
		picker.updateDate(2024, 3, 9);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		AppHost.idle();
		// Waits for any worker the new date started before the display is read.
		AppHost.settle(screen);
		assertEquals("2024-04-09", AppHost.text(screen, R.id.race_date_display));
		((EditText) screen.findViewById(R.id.race_description)).setText("Spring meet");
		AppHost.click(screen, "Save");
		AppHost.settle(screen);

		// Saving a new time inserts one row for Carl and race type 1, holding the text, packed
		// value, description and date as entered.
		List<RaceTime> stored = RaceTimeDao.findRaceTimesBySwimmerAndType(carl, 1);
		assertEquals(1, stored.size());
		assertEquals("00:58.12", stored.get(0).getTime());
		assertEquals(5812, stored.get(0).getPackedTime());
		assertEquals("Spring meet", stored.get(0).getDescription());
		assertEquals("2024-04-09", stored.get(0).getRaceDate());
		// Even a cancelled result from the edit screen makes the list reload, so the new time
		// appears.
		shadowOf(list).receiveResult(add, Activity.RESULT_CANCELED, null);
		AppHost.settle(list);
		assertEquals(List.of("00:58.12"), times(list));
	}

	@Test
	public void editShowsTheTimeAndBestAndSaveUpdatesIt() throws Exception {
		// Carl has two race type 1 times; the screen opens the slower one, and its best display
		// shows the faster 00:55.00.
		addTime(carl, 1, 5500, "00:55.00");
		long id = addTime(carl, 1, 10000, "01:00.00");
		RaceTimeActivity screen = AppHost.open(RaceTimeActivity.class, new Intent().putExtra("fk_race_time_id", id));
		assertEquals("01:00.00", AppHost.text(screen, R.id.race_time_display));
		assertEquals("00:55.00", AppHost.text(screen, R.id.race_time_best_display));
		assertEquals("Meet, 01:00.00", AppHost.text(screen, R.id.race_description));

		enterTime(screen, "5710");
		AppHost.click(screen, "Save");
		AppHost.settle(screen);

		RaceTime updated = RaceTimeDao.findRaceTimeById(id);
		assertEquals("00:57.10", updated.getTime());
		assertEquals(5710, updated.getPackedTime());
		// Save updated the row in place, so Carl still has exactly two race type 1 times.
		assertEquals(2, RaceTimeDao.findRaceTimesBySwimmerAndType(carl, 1).size());
	}

	@Test
	public void fastestTimeComesFirstAndIsBestWhateverItsText() throws Exception {
		// An import keeps the time text as the file has it, here after a space.
		long slower = addTime(carl, 1, 10500, " 01:05.00");
		addTime(carl, 1, 5900, "00:59.00");

		RaceTimeListActivity list = AppHost.open(RaceTimeListActivity.class, new Intent());
		// Order follows the packed value, 5900 before 10500. Sorting by text would put " 01:05.00"
		// first, since a space sorts before a digit.
		assertEquals(List.of("00:59.00", " 01:05.00"), times(list));
		RaceTimeActivity screen = AppHost.open(RaceTimeActivity.class, new Intent().putExtra("fk_race_time_id", slower));
		// The best time is likewise picked by packed value, not by text.
		assertEquals("00:59.00", AppHost.text(screen, R.id.race_time_best_display));
	}

	@Test
	public void deleteAsksThenDeletesAndCloses() throws Exception {
		long id = addTime(carl, 1, 10000, "01:00.00");
		final RaceTimeActivity screen = AppHost.open(RaceTimeActivity.class, new Intent().putExtra("fk_race_time_id", id));

		AppHost.click(screen, "Delete");
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// Delete first asks, with the time in the message; the positive button deletes the row and
		// finishes the screen.
		assertEquals("Delete race time 01:00.00", shadowOf(ask).getMessage().toString());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppHost.waitUntil(() -> screen.isFinishing());

		// A missing row comes back as a RaceTime whose id is -1.
		assertEquals(-1L, RaceTimeDao.findRaceTimeById(id).getId().longValue());
	}

	@Test
	public void listMenuEditDeleteAndButtonsOpenTheirScreens() throws Exception {
		long first = addTime(carl, 1, 10000, "01:00.00");
		addTime(carl, 1, 10500, "01:05.00");
		final RaceTimeListActivity list = AppHost.open(RaceTimeListActivity.class, new Intent());
		final ListView rows = (ListView) list.findViewById(R.id.listView1);

		rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
		// A row click starts the edit screen with the row's id in fk_race_time_id; position 0
		// holds the faster time, first.
		assertEquals(first, shadowOf(list).getNextStartedActivity().getLongExtra("fk_race_time_id", -1));
		AppHost.contextMenu(list, rows, 1, "Edit Race Time");
		assertEquals(RaceTimeActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		AppHost.click(list, "Best Times");
		assertEquals(RaceTimeBestListActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
		AppHost.click(list, "Standards");
		assertEquals(TimeStandardActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

		AppHost.contextMenu(list, rows, 0, "Delete Race Time");
		// Deleting through the context menu reloads the list with the time that remains.
		AppHost.waitUntil(() -> times(list).equals(List.of("01:05.00")));
		assertEquals(-1L, RaceTimeDao.findRaceTimeById(first).getId().longValue());
	}

	/**
	 * The best list has one row per race type, each the fastest: type 1 keeps 00:55.00 over
	 * 01:00.00, and type 2 has 01:30.00. Dan's type 3 time shows only once Dan is chosen.
	 */
	@Test
	public void bestTimesShowOnePerRaceTypeAndFollowTheSwimmerSpinner() throws Exception {
		addTime(carl, 1, 10000, "01:00.00");
		addTime(carl, 1, 5500, "00:55.00");
		addTime(carl, 2, 13000, "01:30.00");
		addTime(dan, 3, 30000, "03:00.00");
		final RaceTimeBestListActivity best = AppHost.open(RaceTimeBestListActivity.class, new Intent());
		assertEquals(List.of("00:55.00", "01:30.00"), times(best));

		((Spinner) best.findViewById(R.id.swimmer_name_spinner)).setSelection(1);
		AppHost.waitUntil(() -> times(best).equals(List.of("03:00.00")));

		// Choosing a swimmer here also stores that swimmer's id under fk_swimmer_id in the shared
		// preferences.
		assertEquals(dan, Singleton.prefs.getLong("fk_swimmer_id", -1));
	}

	@Test
	public void bestTimeRowOpensTheRaceTimeScreenWithItsBest() throws Exception {
		addTime(carl, 1, 10000, "01:00.00");
		addTime(dan, 3, 30000, "03:00.00");
		final RaceTimeBestListActivity best = AppHost.open(RaceTimeBestListActivity.class, new Intent());
		((Spinner) best.findViewById(R.id.swimmer_name_spinner)).setSelection(1);
		AppHost.waitUntil(() -> times(best).equals(List.of("03:00.00")));
		ListView rows = (ListView) best.findViewById(R.id.listView1);

		rows.performItemClick(rows.getChildAt(0), 0, rows.getItemIdAtPosition(0));
		RaceTimeActivity screen = AppHost.open(RaceTimeActivity.class, shadowOf(best).getNextStartedActivity());

		assertEquals("03:00.00", AppHost.text(screen, R.id.race_time_display));
		// Dan's only time is also his best, so the edit screen shows 03:00.00 in both places.
		assertEquals("03:00.00", AppHost.text(screen, R.id.race_time_best_display));
	}

	@Test
	public void shareSendsTheTimeThroughAChooser() throws Exception {
		addTime(carl, 1, 5500, "00:55.00");
		long id = addTime(carl, 1, 10000, "01:00.00");
		RaceTimeActivity screen = AppHost.open(RaceTimeActivity.class, new Intent().putExtra("fk_race_time_id", id));
		// The recorded date is read back from the stored row, because the share text starts with
		// it and the test never sets it.
		String date = RaceTimeDao.findRaceTimeById(id).getRecordedDate();

		AppHost.click(screen, "Share");

		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent is wrapped in a chooser and read back from its EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("LCM 50 M Free swim time for Carl", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(date + " Carl LCM 50 M Free race time=01:00.00 best time=00:55.00 MySwimmingTimes",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void conversionsStandardsAndAltitudeShowOnTheRaceTimeScreen() throws Exception {
		long id = addTime(carl, 3, 20000, "02:00.00");
		final RaceTimeActivity screen = AppHost.open(RaceTimeActivity.class, new Intent().putExtra("fk_race_time_id", id));
		// 02:00.00 is 12000 hundredths, and the figures follow Options: SCY = 12000 / 1.11 =
		// 10810.81, so 01:48.11; LCM = 10810.81 x 1.11 = 12000, so 02:00.00; SCM = 10810.81 /
		// 0.896 = 12065.6, rounded to 12066, so 02:00.66.
		assertEquals("02:00.00", AppHost.text(screen, R.id.race_time_conversion_lcm));
		assertEquals("02:00.66", AppHost.text(screen, R.id.race_time_conversion_scm));
		assertEquals("01:48.11", AppHost.text(screen, R.id.race_time_conversion_scy));
		assertEquals("Placeholder C", AppHost.text(screen, R.id.time_standard_name_1));
		assertEquals("05:20.00", AppHost.text(screen, R.id.time_standard_race_time_begin_display_1));
		// The first standard row shows its progress bar, while the fourth keeps its bar invisible.
		assertTrue(screen.findViewById(R.id.progress_bar_time_standard_1).getVisibility() == View.VISIBLE);
		assertTrue(screen.findViewById(R.id.progress_bar_time_standard_4).getVisibility() == View.INVISIBLE);

		((Spinner) screen.findViewById(R.id.altitude_spinner)).setSelection(1);
		// The 3000-4250 ft choice takes off 0.5 s, the 200-event figure in Options' table, giving
		// 11950 hundredths or 01:59.50; SCY is then 11950 / 1.11 = 10765.77, shown as 01:47.66.
		AppHost.waitUntil(() -> "01:59.50".equals(AppHost.text(screen, R.id.race_time_conversion_lcm)));

		assertEquals("01:47.66", AppHost.text(screen, R.id.race_time_conversion_scy));
		// The chosen altitude is kept under "altitude" in the shared preferences.
		assertEquals("3000-4250 ft", Singleton.prefs.getString("altitude", ""));
	}
}
