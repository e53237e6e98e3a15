/*
 * Contract for a mode that handles message codes, with or without data, and can be shut down.
 */
package com.velmevex.android.myswimmingtimes.tasks;

public interface MessageHandler {
   public void shutdown();
   public boolean handleCode( int messageCode );
   public boolean handleMessage( int messageCode, Object data );
}
