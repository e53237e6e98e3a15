/*
 * Holds a subset of app state: class, swimmer, race type, age group and standard lists, plus user
 * prefs and a modified flag. Each setter notifies listeners. copy makes a new bundle that shares
 * every reference with this one. copyFrom overwrites all fields from another bundle and then
 * notifies once.
 */
package com.velmevex.android.myswimmingtimes.model;

import java.util.ArrayList;

/**
 * Like AppData, but every list and userPrefs start null, so getters return null until set.
 */
public final class DataBundle extends ChangeNotifier {
	private ArrayList timeStandardClasses;
	private ArrayList swimmers;
	private ArrayList raceTypes;
	private ArrayList ageGroupNames;
	private ArrayList timeStandards;
	private UserPrefs userPrefs;
	/**
	 * Has no accessor here; it is only carried along by copy and copyFrom.
	 */
	private boolean modified = false;
	
	public final ArrayList getTimeStandardClasses() {
		return timeStandardClasses;
	}
	
	public final void setTimeStandardClasses(ArrayList timeStandardClasses) {
		this.timeStandardClasses = timeStandardClasses;
		notifyListeners();
	}
	
	public final ArrayList getSwimmers() {
		return swimmers;
	}
	
	public final void setSwimmers(ArrayList swimmers) {
		this.swimmers = swimmers;
		notifyListeners();
	}
	
	public final ArrayList getRaceTypes() {
		return raceTypes;
	}
	
	public final void setRaceTypes(ArrayList raceTypes) {
		this.raceTypes = raceTypes;
		notifyListeners();
	}
	
	public final ArrayList getAgeGroupNames() {
		return ageGroupNames;
	}
	
	public final void setAgeGroupNames(ArrayList ageGroupNames) {
		this.ageGroupNames = ageGroupNames;
		notifyListeners();
	}
	
	public final ArrayList<TimeStandard> getTimeStandards() {
		return timeStandards;
	}
	
	public final void setTimeStandards(ArrayList timeStandards) {
		this.timeStandards = timeStandards;
		notifyListeners();
	}
	
	public final UserPrefs getUserPrefs() {
		return userPrefs;
	}
	
	public final void setUserPrefs(UserPrefs userPrefs) {
		this.userPrefs = userPrefs;
		notifyListeners();
	}
	
	@Override
	public final synchronized Object clone() {
		return copy();
	}
	
	public final synchronized DataBundle copy() {
		// The new bundle has no listeners, so the notifications from these setters, and the
		// explicit call below, reach nobody until listeners are added.
		DataBundle dataBundle = new DataBundle();
		dataBundle.setTimeStandardClasses(timeStandardClasses);
		dataBundle.setSwimmers(swimmers);
		dataBundle.setRaceTypes(raceTypes);
		dataBundle.setAgeGroupNames(ageGroupNames);
		dataBundle.setTimeStandards(timeStandards);
		dataBundle.setUserPrefs(userPrefs);
		// Assigned directly because there is no setter for it.
		dataBundle.modified = modified;
		dataBundle.notifyListeners();
		return dataBundle;
	}
	
	public final synchronized void copyFrom(DataBundle d) {
		// References are taken, not copied: afterwards this bundle and d share the same lists and
		// prefs.
		timeStandardClasses = d.timeStandardClasses;
		swimmers = d.swimmers;
		raceTypes = d.raceTypes;
		ageGroupNames = d.ageGroupNames;
		timeStandards = d.timeStandards;
		userPrefs = d.userPrefs;
		modified = d.modified;
		notifyListeners();
	}
}
