package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.daos.TimeStandardClassDao;

/**
 * Removes a saved time standard class from the database.
 */
final class RemoveTimeTask implements Runnable {

	/** The controller object. */
	final DataWorker owner;
	
	/** The record key of the time standard class. */
	private final Long recordKey;

	/**
	 * Sets the controller object and record key.
	 * @param obj The controller object.
	 * @param value The record key of the time standard class.
	 */
	RemoveTimeTask( final DataWorker obj, final Long value ) {
		this.owner = obj;
		this.recordKey = value;
	}

	@Override
	public final void run () {
		// Nothing is sent from here. DataWorker posts a reload right after this task, and that
		// reload sends code 2.
		new TimeStandardClassDao().clearTimeStandards( this.recordKey );
	}
}
