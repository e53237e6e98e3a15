package com.velmevex.android.myswimmingtimes.model;

/**
 * Time standard class. RaceTimeSelectListener finds it by exact name match and uses its id.
 */
public final class TimeStandardClass extends ChangeNotifier {

	private Long id = -1L;
	private String name = "";
	private String description = "";
	private int minAge = 0;
	private int maxAge = 0;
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

	public final void setDescription(String description) {
		this.description = description;
		notifyListeners();
	}

	public final void setMinAge(int minAge) {
		this.minAge = minAge;
		notifyListeners();
	}

	public final int getMaxAge() {
		return maxAge;
	}

	public final void setMaxAge(int maxAge) {
		this.maxAge = maxAge;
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
	 * The setter order doesn't matter: the new object has no listeners, so each notify is a no-op.
	 * No listeners are carried over.
	 */
	private synchronized TimeStandardClass copy() {
		TimeStandardClass c = new TimeStandardClass();
		c.setRelay(this.relay);
		c.setMaxAge(this.maxAge);
		c.setDescription(this.description);
		c.setId(this.id);
		c.setName(this.name);
		c.setMinAge(this.minAge);
		return c;
	}
}
