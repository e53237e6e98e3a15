/*
 * Reads the race_type table of the app's SQLite database and turns its rows into Category objects
 * with active set to false. Each public method opens its own read-write connection at a fixed
 * path, queries, copies rows off the cursor and closes the connection in a finally block, so no
 * connection outlives a call. Errors are logged and swallowed, so lookups then return an empty
 * Category and findAll returns whatever rows it had already read.
 */
package com.velmevex.android.myswimmingtimes.daos;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.velmevex.android.myswimmingtimes.model.Category;

import java.util.ArrayList;

public class RaceTypeDao {
    // Data Members
    private static final String TAG = RaceTypeDao.class.getSimpleName();

    // Methods
    private static Category fromCursor(Cursor cursor) {
        // Maps the row the cursor currently points at, so callers must move it onto a row first.
        // Columns are found by name, so their order in the table does not matter.
        Category result = new Category();
        result.setId(cursor.getLong(cursor.getColumnIndex("_id")));
        result.setName(cursor.getString(cursor.getColumnIndex("race_type_name")));
        result.setActive(false);
        return result;
    }

    /**
     * Never returns null. When no row has this id or the query fails, the new empty Category below
     * comes back, and a miss can only be told from its contents.
     */
    public static Category findById(Long id) {
        Category result = new Category();

        SQLiteDatabase db = null;

        try {
            db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
            final String whereClause = "_id=?";
            final String[] selectionArgs = new String[] { id.toString() };
            Cursor cursor = db.query("race_type", null, whereClause, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                result = fromCursor(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "Unable to retrieve race type _id=" + id.toString() + ")");
        } finally {
            if (db != null) db.close();
        }

        return result;
    }

    /**
     * Works like findById but matches race_type_name exactly. With duplicate names, only the first
     * row the query yields is used.
     */
    public static Category findByName(String name) {
        Category result = new Category();

        SQLiteDatabase db = null;

        try {
            db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
            final String whereClause = "race_type_name=?";
            final String[] selectionArgs = new String[] { name };
            Cursor cursor = db.query("race_type", null, whereClause, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                result = fromCursor(cursor);
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "Unable to retrieve race type name = " + name + ")");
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
            cursor = db.query("race_type", null, null, null, null, null, null);
            // The cursor starts before the first row, so moveToNext visits every row. No order is
            // requested, so the list follows the database's order, and items added before an
            // exception stay in the result.
            while (cursor.moveToNext()) {
                Category item = new Category();
                item.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                item.setName(cursor.getString(cursor.getColumnIndex("race_type_name")));
                item.setActive(false);
                result.add(item);
            }
        } catch (Exception e) {
            Log.d(TAG, "Unable to retrieve race type list");
        } finally {
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }

        return result;
    }
}
