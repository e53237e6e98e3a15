package com.velmevex.android.myswimmingtimes.tasks;

import android.os.Handler;
import android.os.HandlerThread;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardDao;
import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.DataBundle;
import com.velmevex.android.myswimmingtimes.model.Swimmer;


/**
 * Handles the session messages, running the longer tasks on a worker thread.
 */
public class SaveHandler implements MessageHandler {

	/** The Session controller. */
	protected SessionController controller;

	/** The current state data. */
	protected DataBundle session;

	/** The handler for the worker thread. */
	protected Handler handler;
	
	/** The thread object */
	private HandlerThread thread;

	/**
	 * Sets the data context parent object. 
	 * @param host The session controller.
	 */
	public SaveHandler(final SessionController host) {
		this.controller = host;
		// This is the controller's own DataBundle. The loaders below change it only through
		// copyFrom while holding the lock.
		this.session = host.getSession();
		/* sets up a new handler thread */
		this.thread = new HandlerThread("Unlocked Save Thread");
		this.thread.start();
		// The thread must be started before getLooper is called. Tasks posted here run one at a
		// time, in order.
		this.handler = new Handler(this.thread.getLooper());
	}
	
	/**
	 * Selects a time standard and reloads its age groups and time standards.
	 */
	private DataBundle loadSessionByTimeStandardId(Long arg) {
		/* Load the swimmer of the current preferences */
		SwimmerDao swimmerDao = new SwimmerDao();
		Swimmer swimmer = new Swimmer();
		// The swimmer id comes from the current session's prefs, not from arg. arg is the time
		// standard id.
		swimmer = swimmerDao.findById(this.session.getUserPrefs().getSwimmerId());
		UserPrefsDao prefsDao = new UserPrefsDao();
		String name = prefsDao.getAgeGroupName(arg, swimmer);
		// The work is done on a copy, so the shared session stays unchanged until the locked
		// copyFrom below.
		DataBundle data = this.session.copy();
		data.getUserPrefs().setTimeStandardId(arg);
		if (!"".equals(name)) {
			data.getUserPrefs().setAgeGroupName(name);
		}
		TimeStandardDao standardDao = new TimeStandardDao();
		// The age group names are read with the time standard id that was set just above.
		data.setAgeGroupNames(standardDao.getAgeGroupNames(data.getUserPrefs().getTimeStandardId()));
		prefsDao.saveUserPrefs(data.getUserPrefs());
		data.setTimeStandards(standardDao.getTimeStandards(data.getUserPrefs().getTimeStandardId(), data.getUserPrefs().getAgeGroupName(), data.getUserPrefs().getRaceTypeId()));
		/* locked interrupts */
		synchronized ( MySwimmingTimesActivity.LOCK ) {
			this.session.copyFrom(data);
			// Code 3 is sent while the lock is still held, after the session holds the new data.
			this.controller.dispatch(3);
		}
		return data;
	}

	/**
	 * Switches the age group by name, saves the preferences and reloads the time standards for it.
	 */
	private DataBundle loadSessionByAgeGroupName(String name) {
		UserPrefsDao prefsDao = new UserPrefsDao();
		DataBundle data = this.session.copy();
		data.getUserPrefs().setAgeGroupName(name);
		prefsDao.saveUserPrefs(data.getUserPrefs());
		TimeStandardDao standardDao = new TimeStandardDao();
		data.setTimeStandards(standardDao.getTimeStandards(data.getUserPrefs().getTimeStandardId(), data.getUserPrefs().getAgeGroupName(), data.getUserPrefs().getRaceTypeId()));
		/* locked interrupts */
		synchronized ( MySwimmingTimesActivity.LOCK ) {
			this.session.copyFrom(data);
			this.controller.dispatch(3);
		}
		return data;
	}
	
