/*
 * Holds shared app state: a race template, options, several lists, five standard-related strings,
 * user prefs and a modified flag. Every setter notifies the registered ChangeListeners. clone
 * builds a new instance through the setters, so the copy shares every list and object with its
 * source. copyFrom assigns all fields from another instance and then notifies once. Listeners are
 * never carried over by either method.
 */
package com.velmevex.android.myswimmingtimes.model;

import java.util.ArrayList;

public final class AppData extends ChangeNotifier {
	private RaceTime raceTemplate = new RaceTime();
	private Options options = new Options();
	/**
	 * The lists are raw, so typed getters such as getAltitudes return them unchecked. An element
	 * of the wrong type fails only when it is read as the typed element.
	 */
	private ArrayList altitudes = new ArrayList();
	private ArrayList raceTimes = new ArrayList();
	private ArrayList timeStandardClasses = new ArrayList();
	private ArrayList swimmers = new ArrayList();
	private ArrayList raceTypes = new ArrayList();
	private ArrayList ageGroupNames = new ArrayList();
	private ArrayList timeStandards = new ArrayList();
	/**
	 * These strings start empty rather than null, so callers can compare them without a null
	 * check.
	 */
	private String worseMargin = "";
	private String worseStandard = "";
	private String betterMargin = "";
	private String bestStandard = "";
	private String checkedStandards = "";
	private UserPrefs userPrefs  = new UserPrefs();
	/**
	 * Changes only through setModified, copy or copyFrom; no other setter here touches it.
	 */
	private boolean modified = false;

	public final RaceTime getRaceTemplate() {
		return raceTemplate;
	}
	
	public final void setRaceTemplate(RaceTime raceTemplate) {
		this.raceTemplate = raceTemplate;
		notifyListeners();
	}
	
	public final void setUserPrefs(UserPrefs userPrefs) {
		this.userPrefs = userPrefs;
		notifyListeners();
	}
	
	public final Options getOptions() {
		return options;
	}
	
	public final void setOptions(Options options) {
		this.options = options;
		notifyListeners();
	}
	
	/**
	 * Also notifies listeners, so marking the data modified fires a change event like any field
	 * update.
	 */
	public final void setModified(boolean modified) {
		this.modified = modified;
		notifyListeners();
	}

	/**
	 * Returns the live list. Changes made through it are seen by every holder of the same
	 * reference and notify nobody.
	 */
	public final ArrayList<String> getAltitudes() {
		return altitudes;
	}

	public final void setAltitudes(ArrayList altitudes) {
		this.altitudes = altitudes;
		notifyListeners();
	}

	public final ArrayList getRaceTimes() {
		return raceTimes;
	}

	/**
	 * Replaces the reference only; the previous list is neither copied nor cleared.
	 */
	public final void setRaceTimes(ArrayList raceTimes) {
		this.raceTimes = raceTimes;
		notifyListeners();
	}

	public final ArrayList<TimeStandardClass> getTimeStandardClasses() {
		return timeStandardClasses;
	}

	public final void setTimeStandardClasses(ArrayList timeStandardClasses) {
		this.timeStandardClasses = timeStandardClasses;
		notifyListeners();
	}

	public final ArrayList<Swimmer> getSwimmers() {
		return swimmers;
	}

	public final void setSwimmers(ArrayList swimmers) {
		this.swimmers = swimmers;
		notifyListeners();
	}
        
        public final ArrayList<String> getAgeGroupNames() {
		return ageGroupNames;
	}
	
	public final void setAgeGroupNames(ArrayList ageGroupNames) {
		this.ageGroupNames = ageGroupNames;
		notifyListeners();
	}
	
	public final ArrayList<Category> getRaceTypes() {
		return raceTypes;
	}
	
	public final void setRaceTypes(ArrayList raceTypes) {
		this.raceTypes = raceTypes;
		notifyListeners();
	}
	
	public final ArrayList<TimeStandard> getTimeStandards() {
		return timeStandards;
	}
	
	public final void setTimeStandards(ArrayList timeStandards) {
		this.timeStandards = timeStandards;
		notifyListeners();
	}
	
	public final String getWorseMargin() {
		return worseMargin;
	}

	public final void setWorseMargin(String worseMargin) {
		this.worseMargin = worseMargin;
		notifyListeners();
	}

	public final String getWorseStandard() {
		return worseStandard;
	}

	public final void setWorseStandard(String worseStandard) {
		this.worseStandard = worseStandard;
		notifyListeners();
	}

	public final String getBetterMargin() {
		return betterMargin;
	}

	public final void setBetterMargin(String betterMargin) {
		this.betterMargin = betterMargin;
		notifyListeners();
	}

	public final String getBestStandard() {
		return bestStandard;
	}

	public final void setBestStandard(String bestStandard) {
		this.bestStandard = bestStandard;
		notifyListeners();
	}

	public final String getCheckedStandards() {
		return checkedStandards;
	}

	public final void setCheckedStandards(String checkedStandards) {
		this.checkedStandards = checkedStandards;
		notifyListeners();
	}

	public final UserPrefs getUserPrefs() {
		return userPrefs;
	}

	public final boolean isModified() {
		return modified;
	}
	
	/**
	 * Synchronized on this object, so cloning does not interleave with copyFrom on the same
	 * instance.
	 */
	@Override
	public final synchronized Object clone() {
		return copy();
	}
	
	private synchronized AppData copy() {
		// The new object has no listeners yet, so the notifications fired by each setter below
		// reach nobody.
		AppData data = new AppData();
		data.setRaceTemplate(raceTemplate);
		data.setOptions(options);
		// Only references are copied here: afterwards the clone and the source hold the same list
		// objects, so adding to one list shows in both.
		data.setAltitudes(altitudes);
		data.setRaceTimes(raceTimes);
		data.setTimeStandardClasses(timeStandardClasses);
		data.setSwimmers(swimmers);
		data.setRaceTypes(raceTypes);
		data.setAgeGroupNames(ageGroupNames);
		data.setTimeStandards(timeStandards);
		data.setWorseMargin(worseMargin);
		data.setWorseStandard(worseStandard);
		data.setBetterMargin(betterMargin);
		data.setBestStandard(bestStandard);
		data.setCheckedStandards(checkedStandards);
		data.setUserPrefs(userPrefs);
		data.setModified(modified);
		return data;
	}
	
	/**
	 * Assigns the fields directly instead of through the setters. Listeners therefore get one
	 * notification after all sixteen fields change, rather than one per field.
	 */
	public final synchronized void copyFrom(AppData data) {
		raceTemplate = data.raceTemplate;
		options = data.options;
		altitudes = data.altitudes;
		raceTimes = data.raceTimes;
		timeStandardClasses = data.timeStandardClasses;
		swimmers = data.swimmers;
		raceTypes = data.raceTypes;
		ageGroupNames = data.ageGroupNames;
		timeStandards = data.timeStandards;
		worseMargin = data.worseMargin;
		worseStandard = data.worseStandard;
		betterMargin = data.betterMargin;
		bestStandard = data.bestStandard;
		checkedStandards = data.checkedStandards;
		userPrefs = data.userPrefs;
		modified = data.modified;
		notifyListeners();
	}
}
