/*
 * Reads and writes rows of the time_standard SQLite table. Each database method opens the app's
 * data database and closes it and its cursor in a finally block. Race times are stored as integers
 * packed as MMSShh; parseTime and formatTime convert between that integer and the 00:00.00 display
 * text. getTimeStandards pads its list with blank entries that saveTimeStandards recognises and
 * skips, so a screen can show and edit a fixed set of rows. The read methods log failures and
 * return an empty or partial result instead of throwing.
 */
package com.velmevex.android.myswimmingtimes.daos;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.velmevex.android.myswimmingtimes.model.DataBundle;
import com.velmevex.android.myswimmingtimes.model.TimeStandard;

import java.util.ArrayList;
import java.util.Iterator;

public class TimeStandardDao {
    private static final String TAG = TimeStandardDao.class.getSimpleName();    

	// from a formatted 00:00.00 race time, grab just the digits, minutes, seconds, and decimals seconds
	public static int parseTime(String raceTime) {
		// Stripping both separators leaves the packed digits, e.g. 01:23.45 becomes 012345; a null
		// argument throws here.
		String cleansedTime = raceTime.replaceAll(":", ""); // remove the :
        cleansedTime = cleansedTime.replaceAll("[.]", ""); // remove the .
        
    	// Leading zeros drop out, so 012345 parses to 12345; any non-digit left over makes
    	// parseInt throw NumberFormatException.
    	return Integer.parseInt(cleansedTime);
	}

	/**
	 * For each time standard: update when id > 0 and a name is set, delete when id > 0 and the name
	 * is empty, insert when id <= 0 and a name is set, otherwise skip. Returns false if any step
	 * throws, and rows already written stay written.
	 */
	public static Boolean saveTimeStandards(DataBundle dataBundle) {
    	SQLiteDatabase dataDb = null;
    	Boolean success = true;
    	// Tracks the id of the standard being processed so the catch block can log which row
    	// failed; it stays -1 if the failure happens before the loop.
    	Long id = -1L;
    	Cursor cursor = null;
		try {
	    	dataDb = SQLiteDatabase.openDatabase("/data/data/" + "com.velmevex.android.myswimmingtimes" + "/databases/data",null, 0);
			
	        // Looks up an existing row for the selected class, age group and race type to learn
	        // the group's gender and age bounds, which are then copied into every row saved below.
	        cursor = dataDb.query("time_standard",
	        		 								null,
	        			                            "fk_time_standard_class_id=" + dataBundle.getUserPrefs().getTimeStandardId() +
	        			                            " AND time_standard_age_group_name = ?" +
	        			                            " AND fk_race_type_id = " + dataBundle.getUserPrefs().getRaceTypeId(),
	        			                            new String[] { String.valueOf(dataBundle.getUserPrefs().getAgeGroupName()) },
	        			                            null,
	        			                            null,
	        			                            null);
	        
	        // If no row matches, the cursor is empty and the reads below throw, so the method
	        // returns false before anything is written.
	        cursor.moveToFirst();

	        String timeStandardAgeGroupGender = cursor.getString(cursor.getColumnIndex("time_standard_age_group_gender"));
	        int timeStandardAgeGroupBegin = cursor.getInt(cursor.getColumnIndex("time_standard_age_group_begin"));
	        int timeStandardAgeGroupEnd = cursor.getInt(cursor.getColumnIndex("time_standard_age_group_end"));

	        cursor.close();
	        
	    	Iterator<TimeStandard> timeStandardIterator = dataBundle.getTimeStandards().iterator();
	    	while(timeStandardIterator.hasNext()){
	    		TimeStandard timeStandard = timeStandardIterator.next();
		    	id = timeStandard.getId();
		    	// Every write carries the full column set, so an update overwrites all stored
		    	// fields of the row with the bundle's values.
		    	ContentValues values = new ContentValues();
		        values.put("fk_time_standard_class_id", dataBundle.getUserPrefs().getTimeStandardId());
		        values.put("fk_race_type_id", dataBundle.getUserPrefs().getRaceTypeId());
		        values.put("time_standard_age_group_name", dataBundle.getUserPrefs().getAgeGroupName());
		        values.put("time_standard_age_group_gender", timeStandardAgeGroupGender);
		        values.put("time_standard_age_group_begin", timeStandardAgeGroupBegin);
		        values.put("time_standard_age_group_end", timeStandardAgeGroupEnd);
		        values.put("time_standard_name", timeStandard.getName());
		        values.put("time_standard_race_time_begin", timeStandard.getBeginTime());
		        values.put("time_standard_race_time_end", timeStandard.getEndTime());
		        values.put("time_standard_race_time_display", timeStandard.getDefaultTime());
		    	if (timeStandard.getId() > 0) { // this typically means edit an existing record
		    		if (timeStandard.getName().equals("")) { // has been cleared out
			    		dataDb = SQLiteDatabase.openDatabase("/data/data/" + "com.velmevex.android.myswimmingtimes" + "/databases/data",null, 0);
		    			dataDb.delete("time_standard", "_id=?", new String[] { timeStandard.getId().toString() });
		    		} else {
		    			// Setting _id to the same value keeps the row's key unchanged during the
		    			// update.
		    			values.put("_id", timeStandard.getId());
		    			dataDb.update("time_standard", values, "_id=?", new String[] { timeStandard.getId().toString() });
		    		}
		    	} else if (timeStandard.getName().equals("")) {
		    		// do nothing, this is a new record and not adding a blank entry
		    	} else { // insert new record
		    		// SQLite assigns the new _id; the TimeStandard object is not given it.
		    		dataDb.insert("time_standard", null, values);
		    	}
	    	}
		} catch (Exception e) {
			Log.d(TAG, "Unable to insert/update _id=" + id.toString());
			success = false;
		} finally {
	    	if (cursor != null) cursor.close();
	    	if (dataDb != null) dataDb.close();
		}
    	return success;
	}

