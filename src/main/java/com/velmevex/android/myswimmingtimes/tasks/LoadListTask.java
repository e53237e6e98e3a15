package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardClassDao;
import com.velmevex.android.myswimmingtimes.model.TimeStandardClass;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Reloads the list of time standard classes from the database. 
 */
final class LoadListTask implements Runnable {

	/** The host object. */
	final DataWorker worker;
	
	/**
	 * Sets the worker reference.
	 * @param obj The worker.
	 */
	LoadListTask( final DataWorker obj ) {
		this.worker = obj;
	}
	
	/**
	 * Loads the time standard classes from the SQLite database. 
	 */
	@Override
	public final void run () {
		// The database read happens before the lock is taken, so other locked tasks are not held
		// up by it.
		ArrayList tmpArr = new TimeStandardClassDao().findAll ();
		
		/* locked interrupts */
		synchronized ( MySwimmingTimesActivity.LOCK ) {
			/* remove the old entries */
			for (; this.worker.items.size () > 0; ) {
				// The list is emptied and refilled in place, because DataWorker keeps only a
				// reference to the list passed to its constructor.
				this.worker.items.remove ( 0 );
			}
			Iterator it = tmpArr.iterator ();
			/* add the loaded entries to the list */
			while ( it.hasNext () ) {
				TimeStandardClass thisObj = (TimeStandardClass) it.next ();
				this.worker.items.add ( thisObj );
			}
			// Code 2 is sent only once the list is complete.
			this.worker.dispatch ( 2 );
		}
	}
}
