/*
 * Stores swimmers in the swimmer table and rebuilds Swimmer objects from its rows, keeping each
 * swimmer's UserPrefs in step through UserPrefsDao. toContentValues encodes gender as M or F, and
 * fromCursor and findAll decode it back into the male and female flags. After a successful insert
 * or update, the saved swimmer's id is set on the preferences before they are saved. Every method
 * opens a read-write connection at a fixed path and closes it in finally, and errors raised in the
 * database work are logged, leaving -1, an empty Swimmer or a partial list as the result.
 */
package com.velmevex.android.myswimmingtimes.daos;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.model.UserPrefs;

import java.util.ArrayList;

public class SwimmerDao {
    // Data Members
    private static final String TAG = SwimmerDao.class.getSimpleName();

    // Methods
    public static long insert(Swimmer swimmer) {
        SQLiteDatabase db = null;

        // Stays -1 if opening the database fails; otherwise it holds what db.insert returns, which
        // is the new row id or -1 when the insert failed.
        Long result = -1L;

        // Built outside the try, so an exception while reading the swimmer, such as unboxing a
        // null id in toContentValues, reaches the caller instead of being logged.
        ContentValues values = toContentValues(swimmer);
        try {
            db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
            result = db.insert("swimmer", null, values);
            // If saving the preferences throws, the catch only logs it. The swimmer row remains
            // and its id is still returned: for example, insert yields 12, the prefs save fails,
            // and 12 is returned.
            if (result > 0) {
                // Also save the user preferences
                UserPrefsDao userPrefsDao = new UserPrefsDao();
                UserPrefs userPrefs = swimmer.getUserPrefs();
                userPrefs.setSwimmerId(result);
                userPrefsDao.saveUserPrefs(userPrefs);
            }
        } catch (Exception e) {
            Log.d(TAG, "Unable to insert swimmer _id=" + swimmer.getId().toString() + ")");
        } finally {
            if (db != null) db.close();
        }

        return result;
    }

    private static Swimmer fromCursor(Cursor cursor) {
        // Expects the cursor to be on a row. toContentValues does not write relayOnly, so it is
        // always read back as false.
        Swimmer result = new Swimmer();

        result.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        result.setBirthDate(cursor.getString(cursor.getColumnIndex("swimmer_date_of_birth")));
        result.setName(cursor.getString(cursor.getColumnIndex("swimmer_name")));
        // "M" makes the swimmer male; any other value female. toContentValues writes "M" or "F"
        // from isMale, so the two stay consistent.
        if (cursor.getString(cursor.getColumnIndex("swimmer_gender")).equals("M")) {
            result.setMale(true);
            result.setFemale(false);
        } else {
            result.setMale(false);
            result.setFemale(true);
        }
        result.setRelayOnly(false);

        return result;
    }

    /**
     * Never returns null: when no row has this id or the query fails, the new empty Swimmer is
     * returned.
     */
    public static Swimmer findById(Long id) {
        Swimmer result = new Swimmer();

        SQLiteDatabase db = null;

        try {
            db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
            final String whereClause = "_id=?";
            final String[] selectionArgs = new String[] { id.toString() };
            Cursor cursor = db.query("swimmer", null, whereClause, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                result = fromCursor(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "Unable to retrieve swimmer _id=" + id.toString() + ")");
        } finally {
            if (db != null) db.close();
        }

        return result;
   }

    /**
     * Exact match on swimmer_name; with duplicate names, the first row returned wins.
     */
    public static Swimmer findByName(String name) {
        Swimmer result = new Swimmer();

        SQLiteDatabase db = null;

        try {
            db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
            final String whereClause = "swimmer_name=?";
            final String[] selectionArgs = new String[] { name };
            Cursor cursor = db.query("swimmer", null, whereClause, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                result = fromCursor(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "Unable to retrieve swimmer _id=" + name + ")");
        } finally {
            if (db != null) db.close();
        }

        return result;
    }

    public static ArrayList findAll() {
        SQLiteDatabase db = null;

        ArrayList result = new ArrayList();

        Cursor cursor = null;

        try {
            db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
            // Results are sorted by swimmer_name. The loop body repeats fromCursor's mapping, so a
            // column change must be made in both places.
            final String orderBy = "swimmer_name";
            cursor = db.query("swimmer", null, null, null, null, null, orderBy);
            while (cursor.moveToNext()) {
                Swimmer item = new Swimmer();
                item.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                item.setBirthDate(cursor.getString(cursor.getColumnIndex("swimmer_date_of_birth")));
                item.setName(cursor.getString(cursor.getColumnIndex("swimmer_name")));
                if (cursor.getString(cursor.getColumnIndex("swimmer_gender")).equals("M")) {
                    item.setMale(true);
                    item.setFemale(false);
                } else {
                    item.setMale(false);
                    item.setFemale(true);
                }
                item.setRelayOnly(false);
                result.add(item);
            }
        } catch (Exception e) {
            Log.d(TAG, "Unable to retrieve swimmer list");
        } finally {
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }

        return result;
    }

    /**
     * Returns the number of rows updated as a long: 0 when no row has the id, and -1 if an
     * exception happened before the update ran.
     */
    public static Long update(Swimmer swimmer) {
        SQLiteDatabase db = null;

        Long result = -1L;

        ContentValues values = toContentValues(swimmer);
        try {
            db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
            final String whereClause = "_id=?";
            final String[] whereArgs = new String[] {swimmer.getId().toString()};
            // When the id is positive, values also carry _id with the same value as the where
            // argument, so the key is written back unchanged.
            result = (long) db.update("swimmer", values, whereClause, whereArgs);
            if (result > 0) {
                // Also save the user preferences
                UserPrefsDao userPrefsDao = new UserPrefsDao();
                UserPrefs userPrefs = swimmer.getUserPrefs();
                // Uses the swimmer's existing id, since an update creates no new row id.
                userPrefs.setSwimmerId(swimmer.getId());
                userPrefsDao.saveUserPrefs(userPrefs);
            }
        } catch (Exception e) {
            Log.d(TAG, "Unable to insert swimmer _id=" + swimmer.getId().toString() + ")");
        } finally {
            if (db != null) db.close();
        }

        return result;
    }

    /**
     * Removes matching rows from the swimmer table only. Failures are logged and the caller is not
     * told.
     */
    public static void deleteById(Long id) {
        SQLiteDatabase db = null;

        try {
            db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
            final String whereClause = "_id=?";
            final String[] selectionArgs = new String[] { id.toString() };
            db.delete("swimmer", whereClause, selectionArgs);
        } catch (Exception e) {
            Log.d(TAG, "Unable to delete swimmer _id=" + id.toString() + ")");
        } finally {
            if (db != null) db.close();
        }
    }

    private static ContentValues toContentValues(Swimmer swimmer) {
        ContentValues result = new ContentValues();

        // An id of 0 or below marks an unsaved swimmer, so _id is left out and insert does not set
        // the key. For a saved swimmer, the same id is written.
        if (swimmer.getId() > 0) {
            result.put("_id", swimmer.getId());
        }
        result.put("swimmer_date_of_birth", swimmer.getBirthDate());
        result.put("swimmer_name", swimmer.getName());
        result.put("swimmer_gender", swimmer.isMale() ? "M" : "F");
        // Every insert and update writes -1 here, replacing whatever class link was stored.
        result.put("fk_time_standard_class_id", -1L);

        return result;
    }
}
