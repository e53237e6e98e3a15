package com.velmevex.android.myswimmingtimes.tasks;

import android.util.Log;

import com.velmevex.android.myswimmingtimes.model.DataBundle;

/**
 * The controller for the current application session.
 */
public class SessionController extends ListenerDispatcher {

	/**
	 * The log tag.
	 */
	private static final String tag = SessionController.class.getSimpleName();
	
	/** The current state data. */
	private DataBundle session;

	/** The message handler. */
	private MessageHandler handler;
	
	/**
	 * Sets the data context parent object. 
	 * @param data
	 */
	public SessionController(final DataBundle data) {
		super();
		// The session must be set first, because the SaveHandler constructor reads it back through
		// getSession.
		this.session = data;
		// Every code goes to this handler. Its constructor starts a worker thread, which shutdown
		// must stop.
		this.handler = new LockedSaveHandler(this);
	}

	/**
	 * Performs clean-up operations before the program terminates.
	 */
	@Override
	public final void shutdown() {
		super.shutdown();
		// Stops the handler's worker thread after the dispatcher's own clean-up.
		this.handler.shutdown();
	}
	
	/**
	 * Part of the observer pattern, implements the method to process 
	 * status events such as Menu Options and Configuration Changes.
	 * @param code The event message.
	 * @return True, if handles the message, false otherwise.
	 */
	@Override
	public final boolean handleCode( int code ) {
		Log.i(SessionController.tag, "handling message code of " + code);
		return this.handler.handleCode(code);
	}
	
	/**
	 * Part of the observer pattern, implements the method to process Custom Events.
	 * @param code The event message.
	 * @param arg An object that is sent along with a message.
	 * @return True, if handles the message, false otherwise.
	 */
	@Override
	public final boolean handleMessage(int code, Object arg) {
		Log.i(SessionController.tag, "handling message code of " + code);
		return this.handler.handleMessage(code, arg);
	}
	
	/**
	 * The session data bundle.
	 * @return The session data bundle.
	 */
	public final DataBundle getSession() {
		return this.session;
	}
}
