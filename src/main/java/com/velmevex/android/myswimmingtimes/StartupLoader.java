package com.velmevex.android.myswimmingtimes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Opens the data database through SwimmerDatabaseHelper, which creates or upgrades it, and reads
 * and marks the time standard classes for the load screen.
 */
public final class StartupLoader {

	/**
	 * The one connection every loader shares, so that TimeStandardLoaderTask's transaction and
	 * updateTimeStandardClass run on the same handle.
	 */
	public static SQLiteDatabase db;

	private final SwimmerDatabaseHelper helper;

	public StartupLoader(Context context) {
		this.helper = new SwimmerDatabaseHelper(context);
	}

	public final void open() {
		db = helper.getWritableDatabase();
	}

	public final void close() {
		helper.close();
	}

	/**
	 * Creates or upgrades the database file.
	 */
	public final void prepare() {
		open();
	}

	/**
	 * The home screen keeps no handle once the file is ready.
	 */
	public final void load() {
		close();
	}

	/**
	 * Classes whose standards are not loaded yet, by name, with the _id the spinner adapter needs.
	 */
	public final Cursor queryTimeStandardClasses() {
		return db.query("time_standard_class", new String[] { "_id", "time_standard_class_name" },
				"time_standard_class_data_populated=?", new String[] { "0" }, null, null, "time_standard_class_name");
	}

	/**
	 * One class row, with the cursor on it; a cursor past the end when there is none.
	 */
	public final Cursor fetchTimeStandardClass(long id) {
		Cursor cursor = db.query("time_standard_class", null, "_id=?", new String[] { Long.toString(id) },
				null, null, null);
		cursor.moveToFirst();
		return cursor;
	}

	/**
	 * Marks the class loaded. TimeStandardClassDao.clearTimeStandards sets the flag back to 0.
	 */
	public final void updateTimeStandardClass(long id, String name, String fileName, int numberOfRows) {
		ContentValues values = new ContentValues();
		values.put("time_standard_class_name", name);
		values.put("time_standard_class_file_name", fileName);
		values.put("time_standard_class_number_of_rows", numberOfRows);
		values.put("time_standard_class_data_populated", 1);
		db.update("time_standard_class", values, "_id=?", new String[] { Long.toString(id) });
	}
}
