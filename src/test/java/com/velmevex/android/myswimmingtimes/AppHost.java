package com.velmevex.android.myswimmingtimes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import java.io.IOException;
import java.time.Duration;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.velmevex.android.myswimmingtimes.activities.TimeStandardCreateActivity;
import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;
import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.RaceTime;
import com.velmevex.android.myswimmingtimes.model.Swimmer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Runs the app under Robolectric the way a device would: the folder the DAOs open is linked to
 * this run's data folder, storage is mounted, and screens start from intents.
 */
public final class AppHost {

	private static final Path DEVICE_DATA = Paths.get("/data/data/com.velmevex.android.myswimmingtimes");

	private AppHost() {
	}

	public static Context prepare() throws IOException {
		Context app = RuntimeEnvironment.getApplication();
		Files.createDirectories(DEVICE_DATA.getParent());
		Files.deleteIfExists(DEVICE_DATA);
		Files.createSymbolicLink(DEVICE_DATA, app.getDataDir().toPath());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return app;
	}

	/** Starts the activity the package manager names for MAIN / LAUNCHER. */
	public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		Context app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
		Intent launch = new Intent(main).setClassName(app, info.activityInfo.name);
		return start(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch);
	}

	public static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		idle();
		return controller;
	}

	/** Starts a screen and waits until its worker has answered. */
	public static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
		T activity = start(screen, intent).get();
		settle(activity);
		return activity;
	}

	public static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Starts the screen that the given activity asked for last. */
	public static ActivityController<? extends Activity> next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/** Stores a swimmer through the DAO, as the swimmer screen's save does. */
	public static long addSwimmer(String name, boolean male, String birthDate) {
		Swimmer swimmer = new Swimmer();
		swimmer.setName(name);
		swimmer.setMale(male);
		swimmer.setFemale(!male);
		swimmer.setBirthDate(birthDate);
		swimmer.setUserPrefs(UserPrefsDao.loadUserPrefs(true));
		return SwimmerDao.insert(swimmer);
	}

	/** Stores a race time through the DAO, as the race time screen's save does. */
	public static long addTime(long swimmer, long raceType, int packed, String display, String date) {
		RaceTime time = new RaceTime();
		time.setSwimmerId(swimmer);
		time.setRaceTypeId(raceType);
		time.setPackedTime(packed);
		time.setTime(display);
		time.setDescription("Meet, " + display);
		time.setRaceDate(date);
		return RaceTimeDao.insertRaceTime(time);
	}

	/** Waits until the screen's worker has answered and its progress bar is hidden. */
	public static void settle(final Activity screen) throws InterruptedException {
		waitUntil(() -> screen.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
	}

	/** Loads a time standard class through the load screen, as a user would. */
	public static void loadClass(long classId) throws Exception {
		final TimeStandardCreateActivity screen = start(TimeStandardCreateActivity.class, new Intent()).get();
		Spinner classes = (Spinner) screen.findViewById(R.id.time_standard_class_name_spinner);
		for (int i = 0; i < classes.getCount(); i++) {
			if (classes.getItemIdAtPosition(i) == classId) {
				classes.setSelection(i);
			}
		}
		idle();
		click(screen, "Load");
		waitUntil(() -> screen.isFinishing());
	}

	/** Long-presses a list row and picks the context menu item with this title. */
	public static boolean contextMenu(Activity screen, ListView list, int position, String title) {
		ContextMenuBuilder menu = new ContextMenuBuilder(screen);
		View row = list.getAdapter().getView(position, null, list);
		screen.onCreateContextMenu(menu, list,
				new AdapterView.AdapterContextMenuInfo(row, position, list.getItemIdAtPosition(position)));
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().toString().equals(title)) {
				boolean handled = screen.onContextItemSelected(menu.getItem(i));
				idle();
				return handled;
			}
		}
		throw new AssertionError("no menu item " + title);
	}

	/** Runs what the main looper has due, frames (layout, and so spinner selection events) included. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Lets the worker threads and the main looper run until the condition holds. */
	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(5);
			idle();
		}
	}

	/** Clicks the button that shows this label, as a user would. */
	public static void click(Activity screen, String label) {
		Button button = findButton(screen.getWindow().getDecorView(), label);
		if (button == null) {
			throw new AssertionError("no button " + label);
		}
		button.performClick();
		idle();
	}

	private static Button findButton(View view, String label) {
		if (view instanceof Button && ((Button) view).getText().toString().equals(label)) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = findButton(((ViewGroup) view).getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static List<String> buttonLabels(View view) {
		List<String> labels = new ArrayList<String>();
		if (view instanceof Button) {
			labels.add(((Button) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				labels.addAll(buttonLabels(((ViewGroup) view).getChildAt(i)));
			}
		}
		return labels;
	}
}
