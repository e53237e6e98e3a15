/*
 * Static methods that store and read race_time rows in the app's SQLite database. Every public
 * method opens the database file read-write at a fixed path and closes it in its finally block, so
 * no connection is kept between calls. The finders all select the same eleven columns, joining
 * race_time to swimmer and race_type, and turn each row into a RaceTime through readRaceTime.
 * Insert and update build their column values through toContentValues. Failures are logged and not
 * rethrown: single-row finders then return an unfilled RaceTime, list finders return the rows read
 * so far, and insert and update return -1.
 */
package com.velmevex.android.myswimmingtimes.daos;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.velmevex.android.myswimmingtimes.model.RaceTime;

import java.util.ArrayList;

public class RaceTimeDao {
	
	private final static String LOG_TAG = RaceTimeDao.class.getSimpleName();
	
	/**
	 * Returns the row id that SQLiteDatabase.insert gives back for the new row. It stays -1 when
	 * insert reports an error or when opening the database or building the values throws.
	 */
	public static long insertRaceTime(RaceTime insertData) {
		
		long results = -1;
		
		ContentValues values = toContentValues(insertData);
		
		SQLiteDatabase db = null;
		
		try {
			
		    db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
			// When insertData has a positive id, toContentValues puts it in _id, so the row is
			// written under that id. Otherwise _id is left out of the values.
			results = db.insert("race_time", null, values);

		} catch (Exception ex) {
			
			Log.d(LOG_TAG, "Unable to insert race time _id=" + insertData.getId().toString() + ")");
			
		} finally {
			
			if (db != null) db.close();
			
		}
		
        return results;
        
	}

	/**
	 * Looks up a stored time for this swimmer and race type whose race_time equals timeToCheck
	 * exactly. Returns a new, unfilled RaceTime when there is no match or the query fails.
	 */
	public static RaceTime findRaceTime(long myFkSwimmerId, long myFkRaceTypeId, int timeToCheck) {

		Cursor swimmerTimesCursor = null;
		
		SQLiteDatabase db = null;
		
		RaceTime raceTime = new RaceTime();
		
		// The comma joins with equality tests drop any race_time row whose swimmer or race type
		// row is missing. When several rows share the same race_time, ORDER BY race_time_display
		// with LIMIT 1 picks the one whose display string sorts first.
		String sqlStatement = 
			"SELECT " +
			    "race_time._id, " +
			    "swimmer._id, " +
			    "swimmer.swimmer_name, " +		    
			    "race_type._id, " +
				"race_type.race_type_name, " +
			    "race_time.race_time, " +
				"race_time.race_time_display, " +
				"race_time.race_date, " +
				"race_time.race_date_display, " +
				"race_time.race_time_age, " +
				"race_time.race_description " +
			"FROM " +
				"race_time, " +
				"swimmer, " +
				"race_type " +
			"WHERE " +
			    "race_time.fk_swimmer_id = "+myFkSwimmerId+" AND " +
			    "race_time.fk_race_type_id = "+myFkRaceTypeId+" AND " +
			    "race_time.race_time = "+timeToCheck+" AND " +
				"race_time.fk_swimmer_id = swimmer._id AND "+
				"race_time.fk_race_type_id = race_type._id " +
			"ORDER BY " +
				"race_time.race_time_display ASC " +
			"LIMIT " +
				"1";
		
		try {

		    db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
		    swimmerTimesCursor = db.rawQuery(sqlStatement, null);
			
			// moveToFirst is false on an empty result, which leaves the unfilled RaceTime created
			// above.
			if (swimmerTimesCursor.moveToFirst()) {
				raceTime = readRaceTime(swimmerTimesCursor);
	        }
		    
		} catch (Exception ex) {
			
			Log.d(LOG_TAG, "Unable to retrieve race time", ex);
			
		} finally {
			
			if (swimmerTimesCursor != null) swimmerTimesCursor.close();
	        
	        if (db != null) db.close();
			
		}
		
		return raceTime;
	
	}

