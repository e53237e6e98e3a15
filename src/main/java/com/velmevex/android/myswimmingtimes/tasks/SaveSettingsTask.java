package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.model.UserPrefs;

/**
 * Makes the given swimmer the current swimmer.
 */
final class SaveSettingsTask implements Runnable {

	/** The swimmer to use. */
	private final Swimmer swimmer;

	/** The mode handler. */
	final UnlockedSaveMode parent;
	
	/**
	 * Sets the handler reference and the swimmer.
	 * @param obj The handler.
	 * @param value The swimmer.
	 */
	SaveSettingsTask ( final UnlockedSaveMode obj, final Swimmer value ) {
		this.parent = obj;
		this.swimmer = value;
	}

	/**
	 * Stores the swimmer in the user preferences and copies it into the mode.
	 */
	@Override
	public final void run () {
		/* locked interrupts */
		synchronized ( MySwimmingTimesActivity.LOCK ) {
			UserPrefsDao prefsDao = new UserPrefsDao ();
			UserPrefs prefs = new UserPrefs ();
			prefs = prefsDao.loadUserPrefs ( true );
			// Only a swimmer with a key above zero updates the stored preferences. A new one
			// leaves them unchanged.
			if ( this.swimmer.getId () > 0 ) {
				prefs.setSwimmerId ( this.swimmer.getId () );
				prefsDao.saveUserPrefs ( prefs );
			}

			// The given swimmer object itself is changed here, before its fields are copied into
			// the mode.
			this.swimmer.setUserPrefs ( prefs );

			this.parent.swimmer.copyFrom ( this.swimmer );
			
			/* notify the controller */
			this.parent.parent.dispatch ( 8 );
		}
	}
}
