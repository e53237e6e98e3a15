/*
 * Callback that ChangeNotifier calls, with no arguments, after a change. The listener must read
 * the new state itself.
 */
package com.velmevex.android.myswimmingtimes.model;

public interface ChangeListener {
	void onChanged();
}
