/*
 * One recorded swim. It holds swimmer and race type ids and names, a time kept both as an int and
 * as text, a best time in the same two forms, race and recorded dates, an age, a description and a
 * disqualified flag. Every setter notifies listeners, and clone builds a copy through the setters.
 */
package com.velmevex.android.myswimmingtimes.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RaceTime extends ChangeNotifier {

	/**
	 * The id and the foreign ids are -1L until they are assigned.
	 */
	private Long id = -1L;
	private Long swimmerId = -1L;
	private String swimmerName = "";
	private Long raceTypeId = -1L;
	private String raceTypeName = "";
        private String gender = "";
        private int lane = 0;
        private String comment = "";
        private String location = "";
        /**
         * packedTime and time are set separately, and nothing here derives one from the other, so
         * callers must update both to keep them consistent. The same holds for bestPackedTime and
         * bestTime.
         */
        private int packedTime = 0;
	private String time = "00:00.00";
        private int bestPackedTime = 0;
	private String bestTime = "00:00.00";
	/**
	 * Both dates default to the day of creation, formatted yyyy-MM-dd with Locale.US so the digits
	 * stay ASCII whatever the device locale. The two formatter calls are separate, so an object
	 * created at midnight can get different days.
	 */
	private String raceDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	private String recordedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	private int swimmerAge = 0;
	private String description = "";
	private boolean disqualified = false;

	public final Long getId() {
		return id;
	}

	public final void setId(Long id) {
		this.id = id;
		notifyListeners();
	}

	public final Long getSwimmerId() {
		return swimmerId;
	}

	public final void setSwimmerId(Long swimmerId) {
		this.swimmerId = swimmerId;
		notifyListeners();
	}

	public final Long getRaceTypeId() {
		return raceTypeId;
	}

	public final void setRaceTypeId(Long raceTypeId) {
		this.raceTypeId = raceTypeId;
		notifyListeners();
	}

	public final String getSwimmerName() {
		return swimmerName;
	}

	public final void setSwimmerName(String swimmerName) {
		this.swimmerName = swimmerName;
		notifyListeners();
	}

	public final String getRaceTypeName() {
		return raceTypeName;
	}

	public final void setRaceTypeName(String raceTypeName) {
		this.raceTypeName = raceTypeName;
		notifyListeners();
	}

        public final void setPackedTime(int packedTime) {
		this.packedTime = packedTime;
		notifyListeners();
	}
	
        public final int getPackedTime() {
		return packedTime;
	}
	
        public final void setBestPackedTime(int bestPackedTime) {
		this.bestPackedTime = bestPackedTime;
		notifyListeners();
	}
        
        public final int getBestPackedTime() {
		return bestPackedTime;
	}

	public final String getTime() {
		return time;
	}
        
	/**
	 * The text is stored as given; no format check is made.
	 */
	public final void setTime(String time) {
		this.time = time;
		notifyListeners();
	}

	public final String getBestTime() {
		return bestTime;
	}

	public final void setBestTime(String bestTime) {
		this.bestTime = bestTime;
		notifyListeners();
	}

	public final String getRaceDate() {
		return raceDate;
	}

	public final void setRaceDate(String raceDate) {
		this.raceDate = raceDate;
		notifyListeners();
	}

	public final String getRecordedDate() {
		return recordedDate;
	}

	public final void setRecordedDate(String recordedDate) {
		this.recordedDate = recordedDate;
		notifyListeners();
	}

	public final int getSwimmerAge() {
		return swimmerAge;
	}

	public final void setSwimmerAge(int swimmerAge) {
		this.swimmerAge = swimmerAge;
		notifyListeners();
	}

	public final String getDescription() {
		return description;
	}

	public final void setDescription(String description) {
		this.description = description;
		notifyListeners();
	}
	
	public final void setDisqualified(boolean disqualified) {
		this.disqualified = disqualified;
		notifyListeners();
	}
	
	@Override
	public final synchronized Object clone() {
		return copy();
	}
	
	/**
	 * Copies each field that has a setter, each through that setter. The new object has no
	 * listeners, so those fourteen notifications reach nobody.
	 */
	private synchronized RaceTime copy() {
		RaceTime r = new RaceTime();
		r.setId(this.id);
		r.setSwimmerId(this.swimmerId);
		r.setSwimmerName(this.swimmerName);
		r.setRaceTypeId(this.raceTypeId);
		r.setRaceTypeName(this.raceTypeName);
		r.setPackedTime(this.packedTime);
		r.setTime(this.time);
		r.setBestPackedTime(this.bestPackedTime);
		r.setBestTime(this.bestTime);
		r.setRaceDate(this.raceDate);
		r.setRecordedDate(this.recordedDate);
		r.setSwimmerAge(this.swimmerAge);
		r.setDescription(this.description);
		r.setDisqualified(this.disqualified);
		return r;
	}
}
