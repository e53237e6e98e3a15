/*
 * Loads and saves the user's selections (time standard class, swimmer, race type, age group name,
 * altitude and last version name) in the SharedPreferences reached through Singleton.prefs. Each
 * method calls Singleton.getInstance() before it touches Singleton.prefs. loadUserPrefs checks
 * each stored id against its DAO, falls back to the first record or -1, and can recompute the age
 * group. It then writes the corrected set back through saveUserPrefs, but only when something
 * changed. getAgeGroupName turns a swimmer's birth date and gender into a TimeStandardDao age
 * group lookup. Every method is static, so no Application instance is needed to call them.
 */
package com.velmevex.android.myswimmingtimes.daos;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.velmevex.android.myswimmingtimes.Singleton;
import com.velmevex.android.myswimmingtimes.model.Category;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;
import com.velmevex.android.myswimmingtimes.model.UserPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UserPrefsDao extends Application {
	
	private final static String LOG_TAG = UserPrefsDao.class.getSimpleName();
	
	/**
	 * Counts whole years between a yyyy-MM-dd birth date and onDate. If parsing fails, tryDate
	 * keeps the moment it was created, so the age measured against a later "now" is 0.
	 */
	private static int getAgeInYears(String swimmerBirthDate, Date onDate) {
		
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		
		Date tryDate = new Date();
		
		try {
			tryDate = dateFormatter.parse(swimmerBirthDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Calendar startDate = Calendar.getInstance();
		startDate.setTime(tryDate);
		
		Calendar endDate = Calendar.getInstance();
		endDate.setTime(onDate);
		
		int diffYear = endDate.get(Calendar.YEAR) - startDate.get(Calendar.YEAR);
        int diffMonth = endDate.get(Calendar.MONTH) - startDate.get(Calendar.MONTH);
        int diffDay = endDate.get(Calendar.DAY_OF_MONTH) - startDate.get(Calendar.DAY_OF_MONTH);
        
        // One year is taken off when the birthday has not yet come in onDate's year. Example: born
        // on the 15th of a month and measured on the 14th of that month 14 years later gives
        // diffYear 14, diffMonth 0 and diffDay -1, so the result is 13.
        if (diffMonth < 0) {
			diffYear = diffYear - 1;
        } else if (diffMonth == 0) {
            if (diffDay < 0) {
            	diffYear = diffYear - 1;
            }
        }
        
        return diffYear;
        
	}
	
	/**
	 * Set recalculateAgeGroup to true to recompute the age group from the current swimmer and
	 * class. When it is false, the stored name is kept as is.
	 */
	public static UserPrefs loadUserPrefs(Boolean recalculateAgeGroup) {
		
        UserPrefs userPrefs = new UserPrefs();
        
        // Records whether any stored value was replaced. The finally block saves only when it is
        // true.
        Boolean modified = false;
        
        try {
        	
        	Singleton.getInstance();
			
        	// Get the stored time standard class setting, but validate
        	
	        Long storedTimeStandardClassId = Singleton.prefs.getLong("fk_time_standard_class_id", -1);
	
	        TimeStandardClassDao timeStandardClassDao = new TimeStandardClassDao();
	        TimeStandardClass storedTimeStandardClass = timeStandardClassDao.findById(storedTimeStandardClassId);
	            
	        // A class not loaded (dataPopulated 0) is rejected the same as one with a negative id.
	        if (storedTimeStandardClass.getDataPopulated() == 0 || storedTimeStandardClass.getId() < 0) {
	            	
	            // When the stored class is rejected, the first class from findAll replaces it, or
	            // -1 when there are none.
	            ArrayList<TimeStandardClass> allTimeStandardClasses = timeStandardClassDao.findAll();
	            	
	            if (allTimeStandardClasses.size() == 0) {
	            	storedTimeStandardClassId = -1L;
	            } else {
	            	storedTimeStandardClass = allTimeStandardClasses.get(0);
	            	storedTimeStandardClassId = storedTimeStandardClass.getId();
	            }
	            	
	            modified = true;
	            	
	        }
        	
        	// Get the stored swimmer setting, but validate
        	
	        Long storedSwimmerId = Singleton.prefs.getLong("fk_swimmer_id", -1);            
	        
	        SwimmerDao swimmerDao = new SwimmerDao();
	        Swimmer storedSwimmer = swimmerDao.findById(storedSwimmerId);
	        	
	        // A negative id from findById is treated as no swimmer found.
	        if (storedSwimmer.getId() < 0) {
	            	
	            ArrayList<Swimmer> allSwimmers = swimmerDao.findAll();
	            	
	            if (allSwimmers.size() == 0) {
	            	storedSwimmerId = -1L;
	            } else {
	            	storedSwimmer = allSwimmers.get(0);
	            	// storedSwimmer is replaced together with the id, so the age group below is
	            	// computed for the swimmer that was actually chosen. When no swimmers exist,
	            	// storedSwimmer keeps its negative id, and getAgeGroupName returns "".
	            	storedSwimmerId = storedSwimmer.getId();
	            }
	            	
	            modified = true;
	            	
	        }

        	// Get the stored race type setting, but validate
        	
	        Long storedRaceTypeId = Singleton.prefs.getLong("fk_race_type_id", -1);
	        
	        RaceTypeDao raceTypeDao = new RaceTypeDao();
	        Category storedRaceType = raceTypeDao.findById(storedRaceTypeId);
	        	
	        // The race type is validated the same way as the swimmer, but only its id is kept.
	        if (storedRaceType.getId() < 0) {
	            	
	            ArrayList<Category> allRaceTypes = raceTypeDao.findAll();
	            	
	            if (allRaceTypes.size() == 0) {
	            	storedRaceTypeId = -1L;
	            } else {
	            	storedRaceType = allRaceTypes.get(0);
	            	storedRaceTypeId = storedRaceType.getId();
	            }
	            	
	            modified = true;
	            	
	        }

        	// Get the stored age group name setting
        	
	        String storedTimeStandardAgeGroupName = Singleton.prefs.getString("time_standard_age_group_name", ""); 
	        	
	        // Get the calculated age group name setting
	        	
	        String calculatedTimeStandardAgeGroupName = storedTimeStandardAgeGroupName;
	        	
	        if (recalculateAgeGroup) {
	        	calculatedTimeStandardAgeGroupName = UserPrefsDao.getAgeGroupName(storedTimeStandardClassId, storedSwimmer);
	        }
	        	
	        // If the calculated and stored age groups are now different
	        	
	        if (!storedTimeStandardAgeGroupName.equals(calculatedTimeStandardAgeGroupName)) {

	        	// A recomputed name that differs from the stored one, including a change to or
	        	// from "", marks the prefs for saving.
	        	storedTimeStandardAgeGroupName = calculatedTimeStandardAgeGroupName;
	            	
	            modified = true;
	            	
	        }
        	
        	// Get the altitude setting
        	
	        String storedAltitude = Singleton.prefs.getString("altitude", ""); 
	        	
	        // An empty or missing altitude is replaced with the default label and saved.
	        if (storedAltitude.equals("")) {
	        		
	        	storedAltitude = "Below 3000 ft";
	            	
	            modified = true;
	            	
	        }
        	
        	// Get the version name setting
        	
	        String storedLastVersionName = Singleton.prefs.getString("lastVersionName", "");
        	
        	// The fields are filled only after every check has passed. An exception before this
        	// point leaves the UserPrefs defaults of -1 ids and empty strings.
        	userPrefs.setTimeStandardId(storedTimeStandardClassId);
        	userPrefs.setSwimmerId(storedSwimmerId);
        	userPrefs.setRaceTypeId(storedRaceTypeId);
        	userPrefs.setAgeGroupName(storedTimeStandardAgeGroupName);
        	userPrefs.setAltitude(storedAltitude);
        	userPrefs.setLastVersionName(storedLastVersionName);
        	
        } catch (Exception ex) {
        	Log.d(LOG_TAG, "Unable to retrieve user prefs");
        	// The defaults left in userPrefs must not replace the stored settings.
        	modified = false;
        } finally {
        	// Saving from finally writes the corrected values back. The next load then finds valid
        	// ids and does not save again.
        	if (modified) {
        		saveUserPrefs(userPrefs);
        	}
        }
        
        return userPrefs;
        
	}
	
	/**
	 * Writes all six values in one editor and commits them. success becomes false only when an
	 * exception is thrown; the boolean that commit returns is not checked.
	 */
	public static Boolean saveUserPrefs(UserPrefs userPrefs) {
		
		Boolean success = true;
		
        try {
        	
        	Singleton.getInstance();
        	
            SharedPreferences.Editor editor = Singleton.prefs.edit();
            
            editor.putLong("fk_time_standard_class_id", userPrefs.getTimeStandardId());
            editor.putLong("fk_swimmer_id", userPrefs.getSwimmerId());
            editor.putLong("fk_race_type_id", userPrefs.getRaceTypeId());
            editor.putString("time_standard_age_group_name", userPrefs.getAgeGroupName());
            editor.putString("altitude", userPrefs.getAltitude());
            editor.putString("lastVersionName", userPrefs.getLastVersionName());
            
            // commit writes synchronously, so the values are stored when this method returns.
            editor.commit();
            
        } catch (Exception ex) { 
        	Log.d(LOG_TAG, "Unable to persist user prefs");
        	success = false;
        }
        
        return success;
        	
	}
	
	/**
	 * Returns "" unless the swimmer id is positive. isMale true selects "M" and false selects
	 * "F". The age is measured up to the current time.
	 */
	public static String getAgeGroupName(Long selectedTimeStandardClassId, Swimmer selectedSwimmer) {
	
		String ageGroupName = "";
		
		if (selectedSwimmer.getId() > 0) {
			
			String usaStandardGender = null;
			
			if (selectedSwimmer.isMale()) {
				usaStandardGender = "M";
			} else {
				usaStandardGender = "F";
			}
			
			// The age is in whole years, as computed by getAgeInYears.
			int age = getAgeInYears(selectedSwimmer.getBirthDate(), new Date());

			// The group name comes from TimeStandardDao, keyed by class id, age and the "M" or "F"
			// letter.
			ageGroupName = new TimeStandardDao().getAgeGroupName(selectedTimeStandardClassId, age, usaStandardGender);
			
		}
		
		return ageGroupName;
		
	}
	
}