	// return formatted display 00:00.00 race time from digits
	public static String formatTime(int raceTime) {
		String padRaceTime = Integer.toString(raceTime);
		// Pads to six digits so the fixed substrings line up, e.g. 12345 becomes 012345 and is
		// shown as 01:23.45.
		int padCount = 6 - padRaceTime.length();
		for (int i = 0; i < padCount; i++) {
			padRaceTime = "0" + padRaceTime;
		}
        return padRaceTime.substring(0, 2) + ":" + padRaceTime.substring(2, 4) + "." + padRaceTime.substring(4, 6);
	}

	public static String getAgeGroupName(Long timeStandardId, int age, String selectedGender) {
    	SQLiteDatabase dataDb = null;
		Cursor cursor = null;
		String ageGroupName = "";
		try {
	    	dataDb = SQLiteDatabase.openDatabase("/data/data/" + "com.velmevex.android.myswimmingtimes" + "/databases/data",null, 0);
	        // Selects rows for this class and gender whose age range includes the given age, e.g.
	        // age 10 matches a group with begin 9 and end 10; rows named '-' are excluded, and
	        // grouping and ordering by group name make the alphabetically first matching group the
	        // result.
	        cursor = dataDb.query("time_standard",
	        							null,
	        			                            "fk_time_standard_class_id=" + timeStandardId +
	        			                            " AND time_standard_age_group_gender=?" +
	        			                            " AND time_standard_age_group_begin <= " + age +
	        			                            " AND time_standard_age_group_end >= " + age +
	        			                            " AND time_standard_name <> '-'",
	        			                            new String[] { String.valueOf(selectedGender) },
	        			                            "time_standard_age_group_name",
	        			                            null,
	        			                            "time_standard_age_group_name");
	        cursor.moveToFirst();

	        // With no match the cursor is empty, getString throws, and the caught exception leaves
	        // the empty-string default as the result.
	        ageGroupName = cursor.getString(cursor.getColumnIndex("time_standard_age_group_name"));
	        
		} catch (Exception e) {
			Log.d(TAG, "Unable to retrieve time standard age group gender list");
		} finally {
	        if (cursor != null) cursor.close();
	        if (dataDb != null) dataDb.close();
		}
		return ageGroupName;
	}
	
