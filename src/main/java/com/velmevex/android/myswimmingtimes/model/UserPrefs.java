/*
 * Holds one set of user selections (class, swimmer and race type ids, age group name, altitude,
 * last version name), where -1 ids and empty strings stand for unset. Each setter stores its value
 * and then calls notifyListeners from ChangeNotifier, so listeners see every single change. clone
 * returns a field-by-field copy built through those setters.
 */
package com.velmevex.android.myswimmingtimes.model;

public final class UserPrefs extends ChangeNotifier {
	
	private Long timeStandardId = -1L;
	private Long swimmerId = -1L;
	private Long raceTypeId = -1L;
	private String ageGroupName = "";
	private String altitude = "";
	private String lastVersionName = "";
	/**
	 * No shown setter changes this flag; copy carries it over.
	 */
	private boolean modified = false;
	
	/**
	 * Filling the copy through the setters fires notifyListeners on the new object once per field,
	 * and once more at the end.
	 */
	private synchronized UserPrefs copy() {
		
		UserPrefs copy = new UserPrefs();
		
        copy.setRaceTypeId(this.raceTypeId);
        copy.setSwimmerId(this.swimmerId);
        copy.setTimeStandardId(this.timeStandardId);
        copy.setAgeGroupName(this.ageGroupName);
        copy.setAltitude(this.altitude);
        copy.setLastVersionName(this.lastVersionName);
        copy.modified = this.modified;
        
        copy.notifyListeners();
        
		return copy;
		
	}
	
	public final Long getTimeStandardId() { return this.timeStandardId; }
	
	public final void setTimeStandardId(Long myTimeStandardId) {
		this.timeStandardId = myTimeStandardId;
		notifyListeners();
	}
	
	public final String getAgeGroupName() { return this.ageGroupName; }
	
	public final void setAgeGroupName(String myAgeGroupName) {
		this.ageGroupName = myAgeGroupName;
		notifyListeners();
	}
	
	public final Long getSwimmerId() { return this.swimmerId; }
	
	public final void setSwimmerId(Long mySwimmerId) {
		this.swimmerId = mySwimmerId;
		notifyListeners();
	}
	
	public final String getAltitude() { return this.altitude; }
	
	public final void setAltitude(String myAltitude) {
		this.altitude = myAltitude;
		notifyListeners();
	}
	
	public final Long getRaceTypeId() {	return this.raceTypeId; }
	
	public final void setRaceTypeId(Long myRaceTypeId) {
		this.raceTypeId = myRaceTypeId;
		notifyListeners();
	}
	
	public final String getLastVersionName() { return this.lastVersionName; }
	
	public final void setLastVersionName(String myLastVersionName) {
		this.lastVersionName = myLastVersionName;
		notifyListeners();
	}
	
	@Override
	public final synchronized Object clone() {
		return copy();
	}
	
}
