/*
 * Robolectric tests for the screen that exports every race time to a swimmers.csv file on external
 * storage and imports rows from that file. setUp stores the swimmer Carl, and some tests add race
 * times with AppHost.addTime. Each test then clicks Export or Import and waits until the progress
 * bar is hidden before checking the file, the progress labels, the toasts and the stored race
 * times. The last test calls parseRaceRow directly, with one good row and one row for each field
 * it rejects.
 */
package com.velmevex.android.myswimmingtimes.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.velmevex.android.myswimmingtimes.AppHost;
import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;
import com.velmevex.android.myswimmingtimes.model.RaceTime;

@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {

	/**
	 * Carl's swimmer id from setUp; parseRaceRow resolves the name Carl to this id.
	 */
	private long carl;

	@Before
	public void setUp() throws Exception {
		AppHost.prepare();
		AppHost.launch();
		carl = AppHost.addSwimmer("Carl", true, "2008-07-09");
	}

	private static ImportExportSwimmersActivity open() {
		return AppHost.start(ImportExportSwimmersActivity.class, new Intent()).get();
	}

	/**
	 * The button's work ends by hiding the progress bar. Waiting for that lets the caller read the
	 * finished file and labels.
	 */
	private static void run(final ImportExportSwimmersActivity screen, String button) throws Exception {
		AppHost.click(screen, button);
		AppHost.waitUntil(() -> screen.progressBar.getVisibility() != View.VISIBLE);
	}

	@Test
	public void screenShowsStorageStateAndExportWritesEveryRaceTime() throws Exception {
		// Race type 1 is written as 50, Free, LCM, and type 61 as 200, Back, SCY. Stored
		// yyyy-MM-dd dates are written as MM/dd/yyyy, so 2024-03-05 becomes 03/05/2024.
		AppHost.addTime(carl, 1, 10000, "01:00.00", "2024-03-05");
		AppHost.addTime(carl, 61, 25000, "02:50.00", "2023-11-20");
		ImportExportSwimmersActivity screen = open();
		assertEquals("Available=Yes", AppHost.text(screen, R.id.external_storage_available));
		assertEquals("Writeable=Yes", AppHost.text(screen, R.id.external_storage_writeable));
		assertEquals(screen.swimmersFile.getAbsolutePath(), AppHost.text(screen, R.id.storage_location_file_path));
		assertTrue(screen.swimmersFile.getAbsolutePath().endsWith("swimmers.csv"));

		run(screen, "Export");

		// Every field is quoted, with one line per race time.
		List<String> lines = Files.readAllLines(screen.swimmersFile.toPath(), StandardCharsets.UTF_8);
		assertEquals(List.of("\"Carl\",\"50\",\"Free\",\"LCM\",\"01:00.00\",\"Meet 01:00.00\",\"03/05/2024\"",
				"\"Carl\",\"200\",\"Back\",\"SCY\",\"02:50.00\",\"Meet 02:50.00\",\"11/20/2023\""), lines);
		assertEquals("Complete", AppHost.text(screen, R.id.progressbar_horizontal_title));
		assertEquals("2 / 2", AppHost.text(screen, R.id.progressbar_horizontal_status));
	}

	@Test
	public void exportThatCannotWriteTheFileReportsTheFailure() throws Exception {
		AppHost.addTime(carl, 1, 10000, "01:00.00", "2024-03-05");
		ImportExportSwimmersActivity screen = open();
		// Replacing the file with a directory of the same name makes the export's write fail.
		screen.swimmersFile.delete();
		screen.swimmersFile.mkdir();

		run(screen, "Export");

		assertEquals(screen.getString(R.string.toast_failed_to_export_swimmers), ShadowToast.getTextOfLatestToast());
		assertNotEquals("Complete", AppHost.text(screen, R.id.progressbar_horizontal_title));
		// After the failure, the Export button is clickable again and the title never reaches
		// Complete.
		assertTrue(screen.exportSwimmersButton.isClickable());
	}

	@Test
	public void importInsertsNewRowsAndUpdatesTheSameTime() throws Exception {
		// This time matches the first imported row on swimmer, race type 1 and 01:00.00, so that
		// row updates it instead of adding a new one.
		long existing = AppHost.addTime(carl, 1, 10000, "01:00.00", "2024-03-05");
		ImportExportSwimmersActivity screen = open();
		Files.write(screen.swimmersFile.toPath(), List.of(
				"Carl,50,Free,LCM,01:00.00,Finals,04/06/2024",
				"Carl,100,Breast,SCM,01:30.25,Heats,12/31/2023"), StandardCharsets.UTF_8);

		run(screen, "Import");

		assertEquals("Complete", AppHost.text(screen, R.id.progressbar_horizontal_title));
		assertEquals("2 / 2", AppHost.text(screen, R.id.progressbar_horizontal_status));
		RaceTime updated = RaceTimeDao.findRaceTimeById(existing);
		assertEquals("Finals", updated.getDescription());
		// Dates given as MM/dd/yyyy are stored as yyyy-MM-dd, so 04/06/2024 becomes 2024-04-06.
		assertEquals("2024-04-06", updated.getRaceDate());
		// 100 Breast SCM maps to race type 36, and 01:30.25 packs as 1*10000 + 30*100 + 25 =
		// 13025. Two rows in total means one update and one insert.
		List<RaceTime> breast = RaceTimeDao.findRaceTimesBySwimmerAndType(carl, 36);
		assertEquals(1, breast.size());
		assertEquals(13025, breast.get(0).getPackedTime());
		assertEquals("2023-12-31", breast.get(0).getRecordedDate());
		assertEquals(2, RaceTimeDao.findAllRaceTimes().size());
	}

	@Test
	public void importWithAFailingRowSavesNothing() throws Exception {
		ImportExportSwimmersActivity screen = open();
		Files.write(screen.swimmersFile.toPath(), List.of(
				"Carl,50,Free,LCM,01:00.00,Finals,04/06/2024",
				"Nobody,50,Free,LCM,01:00.00,Finals,04/06/2024"), StandardCharsets.UTF_8);

		run(screen, "Import");

		// Row 1 is valid, but row 2 names an unknown swimmer. The title names the failing row by
		// its 1-based number, and nothing is stored, not even row 1.
		assertEquals("Row [2] Failed Validation", AppHost.text(screen, R.id.progressbar_horizontal_title));
		assertEquals(screen.getString(R.string.toast_failed_to_import_swimmers), ShadowToast.getTextOfLatestToast());
		assertEquals(0, RaceTimeDao.findAllRaceTimes().size());
	}

	@Test
	public void missingFileAndUnmountedStorageShowTheirToasts() throws Exception {
		ImportExportSwimmersActivity screen = open();
		// With the file gone, Import shows the not-found toast.
		screen.swimmersFile.delete();

		AppHost.click(screen, "Import");
		assertEquals(screen.getString(R.string.toast_swimmers_csv_not_found), ShadowToast.getTextOfLatestToast());

		// With storage removed, both buttons stop with the storage toast. Resetting the toasts
		// first makes each check see the toast from its own click. The availability label then
		// reads No.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		ShadowToast.reset();
		AppHost.click(screen, "Export");
		assertEquals(screen.getString(R.string.toast_storage_not_available), ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		AppHost.click(screen, "Import");
		assertEquals(screen.getString(R.string.toast_storage_not_available), ShadowToast.getTextOfLatestToast());
		assertEquals("Available=No", AppHost.text(screen, R.id.external_storage_available));
	}

	@Test
	public void helpButtonShowsTheHelpDialog() throws Exception {
		ImportExportSwimmersActivity screen = open();

		AppHost.click(screen, "Help");

		// The help dialog is shown as a DialogFragment registered under this tag.
		DialogFragment help = (DialogFragment) screen.getSupportFragmentManager()
				.findFragmentByTag("fragment_import_export_swimmers_help");
		assertTrue(help.getDialog().isShowing());
		assertEquals("Import / Export Help", shadowOf(help.getDialog()).getTitle().toString());
	}

	@Test
	public void parseRaceRowRejectsEachBadField() {
		String[] good = { "Carl", "50", "Free", "LCM", "01:00.00", "Finals", "04/06/2024" };
		RaceTime parsed = ImportExportSwimmersActivity.parseRaceRow(good);
		assertEquals(carl, parsed.getSwimmerId().longValue());
		assertEquals(1L, parsed.getRaceTypeId().longValue());
		assertEquals(10000, parsed.getPackedTime());

		// Each bad row breaks one rule: only six fields, an unknown swimmer, a distance of 75,
		// minutes with one digit, a letter in the time, an unpadded date, month 13, day 32, and a
		// letter in the year.
		String[][] bad = {
				{ "Carl", "50", "Free", "LCM", "01:00.00", "Finals" },
				{ "Nobody", "50", "Free", "LCM", "01:00.00", "Finals", "04/06/2024" },
				{ "Carl", "75", "Free", "LCM", "01:00.00", "Finals", "04/06/2024" },
				{ "Carl", "50", "Free", "LCM", "1:00.00", "Finals", "04/06/2024" },
				{ "Carl", "50", "Free", "LCM", "01:0a.00", "Finals", "04/06/2024" },
				{ "Carl", "50", "Free", "LCM", "01:00.00", "Finals", "4/6/2024" },
				{ "Carl", "50", "Free", "LCM", "01:00.00", "Finals", "13/06/2024" },
				{ "Carl", "50", "Free", "LCM", "01:00.00", "Finals", "04/32/2024" },
				{ "Carl", "50", "Free", "LCM", "01:00.00", "Finals", "04/06/20x4" } };
		for (String[] row : bad) {
			// The joined row is the assertion message, so a failure names the row that was wrongly
			// accepted.
			assertNull(String.join(",", row), ImportExportSwimmersActivity.parseRaceRow(row));
		}
	}
}
