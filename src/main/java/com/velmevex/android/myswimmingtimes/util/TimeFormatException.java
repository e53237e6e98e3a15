/*
 * Checked exception, created with or without a message string.
 */
package com.velmevex.android.myswimmingtimes.util;

public final class TimeFormatException extends Exception {

	public TimeFormatException() {
	}

	public TimeFormatException(String message) {
		super(message);
	}

}
