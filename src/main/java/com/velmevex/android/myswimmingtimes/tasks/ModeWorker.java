/*
 * Dispatcher that forwards every message to its current mode, a swappable MessageHandler that
 * starts as a MainWorker. setMode shuts down the outgoing mode before replacing it. shutdown stops
 * both this dispatcher and the active mode.
 */
package com.velmevex.android.myswimmingtimes.tasks;

import android.util.Log;

import com.velmevex.android.myswimmingtimes.model.Swimmer;

public class ModeWorker extends ListenerDispatcher {
   private static final String logTag = ModeWorker.class.getSimpleName();
   private MessageHandler mode;
   private Swimmer swimmer;
   public ModeWorker( Swimmer swimmer ) {
      this.swimmer = swimmer;
      // swimmer is assigned first, so a mode's constructor can already read it through getSwimmer.
      mode = new MainWorker( this );
   }
   @Override
   public final void shutdown() {
      super.shutdown();
      mode.shutdown();
   }
   protected final void setMode( MessageHandler mode ) {
      if ( this.mode != null ) {
         this.mode.shutdown();
      }
      this.mode = mode;
   }
   @Override
   public final boolean handleCode( int messageCode ) {
      Log.i( logTag, "handling message code of " + messageCode );
      return mode.handleCode( messageCode );
   }
   @Override
   public final boolean handleMessage( int messageCode, Object data ) {
      Log.i( logTag, "handling message code of " + messageCode );
      return mode.handleMessage( messageCode, data );
   }
   public final Swimmer getSwimmer() {
      return swimmer;
   }
}
