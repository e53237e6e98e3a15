/*
 * Reads time_standard_class rows into TimeStandardClass objects and clears the time_standard rows
 * loaded for a class. findAll lists only classes whose data_populated flag is 1.
 * clearTimeStandards deletes a class's standards and sets that flag to 0 in one transaction, which
 * drops the class from findAll's list. Each method opens a read-write connection at a fixed path,
 * closes it in finally, and logs errors instead of throwing them.
 */
package com.velmevex.android.myswimmingtimes.daos;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;

import java.util.ArrayList;

public class TimeStandardClassDao {
    // Data Members
    private static final String TAG = TimeStandardClassDao.class.getSimpleName();

    // Methods
    public static TimeStandardClass findById(Long id) {
        // Returned unchanged, never null, when no row has this id or the query fails.
        TimeStandardClass result = new TimeStandardClass();

        SQLiteDatabase db = null;

        try {
            db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
            final String whereClause = "_id=?";
            final String[] selectionArgs = new String[] { id.toString() };
            Cursor cursor = db.query("time_standard_class", null, whereClause, selectionArgs, null, null, null);
            if (cursor.moveToFirst()) {
                TimeStandardClass item = new TimeStandardClass();
                // relay is not read from any column, so it is always false here.
                item.setRelay(false);
                // findAll must read the columns the same way.
                item.setDataPopulated(cursor.getInt(cursor.getColumnIndex("time_standard_class_data_populated")));
                item.setFileName(cursor.getString(cursor.getColumnIndex("time_standard_class_file_name")));
                item.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                item.setName(cursor.getString(cursor.getColumnIndex("time_standard_class_name")));
                item.setNumberOfRows(cursor.getInt(cursor.getColumnIndex("time_standard_class_number_of_rows")));
                result = item;
            }
            cursor.close();
        } catch (Exception e) {
            Log.d(TAG, "Unable to retrieve time standard class _id=" + id.toString() + ")");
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
            // Only classes whose standards are loaded (flag 1) are listed, so dataPopulated is 1
            // for every item returned here.
            final String selection = "time_standard_class_data_populated=1";
            final String orderBy = "time_standard_class_name";
            // Sorted by time_standard_class_name. Rows read before an exception stay in the
            // returned list.
            cursor = db.query("time_standard_class", null, selection, null, null, null, orderBy);
            while (cursor.moveToNext()) {
                TimeStandardClass item = new TimeStandardClass();
                item.setRelay(false);
                item.setDataPopulated(cursor.getInt(cursor.getColumnIndex("time_standard_class_data_populated")));
                item.setFileName(cursor.getString(cursor.getColumnIndex("time_standard_class_file_name")));
                item.setId(cursor.getLong(cursor.getColumnIndex("_id")));
                item.setName(cursor.getString(cursor.getColumnIndex("time_standard_class_name")));
                item.setNumberOfRows(cursor.getInt(cursor.getColumnIndex("time_standard_class_number_of_rows")));
                result.add(item);
            }
        } catch (Exception e) {
            Log.d(TAG, "Unable to retrieve time standard class list");
        } finally {
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }

        return result;
    }

    /**
     * Deletes every time_standard row linked to the class and sets the class's data_populated flag
     * to 0, committing both changes or neither.
     */
    public static void clearTimeStandards(Long id) {
        SQLiteDatabase db = null;

        try {
            db = SQLiteDatabase.openDatabase("/data/data/com.velmevex.android.myswimmingtimes/databases/data", null, SQLiteDatabase.OPEN_READWRITE);
            db.beginTransaction();
            // Rolled back only when deleting the rows or resetting the class fails
            boolean transactionSuccessful = true;
            try {
                // A class with no standard rows deletes nothing, which is not a failure, and the
                // method still goes on to reset the flag.
                db.delete("time_standard", "fk_time_standard_class_id=" + id, null);
                boolean classUpdateSuccessful = false;
                ContentValues classValues = new ContentValues();
                classValues.put("time_standard_class_data_populated", 0);
                // Caught separately from the delete, with its own log message. An update that
                // matches no class changes zero rows and still counts as success.
                try {
                    db.update("time_standard_class", classValues, "_id=" + id, null);
                    classUpdateSuccessful = true;
                } catch (Exception e) {
                    Log.d(TAG, "Unable to update time standard class (_id=" + id.longValue() + ")");
                }
                if (!classUpdateSuccessful) {
                    transactionSuccessful = false;
                }
            } catch (Exception e) {
                Log.d(TAG, "Unable to delete time standard rows (fk_time_standard_class_id=" + id + ")");
                transactionSuccessful = false;
            } finally {
                // Worked case: class 5 has 100 standards. If the update throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back, so the 100
                // rows return and the flag keeps its old value; on success, both changes commit.
                if (transactionSuccessful) {
                    db.setTransactionSuccessful();
                }
                // Runs in finally, so the transaction is always ended before the outer finally
                // closes the database.
                db.endTransaction();
            }
        } catch (Exception e) {
            // Catches failures outside the transaction body, such as opening the database or
            // beginning the transaction.
            Log.d(TAG, "Unable to delete time standard class _id=" + id.toString() + ")");
        } finally {
            if (db != null) db.close();
        }
    }
}
