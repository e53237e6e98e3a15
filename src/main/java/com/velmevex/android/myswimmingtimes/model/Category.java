/*
 * An entry with an id, a name and an active flag. Every setter notifies listeners, and clone
 * builds a copy through the setters.
 */
package com.velmevex.android.myswimmingtimes.model;

public final class Category extends ChangeNotifier {
	/**
	 * The id is -1L until one is assigned.
	 */
	private Long id = -1L;
	private String name = "";
	private boolean active = false;
	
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
	
	public final void setActive(boolean active) {
		this.active = active;
		notifyListeners();
	}
	
	@Override
	public final synchronized Object clone() {
		return copy();
	}
	
	/**
	 * The new Category has no listeners, so the setter notifications during the copy reach nobody.
	 */
	private synchronized Category copy() {
		Category category = new Category();
		category.setId(id);
		category.setName(name);
		category.setActive(active);
		return category;
	}
}
