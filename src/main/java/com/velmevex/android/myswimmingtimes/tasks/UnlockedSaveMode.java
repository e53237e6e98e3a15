package com.velmevex.android.myswimmingtimes.tasks;

import android.os.Handler;
import android.os.HandlerThread;

import com.velmevex.android.myswimmingtimes.daos.UserPrefsDao;
import com.velmevex.android.myswimmingtimes.model.Swimmer;

/**
 * Runs saves on its own HandlerThread. Each instance starts a thread that lives until shutdown.
 */
public class UnlockedSaveMode implements MessageHandler {
   protected ModeWorker parent;
   protected Swimmer swimmer;
   // Worker
   private HandlerThread saveThread;
   protected Handler saveHandler;         
   public UnlockedSaveMode( ModeWorker parent ) {
      this.parent = parent;
      this.swimmer = parent.getSwimmer();            
      this.saveThread = new HandlerThread( "Unlocked Save Thread" );
      this.saveThread.start();// Start a thread for handling incoming messages
      this.saveHandler = new Handler( this.saveThread.getLooper() ); // Create a Handler for sending messages to the worker thread
   }
   @Override
   public void shutdown() {
      // Quitting discards saves still queued. ModeWorker.setMode calls this when switching modes.
      this.saveThread.getLooper().quit();
   }
   @Override
   public boolean handleCode( int messageCode ) {
      boolean handled = false;
      switch ( messageCode ) {
         // Runs synchronously on the caller's thread, then reports code 8 through the parent.
         case 1:
            // Provide default swimmer settings
            Swimmer swimmer = new Swimmer();
            // Load from prefs             
            swimmer.setUserPrefs( UserPrefsDao.loadUserPrefs( true ) );
            // copyFrom updates the shared swimmer object in place, so everyone holding the
            // reference sees the defaults.
            this.swimmer.copyFrom( swimmer );            
            parent.dispatch( 8 );
            handled = true;
            break;
         default:
            // Forwards with null data. Codes that need data must come through handleMessage
            // instead.
            handled = handleMessage( messageCode, null );
            break;
      }
      return handled;
   }
   @Override
   public boolean handleMessage( int messageCode, Object data ) {        
      // Every listed code counts as handled, even when nothing is queued.
      boolean handled = true;
      switch ( messageCode ) {            
         case 2:
            Long id = (Long) data;
            // Negative IDs queue nothing but still return true. A null data value throws when
            // unboxed.
            if ( id >= 0 ) {
               saveHandler.post( new SaveTimeTask( this, id ) );
            }
            break;
         case 3:
            Swimmer swimmer = (Swimmer) data;
            // Don't save a missing swimmer
            if ( swimmer != null ) {
               saveHandler.post( new SaveSettingsTask( this, swimmer ) );
            }
            break;          
         default:
            handled = false;
            break;
      }
      return handled;
   }
}
