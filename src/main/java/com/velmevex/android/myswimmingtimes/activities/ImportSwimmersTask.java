package com.velmevex.android.myswimmingtimes.activities;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import au.com.bytecode.opencsv.CSVReader;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;
import com.velmevex.android.myswimmingtimes.model.RaceTime;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Parses swimmersFile into RaceTime rows, then saves them only if every row parsed. Returns a row
 * count.
 */
final class ImportSwimmersTask extends AsyncTask<Void, Integer, Integer> {
	private final ImportExportSwimmersActivity activity;
	ArrayList<RaceTime> raceTimes = new ArrayList<RaceTime>();
	/**
	 * Holds the 1-based numbers of rows that failed parsing or saving. A parsing failure blocks
	 * the whole save.
	 */
	ArrayList<Integer> failedRows = new ArrayList<Integer>();
	
	ImportSwimmersTask(ImportExportSwimmersActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	protected final void onPreExecute() {
		//runs on UI thread
		activity.progressBar.setVisibility(View.VISIBLE);
		// Both buttons stay unclickable until onPostExecute, so no second import or export starts
		// meanwhile.
		activity.importSwimmersButton.setClickable(false);
		activity.exportSwimmersButton.setClickable(false);
		
		Toast.makeText(activity, R.string.toast_loading, Toast.LENGTH_LONG).show();
		activity.progressBarTitle.setText(R.string.progressbar_horizontal_label_importing_csv_file);
		activity.horizontalProgressBar.setProgress(0);
		activity.progressStatusText.setText("");
	}

	@Override
	protected final Integer doInBackground(Void... params) {
		//runs on BG thread
		return importSwimmers();
	}

	private Integer importSwimmers() {
		int counter = 0;
		
		// The reader is closed whether or not a read fails.
		try (CSVReader swimmersCSV = new CSVReader(new FileReader(activity.swimmersFile))) {
			String[] row;
			
			while ((row = swimmersCSV.readNext()) != null) {
				// Counting before parsing makes failed row numbers 1-based, matching their
				// position in the file.
				counter++;
				RaceTime raceTime = ImportExportSwimmersActivity.parseRaceRow(row);
				if (raceTime != null) {
					raceTimes.add(raceTime);
				} else {
					failedRows.add(counter);
					Log.e(ImportExportSwimmersActivity.TAG, "Error validating row " + counter + " while importing swimmers.csv");
				}
			}
		} catch (IOException e) {
			Log.e(ImportExportSwimmersActivity.TAG, "Unable to read file", e);
			// Nothing is saved after a read error, so 0 makes onPostExecute report the import as
			// failed.
			return 0;
		}
		int maxCount = raceTimes.size();

		// Resets the display to 0 of all rows read before the save phase starts.
		publishProgress(0, 0, maxCount + failedRows.size());
		
		//Enter rows into DB
		if (failedRows.size() == 0) {
			// From here on, counter counts saved rows instead of rows read.
			counter = 0;
			RaceTimeDao raceTimeDao = new RaceTimeDao();
			for (RaceTime raceTime : raceTimes) {
				// Rows are matched by swimmer, race type and packed time. A negative id means no
				// match, so the row is inserted; otherwise that stored row is overwritten.
				long foundId = raceTimeDao.findRaceTime(
						raceTime.getSwimmerId(), 
						raceTime.getRaceTypeId(), 
						raceTime.getPackedTime()).getId();
				long saveSuccess = -1;
				if (foundId < 0) {
					saveSuccess = raceTimeDao.insertRaceTime(raceTime);
				} else {
					raceTime.setId(foundId);
					saveSuccess = raceTimeDao.updateRaceTime(raceTime);
				}
				// A result of 0 or less counts as failure and lists the row as failed. The loop
				// still continues with the next row.
				if (saveSuccess <= 0) {
					failedRows.add(counter + 1);
					final String message = activity.getString(R.string.toast_failed_to_import_swimmers) + " for row " + counter;
					activity.runOnUiThread(new Runnable() {
						public void run() {
							Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
						}
					});
					Log.e(ImportExportSwimmersActivity.TAG, "Insert or update failed for row " + counter);
				}
				counter++;
				publishProgress((int)(((float)counter / (float)maxCount) * 100), counter, maxCount);
			}
		} 
		return counter;
	}

	@Override
	protected final void onProgressUpdate(Integer... progress) {
		//This method runs on the UI thread, it receives progress updates from the background thread and publishes them to the status bar
		activity.horizontalProgressBar.setProgress(progress[0]);
		activity.progressStatusText.setText(new StringBuilder(String.valueOf(progress[1].toString())).append(" / ").append(progress[2].toString()).toString());
	}

	@Override
	protected final void onPostExecute(Integer result) {
		// A result of 0 covers an unreadable or empty file. Otherwise failedRows decides between
		// listing the failed rows and success.
		if (result.intValue() == 0) {
			activity.progressBarTitle.setText(R.string.progressbar_horizontal_label_validating_csv_file_0_processed);
			Toast.makeText(activity, R.string.toast_failed_to_import_swimmers, Toast.LENGTH_LONG).show();
		} else {
			if (failedRows.size() > 0) {
				// failedRows prints as a bracketed list, for example "Row [2, 5] Failed
				// Validation".
				activity.progressBarTitle.setText(new StringBuilder("Row ").append(failedRows).append(" Failed Validation").toString());
				Toast.makeText(activity, R.string.toast_failed_to_import_swimmers, Toast.LENGTH_LONG).show();
			} else {
				//success
				activity.progressBarTitle.setText(R.string.progressbar_horizontal_label_complete);
				Toast.makeText(activity, R.string.toast_complete, Toast.LENGTH_LONG).show();
			}
		}
		
		activity.progressBar.setVisibility(View.INVISIBLE);
		activity.importSwimmersButton.setClickable(true);
		activity.exportSwimmersButton.setClickable(true);
	}
}