	/**
	 * Switches the current swimmer, takes that swimmer's age group for the current time standard,
	 * and reloads the time standards.
	 */
	private DataBundle loadSessionBySwimmerId(Long arg) {
		/* Load the selected swimmer */
		SwimmerDao swimmerDao = new SwimmerDao();
		Swimmer swimmer = swimmerDao.findById(arg);
		UserPrefsDao prefsDao = new UserPrefsDao();
		DataBundle data = this.session.copy();
		data.getUserPrefs().setSwimmerId(arg);
		String name = prefsDao.getAgeGroupName(this.session.getUserPrefs().getTimeStandardId(), swimmer);
		if (!"".equals(name)) {
			data.getUserPrefs().setAgeGroupName(name);
		}
		prefsDao.saveUserPrefs(data.getUserPrefs());
		TimeStandardDao standardDao = new TimeStandardDao();
		data.setTimeStandards(standardDao.getTimeStandards(data.getUserPrefs().getTimeStandardId(), data.getUserPrefs().getAgeGroupName(), data.getUserPrefs().getRaceTypeId()));
		/* locked interrupts */
		synchronized ( MySwimmingTimesActivity.LOCK ) {
			this.session.copyFrom(data);
			this.controller.dispatch(3);
		}
		return data;
	}

	/**
	 * Switches the race type, saves the preferences and reloads the time standards for it.
	 */
	private DataBundle loadSessionByRaceTypeId(Long arg) {
		UserPrefsDao prefsDao = new UserPrefsDao();
		DataBundle data = this.session.copy();
		data.getUserPrefs().setRaceTypeId(arg);
		prefsDao.saveUserPrefs(data.getUserPrefs());
		TimeStandardDao standardDao = new TimeStandardDao();
		data.setTimeStandards(standardDao.getTimeStandards(data.getUserPrefs().getTimeStandardId(), data.getUserPrefs().getAgeGroupName(), data.getUserPrefs().getRaceTypeId()));
		/* locked interrupts */
		synchronized ( MySwimmingTimesActivity.LOCK ) {
			this.session.copyFrom(data);
			this.controller.dispatch(3);
		}
		return data;
	}
	
	/**
	 * Performs clean-up operations before the program terminates.
	 */
	@Override
	public void shutdown() {
		// Tasks still queued are dropped, and the thread ends after its current task.
		this.thread.getLooper().quit();
	}

	/**
	 * Part of the observer pattern, implements the method to process 
	 * status events such as Menu Options and Configuration Changes.
	 * @param code The event message.
	 * @return True, if handles the message, false otherwise.
	 */
	@Override
	public boolean handleCode(int code) {
		// Codes without an argument reuse handleMessage with null. Code 2 then loads nothing, and
		// codes 5 to 8 pass null on to their loaders.
		return handleMessage(code, null);
	}
	
	/**
	 * Part of the observer pattern, implements the method to process Custom Events.
	 * @param code The event message.
	 * @param arg An object that is sent along with a message.
	 * @return True, if handles the message, false otherwise.
	 */
	@Override
	public boolean handleMessage(int code, Object arg) {
		boolean retVal = false;
		switch (code) {
		// Sorting runs on the worker thread. arg must be a DataBundle.
		case 1:
			Runnable r;
			DataBundle data = (DataBundle) arg;
			r = new SortLapsTask(this, data);
			this.handler.post( r );
			retVal = true;
			break;
		/* loads all session data */
		case 2: {
			data = (DataBundle) arg;
			// A null bundle loads nothing, but the code still counts as handled.
			if (data != null) {
				/* reads database contents into memory */
				Runnable runobj = new LoadSessionTask(this, data);
				this.handler.post( runobj );
			}
			retVal = true;
			break;
		}
		// Codes 5 to 8 run on the calling thread, not the worker thread, and block it until the
		// database work is done.
		case 5: {
			Long id = (Long) arg;	
			loadSessionByTimeStandardId(id);
			retVal = true;
			break;
		}
		case 8: {
			loadSessionByRaceTypeId((Long) arg);
			retVal = true;
			break;
		}
		case 7: {
			loadSessionBySwimmerId((Long) arg);
			retVal = true;
			break;
		}
		case 6: {
			loadSessionByAgeGroupName((String) arg);
			retVal = true;
			break;
		}
		default:
			retVal = false;
		}
		return retVal;
	}
}
