package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.RaceTypeDao;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardClassDao;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardDao;
import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.DataBundle;
import com.velmevex.android.myswimmingtimes.model.UserPrefs;

import java.util.ArrayList;

/**
 * Loads all session data from the database.
 */
final class LoadSessionTask implements Runnable {

	/** The host object. */
	final SaveHandler owner;
	
	/** The current state data. */
	private final DataBundle data;

	/**
	 * Sets the host object and the state data to fill.
	 * @param owner The host object.
	 * @param data The state data.
	 */
	LoadSessionTask(final SaveHandler owner, final DataBundle data) {
		this.owner = owner;
		this.data = data;
	}

	/**
	 * Reads the database contents into the state data.
	 */
	@Override
	public final void run() {
		// All reads fill the bundle that was passed in, outside the lock. The shared session is
		// touched only by the locked copyFrom below.
		ArrayList tmpList;
		tmpList = new TimeStandardClassDao().findAll();
		this.data.setTimeStandardClasses(tmpList);
		tmpList = new SwimmerDao().findAll();
		// With no swimmers stored, only code 9 is sent. The session stays unchanged and code 3 is
		// never sent.
		if (tmpList.size() == 0) {
			/* no swimmers stored */
			this.owner.controller.dispatch(9);
		} else {
			this.data.setSwimmers(tmpList);
			tmpList = new RaceTypeDao().findAll();
			this.data.setRaceTypes(tmpList);
			UserPrefsDao prefsDao = new UserPrefsDao();
			UserPrefs prefs = prefsDao.loadUserPrefs(true);
			this.data.setUserPrefs(prefs);
			// The names and time standards depend on the preferences set just above, so this order
			// must stay.
			ArrayList ageGroupNames = new TimeStandardDao().getAgeGroupNames(this.data.getUserPrefs().getTimeStandardId());
			this.data.setAgeGroupNames(ageGroupNames);
			tmpList = new ArrayList();
			tmpList = TimeStandardDao.getTimeStandards(this.data.getUserPrefs().getTimeStandardId(), this.data.getUserPrefs().getAgeGroupName(), this.data.getUserPrefs().getRaceTypeId());
			this.data.setTimeStandards(tmpList);

			/* locked interrupts */
			synchronized( MySwimmingTimesActivity.LOCK ) {
				this.owner.session.copyFrom(this.data);
				// Code 3 follows only a complete copy into the session.
				this.owner.controller.dispatch(3);
			}
		}
	}
}
