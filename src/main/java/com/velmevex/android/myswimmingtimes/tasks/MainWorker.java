package com.velmevex.android.myswimmingtimes.tasks;

/**
 * Handles operations for the Main Worker state.
 */
public final class MainWorker extends UnlockedSaveMode {

	/**
	 * Sets the data context parent object. 
	 * @param host The mode worker.
	 */
	public MainWorker(final ModeWorker host) {
		super(host);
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
		/* saves the current swimmer */
		case 4:
			// The task runs later on the save handler, so this returns at once. RefreshTimesTask
			// sends code 7 when the swimmer is stored.
			saveHandler.post( new RefreshTimesTask( this ) );
			retVal = true;
			break;
		default:
			// Codes not handled here fall through to UnlockedSaveMode.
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
		boolean retVal = false;
		switch (code) {
		/* sets the relay-only flag and switches to the extended mode */
		case 6:
			// arg must be a Boolean. A null arg fails when unboxed. The mode is switched right
			// away, on the calling thread.
			this.swimmer.setRelayOnly( (Boolean) arg );
			this.parent.setMode(new ExtendedUnlockedMode(this.parent));
			retVal = true;
			break;
		/* deletes a swimmer */
		case 5:
			// arg must be a Long record key. DeleteTimeTask sends code 9 once the record is
			// deleted.
			Long key = (Long) arg;
			saveHandler.post( new DeleteTimeTask( this, key ) );
			retVal = true;
			break;
		default:
			retVal = super.handleMessage(code, arg);
		}
		return retVal;
	}
}
