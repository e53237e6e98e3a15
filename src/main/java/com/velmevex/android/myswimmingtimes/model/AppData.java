package com.velmevex.android.myswimmingtimes.model;

import java.util.ArrayList;

/**
 * Whole app state. Each setter replaces a field and notifies listeners, but getters hand out the
 * live lists, so edits made through them notify nobody.
 */
public final class AppData extends ChangeNotifier {
	private RaceTime raceTemplate = new RaceTime();
	private Options options = new Options();
	/**
	 * Raw lists: element types are not checked here, and readers must cast.
	 */
	private ArrayList timeStandards = new ArrayList();
	private ArrayList raceTimes = new ArrayList();
	private ArrayList timeStandardClasses = new ArrayList();
	private ArrayList swimmers = new ArrayList();
	private ArrayList categories = new ArrayList();
	private ArrayList meets = new ArrayList();
	private ArrayList heats = new ArrayList();
	private String name = "";
	private String notes = "";
	private String location = "";
	private String startDate = "";
	private String endDate = "";
	private UserPrefs defaultAgeGroup  = new UserPrefs();
	/**
	 * setModified notifies even when the value is unchanged.
	 */
	private boolean modified = false;

	public final RaceTime getRaceTemplate() {
		return raceTemplate;
	}
	
	public final void setRaceTemplate(RaceTime raceTemplate) {
		this.raceTemplate = raceTemplate;
		notifyListeners();
	}
	
	public final void setDefaultAgeGroup(UserPrefs defaultAgeGroup) {
		this.defaultAgeGroup = defaultAgeGroup;
		notifyListeners();
	}
	
	public final Options getOptions() {
		return options;
	}
	
	public final void setOptions(Options options) {
		this.options = options;
		notifyListeners();
	}
	
	public final void setModified(boolean modified) {
		this.modified = modified;
		notifyListeners();
	}

	public final ArrayList<String> getTimeStandards() {
		return timeStandards;
	}

	public final void setTimeStandards(ArrayList timeStandards) {
		this.timeStandards = timeStandards;
		notifyListeners();
	}

	public final ArrayList getRaceTimes() {
		return raceTimes;
	}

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
        
        public final ArrayList<String> getMeets() {
		return meets;
	}
	
	public final void setMeets(ArrayList meets) {
		this.meets = meets;
		notifyListeners();
	}
	
	public final ArrayList<Category> getCategories() {
		return categories;
	}
	
	public final void setCategories(ArrayList categories) {
		this.categories = categories;
		notifyListeners();
	}
	
	public final ArrayList<TimeStandard> getHeats() {
		return heats;
	}
	
	public final void setHeats(ArrayList heats) {
		this.heats = heats;
		notifyListeners();
	}
	
	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
		notifyListeners();
	}

	public final String getNotes() {
		return notes;
	}

	public final void setNotes(String notes) {
		this.notes = notes;
		notifyListeners();
	}

	public final String getLocation() {
		return location;
	}

	public final void setLocation(String location) {
		this.location = location;
		notifyListeners();
	}

	public final String getStartDate() {
		return startDate;
	}

	public final void setStartDate(String startDate) {
		this.startDate = startDate;
		notifyListeners();
	}

	public final String getEndDate() {
		return endDate;
	}

	public final void setEndDate(String endDate) {
		this.endDate = endDate;
		notifyListeners();
	}

	public final UserPrefs getDefaultAgeGroup() {
		return defaultAgeGroup;
	}

	public final boolean isModified() {
		return modified;
	}
	
	/**
	 * The returned AppData shares every list and object with this one. Only the references are
	 * copied, and listeners are not carried over.
	 */
	@Override
	public final synchronized Object clone() {
		return copy();
	}
	
	/**
	 * Each setter here notifies the new object's listeners, and it has none yet, so nobody is
	 * told.
	 */
	private synchronized AppData copy() {
		AppData data = new AppData();
		data.setRaceTemplate(raceTemplate);
		data.setOptions(options);
		data.setTimeStandards(timeStandards);
		data.setRaceTimes(raceTimes);
		data.setTimeStandardClasses(timeStandardClasses);
		data.setSwimmers(swimmers);
		data.setCategories(categories);
		data.setMeets(meets);
		data.setHeats(heats);
		data.setName(name);
		data.setNotes(notes);
		data.setLocation(location);
		data.setStartDate(startDate);
		data.setEndDate(endDate);
		data.setDefaultAgeGroup(defaultAgeGroup);
		data.setModified(modified);
		return data;
	}
	
	/**
	 * Fields are assigned directly rather than through setters, so listeners get one notification
	 * after all sixteen fields are in place instead of one per field.
	 */
	public final synchronized void copyFrom(AppData data) {
		raceTemplate = data.raceTemplate;
		options = data.options;
		timeStandards = data.timeStandards;
		raceTimes = data.raceTimes;
		timeStandardClasses = data.timeStandardClasses;
		swimmers = data.swimmers;
		categories = data.categories;
		meets = data.meets;
		heats = data.heats;
		name = data.name;
		notes = data.notes;
		location = data.location;
		startDate = data.startDate;
		endDate = data.endDate;
		defaultAgeGroup = data.defaultAgeGroup;
		modified = data.modified;
		notifyListeners();
	}
}
