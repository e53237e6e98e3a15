package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;

/**
 * Saves the current swimmer, inserting it when it has no record key
 * or the update fails.
 */
final class RefreshTimesTask implements Runnable {

	/** The mode handler object. */
	final MainWorker worker;
	
	/**
	 * Sets the worker reference.
	 * @param obj The handler.
	 */
	RefreshTimesTask( final MainWorker obj ) {
		this.worker = obj;
	}

	/**
	 * Runs under the LOCK that the other swimmer tasks also take, so the swimmer is not
	 * copied or changed during the save. Code 7 is sent in every case.
	 */
	@Override
	public final void run() {
		/* locked interrupts */
		synchronized ( MySwimmingTimesActivity.LOCK ) {
			SwimmerDao dao = new SwimmerDao ();
			/* add/update a swimmer */
			if ( this.worker.swimmer.getId () > 0 ) {
				/* updates using the record key */
				Long count = dao.update ( this.worker.swimmer );
				// A negative count from update counts as failure. The swimmer is then inserted and
				// takes the new key.
				if ( count < 0 ) {
					/* update failed, try to insert */
					Long key = dao.insert ( this.worker.swimmer );
					this.worker.swimmer.setId ( key );
				}
			} else {
				/* new swimmer */
				Long key = dao.insert ( this.worker.swimmer );
				// Keeping the returned key on the swimmer makes the next save an update instead of
				// another insert.
				this.worker.swimmer.setId ( key );
			}
			
			/* notify the controller */
			this.worker.parent.dispatch ( 7 );
		}
	}
}
