package com.velmevex.android.myswimmingtimes.model;

import java.util.ArrayList;

/**
 * Like AppData, but every list and ageGroup start null, so getters return null until set.
 */
public final class DataBundle extends ChangeNotifier {
	private ArrayList swimmers;
	private ArrayList raceTimes;
	private ArrayList timeStandards;
	private ArrayList timeStandardClasses;
	private ArrayList categories;
	private UserPrefs ageGroup;
	private boolean modified = false;
	
	public final ArrayList getSwimmers() {
		return swimmers;
	}
	
	public final void setSwimmers(ArrayList swimmers) {
		this.swimmers = swimmers;
		notifyListeners();
	}
	
	public final ArrayList getRaceTimes() {
		return raceTimes;
	}
	
	public final void setRaceTimes(ArrayList raceTimes) {
		this.raceTimes = raceTimes;
		notifyListeners();
	}
	
	public final ArrayList getTimeStandards() {
		return timeStandards;
	}
	
	public final void setTimeStandards(ArrayList timeStandards) {
		this.timeStandards = timeStandards;
		notifyListeners();
	}
	
	public final ArrayList getTimeStandardClasses() {
		return timeStandardClasses;
	}
	
	public final void setTimeStandardClasses(ArrayList timeStandardClasses) {
		this.timeStandardClasses = timeStandardClasses;
		notifyListeners();
	}
	
	public final ArrayList<TimeStandard> getCategories() {
		return categories;
	}
	
	public final void setCategories(ArrayList categories) {
		this.categories = categories;
		notifyListeners();
	}
	
	public final UserPrefs getAgeGroup() {
		return ageGroup;
	}
	
	public final void setAgeGroup(UserPrefs ageGroup) {
		this.ageGroup = ageGroup;
		notifyListeners();
	}
	
	@Override
	public final synchronized Object clone() {
		return copy();
	}
	
	/**
	 * The copy shares every list and the UserPrefs with this bundle; only the references are
	 * copied.
	 */
	public final synchronized DataBundle copy() {
		DataBundle dataBundle = new DataBundle();
		dataBundle.setSwimmers(swimmers);
		dataBundle.setRaceTimes(raceTimes);
		dataBundle.setTimeStandards(timeStandards);
		dataBundle.setTimeStandardClasses(timeStandardClasses);
		dataBundle.setCategories(categories);
		dataBundle.setAgeGroup(ageGroup);
		// There is no setter for modified, so it is assigned directly. The notify that follows
		// reaches nobody on a new bundle.
		dataBundle.modified = modified;
		dataBundle.notifyListeners();
		return dataBundle;
	}
	
	/**
	 * Assigns directly and notifies once at the end. The lists stay shared with d, so later edits
	 * to them show in both.
	 */
	public final synchronized void copyFrom(DataBundle d) {
		swimmers = d.swimmers;
		raceTimes = d.raceTimes;
		timeStandards = d.timeStandards;
		timeStandardClasses = d.timeStandardClasses;
		categories = d.categories;
		ageGroup = d.ageGroup;
		modified = d.modified;
		notifyListeners();
	}
}