	/**
	 * Maps one row of the shared SELECT list. The pairing follows the names as they stand:
	 * race_time goes to setPackedTime, race_time_display to setTime, race_date_display to
	 * setRecordedDate and race_time_age to setSwimmerAge. toContentValues uses the same pairing, so
	 * the two must change together. Disqualified is always false because it is not stored.
	 */
	private static RaceTime readRaceTime(Cursor cursor) {
		
		RaceTime raceTime = new RaceTime();
		
        // The three _id columns share one name in the result, so getColumnIndex("_id") could not
        // tell them apart. Positions 0, 1 and 3 are read by number instead. This relies on every
        // SELECT listing race_time._id, swimmer._id, swimmer_name and race_type._id in that order.
        int idColIndex = 0;
        int rctFkSwimmerIdColIndex = 1;
        int swimmerNameColIndex = cursor.getColumnIndex("swimmer_name");
        int rctFkRaceTypeIdColIndex = 3;
        int raceTypeNameColIndex = cursor.getColumnIndex("race_type_name");
        int packedTimeColIndex = cursor.getColumnIndex("race_time");
        int timeColIndex = cursor.getColumnIndex("race_time_display");
        int dateColIndex = cursor.getColumnIndex("race_date");
        int recordDateColIndex = cursor.getColumnIndex("race_date_display");
        int swimmerAgeColIndex = cursor.getColumnIndex("race_time_age");
        int descriptionColIndex = cursor.getColumnIndex("race_description");
        
        raceTime.setId(cursor.getLong(idColIndex));
        raceTime.setSwimmerId(cursor.getLong(rctFkSwimmerIdColIndex));
        raceTime.setSwimmerName(cursor.getString(swimmerNameColIndex));
        raceTime.setRaceTypeId(cursor.getLong(rctFkRaceTypeIdColIndex));
        raceTime.setRaceTypeName(cursor.getString(raceTypeNameColIndex));
        raceTime.setPackedTime(cursor.getInt(packedTimeColIndex));
        raceTime.setTime(cursor.getString(timeColIndex));
        raceTime.setRaceDate(cursor.getString(dateColIndex));
        raceTime.setRecordedDate(cursor.getString(recordDateColIndex));
        raceTime.setSwimmerAge(cursor.getInt(swimmerAgeColIndex));
        raceTime.setDescription(cursor.getString(descriptionColIndex));
        raceTime.setDisqualified(false);
        
        return raceTime;
        
	}
	
	/**
	 * Fetches one row by race_time._id. If no row has that id, or its swimmer or race type row is
	 * absent, the new RaceTime created below comes back unfilled.
	 */
	public static RaceTime findRaceTimeById(Long idToFind) {

		Cursor swimmerTimesCursor = null;
		
		SQLiteDatabase db = null;
		
		RaceTime raceTime = new RaceTime();
		
		String sqlStatement = 
			"SELECT " +
			    "race_time._id, " +
			    "swimmer._id, " +
			    "swimmer.swimmer_name, " +		    
			    "race_type._id, " +
				"race_type.race_type_name, " +
			    "race_time.race_time, " +
				"race_time.race_time_display, " +
				"race_time.race_date, " +
				"race_time.race_date_display, " +
				"race_time.race_time_age, " +
				"race_time.race_description " +
			"FROM " +
				"race_time, " +
				"swimmer, " +
				"race_type " +
			"WHERE " +
			    "race_time._id = "+idToFind+" AND " +
				"race_time.fk_swimmer_id = swimmer._id AND "+
				"race_time.fk_race_type_id = race_type._id " +
			"ORDER BY " +
				"race_time.race_time_display ASC";
		
		try {

		    db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
		    swimmerTimesCursor = db.rawQuery(sqlStatement, null);
			
			// At most one row can match a single _id, so only the first row is read.
			if (swimmerTimesCursor.moveToFirst()) {
				raceTime = readRaceTime(swimmerTimesCursor);
	        }
			
			swimmerTimesCursor.close();
		    
		} catch (Exception ex) {
			
			Log.d(LOG_TAG, "Unable to retrieve race time _id=" + idToFind.toString() + ")");
			
		} finally {
	        
	        if (db != null) db.close();
			
		}
		
		return raceTime;
	
	}
	
	/**
	 * Every race time that has both a swimmer row and a race type row. There is no ORDER BY, so
	 * the list follows the order SQLite returns. The raw ArrayList holds RaceTime elements.
	 */
	public static ArrayList findAllRaceTimes() {

		Cursor swimmerTimesCursor = null;

		ArrayList<RaceTime> all = new ArrayList<RaceTime>();
		
		SQLiteDatabase db = null;
		
		String sqlStatement = 
			"SELECT " +
			    "race_time._id, " +
			    "swimmer._id, " +
			    "swimmer.swimmer_name, " +		    
			    "race_type._id, " +
				"race_type.race_type_name, " +
			    "race_time.race_time, " +
				"race_time.race_time_display, " +
				"race_time.race_date, " +
				"race_time.race_date_display, " +
				"race_time.race_time_age, " +
				"race_time.race_description " +
			"FROM " +
				"race_time, " +
				"swimmer, " +
				"race_type " +
			"WHERE " +
				"race_time.fk_swimmer_id = swimmer._id AND "+
				"race_time.fk_race_type_id = race_type._id";
		
		try {

		    db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
		    
		    swimmerTimesCursor = db.rawQuery(sqlStatement, null);
			
	        // A fresh cursor sits before the first row, so moveToNext visits every row, and none
	        // when the result is empty.
	        while (swimmerTimesCursor.moveToNext()){
	        	all.add(readRaceTime(swimmerTimesCursor));
	        }
			
		} catch (Exception ex) {
			
			Log.d(LOG_TAG, "Unable to retrieve all race times", ex);
			
		} finally {
			
		    if (swimmerTimesCursor != null) swimmerTimesCursor.close();
	        
	        if (db != null) db.close();
			
		}
		
		return all;
	
	}
	
