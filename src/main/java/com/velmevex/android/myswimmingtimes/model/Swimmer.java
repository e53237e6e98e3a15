/*
 * Stores a swimmer's id, name, birth date, two gender flags, a relay-only flag and user prefs, and
 * notifies listeners from each setter. copy builds a new Swimmer through the setters that shares
 * only the userPrefs reference. copyFrom overwrites all fields from another swimmer and notifies
 * once.
 */
package com.velmevex.android.myswimmingtimes.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Swimmer extends ChangeNotifier {

	/**
	 * Unlike the other fields this starts null, so getUserPrefs can return null until it is set.
	 */
	private UserPrefs userPrefs;
	private Long id = -1L;
	private String name = "";
	/**
	 * male and female are separate flags, with male true by default. Nothing here keeps them
	 * exclusive, so setting one leaves the other unchanged.
	 */
	private boolean male = true;
	private boolean female = false;
	private boolean relayOnly = false;
	/**
	 * Defaults to the day of creation, formatted yyyy-MM-dd with Locale.US.
	 */
	private String birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());

	public final Long getId() {
		return id;
	}

	public final void setId(Long id) {
		this.id = id;
		notifyListeners();
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
		notifyListeners();
	}

	public final String getBirthDate() {
		return birthDate;
	}

	public final void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
		notifyListeners();
	}

	public final boolean isMale() {
		return male;
	}

	public final void setMale(boolean male) {
		this.male = male;
		notifyListeners();
	}
	
	public final boolean isFemale() {
		return female;
	}
	
	public final void setFemale(boolean female) {
		this.female = female;
		notifyListeners();
	}
	
	public final UserPrefs getUserPrefs() {
		return userPrefs;
	}
	
	public final void setUserPrefs(UserPrefs userPrefs) {
		this.userPrefs = userPrefs;
		notifyListeners();
	}
	
	public final boolean isRelayOnly() {
		return relayOnly;
	}
	
	public final void setRelayOnly(boolean relayOnly) {
		this.relayOnly = relayOnly;
		notifyListeners();
	}
	
	@Override
	public final synchronized Object clone() {
		return copy();
	}

	/**
	 * The copy starts with no listeners, so the seven setter notifications reach nobody.
	 */
	public final synchronized Swimmer copy() {
		Swimmer swimmer = new Swimmer();
		swimmer.setBirthDate(birthDate);
		swimmer.setMale(male);
		swimmer.setFemale(female);
		swimmer.setId(id);
		swimmer.setName(name);
		swimmer.setUserPrefs(userPrefs);
		swimmer.setRelayOnly(relayOnly);
		return swimmer;
	}
	
	/**
	 * Direct assignment means listeners see one notification after all seven fields change.
	 */
	public final synchronized void copyFrom(Swimmer s) {
		birthDate = s.birthDate;
		male = s.male;
		female = s.female;
		id = s.id;
		name = s.name;
		userPrefs = s.userPrefs;
		relayOnly = s.relayOnly;
		notifyListeners();
	}
}
