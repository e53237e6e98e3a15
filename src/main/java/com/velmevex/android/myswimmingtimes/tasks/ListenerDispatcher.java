/*
 * Base for workers that take integer message codes and broadcast result codes to registered
 * Android Handlers. Subclasses implement handleMessage, and handleCode forwards to it with null
 * data.
 */
package com.velmevex.android.myswimmingtimes.tasks;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

abstract class ListenerDispatcher {
   private static final String logTag = ListenerDispatcher.class.getSimpleName();
   private final List listeners;
   
   public ListenerDispatcher() {
      this.listeners = new ArrayList();
   }
   public void shutdown() {
   }
   /**
    * Duplicates are not filtered, so a handler added twice gets every code twice.
    */
   public final void addListener( Handler listener ) {
      listeners.add( listener );
   }
   public boolean handleCode( int messageCode ) {
      return handleMessage( messageCode, null );
   }
   public abstract boolean handleMessage( int messageCode, Object data );
   protected final void dispatch( int messageCode ) {
      if ( !listeners.isEmpty() ) {
         // Notify each registered handler
         for ( Object obj: listeners ) {
            Handler listener = (Handler) obj;
            // Each listener gets its own Message, because a Message can be sent only once. It
            // carries only the code in what, with zero args and no object.
            Message msg = Message.obtain( listener, messageCode, 0, 0, null );
            msg.sendToTarget();
         }
      }
   }
}