	/**
	 * Returns at most one row per race type, ordered by race type id. A row qualifies when its
	 * race_time is the swimmer's minimum for its own race type. Returns an empty list when the
	 * swimmer has no times.
	 */
	public static ArrayList findBestRaceTimesBySwimmer(long mySwrId) {

		Cursor swimmerTimesCursor = null;
		
		ArrayList<RaceTime> all = new ArrayList<RaceTime>();
		
		SQLiteDatabase db = null;
		
		// The subquery is correlated on race_type._id. For each joined row it finds the swimmer's
		// minimum race_time for that row's race type, and GROUP BY then keeps one row per type.
		// Example: rows of type 2 with 700, 650 and 650 and one row of type 5 with 900 give
		// minimums of 650 and 900. Both 650 rows pass, GROUP BY keeps one of them, and two
		// RaceTimes come back, type 2 first.
		String sqlStatement = 
			"SELECT " +
			    "race_time._id, " +
			    "swimmer._id, " +
			    "swimmer.swimmer_name, " +		    
			    "race_type._id, " +
				"race_type.race_type_name, " +
			    "race_time.race_time, " +
				"race_time.race_time_display, " +
				"race_time.race_date, " +
				"race_time.race_date_display, " +
				"race_time.race_time_age, " +
				"race_time.race_description " +
			"FROM " +
			    "race_time " +
			"INNER JOIN " +
			    "swimmer " +
			        "ON swimmer._id = race_time.fk_swimmer_id " +
			"INNER JOIN " +
			    "race_type " +
			        "ON race_type._id = race_time.fk_race_type_id " +
			"WHERE " +
				"swimmer._id = " + mySwrId + " " +
			"AND " +
			    "race_time.race_time " +
			"IN " +
			    "(SELECT " +
			        "MIN(race_time.race_time)" +
			    " from " +
			        "race_time" +
			    " where " +
			        "fk_swimmer_id = "+mySwrId+" and fk_race_type_id = race_type._id) " +
			"GROUP BY " +
			    "race_type._id " +
			"ORDER BY " +
				"race_type._id ASC ";
		
		try {

			db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
			swimmerTimesCursor = db.rawQuery(sqlStatement, null);
			
	        while (swimmerTimesCursor.moveToNext()){
	        	all.add(readRaceTime(swimmerTimesCursor));
	        }
			
		} catch (Exception ex) {
			
			Log.d(LOG_TAG, "Unable to retrieve best race times for swimmer id="+mySwrId);
			
		} finally {
			
			if (swimmerTimesCursor != null) swimmerTimesCursor.close();
        	if (db != null) db.close();
			
		}
        
		return all;
	
	}
	
	/**
	 * All of the swimmer's times for one race type, fastest first by race_time.
	 * Returns an empty list when there are none.
	 */
	public static ArrayList findRaceTimesBySwimmerAndType(long mySwrId, long myRtyFk) {

		Cursor swimmerTimesCursor = null;
		
		ArrayList<RaceTime> all = new ArrayList<RaceTime>();
		
		SQLiteDatabase db = null;
		
		// Same filter as findBestRaceTime but without LIMIT, so every matching row is read.
		String sqlStatement = 
			"SELECT " +
			    "race_time._id, " +
			    "swimmer._id, " +
			    "swimmer.swimmer_name, " +		    
			    "race_type._id, " +
				"race_type.race_type_name, " +
			    "race_time.race_time, " +
				"race_time.race_time_display, " +
				"race_time.race_date, " +
				"race_time.race_date_display, " +
				"race_time.race_time_age, " +
				"race_time.race_description " +
			"FROM " +
				"race_time, " +
				"swimmer, " +
				"race_type " +
			"WHERE " +
				"race_time.fk_swimmer_id = "+mySwrId+" AND " +
				"race_time.fk_race_type_id = "+myRtyFk+" AND " +
				"race_time.fk_swimmer_id = swimmer._id AND "+
				"race_time.fk_race_type_id = race_type._id " +
			"ORDER BY " +
				"race_time.race_time ASC";
		
		try {
	
			db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
			swimmerTimesCursor = db.rawQuery(sqlStatement, null);
			
	        while (swimmerTimesCursor.moveToNext()){
	        	all.add(readRaceTime(swimmerTimesCursor));
	        }
			
		} catch (Exception ex) {
			
			Log.d(LOG_TAG, "Unable to retrieve race times for swimmer id="+mySwrId+" and race type id = "+myRtyFk);
			
		} finally {
			
			if (swimmerTimesCursor != null) swimmerTimesCursor.close();
        	if (db != null) db.close();
			
		}
        
		return all;
	
	}
	
