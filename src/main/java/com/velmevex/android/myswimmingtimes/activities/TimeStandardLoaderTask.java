/*
 * Fills the time_standard table for one class from a bundled CSV raw resource, off the UI thread.
 * onPreExecute sets the progress labels. doInBackground reads the class row and, only when its
 * populated flag is 0, inserts one row per CSV line inside one transaction, publishing progress
 * after each line. onProgressUpdate shows the percent and count, and onPostExecute re-enables the
 * load button and finishes the creating activity with RESULT_OK whether or not any row was loaded.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.StartupLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public final class TimeStandardLoaderTask extends AsyncTask<Long, String, Void> {
    final TimeStandardCreateActivity activity;
    
    /**
     * Percent of rows loaded; reset in onPreExecute and rewritten for each row on the worker
     * thread.
     */
    int progressPercent;
    
	public TimeStandardLoaderTask(final TimeStandardCreateActivity activity) {
		this.activity = activity;
	}
    
    protected Void doInBackground(final Long... params) {
		final Long classId = params[0];
		final String[] progress = new String[2];
		int loaded = 0;
		progress[0] = "0";
		progress[1] = "0 / 0";
		
		// Fetch the time standard class record.
		Cursor classCursor = activity.database.fetchTimeStandardClass(classId);
		activity.startManagingCursor(classCursor);
	
		// When the class id has no record, the cursor is empty, nothing loads, and onPostExecute
		// still runs.
		if(!classCursor.isAfterLast()) {
			// Populate the time standard class variables.
			final long timeStandardClassId = classCursor.getLong(classCursor.getColumnIndexOrThrow("_id"));
			final String timeStandardClassName = classCursor.getString(classCursor.getColumnIndexOrThrow("time_standard_class_name"));
			final String timeStandardClassFileName = classCursor.getString(classCursor.getColumnIndexOrThrow("time_standard_class_file_name"));
			final int timeStandardClassDataPopulated = classCursor.getInt(classCursor.getColumnIndexOrThrow("time_standard_class_data_populated"));
			final int timeStandardClassNumberOfRows = classCursor.getInt(classCursor.getColumnIndexOrThrow("time_standard_class_number_of_rows"));
			
			// Any nonzero value in the populated column skips the whole import.
			if(timeStandardClassDataPopulated == 0) {
				// The stored file name without ".csv" is looked up as a raw resource name in the
				// app package, so a file name such as abc.csv maps to the raw resource abc.
				String fileName = timeStandardClassFileName.replace(".csv", "");
				int resId = activity.getResources().getIdentifier(fileName, "raw", "com.velmevex.android.myswimmingtimes");
				InputStream is = activity.getResources().openRawResource(resId);
		
				if(is != null) {
					try {
						// The inserts commit only if setTransactionSuccessful is reached;
						// otherwise endTransaction in the finally block rolls them back.
						StartupLoader.db.beginTransaction();
						BufferedReader in = new BufferedReader(new InputStreamReader(is, "UTF8"));
				
						try {
							String line = "";
				
							while((line = in.readLine()) != null) {
								// Fields 1 to 9 of each comma-split line fill the columns below;
								// field 0 is not read.
								String[] record = line.split(",");
								ContentValues values = new ContentValues();
								values.put("fk_time_standard_class_id", timeStandardClassId);
								values.put("fk_race_type_id", Long.parseLong((record[1])));
								values.put("time_standard_age_group_name", record[2]);
								values.put("time_standard_age_group_gender", record[3]);
								values.put("time_standard_age_group_begin", Integer.parseInt(record[4]));
								values.put("time_standard_age_group_end", Integer.parseInt(record[5]));
								values.put("time_standard_name", record[6]);
								values.put("time_standard_race_time_begin", Integer.parseInt(record[7]));
								values.put("time_standard_race_time_end", Integer.parseInt(record[8]));
								values.put("time_standard_race_time_display", record[9]);
			
								try {
									StartupLoader.db.insert("time_standard", null, values);
								} catch (Exception e) {
									Log.d(TimeStandardCreateActivity.TAG, "Unable to create time standard (fk_time_standard_class_id=" + timeStandardClassId + ", fk_race_type_id=" + Long.parseLong((record[1])) + ")");
								}
								
								loaded++;
								// The percent is rows loaded over the stored row count, not over
								// the lines actually read: 50 of 200 gives 0.25 * 100 = 25. A
								// stored count of 0 gives infinity, which the int cast turns into
								// Integer.MAX_VALUE.
								this.progressPercent = (int) (((float) loaded / timeStandardClassNumberOfRows) * 100.0f);
		
								progress[0] = Integer.toString(progressPercent);
								progress[1] = Integer.toString(loaded) + " / " + Integer.toString(timeStandardClassNumberOfRows);
								// Progress is published after every row, whether or not its insert
								// succeeded, as a copy that the next row does not change.
								this.publishProgress(progress.clone());
							}
				
							// Update the time standard class record.
							activity.database.updateTimeStandardClass(timeStandardClassId, timeStandardClassName, timeStandardClassFileName, timeStandardClassNumberOfRows);
				
							StartupLoader.db.setTransactionSuccessful();
						} finally {
							StartupLoader.db.endTransaction();
						}
						in.close();
						
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
						
					} catch (IOException e) {
						e.printStackTrace();
					}
				} else {
					Toast.makeText(activity, R.string.toast_no_time_standard_loaded, Toast.LENGTH_LONG).show();
					Log.d(TimeStandardCreateActivity.TAG, "Unable to load time standard " + timeStandardClassId);
				}
			}
		}
		return null;
	}
	
	protected void onPreExecute() {
		activity.progressTitle.setText(R.string.progressbar_horizontal_label_loading);
		Toast.makeText(activity, R.string.toast_loading, Toast.LENGTH_LONG).show();
		this.progressPercent = 0;
	}      
	
	/**
	 * Runs on the UI thread after doInBackground, even when nothing was imported, and returns
	 * RESULT_OK to the caller.
	 */
	protected void onPostExecute(final Void unused) {
		activity.progressTitle.setText(R.string.progressbar_horizontal_label_complete);
		Toast.makeText(activity, R.string.toast_complete, Toast.LENGTH_LONG).show();
		activity.loadButton.setClickable(true);
		
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
	
	/**
	 * Runs on the UI thread for each published copy; progress[0] must be an integer string.
	 */
	protected void onProgressUpdate(final String... progress) {
		activity.progressBar.setProgress(Integer.parseInt(progress[0]));
		activity.progressStatus.setText(progress[1]);
	}
}
