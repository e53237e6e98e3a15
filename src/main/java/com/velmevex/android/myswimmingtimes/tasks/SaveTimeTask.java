package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;
import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.Swimmer;
import com.velmevex.android.myswimmingtimes.model.UserPrefs;

/**
 * Loads a swimmer by its record key and makes it the current swimmer.
 */
final class SaveTimeTask implements Runnable {

	/** The record key of the swimmer to load. */
	private final Long recordKey;

	/** The mode handler. */
	final UnlockedSaveMode parent;
	
	/**
	 * Sets the handler reference and swimmer record key.
	 * @param obj The handler.
	 * @param value The swimmer record key.
	 */
	SaveTimeTask( final UnlockedSaveMode obj, Long value ) {
		this.parent = obj;
		this.recordKey = value;
	}

	/**
	 * Loads the swimmer, stores it in the user preferences and copies it into the mode.
	 */
	@Override
	public final void run () {
		/* locked interrupts */
		synchronized ( MySwimmingTimesActivity.LOCK ) {
			/* load the swimmer, or use a new one when none is stored */
			Swimmer swimmer = new SwimmerDao().findById ( this.recordKey );
			// When no swimmer is stored under the key, a new Swimmer is used, so the steps below
			// never see null.
			if ( swimmer == null ) {
				swimmer = new Swimmer ();
			}
			UserPrefs prefs = new UserPrefsDao().loadUserPrefs ( true );
			// Only a stored swimmer, with a key above zero, is written to the preferences. A new
			// swimmer leaves the saved swimmer id as it was.
			if ( swimmer.getId () > 0 ) {
				prefs.setSwimmerId ( swimmer.getId () );
				UserPrefsDao.saveUserPrefs ( prefs );
			}

			swimmer.setUserPrefs ( prefs );

			// The fields are copied into the mode's existing swimmer object, and only then
			// is code 8 sent.
			this.parent.swimmer.copyFrom( swimmer );
			
			/* notify the controller */
			this.parent.parent.dispatch ( 8 );
		}
	}
}
