/*
 * Creates, seeds and migrates the app's SQLite database through Android's SQLiteOpenHelper. The
 * helper calls onCreate when no database file exists yet, and onUpgrade when the file's stored
 * version is lower than the number passed to the superclass. onCreate lays out five tables joined
 * by plain integer id columns, adds one index, and fills race_type and time_standard_class with
 * fixed rows. onUpgrade brings an older file to the same time_standard_class contents through
 * cumulative steps gated on the old version; each step adds, rewrites or deletes rows of that one
 * table. Both methods depend on insertion order, because AUTOINCREMENT hands out ids in the order
 * rows go in and other tables point at those ids.
 */
package com.velmevex.android.myswimmingtimes;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * SwimmerDatabaseHelper helps create, open, and maintain the database
 */
final class SwimmerDatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Constructor of SwimmerDatabaseHelper
	 * @param context Calling context
	 */
	SwimmerDatabaseHelper(Context context) {
		// Names the database file "data", passes null to get the default cursor factory, and
		// declares schema version 53. Nothing is opened here: the file is opened, and onCreate or
		// onUpgrade run, on the first getWritableDatabase or getReadableDatabase call.
		// SQLiteOpenHelper then compares 53 with the version stored in the file. A missing file
		// runs onCreate. A lower stored version runs onUpgrade with that version as oldVersion. A
		// higher stored version goes to onDowngrade, which by default throws. 53 equals the
		// highest threshold tested in onUpgrade, so every upgrade step below runs for some older
		// file.
		super(context, "data", null, 53);
	}
	
	/**
	 * Create a new database
	 * @param db SQLite database
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Each swimmer points at one time_standard_class row through fk_time_standard_class_id.
		// Like every fk_ column in this schema, it is a plain integer with no REFERENCES clause,
		// so SQLite stores any value given and never checks that the class exists. Deleting or
		// renumbering class rows therefore leaves swimmers pointing at ids that may no longer hold
		// the same class. Date of birth and gender are free text, so their format is set entirely
		// by the code that writes them.
		db.execSQL("create table swimmer(_id integer primary key autoincrement, fk_time_standard_class_id integer not null, swimmer_name text not null, swimmer_date_of_birth text not null, swimmer_gender text not null);");
		// One row per set of time standards. Each row holds a display name, the name of a file, a
		// row count and an integer flag. All five columns besides _id are not null, so every
		// insert into this table, here and in onUpgrade, must set all four named columns or SQLite
		// rejects the row. The flag starts at 0 for every row seeded in this helper, and no code
		// in this helper ever sets it to another value.
		db.execSQL("create table time_standard_class(_id integer primary key autoincrement, time_standard_class_name text not null, time_standard_class_file_name text not null, time_standard_class_number_of_rows integer not null, time_standard_class_data_populated integer not null);");
		// Holds only an event name. The rows inserted below are the whole list of events, and
		// race_time and time_standard both refer to them by _id through fk_race_type_id. The order
		// of those inserts therefore fixes which id means which event.
		db.execSQL("create table race_type(_id integer primary key autoincrement, race_type_name text not null);");
		// One recorded swim per row, linked to a swimmer and an event by two unchecked integer
		// ids. The time appears twice, as the integer race_time and the text race_time_display,
		// and so does the date, as race_date and race_date_display. Nothing in the schema keeps
		// each pair in step. race_time_age stores an integer age next to them, and
		// race_description is the only column in this table that may be null.
		db.execSQL("create table race_time(_id integer primary key autoincrement, fk_swimmer_id integer not null, fk_race_type_id integer not null, race_time integer not null, race_time_display text not null, race_date text not null, race_date_display text not null, race_time_age integer not null, race_description text);");
		// One standard per row, scoped by class id, event id, a gender text and an integer age
		// range given by begin and end columns. It also carries a name and a race time range held
		// as two integers plus display text. This method creates the table empty: the only tables
		// it fills are race_type and time_standard_class.
		db.execSQL("create table time_standard(_id integer primary key autoincrement, fk_time_standard_class_id integer not null, fk_race_type_id integer not null, time_standard_age_group_name text not null, time_standard_age_group_gender text not null, time_standard_age_group_begin integer not null, time_standard_age_group_end integer not null, time_standard_name text not null, time_standard_race_time_begin integer not null, time_standard_race_time_end integer not null, time_standard_race_time_display text not null);");
		
		// The only secondary index in the schema, on the display text of race times. Queries that
		// filter or sort race_time on race_time_display can use it; other columns of any table are
		// reached through _id or a scan.
		db.execSQL("CREATE INDEX idx_race_time ON race_time(race_time_display)");
		
		// One ContentValues carries the single race_type_name key for every event insert. Each put
		// replaces the value stored under that key, so each insert writes a one-column row holding
		// just the latest name. Reuse works only because every insert in this group sets that same
		// single key.
		ContentValues initialValues = new ContentValues();
		
		//Insert records into the Race Type Table
		initialValues.put("race_type_name", "LCM 50 M Free");
		// The second argument is the null-column hack, which insert uses only when the values are
		// empty; a name is always present here, so it has no effect. insert signals failure by
		// returning -1 rather than throwing, and that return value is not checked. On a new
		// database AUTOINCREMENT gives this first row _id 1 and each later row the next integer,
		// so the 22 long course metre events take ids 1 to 22.
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 100 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 200 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 400 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 800 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 1500 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 50 M Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 100 M Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 200 M Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 50 M Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 100 M Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 200 M Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 50 M Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 100 M Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 200 M Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 200 M IM");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 400 M IM");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 4X50 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 4X100 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 4X200 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 4X50 M Medley Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "LCM 4X100 M Medley Relay");
		db.insert("race_type", "race_type_name", initialValues);
		
		// The 28 short course metre events continue the count on a new database: this first one
		// gets _id 23 and the last gets 50. onUpgrade never touches race_type. Inserting a new
		// event anywhere except after the last one below would therefore change the ids that new
		// installs give every later event, while existing databases keep their old ids.
		initialValues.put("race_type_name", "SCM 25 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 50 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 100 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 200 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 400 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 800 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 1500 M Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 25 M Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 50 M Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 100 M Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 200 M Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 25 M Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 50 M Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 100 M Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 200 M Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 25 M Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 50 M Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 100 M Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 200 M Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 100 M IM");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 200 M IM");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 400 M IM");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 4X25 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 4X50 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 4X100 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 4X200 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 4X50 M Medley Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCM 4X100 M Medley Relay");
		db.insert("race_type", "race_type_name", initialValues);
		
		// The 29 short course yard events take ids 51 to 79 on a new database, giving 79 race
		// types in all. Names are stored exactly as written here, so any code that matches events
		// by name must use these literal strings.
		initialValues.put("race_type_name", "SCY 25 Y Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 50 Y Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 100 Y Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 200 Y Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 500 Y Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 1000 Y Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 1650 Y Free");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 25 Y Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 50 Y Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 100 Y Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 200 Y Back");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 25 Y Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 50 Y Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 100 Y Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 200 Y Breast");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 25 Y Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 50 Y Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 100 Y Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 200 Y Fly");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 100 Y IM");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 200 Y IM");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 400 Y IM");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 4X25 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 4X50 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 4X100 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 4X200 M Free Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 4X25 M Medley Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 4X50 M Medley Relay");
		db.insert("race_type", "race_type_name", initialValues);
		initialValues.put("race_type_name", "SCY 4X100 M Medley Relay");
		db.insert("race_type", "race_type_name", initialValues);
		
		//Insert records into the Time Standard Class Table
		ContentValues cv = new ContentValues();
		// A second ContentValues carries the four non-id columns of time_standard_class. Each
		// block sets all four before inserting, so every value left from the block above is
		// replaced and no row picks up another row's data. On a new database the blocks take ids
		// in listing order: the first block gets _id 1, the second _id 2, and so on.
		cv.put("time_standard_class_name", "2009-2012 USA Swimming Age Group Motivational Time Standards");
		cv.put("time_standard_class_file_name", "usas.csv");
		// The count and the flag are passed as Java strings. The columns are declared integer, so
		// SQLite's type affinity turns numeric text into an INTEGER on storage: "2996" is kept as
		// the integer 2996, not as text.
		cv.put("time_standard_class_number_of_rows", "2996");
		// Every class is seeded with the flag at 0, here and in every onUpgrade step.
		cv.put("time_standard_class_data_populated", "0");
		// As with race_type, the values are never empty, so the null-column-hack argument is
		// unused. The -1 that insert returns on failure is not checked.
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// The second block, _id 2 on a new database. This row and the first have no insert in
		// onUpgrade; every later block here is also inserted by exactly one upgrade step.
		cv.put("time_standard_class_name", "2012 U.S. Olympic Team Trials - Swimming");
		cv.put("time_standard_class_file_name", "usolympic.csv");
		cv.put("time_standard_class_number_of_rows", "52");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Iowa Swimming, Inc. (ISI) Time Standards");
		cv.put("time_standard_class_file_name", "isi.csv");
		cv.put("time_standard_class_number_of_rows", "3530");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 4, 5 and 6 on a new database. The same three rows, in the same order, are what
		// onUpgrade inserts for files older than version 2. Keeping the two lists in the same
		// order is what lets fresh and upgraded tables assign ids in the same sequence.
		cv.put("time_standard_class_name", "San Diego-Imperial Swimming 2011 ABC Time Standards");
		cv.put("time_standard_class_file_name", "sdi2011.csv");
		cv.put("time_standard_class_number_of_rows", "972");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Florida Swimming 2011 Championships");
		cv.put("time_standard_class_file_name", "fs2011.csv");
		cv.put("time_standard_class_number_of_rows", "528");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Minnesota Swimming 2009-2012 Time Standards");
		cv.put("time_standard_class_file_name", "ms2009.csv");
		cv.put("time_standard_class_number_of_rows", "1692");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 7 to 12 on a new database; the same six rows make up the step for versions below 3.
		cv.put("time_standard_class_name", "Illinois Swimming 2011-02-09");
		cv.put("time_standard_class_file_name", "il20110209.csv");
		cv.put("time_standard_class_number_of_rows", "772");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "North Carolina Swimming 2011-02-09");
		cv.put("time_standard_class_file_name", "nc20110209.csv");
		cv.put("time_standard_class_number_of_rows", "476");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Colorado Swimming 2011-02-09");
		cv.put("time_standard_class_file_name", "co20110209.csv");
		cv.put("time_standard_class_number_of_rows", "524");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Wisconsin Swimming 2011-02-09");
		cv.put("time_standard_class_file_name", "wi20110209.csv");
		cv.put("time_standard_class_number_of_rows", "884");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Georgia Swimming 2011-02-09");
		cv.put("time_standard_class_file_name", "ga20110209.csv");
		cv.put("time_standard_class_number_of_rows", "774");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Southern California Swimming 2011-02-09");
		cv.put("time_standard_class_file_name", "casc20110209.csv");
		cv.put("time_standard_class_number_of_rows", "2520");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 13 to 20 on a new database; these eight rows match the step for versions below 4,
		// including its order.
		cv.put("time_standard_class_name", "Indiana Swimming 2011-02-16");
		cv.put("time_standard_class_file_name", "in20110216.csv");
		cv.put("time_standard_class_number_of_rows", "1002");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Michigan Swimming 2011-02-16");
		cv.put("time_standard_class_file_name", "mi20110216.csv");
		cv.put("time_standard_class_number_of_rows", "1616");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Texas Swimming 2011-02-16");
		cv.put("time_standard_class_file_name", "tx20110216.csv");
		cv.put("time_standard_class_number_of_rows", "880");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Adirondack Swimming 2011-02-16");
		cv.put("time_standard_class_file_name", "ad20110216.csv");
		cv.put("time_standard_class_number_of_rows", "3629");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "New Mexico Swimming 2011-02-16");
		cv.put("time_standard_class_file_name", "nm20110216.csv");
		cv.put("time_standard_class_number_of_rows", "4026");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Wyoming Swimming 2011-02-16");
		cv.put("time_standard_class_file_name", "wy20110216.csv");
		cv.put("time_standard_class_number_of_rows", "3952");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "MYAS Midwest Regional Swim Meet 2011-04-02");
		cv.put("time_standard_class_file_name", "myas20110402.csv");
		cv.put("time_standard_class_number_of_rows", "236");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Middle Atlantic Swimming 2011-02-16");
		cv.put("time_standard_class_file_name", "midatl20110216.csv");
		cv.put("time_standard_class_number_of_rows", "3816");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 21 on a new database, the single row of the step for versions below 5.
		cv.put("time_standard_class_name", "Texas Swimming 2011-02-18");
		cv.put("time_standard_class_file_name", "tx20110218.csv");
		cv.put("time_standard_class_number_of_rows", "3146");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 22 to 27 on a new database; the step for versions below 6 inserts these six rows.
		cv.put("time_standard_class_name", "Connecticut Swimming 2011-02-23");
		cv.put("time_standard_class_file_name", "ct20110223.csv");
		cv.put("time_standard_class_number_of_rows", "3406");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Virginia Swimming 2011-02-23");
		cv.put("time_standard_class_file_name", "va20110223.csv");
		cv.put("time_standard_class_number_of_rows", "3098");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA 2011 National Championships");
		cv.put("time_standard_class_file_name", "ymca20110223.csv");
		cv.put("time_standard_class_number_of_rows", "342");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "New England Swimming 2011-02-23");
		cv.put("time_standard_class_file_name", "neweng20110223.csv");
		cv.put("time_standard_class_number_of_rows", "3248");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Pacific Swimming 2011-02-23");
		cv.put("time_standard_class_file_name", "pac20110223.csv");
		cv.put("time_standard_class_number_of_rows", "1992");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "New Jersey Swimming 2011-02-23");
		cv.put("time_standard_class_file_name", "nj20110223.csv");
		cv.put("time_standard_class_number_of_rows", "680");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 27 and 28 would be wrong here: the six rows above end at 27, so these two take ids
		// 28 and 29, matching the step for versions below 7.
		cv.put("time_standard_class_name", "Arizona Swimming 2011-03-02");
		cv.put("time_standard_class_file_name", "az20110302.csv");
		cv.put("time_standard_class_number_of_rows", "1038");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Niagara Swimming 2011-03-02");
		cv.put("time_standard_class_file_name", "niag20110302.csv");
		cv.put("time_standard_class_number_of_rows", "1004");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 30 to 34 on a new database, from the step for versions below 8. The rows at 33 and
		// 34 are also the targets of the name-matched file-name updates in the step for versions
		// below 34.
		cv.put("time_standard_class_name", "Ohio Swimming 2011-03-09");
		cv.put("time_standard_class_file_name", "oh20110309.csv");
		cv.put("time_standard_class_number_of_rows", "3180");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Eastern Zone SCY Champ 2011-03-09");
		cv.put("time_standard_class_file_name", "eastzscych20110309.csv");
		cv.put("time_standard_class_number_of_rows", "168");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Eastern Zone LCM Champ 2011-03-09");
		cv.put("time_standard_class_file_name", "eastzlcmch20110309.csv");
		cv.put("time_standard_class_number_of_rows", "168");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "2011 Speedo Junior National");
		cv.put("time_standard_class_file_name", "junnat20110309.csv");
		cv.put("time_standard_class_number_of_rows", "276");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "2011 ConocoPhillips National Champ");
		cv.put("time_standard_class_file_name", "cpnatch20110309.csv");
		cv.put("time_standard_class_number_of_rows", "288");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 35 and 36 on a new database, matching the step for versions below 9.
		cv.put("time_standard_class_name", "North Dakota Swimming 2011-03-16");
		cv.put("time_standard_class_file_name", "nd20110316.csv");
		cv.put("time_standard_class_number_of_rows", "3702");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA Southwest Ohio 2011-03-16");
		cv.put("time_standard_class_file_name", "ymcaswoh20110316.csv");
		cv.put("time_standard_class_number_of_rows", "954");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 37 to 41 on a new database, matching the step for versions below 10. The fourth of
		// these, id 40, is one of the two rows whose file name the step for versions below 35 sets
		// by name.
		cv.put("time_standard_class_name", "ASA South East Region 2011-03-23");
		cv.put("time_standard_class_file_name", "asaser20110323.csv");
		cv.put("time_standard_class_number_of_rows", "994");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "USMS National 2011-03-23");
		cv.put("time_standard_class_file_name", "usmsnat20110323.csv");
		cv.put("time_standard_class_number_of_rows", "1811");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "MHSAA Michigan 2011-03-23");
		cv.put("time_standard_class_file_name", "mhsaa20110323.csv");
		cv.put("time_standard_class_number_of_rows", "88");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "ASA Midland Region 2011-03-23");
		cv.put("time_standard_class_file_name", "asamr20110323.csv");
		cv.put("time_standard_class_number_of_rows", "993");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "ASA East Region 2011-03-23");
		cv.put("time_standard_class_file_name", "asaer20110323.csv");
		cv.put("time_standard_class_number_of_rows", "995");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 42 to 45 on a new database, matching the step for versions below 11.
		cv.put("time_standard_class_name", "Virginia Swimming 2011-04-20");
		cv.put("time_standard_class_file_name", "va20110420.csv");
		cv.put("time_standard_class_number_of_rows", "3090");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Far Western 2011-04-20");
		cv.put("time_standard_class_file_name", "fw20110420.csv");
		cv.put("time_standard_class_number_of_rows", "1108");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Eastern Zone LCM Age Group 2011-04-20");
		cv.put("time_standard_class_file_name", "eastzlcmage20110420.csv");
		cv.put("time_standard_class_number_of_rows", "268");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Eastern Zone LCM Super Sectional 2011-04-20");
		cv.put("time_standard_class_file_name", "eastzlcmss20110420.csv");
		cv.put("time_standard_class_number_of_rows", "288");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 46 to 49 on a new database, matching the step for versions below 12.
		cv.put("time_standard_class_name", "Pacific Northwest Swimming 2011-05-12");
		cv.put("time_standard_class_file_name", "pnw20110512.csv");
		cv.put("time_standard_class_number_of_rows", "2344");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Illinois Swimming 2011-05-12");
		cv.put("time_standard_class_file_name", "il20110512.csv");
		cv.put("time_standard_class_number_of_rows", "1110");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Central Zone Champ Cuts 2011-05-12");
		cv.put("time_standard_class_file_name", "centralzch20110512.csv");
		cv.put("time_standard_class_number_of_rows", "702");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Oregon Swimming 2011-05-12");
		cv.put("time_standard_class_file_name", "or20110512.csv");
		cv.put("time_standard_class_number_of_rows", "932");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 50 to 54 on a new database, matching the step for versions below 13.
		cv.put("time_standard_class_name", "Canada SNC E/W/S 2011-05-14");
		cv.put("time_standard_class_file_name", "casnc20110514.csv");
		cv.put("time_standard_class_number_of_rows", "408");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Canada Age Group Champs 2011-05-14");
		cv.put("time_standard_class_file_name", "caagc20110514.csv");
		cv.put("time_standard_class_number_of_rows", "360");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Prince William Swim Club PWSC 2011-05-14");
		cv.put("time_standard_class_file_name", "pwsc20110514.csv");
		cv.put("time_standard_class_number_of_rows", "144");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Arabian Falcons Swimming Association AFSA 2011-05-14");
		cv.put("time_standard_class_file_name", "afsa20110514.csv");
		cv.put("time_standard_class_number_of_rows", "680");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Midwestern Swimming 2011-05-14");
		cv.put("time_standard_class_file_name", "ms20110514.csv");
		cv.put("time_standard_class_number_of_rows", "634");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 55 and 56 on a new database, matching the step for versions below 14.
		cv.put("time_standard_class_name", "Missouri Valley Swimming 2011-05-25");
		cv.put("time_standard_class_file_name", "mvs20110525.csv");
		cv.put("time_standard_class_number_of_rows", "980");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "NWAL 2011-05-25");
		cv.put("time_standard_class_file_name", "nwal20110525.csv");
		cv.put("time_standard_class_number_of_rows", "576");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 57 on a new database, the lone row of the step for versions below 15.
		cv.put("time_standard_class_name", "NWSC Austin TX 2011-06-09");
		cv.put("time_standard_class_file_name", "nwsc20110609.csv");
		cv.put("time_standard_class_number_of_rows", "132");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 58 to 64 on a new database, the seven rows of the step for versions below 16.
		cv.put("time_standard_class_name", "Southeastern Swimming 2011-06-16");
		cv.put("time_standard_class_file_name", "ses20110616.csv");
		cv.put("time_standard_class_number_of_rows", "614");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Jefferson Swim League JSL 2011-06-16");
		cv.put("time_standard_class_file_name", "jsl20110616.csv");
		cv.put("time_standard_class_number_of_rows", "376");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "ASA National Champ Age Group Youth 2011-06-16");
		cv.put("time_standard_class_file_name", "asanat20110616.csv");
		cv.put("time_standard_class_number_of_rows", "652");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "ASA NDSA Champ 2011-06-16");
		cv.put("time_standard_class_file_name", "asandsa20110616.csv");
		cv.put("time_standard_class_number_of_rows", "394");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "ASA NER Champ 2011-06-16");
		cv.put("time_standard_class_file_name", "asaner20110616.csv");
		cv.put("time_standard_class_number_of_rows", "383");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "VZF Vlaamse Zwemfederatie 2011-06-16");
		cv.put("time_standard_class_file_name", "vzf20110616.csv");
		cv.put("time_standard_class_number_of_rows", "920");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Southern California 2011-06-16");
		cv.put("time_standard_class_file_name", "casc20110616.csv");
		cv.put("time_standard_class_number_of_rows", "2713");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 65 to 68 on a new database, matching the step for versions below 17.
		cv.put("time_standard_class_name", "YMCA Southwest Ohio 2011-06-22");
		cv.put("time_standard_class_file_name", "ymcaswoh20110622.csv");
		cv.put("time_standard_class_number_of_rows", "828");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Speedo Champ Northwest Section 2011-06-22");
		cv.put("time_standard_class_file_name", "scnws20110622.csv");
		cv.put("time_standard_class_number_of_rows", "227");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Western Zone Age Group 2011-06-22");
		cv.put("time_standard_class_file_name", "wzag20110622.csv");
		cv.put("time_standard_class_number_of_rows", "756");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Straehle Invitational 2011-06-22");
		cv.put("time_standard_class_file_name", "straehle20110622.csv");
		cv.put("time_standard_class_number_of_rows", "232");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 69 to 71 on a new database, matching the step for versions below 18.
		cv.put("time_standard_class_name", "Michigan Swimming 2011-06-27");
		cv.put("time_standard_class_file_name", "mi20110627.csv");
		cv.put("time_standard_class_number_of_rows", "2290");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "RMAL Richmond 2011-06-27");
		cv.put("time_standard_class_file_name", "rmal20110627.csv");
		cv.put("time_standard_class_number_of_rows", "330");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Ontario Age Group 2011-06-27");
		cv.put("time_standard_class_file_name", "ont20110627.csv");
		cv.put("time_standard_class_number_of_rows", "2576");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 72 and 73 on a new database, matching the step for versions below 19.
		cv.put("time_standard_class_name", "Mississippi Swimming 2011-07-07");
		cv.put("time_standard_class_file_name", "miss20110707.csv");
		cv.put("time_standard_class_number_of_rows", "408");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "West Michigan WMSL 2011-07-07");
		cv.put("time_standard_class_file_name", "wmsl20110707.csv");
		cv.put("time_standard_class_number_of_rows", "108");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 74 to 76 on a new database, matching the step for versions below 20.
		cv.put("time_standard_class_name", "South Carolina Swimming 2011-07-13");
		cv.put("time_standard_class_file_name", "scs20110713.csv");
		cv.put("time_standard_class_number_of_rows", "790");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Sierra Nevada Swimming 2011-07-13");
		cv.put("time_standard_class_file_name", "sv20110713.csv");
		cv.put("time_standard_class_number_of_rows", "924");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Metropolitan Swimming 2011-07-13");
		cv.put("time_standard_class_file_name", "mets20110713.csv");
		cv.put("time_standard_class_number_of_rows", "600");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 77 on a new database, the single row of the step for versions below 21.
		cv.put("time_standard_class_name", "Utah Swimming 2011-07-20");
		cv.put("time_standard_class_file_name", "ut20110720.csv");
		cv.put("time_standard_class_number_of_rows", "816");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 78 and 79 on a new database, matching the step for versions below 22.
		cv.put("time_standard_class_name", "New Mexico State HS 2011-07-27");
		cv.put("time_standard_class_file_name", "nmshs20110727.csv");
		cv.put("time_standard_class_number_of_rows", "132");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Georgia Swimming 2011-07-27");
		cv.put("time_standard_class_file_name", "gs20110727.csv");
		cv.put("time_standard_class_number_of_rows", "1128");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 80 on a new database, the single row of the step for versions below 23.
		cv.put("time_standard_class_name", "Louisiana Swimming 2011-08-17");
		cv.put("time_standard_class_file_name", "ls20110817.csv");
		cv.put("time_standard_class_number_of_rows", "868");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 81 to 83 on a new database, matching the step for versions below 24.
		cv.put("time_standard_class_name", "Hawaii Swimming 2011-08-31");
		cv.put("time_standard_class_file_name", "hs20110831.csv");
		cv.put("time_standard_class_number_of_rows", "2250");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Canadian Interuniversity Sports 2011-08-31");
		cv.put("time_standard_class_file_name", "cis20110831.csv");
		cv.put("time_standard_class_number_of_rows", "198");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "NCAA Division I 2011-08-31");
		cv.put("time_standard_class_file_name", "ncaadivi20110831.csv");
		cv.put("time_standard_class_number_of_rows", "108");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 84 to 88 on a new database, matching the step for versions below 25. They open the
		// range 84 to 96 that the step for versions below 30 rewrites id by id. That step writes
		// to each id exactly the name, file and count this list places at that id. For example, it
		// gives _id 84 the values set just below, and _id 88 the values of the fifth block from
		// here.
		cv.put("time_standard_class_name", "Aus JX 2011-09-28");
		cv.put("time_standard_class_file_name", "ausjx20110928.csv");
		cv.put("time_standard_class_number_of_rows", "1122");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus YPS 2011-09-28");
		cv.put("time_standard_class_file_name", "ausyps20110928.csv");
		cv.put("time_standard_class_number_of_rows", "1206");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA SE Ohio W Virginia 2011-09-28");
		cv.put("time_standard_class_file_name", "seowv20110928.csv");
		cv.put("time_standard_class_number_of_rows", "1258");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA 2012 National Championships");
		cv.put("time_standard_class_file_name", "ymcanat20110928.csv");
		cv.put("time_standard_class_number_of_rows", "228");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA Iowa 2011-09-28");
		cv.put("time_standard_class_file_name", "ymcaia20110928.csv");
		cv.put("time_standard_class_number_of_rows", "312");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 89 on a new database, the single row of the step for versions below 26, and the sixth
		// id rewritten by the step for versions below 30.
		cv.put("time_standard_class_name", "YMCA New Jersey 2011-09-28");
		cv.put("time_standard_class_file_name", "ymcanj20110928.csv");
		cv.put("time_standard_class_number_of_rows", "388");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 90 to 92 on a new database, matching the step for versions below 27 and rewritten by
		// the step for versions below 30.
		cv.put("time_standard_class_name", "NCAA Div II 2011-10-05");
		cv.put("time_standard_class_file_name", "ncaadivii20111005.csv");
		cv.put("time_standard_class_number_of_rows", "228");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "NCAA Div III 2011-10-05");
		cv.put("time_standard_class_file_name", "ncaadiviii20111005.csv");
		cv.put("time_standard_class_number_of_rows", "108");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Southeastern Swimming 2011-10-05");
		cv.put("time_standard_class_file_name", "seswim20111005.csv");
		cv.put("time_standard_class_number_of_rows", "974");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 93 to 96 on a new database, matching the step for versions below 29. Id 96, the last
		// of these four, is the highest id kept by the delete in the step for versions below 30.
		cv.put("time_standard_class_name", "Indiana Swimming 2011-10-15");
		cv.put("time_standard_class_file_name", "inswim20111015.csv");
		cv.put("time_standard_class_number_of_rows", "1026");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "New Mexico Swimming 2011-10-15");
		cv.put("time_standard_class_file_name", "nmswim20111015.csv");
		cv.put("time_standard_class_number_of_rows", "736");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Southeastern Swimming 2011-10-15");
		cv.put("time_standard_class_file_name", "seswim20111015.csv");
		cv.put("time_standard_class_number_of_rows", "928");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA New Jersey 2011-10-15");
		cv.put("time_standard_class_file_name", "ymcanj20111015.csv");
		cv.put("time_standard_class_number_of_rows", "388");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 97 on a new database, the first id above the range that the step for versions below
		// 30 removes from older files. This block and the next two match the step for versions
		// below 31.
		cv.put("time_standard_class_name", "Iowa Swimming 2011-10-22");
		cv.put("time_standard_class_file_name", "isi20111022.csv");
		cv.put("time_standard_class_number_of_rows", "3818");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA Southwest Ohio 2011-10-22");
		cv.put("time_standard_class_file_name", "ymcaswo20111022.csv");
		cv.put("time_standard_class_number_of_rows", "1290");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Midwestern Swimming 2011-10-22");
		cv.put("time_standard_class_file_name", "ms20111022.csv");
		cv.put("time_standard_class_number_of_rows", "642");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 100 to 102 on a new database, matching the step for versions below 32.
		cv.put("time_standard_class_name", "ASA NDSA Champ 2011-10-28");
		cv.put("time_standard_class_file_name", "asandsa20111028.csv");
		cv.put("time_standard_class_number_of_rows", "764");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA SE Ohio W Virginia 2011-10-28");
		cv.put("time_standard_class_file_name", "ymcaseowv20111028.csv");
		cv.put("time_standard_class_number_of_rows", "1259");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Michigan Team Swim League 2011-10-28");
		cv.put("time_standard_class_file_name", "mtsl20111028.csv");
		cv.put("time_standard_class_number_of_rows", "642");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 103 to 106 on a new database, matching the step for versions below 33.
		cv.put("time_standard_class_name", "Pacific Northwest 2011-11-11");
		cv.put("time_standard_class_file_name", "pnw20111111.csv");
		cv.put("time_standard_class_number_of_rows", "1331");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Texas Swimming 2011-11-11");
		cv.put("time_standard_class_file_name", "ts20111111.csv");
		cv.put("time_standard_class_number_of_rows", "668");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA Illinois Missouri 2011-11-11");
		cv.put("time_standard_class_file_name", "ymcaim20111111.csv");
		cv.put("time_standard_class_number_of_rows", "180");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Potomac Valley 2011-11-11");
		cv.put("time_standard_class_file_name", "pv20111111.csv");
		cv.put("time_standard_class_number_of_rows", "1054");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 107 on a new database. onUpgrade adds this row in the step for versions below 35,
		// after that step's two file-name updates.
		cv.put("time_standard_class_name", "Southern California 2011-11-23");
		cv.put("time_standard_class_file_name", "sc20111123.csv");
		cv.put("time_standard_class_number_of_rows", "3278");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 108 to 116 on a new database, the nine rows of the step for versions below 36.
		cv.put("time_standard_class_name", "Oregon Swimming 2011-12-08");
		cv.put("time_standard_class_file_name", "or20111208.csv");
		cv.put("time_standard_class_number_of_rows", "2282");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "ASA Essex 2011-12-08");
		cv.put("time_standard_class_file_name", "asaes20111208.csv");
		cv.put("time_standard_class_number_of_rows", "1130");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus MSX 2011-12-08");
		cv.put("time_standard_class_file_name", "ausmxs20111208.csv");
		cv.put("time_standard_class_number_of_rows", "5328");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Kentucky Swimming 2011-12-08");
		cv.put("time_standard_class_file_name", "ky20111208.csv");
		cv.put("time_standard_class_number_of_rows", "680");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Michigan Swimming 2011-12-08");
		cv.put("time_standard_class_file_name", "mi20111208.csv");
		cv.put("time_standard_class_number_of_rows", "1248");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "MHSAA Michigan 2011-12-08");
		cv.put("time_standard_class_file_name", "mhsaa20111208.csv");
		cv.put("time_standard_class_number_of_rows", "88");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "ASA South East Region 2011-12-08");
		cv.put("time_standard_class_file_name", "asaser20111208.csv");
		cv.put("time_standard_class_number_of_rows", "428");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "MYAS 2011-12-08");
		cv.put("time_standard_class_file_name", "myas20111208.csv");
		cv.put("time_standard_class_number_of_rows", "236");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "WPIAL 2011-12-08");
		cv.put("time_standard_class_file_name", "wpial20111208.csv");
		cv.put("time_standard_class_number_of_rows", "68");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 117 to 121 on a new database, matching the step for versions below 37.
		cv.put("time_standard_class_name", "Illinois Swimming 2011-12-21");
		cv.put("time_standard_class_file_name", "il20111221.csv");
		cv.put("time_standard_class_number_of_rows", "1110");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "IHSA Illinois 2011-12-21");
		cv.put("time_standard_class_file_name", "ihsa20111221.csv");
		cv.put("time_standard_class_number_of_rows", "44");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Central California JO 2011-12-21");
		cv.put("time_standard_class_file_name", "cc20111221.csv");
		cv.put("time_standard_class_number_of_rows", "595");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Western Zone Age Group 2011-12-21");
		cv.put("time_standard_class_file_name", "wzag20111221.csv");
		cv.put("time_standard_class_number_of_rows", "767");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Colorado Swimming 2011-12-21");
		cv.put("time_standard_class_file_name", "cs20111221.csv");
		cv.put("time_standard_class_number_of_rows", "744");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 122 to 134 on a new database, the thirteen rows of the step for versions below 38.
		cv.put("time_standard_class_name", "ASA Midland Region 2012-01-01");
		cv.put("time_standard_class_file_name", "asamr20120101.csv");
		cv.put("time_standard_class_number_of_rows", "474");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Michigan Swimming 2012-01-01");
		cv.put("time_standard_class_file_name", "ms20120101.csv");
		cv.put("time_standard_class_number_of_rows", "1472");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus Brisbane Sprint Champ 2012-01-01");
		cv.put("time_standard_class_file_name", "ausbsc20120101.csv");
		cv.put("time_standard_class_number_of_rows", "352");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus Brisbane Sr Metro Champ 2012-01-01");
		cv.put("time_standard_class_file_name", "ausbsm20120101.csv");
		cv.put("time_standard_class_number_of_rows", "588");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus McDonalds Qld Sprint Champ 2012-01-01");
		cv.put("time_standard_class_file_name", "ausmdq20120101.csv");
		cv.put("time_standard_class_number_of_rows", "320");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus Age Champ 2012-01-01");
		cv.put("time_standard_class_file_name", "ausac20120101.csv");
		cv.put("time_standard_class_number_of_rows", "353");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus Championship 2012-01-01");
		cv.put("time_standard_class_file_name", "ausc20120101.csv");
		cv.put("time_standard_class_number_of_rows", "80");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Pacific Swimming 2012-01-01");
		cv.put("time_standard_class_file_name", "pc20120101.csv");
		cv.put("time_standard_class_number_of_rows", "1967");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "ASA Nat Champ AG Y 2012-01-01");
		cv.put("time_standard_class_file_name", "asancag20120101.csv");
		cv.put("time_standard_class_number_of_rows", "612");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "ASA UK Olympic Time Trials 2012-01-01");
		cv.put("time_standard_class_file_name", "asaukott20120101.csv");
		cv.put("time_standard_class_number_of_rows", "131");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Missouri Valley Swimming 2012-01-01");
		cv.put("time_standard_class_file_name", "mvs20120101.csv");
		cv.put("time_standard_class_number_of_rows", "978");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "USMS SCY National Q Times 2012-01-01");
		cv.put("time_standard_class_file_name", "usmsscynat20120101.csv");
		cv.put("time_standard_class_number_of_rows", "934");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "USMS Motivational Times 2012-01-01");
		cv.put("time_standard_class_file_name", "usmsmot20120101.csv");
		cv.put("time_standard_class_number_of_rows", "9492");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 135 and 136 on a new database, matching the step for versions below 39.
		cv.put("time_standard_class_name", "FINA World Masters Champ 2012-01-08");
		cv.put("time_standard_class_file_name", "finawmc20120108.csv");
		cv.put("time_standard_class_number_of_rows", "896");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "San Diego Imperial 2012-01-08");
		cv.put("time_standard_class_file_name", "sdi20120108.csv");
		cv.put("time_standard_class_number_of_rows", "972");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 137 to 140 on a new database, matching the step for versions below 40.
		cv.put("time_standard_class_name", "Minnesota Swimming 2012-01-25");
		cv.put("time_standard_class_file_name", "mn20120125.csv");
		cv.put("time_standard_class_number_of_rows", "1761");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA Great Lakes Zone 2012-01-25");
		cv.put("time_standard_class_file_name", "glz20120125.csv");
		cv.put("time_standard_class_number_of_rows", "652");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA Michigan 2012-01-25");
		cv.put("time_standard_class_file_name", "ymcami20120125.csv");
		cv.put("time_standard_class_number_of_rows", "296");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "YMCA Wisconsin 2012-01-25");
		cv.put("time_standard_class_file_name", "ymcawi20120125.csv");
		cv.put("time_standard_class_number_of_rows", "320");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 141 on a new database, the single row of the step for versions below 41.
		cv.put("time_standard_class_name", "FINA Olympic 2012-01-26");
		cv.put("time_standard_class_file_name", "finaoly20120126.csv");
		cv.put("time_standard_class_number_of_rows", "78");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 142 to 144 on a new database, matching the step for versions below 42.
		cv.put("time_standard_class_name", "Far Western 2012-01-28");
		cv.put("time_standard_class_file_name", "fw20120128.csv");
		cv.put("time_standard_class_number_of_rows", "918");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Adirondack Swimming 2012-01-28");
		cv.put("time_standard_class_file_name", "ad20120128.csv");
		cv.put("time_standard_class_number_of_rows", "1320");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Niagara Swimming 2012-01-28");
		cv.put("time_standard_class_file_name", "ns20120128.csv");
		cv.put("time_standard_class_number_of_rows", "1332");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 145 and 146 on a new database, matching the step for versions below 43.
		cv.put("time_standard_class_name", "North Carolina 2012-02-18");
		cv.put("time_standard_class_file_name", "nc20120218.csv");
		cv.put("time_standard_class_number_of_rows", "476");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Southern California 2012-02-18");
		cv.put("time_standard_class_file_name", "sc20120218.csv");
		cv.put("time_standard_class_number_of_rows", "3300");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 147 to 150 on a new database, matching the step for versions below 44.
		cv.put("time_standard_class_name", "YMCA Pacific North 2012-02-29");
		cv.put("time_standard_class_file_name", "ymcapn20120229.csv");
		cv.put("time_standard_class_number_of_rows", "292");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Gulf Swimming 2012-02-29");
		cv.put("time_standard_class_file_name", "gulf20120229.csv");
		cv.put("time_standard_class_number_of_rows", "652");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "CHSAA Colorado HS 2012-02-29");
		cv.put("time_standard_class_file_name", "chsaa20120229.csv");
		cv.put("time_standard_class_number_of_rows", "149");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "MSHSAA Missouri HS 2012-02-29");
		cv.put("time_standard_class_file_name", "mshsaa20120229.csv");
		cv.put("time_standard_class_number_of_rows", "88");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 151 on a new database, the single row of the step for versions below 45.
		cv.put("time_standard_class_name", "Central California JO 2012-03-28");
		cv.put("time_standard_class_file_name", "ccaljo20120328.csv");
		cv.put("time_standard_class_number_of_rows", "595");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 152 and 153 on a new database, matching the step for versions below 47.
		cv.put("time_standard_class_name", "Central Zones Sec 2012 Summer 2012-04-28");
		cv.put("time_standard_class_file_name", "czsec20120428.csv");
		cv.put("time_standard_class_number_of_rows", "384");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Ontario Age Group 2012-04-28");
		cv.put("time_standard_class_file_name", "onage20120428.csv");
		cv.put("time_standard_class_number_of_rows", "1322");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 154 and 155 on a new database, matching the step for versions below 48.
		cv.put("time_standard_class_name", "Southern California 2012-05-16");
		cv.put("time_standard_class_file_name", "scs20120516.csv");
		cv.put("time_standard_class_number_of_rows", "3204");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Missouri Valley Swimming 2012-05-16");
		cv.put("time_standard_class_file_name", "mvs20120516.csv");
		cv.put("time_standard_class_number_of_rows", "724");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 156 to 160 on a new database, matching the step for versions below 49.
		cv.put("time_standard_class_name", "Kentucky Swimming 2012-05-23");
		cv.put("time_standard_class_file_name", "ky20120523.csv");
		cv.put("time_standard_class_number_of_rows", "660");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Speedo Super Sectional 2012-05-23");
		cv.put("time_standard_class_file_name", "sss20120523.csv");
		cv.put("time_standard_class_number_of_rows", "192");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Junior National 2012-05-23");
		cv.put("time_standard_class_file_name", "jn20120523.csv");
		cv.put("time_standard_class_number_of_rows", "186");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Eastern Zone LCM 2012-05-23");
		cv.put("time_standard_class_file_name", "ezlcm20120523.csv");
		cv.put("time_standard_class_number_of_rows", "212");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "ASA NER Age Group 2012-05-23");
		cv.put("time_standard_class_file_name", "asanerag20120523.csv");
		cv.put("time_standard_class_number_of_rows", "221");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 161 on a new database, the single row of the step for versions below 50.
		cv.put("time_standard_class_name", "Michigan Swimming 2012-06-01");
		cv.put("time_standard_class_file_name", "ms20120601.csv");
		cv.put("time_standard_class_number_of_rows", "2192");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 162 and 163 on a new database, matching the step for versions below 51.
		cv.put("time_standard_class_name", "Jefferson Swim League 2012-06-20");
		cv.put("time_standard_class_file_name", "jsl20120620.csv");
		cv.put("time_standard_class_number_of_rows", "332");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "NCSA Jun Nat 2012-06-20");
		cv.put("time_standard_class_file_name", "ncsajn20120620.csv");
		cv.put("time_standard_class_number_of_rows", "276");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Id 164 on a new database, the single row of the step for versions below 52.
		cv.put("time_standard_class_name", "USMS LCM Nat Q 2012-07-06");
		cv.put("time_standard_class_file_name", "usmslcm20120706.csv");
		cv.put("time_standard_class_number_of_rows", "876");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		// Ids 165 to 171 on a new database, the seven rows of the step for versions below 53. A
		// class added later belongs after the last insert here, and also in a new onUpgrade step
		// whose threshold equals a raised constructor version. Only then do new installs and
		// upgraded ones gain the row in the same position.
		cv.put("time_standard_class_name", "IHSA Illinois 2012-07-26");
		cv.put("time_standard_class_file_name", "ihsa20120726.csv");
		cv.put("time_standard_class_number_of_rows", "44");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus Victorian Country SCM 2012-07-26");
		cv.put("time_standard_class_file_name", "vc20120726.csv");
		cv.put("time_standard_class_number_of_rows", "256");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus Victorian SCM 2012-07-26");
		cv.put("time_standard_class_file_name", "vcscm20120726.csv");
		cv.put("time_standard_class_number_of_rows", "464");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus Victorian LCM 2012-07-26");
		cv.put("time_standard_class_file_name", "vclcm20120726.csv");
		cv.put("time_standard_class_number_of_rows", "439");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus Victorian Country LCM 2012-07-26");
		cv.put("time_standard_class_file_name", "vcountrylcm20120726.csv");
		cv.put("time_standard_class_number_of_rows", "284");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "Aus Queensland SCM 2012-07-26");
		cv.put("time_standard_class_file_name", "quescm20120726.csv");
		cv.put("time_standard_class_number_of_rows", "509");
		cv.put("time_standard_class_data_populated", "0");
		db.insert("time_standard_class", "time_standard_class_name", cv);
		
		cv.put("time_standard_class_name", "European Masters Champ 2012-07-26");
		cv.put("time_standard_class_file_name", "eumc20120726.csv");
		cv.put("time_standard_class_number_of_rows", "780");
		cv.put("time_standard_class_data_populated", "0");
		// Final insert of onCreate. On a new database time_standard_class now holds 171 rows with
		// ids 1 to 171, each with its flag at 0.
		db.insert("time_standard_class", "time_standard_class_name", cv);
	}
	
	/**
	 * Upgrades the existing database
	 * @param db SQLite database to be upgraded
	 * @param oldVersion Old version of the database before upgrade
	 * @param newVersion New version of the database after upgrade
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Despite the wording of this warning, nothing below drops a table or clears user data.
		// Every step only inserts, updates or deletes time_standard_class rows, and swimmer,
		// race_type, race_time and time_standard are left exactly as they were.
		Log.w("SwimmerDbAdapter",
				"Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
		// A single ContentValues is shared by every step, so keys put in one step stay in it for
		// the next. Nearly every insert sets all four columns first, which replaces whatever is
		// left over. Two exceptions depend on what remains: the id-based updates for versions
		// below 30, and the file-name-only updates for versions below 34 and 35, which clear it
		// first.
		ContentValues cv = new ContentValues();
		
		// Steps are cumulative rather than exclusive. Each block runs when the stored version is
		// below its threshold, in ascending order, so a file at version 1 runs every block and one
		// at 52 runs only the last. For example, oldVersion 40 skips every block up to and
		// including the one for versions below 40, then runs the blocks for 41 through 53.
		// newVersion is only logged.
		if (oldVersion < 2) {
			// The three rows appended here are the ones onCreate places at ids 4 to 6. Like every
			// insert in these steps, the block puts all four columns before calling insert, so the
			// NOT NULL columns are always filled.
			cv.put("time_standard_class_name", "San Diego-Imperial Swimming 2011 ABC Time Standards");
			cv.put("time_standard_class_file_name", "sdi2011.csv");
			cv.put("time_standard_class_number_of_rows", "972");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Florida Swimming 2011 Championships");
			cv.put("time_standard_class_file_name", "fs2011.csv");
			cv.put("time_standard_class_number_of_rows", "528");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Minnesota Swimming 2009-2012 Time Standards");
			cv.put("time_standard_class_file_name", "ms2009.csv");
			cv.put("time_standard_class_number_of_rows", "1692");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files at version 1 or 2 and appends the six rows that onCreate lists as ids 7
		// to 12. Whether they get those ids in the file depends on the rows already present, since
		// AUTOINCREMENT continues from the highest id the table has used.
		if (oldVersion < 3) {
			cv.put("time_standard_class_name", "Illinois Swimming 2011-02-09");
			cv.put("time_standard_class_file_name", "il20110209.csv");
			cv.put("time_standard_class_number_of_rows", "772");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "North Carolina Swimming 2011-02-09");
			cv.put("time_standard_class_file_name", "nc20110209.csv");
			cv.put("time_standard_class_number_of_rows", "476");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Colorado Swimming 2011-02-09");
			cv.put("time_standard_class_file_name", "co20110209.csv");
			cv.put("time_standard_class_number_of_rows", "524");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Wisconsin Swimming 2011-02-09");
			cv.put("time_standard_class_file_name", "wi20110209.csv");
			cv.put("time_standard_class_number_of_rows", "884");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Georgia Swimming 2011-02-09");
			cv.put("time_standard_class_file_name", "ga20110209.csv");
			cv.put("time_standard_class_number_of_rows", "774");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Southern California Swimming 2011-02-09");
			cv.put("time_standard_class_file_name", "casc20110209.csv");
			cv.put("time_standard_class_number_of_rows", "2520");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 4 and appends eight rows in the order onCreate gives them,
		// ids 13 to 20 on a new database.
		if (oldVersion < 4) {
			cv.put("time_standard_class_name", "Indiana Swimming 2011-02-16");
			cv.put("time_standard_class_file_name", "in20110216.csv");
			cv.put("time_standard_class_number_of_rows", "1002");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Michigan Swimming 2011-02-16");
			cv.put("time_standard_class_file_name", "mi20110216.csv");
			cv.put("time_standard_class_number_of_rows", "1616");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Texas Swimming 2011-02-16");
			cv.put("time_standard_class_file_name", "tx20110216.csv");
			cv.put("time_standard_class_number_of_rows", "880");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Adirondack Swimming 2011-02-16");
			cv.put("time_standard_class_file_name", "ad20110216.csv");
			cv.put("time_standard_class_number_of_rows", "3629");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "New Mexico Swimming 2011-02-16");
			cv.put("time_standard_class_file_name", "nm20110216.csv");
			cv.put("time_standard_class_number_of_rows", "4026");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Wyoming Swimming 2011-02-16");
			cv.put("time_standard_class_file_name", "wy20110216.csv");
			cv.put("time_standard_class_number_of_rows", "3952");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "MYAS Midwest Regional Swim Meet 2011-04-02");
			cv.put("time_standard_class_file_name", "myas20110402.csv");
			cv.put("time_standard_class_number_of_rows", "236");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Middle Atlantic Swimming 2011-02-16");
			cv.put("time_standard_class_file_name", "midatl20110216.csv");
			cv.put("time_standard_class_number_of_rows", "3816");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 5; a single row, id 21 on a new database.
		if (oldVersion < 5) {
			cv.put("time_standard_class_name", "Texas Swimming 2011-02-18");
			cv.put("time_standard_class_file_name", "tx20110218.csv");
			cv.put("time_standard_class_number_of_rows", "3146");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 6; six rows that onCreate places at ids 22 to 27.
		if (oldVersion < 6) {
			cv.put("time_standard_class_name", "Connecticut Swimming 2011-02-23");
			cv.put("time_standard_class_file_name", "ct20110223.csv");
			cv.put("time_standard_class_number_of_rows", "3406");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Virginia Swimming 2011-02-23");
			cv.put("time_standard_class_file_name", "va20110223.csv");
			cv.put("time_standard_class_number_of_rows", "3098");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA 2011 National Championships");
			cv.put("time_standard_class_file_name", "ymca20110223.csv");
			cv.put("time_standard_class_number_of_rows", "342");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "New England Swimming 2011-02-23");
			cv.put("time_standard_class_file_name", "neweng20110223.csv");
			cv.put("time_standard_class_number_of_rows", "3248");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Pacific Swimming 2011-02-23");
			cv.put("time_standard_class_file_name", "pac20110223.csv");
			cv.put("time_standard_class_number_of_rows", "1992");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "New Jersey Swimming 2011-02-23");
			cv.put("time_standard_class_file_name", "nj20110223.csv");
			cv.put("time_standard_class_number_of_rows", "680");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 7; two rows, ids 28 and 29 on a new database.
		if (oldVersion < 7) {
			cv.put("time_standard_class_name", "Arizona Swimming 2011-03-02");
			cv.put("time_standard_class_file_name", "az20110302.csv");
			cv.put("time_standard_class_number_of_rows", "1038");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Niagara Swimming 2011-03-02");
			cv.put("time_standard_class_file_name", "niag20110302.csv");
			cv.put("time_standard_class_number_of_rows", "1004");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 8; five rows, ids 30 to 34 on a new database. The last two
		// rows inserted here are the ones the step for versions below 34 later finds by name to
		// set their file names.
		if (oldVersion < 8) {
			cv.put("time_standard_class_name", "Ohio Swimming 2011-03-09");
			cv.put("time_standard_class_file_name", "oh20110309.csv");
			cv.put("time_standard_class_number_of_rows", "3180");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Eastern Zone SCY Champ 2011-03-09");
			cv.put("time_standard_class_file_name", "eastzscych20110309.csv");
			cv.put("time_standard_class_number_of_rows", "168");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Eastern Zone LCM Champ 2011-03-09");
			cv.put("time_standard_class_file_name", "eastzlcmch20110309.csv");
			cv.put("time_standard_class_number_of_rows", "168");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "2011 Speedo Junior National");
			cv.put("time_standard_class_file_name", "junnat20110309.csv");
			cv.put("time_standard_class_number_of_rows", "276");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "2011 ConocoPhillips National Champ");
			cv.put("time_standard_class_file_name", "cpnatch20110309.csv");
			cv.put("time_standard_class_number_of_rows", "288");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 9; two rows, ids 35 and 36 on a new database.
		if (oldVersion < 9) {
			cv.put("time_standard_class_name", "North Dakota Swimming 2011-03-16");
			cv.put("time_standard_class_file_name", "nd20110316.csv");
			cv.put("time_standard_class_number_of_rows", "3702");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA Southwest Ohio 2011-03-16");
			cv.put("time_standard_class_file_name", "ymcaswoh20110316.csv");
			cv.put("time_standard_class_number_of_rows", "954");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 10; five rows, ids 37 to 41 on a new database. The fourth
		// row inserted here is matched by name in the step for versions below 35.
		if (oldVersion < 10) {
			cv.put("time_standard_class_name", "ASA South East Region 2011-03-23");
			cv.put("time_standard_class_file_name", "asaser20110323.csv");
			cv.put("time_standard_class_number_of_rows", "994");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "USMS National 2011-03-23");
			cv.put("time_standard_class_file_name", "usmsnat20110323.csv");
			cv.put("time_standard_class_number_of_rows", "1811");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "MHSAA Michigan 2011-03-23");
			cv.put("time_standard_class_file_name", "mhsaa20110323.csv");
			cv.put("time_standard_class_number_of_rows", "88");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "ASA Midland Region 2011-03-23");
			cv.put("time_standard_class_file_name", "asamr20110323.csv");
			cv.put("time_standard_class_number_of_rows", "993");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "ASA East Region 2011-03-23");
			cv.put("time_standard_class_file_name", "asaer20110323.csv");
			cv.put("time_standard_class_number_of_rows", "995");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 11; four rows, ids 42 to 45 on a new database.
		if (oldVersion < 11) {
			cv.put("time_standard_class_name", "Virginia Swimming 2011-04-20");
			cv.put("time_standard_class_file_name", "va20110420.csv");
			cv.put("time_standard_class_number_of_rows", "3090");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Far Western 2011-04-20");
			cv.put("time_standard_class_file_name", "fw20110420.csv");
			cv.put("time_standard_class_number_of_rows", "1108");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Eastern Zone LCM Age Group 2011-04-20");
			cv.put("time_standard_class_file_name", "eastzlcmage20110420.csv");
			cv.put("time_standard_class_number_of_rows", "268");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Eastern Zone LCM Super Sectional 2011-04-20");
			cv.put("time_standard_class_file_name", "eastzlcmss20110420.csv");
			cv.put("time_standard_class_number_of_rows", "288");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 12; four rows, ids 46 to 49 on a new database.
		if (oldVersion < 12) {
			cv.put("time_standard_class_name", "Pacific Northwest Swimming 2011-05-12");
			cv.put("time_standard_class_file_name", "pnw20110512.csv");
			cv.put("time_standard_class_number_of_rows", "2344");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Illinois Swimming 2011-05-12");
			cv.put("time_standard_class_file_name", "il20110512.csv");
			cv.put("time_standard_class_number_of_rows", "1110");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Central Zone Champ Cuts 2011-05-12");
			cv.put("time_standard_class_file_name", "centralzch20110512.csv");
			cv.put("time_standard_class_number_of_rows", "702");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Oregon Swimming 2011-05-12");
			cv.put("time_standard_class_file_name", "or20110512.csv");
			cv.put("time_standard_class_number_of_rows", "932");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 13; five rows, ids 50 to 54 on a new database.
		if (oldVersion < 13) {
			cv.put("time_standard_class_name", "Canada SNC E/W/S 2011-05-14");
			cv.put("time_standard_class_file_name", "casnc20110514.csv");
			cv.put("time_standard_class_number_of_rows", "408");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Canada Age Group Champs 2011-05-14");
			cv.put("time_standard_class_file_name", "caagc20110514.csv");
			cv.put("time_standard_class_number_of_rows", "360");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Prince William Swim Club PWSC 2011-05-14");
			cv.put("time_standard_class_file_name", "pwsc20110514.csv");
			cv.put("time_standard_class_number_of_rows", "144");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Arabian Falcons Swimming Association AFSA 2011-05-14");
			cv.put("time_standard_class_file_name", "afsa20110514.csv");
			cv.put("time_standard_class_number_of_rows", "680");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Midwestern Swimming 2011-05-14");
			cv.put("time_standard_class_file_name", "ms20110514.csv");
			cv.put("time_standard_class_number_of_rows", "634");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 14; two rows, ids 55 and 56 on a new database.
		if (oldVersion < 14) {
			cv.put("time_standard_class_name", "Missouri Valley Swimming 2011-05-25");
			cv.put("time_standard_class_file_name", "mvs20110525.csv");
			cv.put("time_standard_class_number_of_rows", "980");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "NWAL 2011-05-25");
			cv.put("time_standard_class_file_name", "nwal20110525.csv");
			cv.put("time_standard_class_number_of_rows", "576");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 15; one row, id 57 on a new database.
		if (oldVersion < 15) {
			cv.put("time_standard_class_name", "NWSC Austin TX 2011-06-09");
			cv.put("time_standard_class_file_name", "nwsc20110609.csv");
			cv.put("time_standard_class_number_of_rows", "132");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 16; seven rows, ids 58 to 64 on a new database.
		if (oldVersion < 16) {
			cv.put("time_standard_class_name", "Southeastern Swimming 2011-06-16");
			cv.put("time_standard_class_file_name", "ses20110616.csv");
			cv.put("time_standard_class_number_of_rows", "614");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Jefferson Swim League JSL 2011-06-16");
			cv.put("time_standard_class_file_name", "jsl20110616.csv");
			cv.put("time_standard_class_number_of_rows", "376");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "ASA National Champ Age Group Youth 2011-06-16");
			cv.put("time_standard_class_file_name", "asanat20110616.csv");
			cv.put("time_standard_class_number_of_rows", "652");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "ASA NDSA Champ 2011-06-16");
			cv.put("time_standard_class_file_name", "asandsa20110616.csv");
			cv.put("time_standard_class_number_of_rows", "394");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "ASA NER Champ 2011-06-16");
			cv.put("time_standard_class_file_name", "asaner20110616.csv");
			cv.put("time_standard_class_number_of_rows", "383");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "VZF Vlaamse Zwemfederatie 2011-06-16");
			cv.put("time_standard_class_file_name", "vzf20110616.csv");
			cv.put("time_standard_class_number_of_rows", "920");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Southern California 2011-06-16");
			cv.put("time_standard_class_file_name", "casc20110616.csv");
			cv.put("time_standard_class_number_of_rows", "2713");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 17; four rows, ids 65 to 68 on a new database.
		if (oldVersion < 17) {
			cv.put("time_standard_class_name", "YMCA Southwest Ohio 2011-06-22");
			cv.put("time_standard_class_file_name", "ymcaswoh20110622.csv");
			cv.put("time_standard_class_number_of_rows", "828");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Speedo Champ Northwest Section 2011-06-22");
			cv.put("time_standard_class_file_name", "scnws20110622.csv");
			cv.put("time_standard_class_number_of_rows", "227");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Western Zone Age Group 2011-06-22");
			cv.put("time_standard_class_file_name", "wzag20110622.csv");
			cv.put("time_standard_class_number_of_rows", "756");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Straehle Invitational 2011-06-22");
			cv.put("time_standard_class_file_name", "straehle20110622.csv");
			cv.put("time_standard_class_number_of_rows", "232");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 18; three rows, ids 69 to 71 on a new database.
		if (oldVersion < 18) {
			cv.put("time_standard_class_name", "Michigan Swimming 2011-06-27");
			cv.put("time_standard_class_file_name", "mi20110627.csv");
			cv.put("time_standard_class_number_of_rows", "2290");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "RMAL Richmond 2011-06-27");
			cv.put("time_standard_class_file_name", "rmal20110627.csv");
			cv.put("time_standard_class_number_of_rows", "330");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Ontario Age Group 2011-06-27");
			cv.put("time_standard_class_file_name", "ont20110627.csv");
			cv.put("time_standard_class_number_of_rows", "2576");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 19; two rows, ids 72 and 73 on a new database.
		if (oldVersion < 19) {
			cv.put("time_standard_class_name", "Mississippi Swimming 2011-07-07");
			cv.put("time_standard_class_file_name", "miss20110707.csv");
			cv.put("time_standard_class_number_of_rows", "408");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "West Michigan WMSL 2011-07-07");
			cv.put("time_standard_class_file_name", "wmsl20110707.csv");
			cv.put("time_standard_class_number_of_rows", "108");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 20; three rows, ids 74 to 76 on a new database.
		if (oldVersion < 20) {
			cv.put("time_standard_class_name", "South Carolina Swimming 2011-07-13");
			cv.put("time_standard_class_file_name", "scs20110713.csv");
			cv.put("time_standard_class_number_of_rows", "790");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Sierra Nevada Swimming 2011-07-13");
			cv.put("time_standard_class_file_name", "sv20110713.csv");
			cv.put("time_standard_class_number_of_rows", "924");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Metropolitan Swimming 2011-07-13");
			cv.put("time_standard_class_file_name", "mets20110713.csv");
			cv.put("time_standard_class_number_of_rows", "600");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 21; one row, id 77 on a new database.
		if (oldVersion < 21) {
			cv.put("time_standard_class_name", "Utah Swimming 2011-07-20");
			cv.put("time_standard_class_file_name", "ut20110720.csv");
			cv.put("time_standard_class_number_of_rows", "816");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 22; two rows, ids 78 and 79 on a new database.
		if (oldVersion < 22) {
			cv.put("time_standard_class_name", "New Mexico State HS 2011-07-27");
			cv.put("time_standard_class_file_name", "nmshs20110727.csv");
			cv.put("time_standard_class_number_of_rows", "132");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Georgia Swimming 2011-07-27");
			cv.put("time_standard_class_file_name", "gs20110727.csv");
			cv.put("time_standard_class_number_of_rows", "1128");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 23; one row, id 80 on a new database.
		if (oldVersion < 23) {
			cv.put("time_standard_class_name", "Louisiana Swimming 2011-08-17");
			cv.put("time_standard_class_file_name", "ls20110817.csv");
			cv.put("time_standard_class_number_of_rows", "868");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 24; three rows, ids 81 to 83 on a new database. They are
		// the last rows before the id range that the step for versions below 30 rewrites.
		if (oldVersion < 24) {
			cv.put("time_standard_class_name", "Hawaii Swimming 2011-08-31");
			cv.put("time_standard_class_file_name", "hs20110831.csv");
			cv.put("time_standard_class_number_of_rows", "2250");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Canadian Interuniversity Sports 2011-08-31");
			cv.put("time_standard_class_file_name", "cis20110831.csv");
			cv.put("time_standard_class_number_of_rows", "198");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "NCAA Division I 2011-08-31");
			cv.put("time_standard_class_file_name", "ncaadivi20110831.csv");
			cv.put("time_standard_class_number_of_rows", "108");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 25; five rows that onCreate places at ids 84 to 88. Files
		// older than 25 also pass the check for versions below 30, so after inserting these rows
		// here they have ids 84 onward rewritten by that later step.
		if (oldVersion < 25) {
			cv.put("time_standard_class_name", "Aus JX 2011-09-28");
			cv.put("time_standard_class_file_name", "ausjx20110928.csv");
			cv.put("time_standard_class_number_of_rows", "1122");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus YPS 2011-09-28");
			cv.put("time_standard_class_file_name", "ausyps20110928.csv");
			cv.put("time_standard_class_number_of_rows", "1206");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA SE Ohio W Virginia 2011-09-28");
			cv.put("time_standard_class_file_name", "seowv20110928.csv");
			cv.put("time_standard_class_number_of_rows", "1258");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA 2012 National Championships");
			cv.put("time_standard_class_file_name", "ymcanat20110928.csv");
			cv.put("time_standard_class_number_of_rows", "228");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA Iowa 2011-09-28");
			cv.put("time_standard_class_file_name", "ymcaia20110928.csv");
			cv.put("time_standard_class_number_of_rows", "312");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 26; one row, id 89 on a new database.
		if (oldVersion < 26) {
			cv.put("time_standard_class_name", "YMCA New Jersey 2011-09-28");
			cv.put("time_standard_class_file_name", "ymcanj20110928.csv");
			cv.put("time_standard_class_number_of_rows", "388");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 27; three rows, ids 90 to 92 on a new database.
		if (oldVersion < 27) {
			cv.put("time_standard_class_name", "NCAA Div II 2011-10-05");
			cv.put("time_standard_class_file_name", "ncaadivii20111005.csv");
			cv.put("time_standard_class_number_of_rows", "228");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "NCAA Div III 2011-10-05");
			cv.put("time_standard_class_file_name", "ncaadiviii20111005.csv");
			cv.put("time_standard_class_number_of_rows", "108");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Southeastern Swimming 2011-10-05");
			cv.put("time_standard_class_file_name", "seswim20111005.csv");
			cv.put("time_standard_class_number_of_rows", "974");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// No step exists for versions below 28, so a file at version 27 and one at version 28 both
		// begin here and then run the same steps. The four rows appended take ids 93 to 96 on a
		// new database.
		if (oldVersion < 29) {
			cv.put("time_standard_class_name", "Indiana Swimming 2011-10-15");
			cv.put("time_standard_class_file_name", "inswim20111015.csv");
			cv.put("time_standard_class_number_of_rows", "1026");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "New Mexico Swimming 2011-10-15");
			cv.put("time_standard_class_file_name", "nmswim20111015.csv");
			cv.put("time_standard_class_number_of_rows", "736");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Southeastern Swimming 2011-10-15");
			cv.put("time_standard_class_file_name", "seswim20111015.csv");
			cv.put("time_standard_class_number_of_rows", "928");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA New Jersey 2011-10-15");
			cv.put("time_standard_class_file_name", "ymcanj20111015.csv");
			cv.put("time_standard_class_number_of_rows", "388");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 30. It makes ids 84 to 96 carry exactly the names, files
		// and counts that onCreate assigns to them, then deletes every row above 96. For each id
		// it updates the row with that _id if one exists; if not, it inserts a new row, which
		// takes whatever id AUTOINCREMENT gives next rather than the target id.
		if (oldVersion < 30) {
			// What this update writes depends on what cv already holds. With oldVersion 29 no
			// earlier step has run, so cv holds only these three keys, and the row's populated
			// flag is kept. With any lower oldVersion, cv still holds the "0" flag from the last
			// insert of an earlier step, so the update sets the flag to 0 as well.
			cv.put("time_standard_class_name", "Aus JX 2011-09-28");
			cv.put("time_standard_class_file_name", "ausjx20110928.csv");
			cv.put("time_standard_class_number_of_rows", "1122");
			
			try {
				// The where clause is a fixed literal, so the target id is built into the
				// statement. update returns the number of rows changed: 1 when a row with _id 84
				// exists, and 0 when none does, which sends control to the insert fallback. A
				// missing id is not an error to update, so the 0 path, not the catch, handles that
				// case.
				if (db.update("time_standard_class", cv, "_id = 84", null) == 0) {
					// The fallback puts the flag at 0 so the new row meets the NOT NULL constraint
					// on that column, which an oldVersion of 29 would otherwise leave unset. After
					// the first fallback runs, cv keeps that flag, so every later update in this
					// step also writes 0 to the flag.
					cv.put("time_standard_class_name", "Aus JX 2011-09-28");
					cv.put("time_standard_class_file_name", "ausjx20110928.csv");
					cv.put("time_standard_class_number_of_rows", "1122");
					cv.put("time_standard_class_data_populated", "0");
					// insert returns the new row id, boxed here into a Long, or -1 if it failed;
					// the value is only logged.
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				// Catching keeps a failing statement from escaping onUpgrade. SQLiteOpenHelper
				// runs onUpgrade inside one transaction and records the new version only if the
				// method returns normally, so an escaped exception would roll back every step and
				// leave the stored version unchanged. The message does not include the id or the
				// cause.
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}
			
			// Same pattern for _id 85: the three values set here are the ones onCreate places at
			// that id. Each of the thirteen targets repeats this update-or-insert sequence with
			// its own id and values.
			cv.put("time_standard_class_name", "Aus YPS 2011-09-28");
			cv.put("time_standard_class_file_name", "ausyps20110928.csv");
			cv.put("time_standard_class_number_of_rows", "1206");
			
			try {
				// Matches only _id 85, the second row of the range 84 to 96; returning 0 means no
				// row has that id.
				if (db.update("time_standard_class", cv, "_id = 85", null) == 0) {
					cv.put("time_standard_class_name", "Aus YPS 2011-09-28");
					cv.put("time_standard_class_file_name", "ausyps20110928.csv");
					cv.put("time_standard_class_number_of_rows", "1206");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				// Logged only when update or insert throws; the loop of steps carries on with the
				// next id either way.
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}
			
			// Target _id 86, the third row onCreate puts in this range.
			cv.put("time_standard_class_name", "YMCA SE Ohio W Virginia 2011-09-28");
			cv.put("time_standard_class_file_name", "seowv20110928.csv");
			cv.put("time_standard_class_number_of_rows", "1258");
			
			try {
				// A zero count here sends control to the insert, which adds the flag at 0 so the
				// new row passes the NOT NULL check.
				if (db.update("time_standard_class", cv, "_id = 86", null) == 0) {
					cv.put("time_standard_class_name", "YMCA SE Ohio W Virginia 2011-09-28");
					cv.put("time_standard_class_file_name", "seowv20110928.csv");
					cv.put("time_standard_class_number_of_rows", "1258");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}
			
			// Target _id 87, the fourth row of the range.
			cv.put("time_standard_class_name", "YMCA 2012 National Championships");
			cv.put("time_standard_class_file_name", "ymcanat20110928.csv");
			cv.put("time_standard_class_number_of_rows", "228");
			
			try {
				// Updating by _id rather than by name rewrites whatever class currently sits at
				// 87, whatever its name was before.
				if (db.update("time_standard_class", cv, "_id = 87", null) == 0) {
					cv.put("time_standard_class_name", "YMCA 2012 National Championships");
					cv.put("time_standard_class_file_name", "ymcanat20110928.csv");
					cv.put("time_standard_class_number_of_rows", "228");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}

			// Target _id 88, the last of the five rows that onCreate places at ids 84 to 88.
			cv.put("time_standard_class_name", "YMCA Iowa 2011-09-28");
			cv.put("time_standard_class_file_name", "ymcaia20110928.csv");
			cv.put("time_standard_class_number_of_rows", "312");
			
			try {
				// Matches only _id 88; any row there takes the new name, file and count.
				if (db.update("time_standard_class", cv, "_id = 88", null) == 0) {
					cv.put("time_standard_class_name", "YMCA Iowa 2011-09-28");
					cv.put("time_standard_class_file_name", "ymcaia20110928.csv");
					cv.put("time_standard_class_number_of_rows", "312");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}
			
			// Target _id 89, the single row that onCreate places there.
			cv.put("time_standard_class_name", "YMCA New Jersey 2011-09-28");
			cv.put("time_standard_class_file_name", "ymcanj20110928.csv");
			cv.put("time_standard_class_number_of_rows", "388");
			
			try {
				// Matches only _id 89; a zero count inserts instead.
				if (db.update("time_standard_class", cv, "_id = 89", null) == 0) {
					cv.put("time_standard_class_name", "YMCA New Jersey 2011-09-28");
					cv.put("time_standard_class_file_name", "ymcanj20110928.csv");
					cv.put("time_standard_class_number_of_rows", "388");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}
			
			// Target _id 90, first of the three rows onCreate places at 90 to 92.
			cv.put("time_standard_class_name", "NCAA Div II 2011-10-05");
			cv.put("time_standard_class_file_name", "ncaadivii20111005.csv");
			cv.put("time_standard_class_number_of_rows", "228");
			
			try {
				// Matches only _id 90.
				if (db.update("time_standard_class", cv, "_id = 90", null) == 0) {
					cv.put("time_standard_class_name", "NCAA Div II 2011-10-05");
					cv.put("time_standard_class_file_name", "ncaadivii20111005.csv");
					cv.put("time_standard_class_number_of_rows", "228");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}
			
			// Target _id 91.
			cv.put("time_standard_class_name", "NCAA Div III 2011-10-05");
			cv.put("time_standard_class_file_name", "ncaadiviii20111005.csv");
			cv.put("time_standard_class_number_of_rows", "108");
			
			try {
				// Matches only _id 91; the update and insert paths behave as for 84.
				if (db.update("time_standard_class", cv, "_id = 91", null) == 0) {
					cv.put("time_standard_class_name", "NCAA Div III 2011-10-05");
					cv.put("time_standard_class_file_name", "ncaadiviii20111005.csv");
					cv.put("time_standard_class_number_of_rows", "108");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}
			
			// Target _id 92, last of the three rows at 90 to 92.
			cv.put("time_standard_class_name", "Southeastern Swimming 2011-10-05");
			cv.put("time_standard_class_file_name", "seswim20111005.csv");
			cv.put("time_standard_class_number_of_rows", "974");
			
			try {
				// Matches only _id 92.
				if (db.update("time_standard_class", cv, "_id = 92", null) == 0) {
					cv.put("time_standard_class_name", "Southeastern Swimming 2011-10-05");
					cv.put("time_standard_class_file_name", "seswim20111005.csv");
					cv.put("time_standard_class_number_of_rows", "974");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}

			// Target _id 93, first of the four rows onCreate places at 93 to 96.
			cv.put("time_standard_class_name", "Indiana Swimming 2011-10-15");
			cv.put("time_standard_class_file_name", "inswim20111015.csv");
			cv.put("time_standard_class_number_of_rows", "1026");
			
			try {
				// Matches only _id 93.
				if (db.update("time_standard_class", cv, "_id = 93", null) == 0) {
					cv.put("time_standard_class_name", "Indiana Swimming 2011-10-15");
					cv.put("time_standard_class_file_name", "inswim20111015.csv");
					cv.put("time_standard_class_number_of_rows", "1026");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}

			// Target _id 94.
			cv.put("time_standard_class_name", "New Mexico Swimming 2011-10-15");
			cv.put("time_standard_class_file_name", "nmswim20111015.csv");
			cv.put("time_standard_class_number_of_rows", "736");
			
			try {
				// Matches only _id 94.
				if (db.update("time_standard_class", cv, "_id = 94", null) == 0) {
					cv.put("time_standard_class_name", "New Mexico Swimming 2011-10-15");
					cv.put("time_standard_class_file_name", "nmswim20111015.csv");
					cv.put("time_standard_class_number_of_rows", "736");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}

			// Target _id 95.
			cv.put("time_standard_class_name", "Southeastern Swimming 2011-10-15");
			cv.put("time_standard_class_file_name", "seswim20111015.csv");
			cv.put("time_standard_class_number_of_rows", "928");
			
			try {
				// Matches only _id 95.
				if (db.update("time_standard_class", cv, "_id = 95", null) == 0) {
					cv.put("time_standard_class_name", "Southeastern Swimming 2011-10-15");
					cv.put("time_standard_class_file_name", "seswim20111015.csv");
					cv.put("time_standard_class_number_of_rows", "928");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}

			// Target _id 96, the highest id this step keeps.
			cv.put("time_standard_class_name", "YMCA New Jersey 2011-10-15");
			cv.put("time_standard_class_file_name", "ymcanj20111015.csv");
			cv.put("time_standard_class_number_of_rows", "388");
			
			try {
				// Matches only _id 96. This is the last update or insert before the delete below.
				if (db.update("time_standard_class", cv, "_id = 96", null) == 0) {
					cv.put("time_standard_class_name", "YMCA New Jersey 2011-10-15");
					cv.put("time_standard_class_file_name", "ymcanj20111015.csv");
					cv.put("time_standard_class_number_of_rows", "388");
					cv.put("time_standard_class_data_populated", "0");
					Long res = db.insert("time_standard_class", "time_standard_class_name", cv);
					Log.d("SwimmerDbAdapter", "Inserted Time Standard Class (_id=" + res + ")");
				} else
					Log.d("SwimmerDbAdapter", "Updated Time Standard Class (_id)");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class (_id)");
			}
			
			// The delete runs after all thirteen update-or-insert pairs, so it sees their results.
			try {
				// Removes every time_standard_class row whose id is above 96, and delete returns
				// how many went. Because the table uses AUTOINCREMENT, SQLite never hands out a
				// deleted id again. The next insert therefore gets an id above the highest the
				// table has ever held, which is 97 only if no row above 96 ever existed.
				int rows = db.delete("time_standard_class", "_id > 96", null);
				// The count is 0 when no row had an id above 96; that case still takes this
				// success message.
				Log.d("SwimmerDbAdapter", "Deleted " + rows + " rows(s) with id > 96 in Time Standard Class table");
			} catch (Exception e) {
				// Reached only if the delete throws; a delete that matches nothing returns 0
				// instead.
				Log.d("SwimmerDbAdapter", "No rows deleted with id > 96 in Time Standard Class table");
			}
		}
		
		// Runs for files below version 31, after the range 84 to 96 has been realigned for files
		// below 30. It appends three rows that onCreate places at ids 97 to 99.
		if (oldVersion < 31) {
			cv.put("time_standard_class_name", "Iowa Swimming 2011-10-22");
			cv.put("time_standard_class_file_name", "isi20111022.csv");
			cv.put("time_standard_class_number_of_rows", "3818");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA Southwest Ohio 2011-10-22");
			cv.put("time_standard_class_file_name", "ymcaswo20111022.csv");
			cv.put("time_standard_class_number_of_rows", "1290");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Midwestern Swimming 2011-10-22");
			cv.put("time_standard_class_file_name", "ms20111022.csv");
			cv.put("time_standard_class_number_of_rows", "642");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 32; three rows, ids 100 to 102 on a new database.
		if (oldVersion < 32) {
			cv.put("time_standard_class_name", "ASA NDSA Champ 2011-10-28");
			cv.put("time_standard_class_file_name", "asandsa20111028.csv");
			cv.put("time_standard_class_number_of_rows", "764");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA SE Ohio W Virginia 2011-10-28");
			cv.put("time_standard_class_file_name", "ymcaseowv20111028.csv");
			cv.put("time_standard_class_number_of_rows", "1259");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Michigan Team Swim League 2011-10-28");
			cv.put("time_standard_class_file_name", "mtsl20111028.csv");
			cv.put("time_standard_class_number_of_rows", "642");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 33; four rows, ids 103 to 106 on a new database.
		if (oldVersion < 33) {
			cv.put("time_standard_class_name", "Pacific Northwest 2011-11-11");
			cv.put("time_standard_class_file_name", "pnw20111111.csv");
			cv.put("time_standard_class_number_of_rows", "1331");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Texas Swimming 2011-11-11");
			cv.put("time_standard_class_file_name", "ts20111111.csv");
			cv.put("time_standard_class_number_of_rows", "668");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA Illinois Missouri 2011-11-11");
			cv.put("time_standard_class_file_name", "ymcaim20111111.csv");
			cv.put("time_standard_class_number_of_rows", "180");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Potomac Valley 2011-11-11");
			cv.put("time_standard_class_file_name", "pv20111111.csv");
			cv.put("time_standard_class_number_of_rows", "1054");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 34. It adds no rows; it finds two existing rows by exact
		// name and sets only their file name. On a new database these are ids 33 and 34.
		if (oldVersion < 34) {
			// Only the file name is to be updated, so drop values left from earlier steps
			cv.clear();
			// With cv cleared, the update below changes this one column and leaves the row's name,
			// count and flag as they are.
			cv.put("time_standard_class_file_name", "junnat20110309.csv");
			
			try {
				// Matches every row whose name equals the quoted literal exactly, which can be
				// zero, one or several rows. The name is a fixed string with no single quote, so
				// wrapping it in quotes gives a valid SQL string literal. A name containing a
				// quote would end the literal early and the statement would fail into the catch.
				// The count update returns is not read.
				db.update("time_standard_class", cv,
						"time_standard_class_name = '" + "2011 Speedo Junior National" + "'", null);
				// Written whenever update returns without throwing, whatever number of rows it
				// matched.
				Log.d("SwimmerDbAdapter", "Updated Time Standard Class File Name (time_standard_class_name=" +
						"2011 Speedo Junior National" + ")");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class File Name (time_standard_class_name=" +
						"2011 Speedo Junior National" + ")");
			}
			
			// cv still holds only the file-name key, so this put replaces it and the next update
			// again changes just that column.
			cv.put("time_standard_class_file_name", "cpnatch20110309.csv");
			
			try {
				// Matches the second row by exact name, under the same quoting rule as the update
				// above.
				db.update("time_standard_class", cv,
						"time_standard_class_name = '" + "2011 ConocoPhillips National Champ" + "'", null);
				Log.d("SwimmerDbAdapter", "Updated Time Standard Class File Name (time_standard_class_name=" +
						"2011 ConocoPhillips National Champ" + ")");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class File Name (time_standard_class_name=" +
						"2011 ConocoPhillips National Champ" + ")");
			}
		}
		
		// Runs for files below version 35. It sets file names on two rows found by name, then
		// appends one new row.
		if (oldVersion < 35) {
			// Only the file name is to be updated, so drop values left from earlier steps
			cv.clear();
			// Only the file-name key is present, so the matched rows keep their name, count and
			// flag.
			cv.put("time_standard_class_file_name", "ms2009.csv");
			
			try {
				// Matches by exact name the row that onCreate places at _id 6, originally inserted
				// for files below version 2.
				db.update("time_standard_class", cv,
						"time_standard_class_name = '" + "Minnesota Swimming 2009-2012 Time Standards" + "'", null);
				Log.d("SwimmerDbAdapter", "Updated Time Standard Class File Name (time_standard_class_name=" +
						"Minnesota Swimming 2009-2012 Time Standards" + ")");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class File Name (time_standard_class_name=" +
						"Minnesota Swimming 2009-2012 Time Standards" + ")");
			}
			
			// Replaces the single key in cv; the next update targets the row that onCreate places
			// at _id 40.
			cv.put("time_standard_class_file_name", "asamr20110323.csv");
			
			try {
				// Exact-name match under the same quoting rule as the updates above; the returned
				// count is not read.
				db.update("time_standard_class", cv,
						"time_standard_class_name = '" + "ASA Midland Region 2011-03-23" + "'", null);
				Log.d("SwimmerDbAdapter", "Updated Time Standard Class File Name (time_standard_class_name=" +
						"ASA Midland Region 2011-03-23" + ")");
			} catch (Exception e) {
				Log.d("SwimmerDbAdapter", "Unable to update Time Standard Class File Name (time_standard_class_name=" +
						"ASA Midland Region 2011-03-23" + ")");
			}
			
			// cv holds only the file-name key here, so all four columns are put before the insert
			// to satisfy every NOT NULL constraint. The row is id 107 on a new database. From this
			// insert on, cv again carries all four keys into later steps.
			cv.put("time_standard_class_name", "Southern California 2011-11-23");
			cv.put("time_standard_class_file_name", "sc20111123.csv");
			cv.put("time_standard_class_number_of_rows", "3278");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 36; nine rows, ids 108 to 116 on a new database. Each block
		// overwrites all four keys left from the version-35 insert.
		if (oldVersion < 36) {
			cv.put("time_standard_class_name", "Oregon Swimming 2011-12-08");
			cv.put("time_standard_class_file_name", "or20111208.csv");
			cv.put("time_standard_class_number_of_rows", "2282");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "ASA Essex 2011-12-08");
			cv.put("time_standard_class_file_name", "asaes20111208.csv");
			cv.put("time_standard_class_number_of_rows", "1130");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus MSX 2011-12-08");
			cv.put("time_standard_class_file_name", "ausmxs20111208.csv");
			cv.put("time_standard_class_number_of_rows", "5328");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Kentucky Swimming 2011-12-08");
			cv.put("time_standard_class_file_name", "ky20111208.csv");
			cv.put("time_standard_class_number_of_rows", "680");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Michigan Swimming 2011-12-08");
			cv.put("time_standard_class_file_name", "mi20111208.csv");
			cv.put("time_standard_class_number_of_rows", "1248");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "MHSAA Michigan 2011-12-08");
			cv.put("time_standard_class_file_name", "mhsaa20111208.csv");
			cv.put("time_standard_class_number_of_rows", "88");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "ASA South East Region 2011-12-08");
			cv.put("time_standard_class_file_name", "asaser20111208.csv");
			cv.put("time_standard_class_number_of_rows", "428");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "MYAS 2011-12-08");
			cv.put("time_standard_class_file_name", "myas20111208.csv");
			cv.put("time_standard_class_number_of_rows", "236");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "WPIAL 2011-12-08");
			cv.put("time_standard_class_file_name", "wpial20111208.csv");
			cv.put("time_standard_class_number_of_rows", "68");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 37; five rows, ids 117 to 121 on a new database.
		if (oldVersion < 37) {
			cv.put("time_standard_class_name", "Illinois Swimming 2011-12-21");
			cv.put("time_standard_class_file_name", "il20111221.csv");
			cv.put("time_standard_class_number_of_rows", "1110");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "IHSA Illinois 2011-12-21");
			cv.put("time_standard_class_file_name", "ihsa20111221.csv");
			cv.put("time_standard_class_number_of_rows", "44");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Central California JO 2011-12-21");
			cv.put("time_standard_class_file_name", "cc20111221.csv");
			cv.put("time_standard_class_number_of_rows", "595");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Western Zone Age Group 2011-12-21");
			cv.put("time_standard_class_file_name", "wzag20111221.csv");
			cv.put("time_standard_class_number_of_rows", "767");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Colorado Swimming 2011-12-21");
			cv.put("time_standard_class_file_name", "cs20111221.csv");
			cv.put("time_standard_class_number_of_rows", "744");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 38; thirteen rows, ids 122 to 134 on a new database, the
		// largest group appended by one step.
		if (oldVersion < 38) {
			cv.put("time_standard_class_name", "ASA Midland Region 2012-01-01");
			cv.put("time_standard_class_file_name", "asamr20120101.csv");
			cv.put("time_standard_class_number_of_rows", "474");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Michigan Swimming 2012-01-01");
			cv.put("time_standard_class_file_name", "ms20120101.csv");
			cv.put("time_standard_class_number_of_rows", "1472");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus Brisbane Sprint Champ 2012-01-01");
			cv.put("time_standard_class_file_name", "ausbsc20120101.csv");
			cv.put("time_standard_class_number_of_rows", "352");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus Brisbane Sr Metro Champ 2012-01-01");
			cv.put("time_standard_class_file_name", "ausbsm20120101.csv");
			cv.put("time_standard_class_number_of_rows", "588");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus McDonalds Qld Sprint Champ 2012-01-01");
			cv.put("time_standard_class_file_name", "ausmdq20120101.csv");
			cv.put("time_standard_class_number_of_rows", "320");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus Age Champ 2012-01-01");
			cv.put("time_standard_class_file_name", "ausac20120101.csv");
			cv.put("time_standard_class_number_of_rows", "353");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus Championship 2012-01-01");
			cv.put("time_standard_class_file_name", "ausc20120101.csv");
			cv.put("time_standard_class_number_of_rows", "80");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Pacific Swimming 2012-01-01");
			cv.put("time_standard_class_file_name", "pc20120101.csv");
			cv.put("time_standard_class_number_of_rows", "1967");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "ASA Nat Champ AG Y 2012-01-01");
			cv.put("time_standard_class_file_name", "asancag20120101.csv");
			cv.put("time_standard_class_number_of_rows", "612");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "ASA UK Olympic Time Trials 2012-01-01");
			cv.put("time_standard_class_file_name", "asaukott20120101.csv");
			cv.put("time_standard_class_number_of_rows", "131");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Missouri Valley Swimming 2012-01-01");
			cv.put("time_standard_class_file_name", "mvs20120101.csv");
			cv.put("time_standard_class_number_of_rows", "978");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "USMS SCY National Q Times 2012-01-01");
			cv.put("time_standard_class_file_name", "usmsscynat20120101.csv");
			cv.put("time_standard_class_number_of_rows", "934");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "USMS Motivational Times 2012-01-01");
			cv.put("time_standard_class_file_name", "usmsmot20120101.csv");
			cv.put("time_standard_class_number_of_rows", "9492");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 39; two rows, ids 135 and 136 on a new database.
		if (oldVersion < 39) {
			cv.put("time_standard_class_name", "FINA World Masters Champ 2012-01-08");
			cv.put("time_standard_class_file_name", "finawmc20120108.csv");
			cv.put("time_standard_class_number_of_rows", "896");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "San Diego Imperial 2012-01-08");
			cv.put("time_standard_class_file_name", "sdi20120108.csv");
			cv.put("time_standard_class_number_of_rows", "972");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 40; four rows, ids 137 to 140 on a new database.
		if (oldVersion < 40) {
			cv.put("time_standard_class_name", "Minnesota Swimming 2012-01-25");
			cv.put("time_standard_class_file_name", "mn20120125.csv");
			cv.put("time_standard_class_number_of_rows", "1761");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA Great Lakes Zone 2012-01-25");
			cv.put("time_standard_class_file_name", "glz20120125.csv");
			cv.put("time_standard_class_number_of_rows", "652");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA Michigan 2012-01-25");
			cv.put("time_standard_class_file_name", "ymcami20120125.csv");
			cv.put("time_standard_class_number_of_rows", "296");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "YMCA Wisconsin 2012-01-25");
			cv.put("time_standard_class_file_name", "ymcawi20120125.csv");
			cv.put("time_standard_class_number_of_rows", "320");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 41; one row, id 141 on a new database.
		if (oldVersion < 41) {
			cv.put("time_standard_class_name", "FINA Olympic 2012-01-26");
			cv.put("time_standard_class_file_name", "finaoly20120126.csv");
			cv.put("time_standard_class_number_of_rows", "78");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 42; three rows, ids 142 to 144 on a new database.
		if (oldVersion < 42) {
			cv.put("time_standard_class_name", "Far Western 2012-01-28");
			cv.put("time_standard_class_file_name", "fw20120128.csv");
			cv.put("time_standard_class_number_of_rows", "918");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Adirondack Swimming 2012-01-28");
			cv.put("time_standard_class_file_name", "ad20120128.csv");
			cv.put("time_standard_class_number_of_rows", "1320");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Niagara Swimming 2012-01-28");
			cv.put("time_standard_class_file_name", "ns20120128.csv");
			cv.put("time_standard_class_number_of_rows", "1332");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 43; two rows, ids 145 and 146 on a new database.
		if (oldVersion < 43) {
			cv.put("time_standard_class_name", "North Carolina 2012-02-18");
			cv.put("time_standard_class_file_name", "nc20120218.csv");
			cv.put("time_standard_class_number_of_rows", "476");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Southern California 2012-02-18");
			cv.put("time_standard_class_file_name", "sc20120218.csv");
			cv.put("time_standard_class_number_of_rows", "3300");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 44; four rows, ids 147 to 150 on a new database.
		if (oldVersion < 44) {
			cv.put("time_standard_class_name", "YMCA Pacific North 2012-02-29");
			cv.put("time_standard_class_file_name", "ymcapn20120229.csv");
			cv.put("time_standard_class_number_of_rows", "292");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Gulf Swimming 2012-02-29");
			cv.put("time_standard_class_file_name", "gulf20120229.csv");
			cv.put("time_standard_class_number_of_rows", "652");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "CHSAA Colorado HS 2012-02-29");
			cv.put("time_standard_class_file_name", "chsaa20120229.csv");
			cv.put("time_standard_class_number_of_rows", "149");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "MSHSAA Missouri HS 2012-02-29");
			cv.put("time_standard_class_file_name", "mshsaa20120229.csv");
			cv.put("time_standard_class_number_of_rows", "88");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 45; one row, id 151 on a new database.
		if (oldVersion < 45) {
			cv.put("time_standard_class_name", "Central California JO 2012-03-28");
			cv.put("time_standard_class_file_name", "ccaljo20120328.csv");
			cv.put("time_standard_class_number_of_rows", "595");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// No step exists for versions below 46, so files at version 45 and 46 both start here with
		// the same steps. The two rows appended are ids 152 and 153 on a new database.
		if (oldVersion < 47) {
			cv.put("time_standard_class_name", "Central Zones Sec 2012 Summer 2012-04-28");
			cv.put("time_standard_class_file_name", "czsec20120428.csv");
			cv.put("time_standard_class_number_of_rows", "384");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Ontario Age Group 2012-04-28");
			cv.put("time_standard_class_file_name", "onage20120428.csv");
			cv.put("time_standard_class_number_of_rows", "1322");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 48; two rows, ids 154 and 155 on a new database.
		if (oldVersion < 48) {
			cv.put("time_standard_class_name", "Southern California 2012-05-16");
			cv.put("time_standard_class_file_name", "scs20120516.csv");
			cv.put("time_standard_class_number_of_rows", "3204");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Missouri Valley Swimming 2012-05-16");
			cv.put("time_standard_class_file_name", "mvs20120516.csv");
			cv.put("time_standard_class_number_of_rows", "724");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 49; five rows, ids 156 to 160 on a new database.
		if (oldVersion < 49) {
			cv.put("time_standard_class_name", "Kentucky Swimming 2012-05-23");
			cv.put("time_standard_class_file_name", "ky20120523.csv");
			cv.put("time_standard_class_number_of_rows", "660");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Speedo Super Sectional 2012-05-23");
			cv.put("time_standard_class_file_name", "sss20120523.csv");
			cv.put("time_standard_class_number_of_rows", "192");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Junior National 2012-05-23");
			cv.put("time_standard_class_file_name", "jn20120523.csv");
			cv.put("time_standard_class_number_of_rows", "186");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Eastern Zone LCM 2012-05-23");
			cv.put("time_standard_class_file_name", "ezlcm20120523.csv");
			cv.put("time_standard_class_number_of_rows", "212");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "ASA NER Age Group 2012-05-23");
			cv.put("time_standard_class_file_name", "asanerag20120523.csv");
			cv.put("time_standard_class_number_of_rows", "221");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 50; one row, id 161 on a new database.
		if (oldVersion < 50) {
			cv.put("time_standard_class_name", "Michigan Swimming 2012-06-01");
			cv.put("time_standard_class_file_name", "ms20120601.csv");
			cv.put("time_standard_class_number_of_rows", "2192");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 51; two rows, ids 162 and 163 on a new database.
		if (oldVersion < 51) {
			cv.put("time_standard_class_name", "Jefferson Swim League 2012-06-20");
			cv.put("time_standard_class_file_name", "jsl20120620.csv");
			cv.put("time_standard_class_number_of_rows", "332");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "NCSA Jun Nat 2012-06-20");
			cv.put("time_standard_class_file_name", "ncsajn20120620.csv");
			cv.put("time_standard_class_number_of_rows", "276");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 52; one row, id 164 on a new database.
		if (oldVersion < 52) {
			cv.put("time_standard_class_name", "USMS LCM Nat Q 2012-07-06");
			cv.put("time_standard_class_file_name", "usmslcm20120706.csv");
			cv.put("time_standard_class_number_of_rows", "876");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
		
		// Runs for files below version 53, the version the constructor declares, so every upgrade
		// passes through this step. Its seven rows are the last seven onCreate inserts, ids 165 to
		// 171 on a new database. A further class needs a step with threshold 54 placed after this
		// one, the constructor version raised to 54, and the same row added after the last insert
		// in onCreate.
		if (oldVersion < 53) {
			cv.put("time_standard_class_name", "IHSA Illinois 2012-07-26");
			cv.put("time_standard_class_file_name", "ihsa20120726.csv");
			cv.put("time_standard_class_number_of_rows", "44");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus Victorian Country SCM 2012-07-26");
			cv.put("time_standard_class_file_name", "vc20120726.csv");
			cv.put("time_standard_class_number_of_rows", "256");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus Victorian SCM 2012-07-26");
			cv.put("time_standard_class_file_name", "vcscm20120726.csv");
			cv.put("time_standard_class_number_of_rows", "464");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus Victorian LCM 2012-07-26");
			cv.put("time_standard_class_file_name", "vclcm20120726.csv");
			cv.put("time_standard_class_number_of_rows", "439");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus Victorian Country LCM 2012-07-26");
			cv.put("time_standard_class_file_name", "vcountrylcm20120726.csv");
			cv.put("time_standard_class_number_of_rows", "284");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			cv.put("time_standard_class_name", "Aus Queensland SCM 2012-07-26");
			cv.put("time_standard_class_file_name", "quescm20120726.csv");
			cv.put("time_standard_class_number_of_rows", "509");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
			
			// Last insert of the last step; the insert's -1 on failure is not checked, as with
			// every insert in these steps.
			cv.put("time_standard_class_name", "European Masters Champ 2012-07-26");
			cv.put("time_standard_class_file_name", "eumc20120726.csv");
			cv.put("time_standard_class_number_of_rows", "780");
			cv.put("time_standard_class_data_populated", "0");
			db.insert("time_standard_class", "time_standard_class_name", cv);
		}
	}
}
