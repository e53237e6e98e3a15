/*
 * Writes every stored race time to the activity's swimmers file as CSV rows on a background thread
 * while the activity's progress widgets track it. onPreExecute locks both buttons and resets the
 * progress display. doInBackground loads all race times through RaceTimeDao and writes one row per
 * race time using the activity's toCsvRow, publishing progress after each row. onPostExecute picks
 * a success or failure message from the failed flag, which the background thread sets and the UI
 * thread reads afterwards, then unlocks the buttons.
 */
package com.velmevex.android.myswimmingtimes.activities;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import au.com.bytecode.opencsv.CSVWriter;

import com.velmevex.android.myswimmingtimes.R;
import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;
import com.velmevex.android.myswimmingtimes.model.RaceTime;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

final class ExportSwimmersTask extends AsyncTask<Void, Integer, Integer> {
	/**
	 * The activity owns the buttons, progress widgets and swimmersFile this task reads and updates
	 * on every callback.
	 */
	private final ImportExportSwimmersActivity activity;
	/** Set when the file could not be written, so onPostExecute reports the failure. */
	private boolean failed = false;
	
	ExportSwimmersTask(ImportExportSwimmersActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	protected final void onPreExecute() {
		// Both buttons stay unclickable until onPostExecute, so a second import or export cannot
		// start while this file is being written.
		activity.importSwimmersButton.setClickable(false);
		activity.exportSwimmersButton.setClickable(false);
		
		Toast.makeText(activity, R.string.toast_loading, Toast.LENGTH_LONG).show();
		activity.progressBar.setVisibility(View.VISIBLE);
		activity.progressBarTitle.setText(R.string.progressbar_horizontal_label_loading);
		activity.horizontalProgressBar.setProgress(0);
		activity.progressStatusText.setText("");
	}

	@Override
	protected final Integer doInBackground(Void... params) {
		return exportSwimmers();
	}

	/**
	 * Returns the number of rows written; after an IOException this is the count reached before
	 * the failure.
	 */
	private Integer exportSwimmers() {
		ArrayList<RaceTime> raceTimes = new ArrayList<RaceTime>();
		RaceTimeDao raceTimeDao = new RaceTimeDao();
		// The empty list built above is replaced by whatever the DAO returns.
		raceTimes = raceTimeDao.findAllRaceTimes();
		int counter = 0;
		int maxCount = raceTimes.size();
		
		// The writer is closed whether or not a row fails to write.
		try (CSVWriter writer = new CSVWriter(new FileWriter(activity.swimmersFile), CSVWriter.DEFAULT_SEPARATOR, CSVWriter.DEFAULT_QUOTE_CHARACTER, "\r\n")) {
			// With no race times the loop never runs, so the division below by maxCount is never
			// reached with zero.
			for (RaceTime raceTime : raceTimes) {
				writer.writeNext(ImportExportSwimmersActivity.toCsvRow(raceTime));

				counter++;
				// The float cast keeps the percentage from truncating to 0; for example, row 3 of
				// 12 gives 3 / 12 = 0.25, times 100 = 25, followed by the values 3 and 12 for the
				// status text.
				publishProgress((int)(((float) counter / maxCount) * 100), counter, maxCount);
			}
		} catch (IOException e) {
			failed = true;
			Log.e(ImportExportSwimmersActivity.TAG, "Unable to write file", e);
		}

		return counter;
	}

	@Override
	protected final void onProgressUpdate(Integer... progress) {
		//This method runs on the UI thread, it receives progress updates from the background thread and publishes them to the status bar
		activity.horizontalProgressBar.setProgress(progress[0]);
		// Builds status text such as "3 / 12" from the second and third progress values.
		activity.progressStatusText.setText(new StringBuilder(String.valueOf(progress[1].toString())).append(" / ").append(progress[2].toString()).toString());
	}

	@Override
	protected final void onPostExecute(Integer result) {
		// On failure the title keeps its loading label, and only a success replaces it with the
		// complete label.
		if (failed) {
			Toast.makeText(activity, R.string.toast_failed_to_export_swimmers, Toast.LENGTH_LONG).show();
		} else {
			activity.progressBarTitle.setText(R.string.progressbar_horizontal_label_complete);
			Toast.makeText(activity, R.string.toast_complete, Toast.LENGTH_SHORT).show();
		}
		// These steps run on both outcomes, so the progress bar is always hidden and the buttons
		// always become clickable again.
		activity.progressBar.setVisibility(View.INVISIBLE);
		activity.importSwimmersButton.setClickable(true);
		activity.exportSwimmersButton.setClickable(true);
	}
}
