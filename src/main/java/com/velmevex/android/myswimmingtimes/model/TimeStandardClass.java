/*
 * A time standard class with an id, a name, a file name, a row count, a populated marker and a
 * relay flag. Each setter notifies listeners, and clone builds a copy through the setters.
 */
package com.velmevex.android.myswimmingtimes.model;

public final class TimeStandardClass extends ChangeNotifier {

	private Long id = -1L;
	private String name = "";
	private String fileName = "";
	private int numberOfRows = 0;
	/**
	 * Stored as an int, not a boolean, and only set and returned here, with no range check.
	 */
	private int dataPopulated = 0;
	private boolean relay = false;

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

	public final void setFileName(String fileName) {
		this.fileName = fileName;
		notifyListeners();
	}

	public final void setNumberOfRows(int numberOfRows) {
		this.numberOfRows = numberOfRows;
		notifyListeners();
	}

	public final int getDataPopulated() {
		return dataPopulated;
	}

	public final void setDataPopulated(int dataPopulated) {
		this.dataPopulated = dataPopulated;
		notifyListeners();
	}
	
	public final void setRelay(boolean relay) {
		this.relay = relay;
		notifyListeners();
	}

	@Override
	public final synchronized Object clone() {
		return copy();
	}

	/**
	 * The copy starts with no listeners, so the setter notifications reach nobody. It shares no
	 * mutable state with the source, since every field is a primitive, a String or a Long.
	 */
	private synchronized TimeStandardClass copy() {
		TimeStandardClass c = new TimeStandardClass();
		c.setRelay(this.relay);
		c.setDataPopulated(this.dataPopulated);
		c.setFileName(this.fileName);
		c.setId(this.id);
		c.setName(this.name);
		c.setNumberOfRows(this.numberOfRows);
		return c;
	}
}
