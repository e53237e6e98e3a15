package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;
import com.velmevex.android.myswimmingtimes.model.RaceTime;

final class UpdateTask implements Runnable {
   final SwimTimesWorker owner;
   private final RaceTime lap;
   UpdateTask( SwimTimesWorker owner, RaceTime lap ) {
      this.owner = owner;
      this.lap = lap;
   }
   @Override
   public final void run() {
      synchronized ( MySwimmingTimesActivity.EMPTY_OBJECT_ARRAY ) {
         // Laps whose getPackedTime() is not positive are neither updated nor inserted, but code 11 is
         // still dispatched.
         if ( lap.getPackedTime() > 0 ) {
            Long num = lap.getId();
            // Update an existing record
            if ( num > 0 ) {
               num = RaceTimeDao.updateRaceTime( lap );
            }
            // Insert when the record is new or the update failed
            if ( lap.getId() <= 0 || num < 0 ) {
               num = RaceTimeDao.insertRaceTime( lap );
               // Storing the new ID means a later save of the same object updates the record
               // instead of inserting another.
               lap.setId( num );
            }
         }
         owner.dispatch( 11 );
      }
   }
}