	public static ArrayList getAgeGroupNames(Long timeStandardClassId) {
    	SQLiteDatabase dataDb = null;
		Cursor cursor = null;
		ArrayList data = new ArrayList();
		try {
	    	dataDb = SQLiteDatabase.openDatabase("/data/data/" + "com.velmevex.android.myswimmingtimes" + "/databases/data",null, 0);
	        // Grouping by group name yields one entry per distinct age group, ordered by begin age
	        // and then gender.
	        cursor = dataDb.query("time_standard",
	        		 									null,
	        			                            "fk_time_standard_class_id=" + timeStandardClassId,
	        			                            null,
	        			                            "time_standard_age_group_name",
	        			                            null,
	        			                            "time_standard_age_group_begin,time_standard_age_group_gender");
	        while(cursor.moveToNext()) {
	        	String stringHolder = cursor.getString(cursor.getColumnIndex("time_standard_age_group_name"));
	        	data.add(stringHolder);
	        }
	        
		} catch (Exception e) {
			// A failure after some rows were read returns those rows rather than an empty list.
			Log.d(TAG, "Unable to retrieve time standard age group gender list");
		} finally {
	        if (cursor != null) cursor.close();
	        if (dataDb != null) dataDb.close();
		}
		return data;
	}
	
	public static ArrayList getTimeStandards(Long timeStandardClassId, String timeStandardAgeGroupName, Long raceTypeId) {
    	SQLiteDatabase dataDb = null;
		ArrayList data = new ArrayList();
		Cursor cursor = null;
		try {
			dataDb = SQLiteDatabase.openDatabase("/data/data/" + "com.velmevex.android.myswimmingtimes" + "/databases/data",null, 0);
	        // Ordering by begin time descending puts the largest packed time, the slowest
	        // standard, first.
	        cursor = dataDb.query("time_standard", null, "fk_time_standard_class_id=" + timeStandardClassId +
	                            " AND time_standard_age_group_name = ?" +
	                            " AND fk_race_type_id = " + raceTypeId +
	                            " AND time_standard_name <> '-'",
	                            new String[] { String.valueOf(timeStandardAgeGroupName) },
	                            null,null,"time_standard_race_time_begin DESC, time_standard_race_time_end DESC");
    		while(cursor.moveToNext()) {
    			TimeStandard timeStandard = new TimeStandard();
    			timeStandard.setId(cursor.getLong(cursor.getColumnIndex("_id")));
    			timeStandard.setName(cursor.getString(cursor.getColumnIndex("time_standard_name")));
    			timeStandard.setBeginTime(cursor.getInt(cursor.getColumnIndex("time_standard_race_time_begin")));
    			timeStandard.setEndTime(cursor.getInt(cursor.getColumnIndex("time_standard_race_time_end")));
    			// The display text is derived from the begin time, not read from the stored
    			// display column.
    			timeStandard.setDefaultTime(formatTime(timeStandard.getBeginTime()));
    			data.add(timeStandard);
            }
    		// Captured once because data grows inside the padding loop, and comparing against
    		// data.size() would stop it early; four rows get three blanks, seven or more get none.
    		int recordCount = data.size();
			// pad the list with blank entries up to seven
			for (int i = 0; i < 7-recordCount; i++) {
				TimeStandard timeStandard = new TimeStandard();
				// Id -1 with an empty name is the combination saveTimeStandards skips, so blanks
				// left untouched are never stored.
				timeStandard.setId(-1L);
				timeStandard.setName("");
				timeStandard.setBeginTime(999999);
				timeStandard.setEndTime(999999);
				timeStandard.setDefaultTime("99:99.99");
				data.add(timeStandard);
			}
		} catch (Exception e) {
			// If the query or a read fails, the list returned holds whatever was read, without
			// padding.
			Log.d(TAG, "Unable to retrieve time standard cuts list");
		} finally {
            if (cursor != null) cursor.close();
            if (dataDb != null) dataDb.close();
		}
		return data;
	}
}
