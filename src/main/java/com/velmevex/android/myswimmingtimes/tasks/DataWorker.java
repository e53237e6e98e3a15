package com.velmevex.android.myswimmingtimes.tasks;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;

/**
 * Keeps the list of time standard classes loaded from the database.
 */
public class DataWorker extends ListenerDispatcher {

	/**
	 * The log tag. 
	 */
	private static final String logTag = DataWorker.class.getSimpleName();
	
	/** The list of time standard classes. */
	ArrayList items;
	
	/** The handler for the database tasks. */
	private Handler handler;

	/** The thread object */
	private HandlerThread thread;

	/**
	 *  Sets the items reference and opens a new handler thread
	 *  for the database tasks.
	 */
	public DataWorker( ArrayList host ) {
		/* store the reference of the list for updates */
		this.items = host;
		/* sets up a new handler thread for the database tasks */
		this.thread = new HandlerThread( "Worker Thread" );
		// The thread must be started before getLooper is called. All posted tasks then run in
		// order on this one thread.
		this.thread.start ();
		this.handler = new Handler( this.thread.getLooper () );
	}
	
	/**
	 *  Posts a task that reloads the time standard classes from 
	 *  the SQLite database.
	 */
	private void postLoadItems () {
		Runnable r = new LoadListTask( this );
		this.handler.post ( r );
	}
	
	/**
	 * Performs clean-up operations before the program terminates.
	 */
	@Override
	public final void shutdown () {
		super.shutdown();
		// Quitting the looper drops tasks still queued, so none of them run after shutdown.
		this.thread.getLooper ().quit ();
	}
	
	/** 
	 * Part of the observer pattern, implements all methods to process 
	 * Custom Events.
	 */
	@Override
	public final boolean handleMessage ( int code, Object arg ) {
		boolean retVal = false;
		switch ( code ) {
		/* reload time standard classes */
		case 1:
			retVal = true;
			postLoadItems ();
			break;
		/* removes a time standard class, then reloads the list */
		case 3:
			// arg must be a Long record key.
			Long id = (Long) arg;
			retVal = true;
			Runnable r;
			r = new RemoveTimeTask ( this, id );
			this.handler.post( r );
			// Both tasks go to the same single thread, so the reload runs only after the removal
			// has finished.
			postLoadItems ();
			break;
		default:
			retVal = false;
		}
		return retVal;
	}
}
