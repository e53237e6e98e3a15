package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;

final class LockedNotifyTask implements Runnable {
   final LockedSaveHandler owner;
   LockedNotifyTask( LockedSaveHandler owner ) {
      this.owner = owner;   
   }
   @Override
   public final void run() {
      // Dispatches code 4 under the shared LOCK, so it cannot overlap other tasks
      // holding that lock.
      synchronized ( MySwimmingTimesActivity.LOCK ) {         
         owner.controller.dispatch( 4 );
      }      
   }
}
