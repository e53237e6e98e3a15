package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;

/**
 * Deletes a swimmer by its record key. 
 */
final class DeleteTimeTask implements Runnable {

	/** The swimmer record key. */
	private final Long recordKey;
	
	/** The controller object. */
	final MainWorker owner;
	
	/**
	 * Sets the controller object and swimmer reference.
	 * @param obj The controller object.
	 * @param value The swimmer record key.
	 */
	DeleteTimeTask( final MainWorker obj, final Long value ) {
		// The key is stored as given. run deletes by it and then sends code 9.
		this.owner = obj;
		this.recordKey = value;
	}
	
	/**
	 * Deletes a swimmer by the record key. 
	 */
	@Override
	public final void run() {
		/* delete swimmer record */
		new SwimmerDao().deleteById( this.recordKey );
		/* notify the controller */
		this.owner.parent.dispatch( 9 );
	}
}
