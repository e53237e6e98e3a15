/*
 * Reloads every swimmer from the database. Under the shared LOCK, it then empties the owner's
 * items list, refills it in query order and dispatches code 2.
 */
package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;

import java.util.ArrayList;

final class ReloadTask implements Runnable {
   final ListWorker owner;
   ReloadTask( ListWorker owner ) {
      this.owner = owner;
   }
   @Override
   public final void run() {
      // The query runs before taking the lock, so database time does not block other LOCK holders.
      ArrayList swimmers = SwimmerDao.findAll();
      synchronized ( MySwimmingTimesActivity.LOCK) {
         while ( owner.items.size() > 0 ) {
             owner.items.remove( 0 );
          }
         for ( Object swimmer : swimmers ) {
            owner.items.add( swimmer );
         }
         owner.dispatch( 2 );
      }
   }
}
