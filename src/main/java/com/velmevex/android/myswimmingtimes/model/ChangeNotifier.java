/*
 * Keeps a list of ChangeListeners and calls each one, in the order they were added, when a
 * subclass reports a change.
 */
package com.velmevex.android.myswimmingtimes.model;

import java.util.ArrayList;
import java.util.Iterator;

public class ChangeNotifier {

	private final ArrayList listeners = new ArrayList();
	
	public final void addListener(ChangeListener listener) {
		synchronized (listeners) {
			listeners.add(listener);
		}
	}
	
	public final void removeListener(ChangeListener listener) {
		synchronized (listeners) {
			// ArrayList.remove drops only the first occurrence, so a listener added twice stays
			// registered once.
			listeners.remove(listener);
		}
	}
	
	protected final void notifyListeners() {
		// Listeners run on the caller's thread while this lock is held. A listener added twice is
		// called twice.
		synchronized (listeners) {
			Iterator i = listeners.iterator();
			while (i.hasNext()) {
				((ChangeListener) i.next()).onChanged();
			}
		}
	}
}