	/**
	 * The fastest row by race_time for this swimmer and race type. Returns a new,
	 * unfilled RaceTime when there is none.
	 */
	public static RaceTime findBestRaceTime(long mySwrId, long myRtyFk) {

		Cursor swimmerTimesCursor = null;
		
		RaceTime raceTime = new RaceTime();
		
		SQLiteDatabase db = null;
		
		// Unlike findRaceTime, this query has no filter on the time value and sorts by the numeric
		// race_time, not by race_time_display.
		String sqlStatement = 
			"SELECT " +
			    "race_time._id, " +
			    "swimmer._id, " +
			    "swimmer.swimmer_name, " +		    
			    "race_type._id, " +
				"race_type.race_type_name, " +
			    "race_time.race_time, " +
				"race_time.race_time_display, " +
				"race_time.race_date, " +
				"race_time.race_date_display, " +
				"race_time.race_time_age, " +
				"race_time.race_description " +
			"FROM " +
				"race_time, " +
				"swimmer, " +
				"race_type " +
			"WHERE " +
				"race_time.fk_swimmer_id = "+mySwrId+" AND " +
				"race_time.fk_race_type_id = "+myRtyFk+" AND " +
				"race_time.fk_swimmer_id = swimmer._id AND "+
				"race_time.fk_race_type_id = race_type._id " +
			"ORDER BY " +
				"race_time.race_time ASC " +
		    "LIMIT " +
		        "1";
		
		try {

			db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
			swimmerTimesCursor = db.rawQuery(sqlStatement, null);
			
            if (swimmerTimesCursor.moveToFirst()) {
                raceTime = readRaceTime(swimmerTimesCursor);
            }
			
		} catch (Exception ex) {
			
			Log.d(LOG_TAG, "Unable to retrieve best race time for swimmer id="+mySwrId+" and race type id = "+myRtyFk);
			
		} finally {
			
			if (swimmerTimesCursor != null) swimmerTimesCursor.close();
        	if (db != null) db.close();
			
		}
        
		return raceTime;
	
	}
	
	/**
	 * Returns the number of rows that update changed: 0 when no row has this id, and -1 when an
	 * exception is thrown. The int count is widened into a Long.
	 */
	public static Long updateRaceTime(RaceTime updateData) {
		
		long results = -1;
		
		// When the id is positive the values also contain _id, which writes back the same value
		// the where clause matches.
		ContentValues values = toContentValues(updateData);
		
		SQLiteDatabase db = null;
		
		try {
			
		    db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
			// The id is passed as a bound argument for the ? in "_id=?" rather than joined into
			// the SQL text.
			String[] whereArgs = {updateData.getId().toString()};
			
			results = db.update("race_time", values, "_id=?", whereArgs);

		} catch (Exception ex) {
			
			Log.d(LOG_TAG, "Unable to insert race time _id=" + updateData.getId().toString() + ")");
			
		} finally {
			
			if (db != null) db.close();
			
		}
		
        return results;
        
	}
	
	/**
	 * Removes the row with this id. Deleting an id that has no row changes nothing, and failures
	 * are only logged, so the caller gets no result either way.
	 */
	public static void deleteRaceTime(Long id) {
		
		SQLiteDatabase db = null;
		
		try {
			
		    db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);

			String[] whereArgs = {id.toString()};
			db.delete("race_time", "_id=?", whereArgs);
			
		} catch (Exception ex) {
			
			Log.d(LOG_TAG, "Unable to delete race time _id=" + id.toString() + ")");
			
		} finally {
			
			 if (db != null) db.close();
			
		}
		
    }
	
	/**
	 * Builds the column values shared by insert and update. The column names must match the names
	 * readRaceTime looks up, or saved fields would not read back.
	 */
	private static ContentValues toContentValues(RaceTime data) {
		
		ContentValues values = new ContentValues();
		
		// An id of zero or below counts as not yet saved, so _id is left out.
		if (data.getId() > 0) {
			values.put("_id", data.getId());
		}

	    values.put("fk_swimmer_id", data.getSwimmerId());
	    values.put("fk_race_type_id", data.getRaceTypeId());
	    // race_time is filled from getPackedTime, the mirror of readRaceTime reading race_time into
	    // setPackedTime.
	    values.put("race_time", data.getPackedTime());
	    values.put("race_time_display", data.getTime());
	    values.put("race_date", data.getRaceDate());
	    values.put("race_date_display", data.getRecordedDate());
	    values.put("race_time_age", data.getSwimmerAge());
	    values.put("race_description", data.getDescription());
	    
	    return values;
	    
	}
	
}
