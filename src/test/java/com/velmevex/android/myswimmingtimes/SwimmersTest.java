/*
 * Robolectric tests that drive the swimmer screens the way a user does, then check the stored
 * swimmers and user preferences through SwimmerDao and UserPrefsDao. Each test seeds swimmers with
 * AppHost.addSwimmer, opens a screen, clicks buttons by their labels, and waits with
 * AppHost.waitUntil for work that ends after the click. The last two tests call the preference and
 * age group lookups directly, after writing preference values and time_standard rows by hand.
 */
package com.velmevex.android.myswimmingtimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.velmevex.android.myswimmingtimes.activities.ImportExportSwimmersActivity;
import com.velmevex.android.myswimmingtimes.activities.SwimmerActivity;
import com.velmevex.android.myswimmingtimes.activities.SwimmerListActivity;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;
import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.Swimmer;

@RunWith(RobolectricTestRunner.class)
public class SwimmersTest {

	/**
	 * Runs before every test, so each test starts from the state AppHost.prepare and
	 * AppHost.launch leave rather than from an earlier test's rows.
	 */
	@Before
	public void setUp() throws Exception {
		AppHost.prepare();
		AppHost.launch();
	}

	/**
	 * Reads the rows in display order and casts each adapter item to Swimmer; an empty list gives
	 * an empty result.
	 */
	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			names.add(((Swimmer) list.getItemAtPosition(i)).getName());
		}
		return names;
	}

	/** Taps the birth date button and sets the picker, as a user would. */
	private static void pickBirthDate(Activity screen, int year, int month, int day) {
		// The button opens a DatePickerDialog, which getLatestDialog returns. Months are
		// zero-based, so pickBirthDate(screen, 2011, 2, 5) shows 2011-03-05.
		screen.findViewById(R.id.swimmer_date_of_birth_button).performClick();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(year, month, day);
		picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
		AppHost.idle();
	}

	/**
	 * For a name that is not stored, findByName gives a Swimmer whose id is -1; the delete tests
	 * rely on this.
	 */
	private static Swimmer stored(String name) {
		return SwimmerDao.findByName(name);
	}

	@Test
	public void addStoresSwimmerMakesItCurrentAndListsItByName() throws Exception {
		// Zoe is stored first, so the list check at the end shows that rows are ordered by name
		// and not by insertion: Bea comes before Zoe.
		AppHost.addSwimmer("Zoe", false, "2009-01-01");
		SwimmerListActivity list = AppHost.open(SwimmerListActivity.class, new Intent());
		AppHost.click(list, "Add");
		final Activity screen = AppHost.next(list).get();
		AppHost.settle(screen);
		// A new swimmer screen starts with male checked, so checking female below is a real
		// change.
		assertTrue(((RadioButton) screen.findViewById(R.id.swimmer_gender_male)).isChecked());

		((EditText) screen.findViewById(R.id.swimmer_name)).setText("Bea");
		((RadioButton) screen.findViewById(R.id.swimmer_gender_female)).setChecked(true);
		pickBirthDate(screen, 2011, 2, 5);
		assertEquals("2011-03-05", AppHost.text(screen, R.id.swimmer_date_of_birth));
		AppHost.click(screen, "Save");
		// The work behind Save ends when the screen finishes, so the store checks wait for that.
		AppHost.waitUntil(() -> screen.isFinishing());

		Swimmer bea = stored("Bea");
		assertEquals("2011-03-05", bea.getBirthDate());
		assertFalse(bea.isMale());
		// Saving a new swimmer also makes it the current swimmer in the user preferences.
		assertEquals(bea.getId(), UserPrefsDao.loadUserPrefs(true).getSwimmerId());
		list = AppHost.open(SwimmerListActivity.class, new Intent());
		assertEquals(List.of("Bea", "Zoe"), names((ListView) list.findViewById(R.id.listView)));
	}

	@Test
	public void newSwimmerKeepsWhatWasEnteredWhenTheScreenTurns() throws Exception {
		ActivityController<SwimmerActivity> turned = AppHost.start(SwimmerActivity.class, new Intent());
		AppHost.settle(turned.get());
		((EditText) turned.get().findViewById(R.id.swimmer_name)).setText("Bea");
		((RadioButton) turned.get().findViewById(R.id.swimmer_gender_female)).setChecked(true);
		pickBirthDate(turned.get(), 2011, 2, 5);

		// recreate destroys the activity and builds it again, as a rotation does. The checks that
		// follow pass only if name, gender and date come back from saved state.
		turned.recreate();
		AppHost.settle(turned.get());

		assertEquals("Bea", AppHost.text(turned.get(), R.id.swimmer_name));
		assertTrue(((RadioButton) turned.get().findViewById(R.id.swimmer_gender_female)).isChecked());
		assertEquals("2011-03-05", AppHost.text(turned.get(), R.id.swimmer_date_of_birth));
	}

	@Test
	public void editShowsTheSwimmerAndSaveUpdatesItAsCurrent() throws Exception {
		AppHost.addSwimmer("Ann", false, "2010-05-01");
		long carl = AppHost.addSwimmer("Carl", true, "2008-07-09");
		AppHost.addSwimmer("Dan", true, "2007-01-01");
		SwimmerListActivity list = AppHost.open(SwimmerListActivity.class, new Intent());
		ListView rows = (ListView) list.findViewById(R.id.listView);
		// Rows are sorted by name, so position 1 of Ann, Carl and Dan is Carl, whose id the later
		// checks use.
		rows.performItemClick(rows.getChildAt(1), 1, rows.getItemIdAtPosition(1));
		final Activity screen = AppHost.next(list).get();
		AppHost.settle(screen);

		EditText name = (EditText) screen.findViewById(R.id.swimmer_name);
		assertEquals("Carl", name.getText().toString());
		assertTrue(((RadioButton) screen.findViewById(R.id.swimmer_gender_male)).isChecked());
		assertEquals("2008-07-09", AppHost.text(screen, R.id.swimmer_date_of_birth));
		name.setText("Carlos");
		AppHost.click(screen, "Save");
		AppHost.waitUntil(() -> screen.isFinishing());

		assertEquals("Carlos", SwimmerDao.findById(carl).getName());
		// Three rows remain, so Save on an existing swimmer updates it rather than inserting a
		// copy.
		assertEquals(3, SwimmerDao.findAll().size());
		assertEquals(Long.valueOf(carl), UserPrefsDao.loadUserPrefs(true).getSwimmerId());
	}

	@Test
	public void deleteFromListMenuRemovesTheSwimmer() throws Exception {
		AppHost.addSwimmer("Ann", false, "2010-05-01");
		AppHost.addSwimmer("Bob", true, "2010-05-01");
		final SwimmerListActivity list = AppHost.open(SwimmerListActivity.class, new Intent());
		final ListView rows = (ListView) list.findViewById(R.id.listView);

		// contextMenu reports whether the "Delete Swimmer" item on row 0 (Ann) was found and
		// handled. The list then refreshes, so the test waits for its count to drop from 2 to 1.
		assertTrue(AppHost.contextMenu(list, rows, 0, "Delete Swimmer"));
		AppHost.waitUntil(() -> rows.getCount() == 1);

		assertEquals(List.of("Bob"), names(rows));
		assertEquals(-1L, stored("Ann").getId().longValue());
	}

	@Test
	public void deleteOnScreenAsksFirstNoKeepsYesDeletes() throws Exception {
		long ann = AppHost.addSwimmer("Ann", false, "2010-05-01");
		// These extras open SwimmerActivity for Ann directly, without going through the list.
		Intent edit = new Intent().putExtra("extra_swimmer_id", ann).putExtra("extra_swimmer_name", "Ann")
				.putExtra("extra_swimmer_date_of_birth", "2010-05-01");
		final SwimmerActivity screen = AppHost.open(SwimmerActivity.class, edit);

		AppHost.click(screen, "Delete");
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button must leave the screen open and Ann stored; only the positive button
		// deletes her.
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		AppHost.idle();
		assertFalse(screen.isFinishing());
		assertEquals(ann, stored("Ann").getId().longValue());

		AppHost.click(screen, "Delete");
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppHost.waitUntil(() -> screen.isFinishing());
		assertEquals(-1L, stored("Ann").getId().longValue());
	}

	@Test
	public void cancelStoresNothingAndListOpensImportExport() throws Exception {
		SwimmerListActivity list = AppHost.open(SwimmerListActivity.class, new Intent());
		AppHost.click(list, "Add");
		final Activity screen = AppHost.next(list).get();
		AppHost.settle(screen);
		((EditText) screen.findViewById(R.id.swimmer_name)).setText("Eve");

		AppHost.click(screen, "Cancel");

		// Cancel finishes the screen at once, so there is no wait, and the typed name Eve is never
		// stored.
		assertTrue(screen.isFinishing());
		assertEquals(0, SwimmerDao.findAll().size());
		// The list screen still works after Cancel; its Import / Export button starts
		// ImportExportSwimmersActivity, which the test reads back as the next started intent.
		AppHost.click(list, "Import / Export");
		assertEquals(ImportExportSwimmersActivity.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void storedSwimmerFallsBackToTheFirstByName() throws Exception {
		AppHost.addSwimmer("Zed", true, "2010-05-01");
		long abe = AppHost.addSwimmer("Abe", true, "2010-05-01");
		// No stored swimmer has id 999, so loadUserPrefs falls back to Abe. Abe sorts first by
		// name although he was added second, and his id is written back to fk_swimmer_id.
		Singleton.prefs.edit().putLong("fk_swimmer_id", 999).commit();

		assertEquals(Long.valueOf(abe), UserPrefsDao.loadUserPrefs(true).getSwimmerId());
		assertEquals(abe, Singleton.prefs.getLong("fk_swimmer_id", -1));
	}

	@Test
	public void ageGroupUsesWholeYearsAroundTheBirthdayAndTheGenderLetter() throws Exception {
		// The test opens the app's database file directly to add age group rows for class 90.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				"/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
		addGroup(db, "10 & Under Girls", "F", 0, 10);
		addGroup(db, "11-12 Girls", "F", 11, 12);
		addGroup(db, "11-12 Boys", "M", 11, 12);
		db.close();
		// A birth date exactly eleven years ago makes the swimmer 11 today. A birth date one day
		// later means the birthday is tomorrow, so that swimmer is still 10.
		Calendar elevenYearsAgo = Calendar.getInstance();
		elevenYearsAgo.add(Calendar.YEAR, -11);
		Calendar dayAfter = (Calendar) elevenYearsAgo.clone();
		dayAfter.add(Calendar.DAY_OF_MONTH, 1);

		// Class 90 matches the rows added above. Age 10 falls in the range 0 to 10, so the under
		// group is chosen. The female gender selects the rows marked F.
		assertEquals("10 & Under Girls", UserPrefsDao.getAgeGroupName(90L, swimmer(false, dayAfter)));
		assertEquals("11-12 Girls", UserPrefsDao.getAgeGroupName(90L, swimmer(false, elevenYearsAgo)));
		assertEquals("11-12 Boys", UserPrefsDao.getAgeGroupName(90L, swimmer(true, elevenYearsAgo)));
	}

	private static Swimmer swimmer(boolean male, Calendar birth) {
		Swimmer swimmer = new Swimmer();
		swimmer.setId(5L);
		swimmer.setMale(male);
		// Birth dates are stored as yyyy-MM-dd text. Locale.US keeps the digits the same under any
		// default locale.
		swimmer.setBirthDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(birth.getTime()));
		return swimmer;
	}

	private static void addGroup(SQLiteDatabase db, String name, String gender, int begin, int end) {
		ContentValues row = new ContentValues();
		// The other columns hold one standard. Its begin time 3000 is 00:30.00 in packed form,
		// which is minutes*10000 + seconds*100 + hundredths.
		row.put("fk_time_standard_class_id", 90);
		row.put("fk_race_type_id", 1);
		row.put("time_standard_age_group_name", name);
		row.put("time_standard_age_group_gender", gender);
		row.put("time_standard_age_group_begin", begin);
		row.put("time_standard_age_group_end", end);
		row.put("time_standard_name", "A");
		row.put("time_standard_race_time_begin", 3000);
		row.put("time_standard_race_time_end", 1);
		row.put("time_standard_race_time_display", "00:30.00");
		db.insert("time_standard", null, row);
	}
}
