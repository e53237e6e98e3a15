package com.velmevex.android.myswimmingtimes.tasks;

/**
 * Handles the "locked" mode behavior.
 */
public final class LockedSaveHandler extends SaveHandler {

	/**
	 * Calls the parent constructor, which sets the reference to the data context 
	 * parent object and sets up the worker thread. 
	 * @param controller The controller object.
	 */
	public LockedSaveHandler(final SessionController controller) {
		super(controller);
	}

	/**
	 * Performs clean-up operations before the program terminates.
	 */
	@Override
	public final void shutdown() {
		super.shutdown();
	}

	/**
	 * Part of the observer pattern, implements the method to process 
	 * status events such as Menu Options and Configuration Changes.
	 * @param code The event message.
	 * @return True, if handles the message, false otherwise.
	 */
	@Override
	public final boolean handleCode( int code ) {
		boolean retVal = false;
		switch ( code ) {
		case 1:
			// Code 1 without an argument posts LockedNotifyTask. SaveHandler's own code 1 would
			// need a DataBundle to sort.
			this.handler.post(new LockedNotifyTask(this));
			retVal = true;
			break;
		default:
			// Other codes go to SaveHandler.handleCode, which passes them on with a null argument.
			retVal = super.handleCode( code );
		}
		return retVal;
	}
	
	/**
	 * Part of the observer pattern, implements the method to process Custom Events.
	 * @param code The event message.
	 * @param arg An object that is sent along with a message.
	 * @return True, if handles the message, false otherwise.
	 */
	@Override
	public final boolean handleMessage(int code, Object arg) {
		// Messages that carry an argument use SaveHandler unchanged, so code 1 here still sorts
		// time standards.
		return super.handleMessage(code, arg);
	}
}
