/*
 * Plain holder for a named standard, with int begin and end times and a default time as text.
 * Unlike the other model classes it does not extend ChangeNotifier, so its setters notify nobody.
 */
package com.velmevex.android.myswimmingtimes.model;

public final class TimeStandard {

	/**
	 * The id is -1L until one is assigned.
	 */
	private Long id = -1L;
	private String name = "";
	private int beginTime = 0;
	private int endTime = 0;
	private String defaultTime = "99:99.99";

	public final Long getId() {
		return id;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final int getBeginTime() {
		return beginTime;
	}

	public final void setBeginTime(int beginTime) {
		this.beginTime = beginTime;
	}

	public final int getEndTime() {
		return endTime;
	}

	public final void setEndTime(int endTime) {
		this.endTime = endTime;
	}

	public final String getDefaultTime() {
		return defaultTime;
	}

	public final void setDefaultTime(String defaultTime) {
		this.defaultTime = defaultTime;
	}
}
