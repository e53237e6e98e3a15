/*
 * Keeps a caller-supplied swimmer list in step with the database using its own HandlerThread.
 * handleMessage only posts tasks onto that thread's looper, and those tasks run one at a time in
 * the order they were posted. ReloadTask refills the shared items list and then dispatches code 2.
 */
package com.velmevex.android.myswimmingtimes.tasks;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;

public class ListWorker extends ListenerDispatcher {
   private static final String logTag = ListWorker.class.getSimpleName();
   private HandlerThread workerThread;
   private Handler workerHandler;
   ArrayList items;
   public ListWorker( ArrayList items ) {
      this.items = items;
      this.workerThread = new HandlerThread( "Worker Thread" );
      this.workerThread.start();// start a thread for handling incoming messages
      this.workerHandler = new Handler( this.workerThread.getLooper() );// create a Handler for sending messages to the worker thread
   }
   private void postReload() {
      workerHandler.post( new ReloadTask( this ) );
   }
   @Override
   public final void shutdown() {
      super.shutdown();
      // Once the looper quits, tasks still queued are dropped and later posts are not run.
      this.workerThread.getLooper().quit();
   }

   @Override
   public final boolean handleMessage( int messageCode, Object data ) {
      boolean performed = true;
      switch ( messageCode ) {
         case 1:
            postReload();
            break;
         case 3:
            Long swimmerId = (Long) data;
            // data must be the swimmer id as a Long. The reload is posted after the removal on the
            // same looper, so it runs after the delete finishes.
            workerHandler.post( new RemoveTask( this, swimmerId ) );
            postReload();
            break;
         default:
            performed = false;
            break;
      }
      return performed;
   }
}
