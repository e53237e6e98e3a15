package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;
import com.velmevex.android.myswimmingtimes.model.RaceTime;

final class UpdateTask implements Runnable {
   final SwimTimesWorker owner;
   private final RaceTime raceTime;
   UpdateTask( SwimTimesWorker owner, RaceTime raceTime ) {
      this.owner = owner;
      this.raceTime = raceTime;
   }
   @Override
   public final void run() {
      synchronized ( MySwimmingTimesActivity.LOCK ) {
         // Race times whose getPackedTime() is not positive are neither updated nor inserted, but
         // code 11 is still dispatched.
         if ( raceTime.getPackedTime() > 0 ) {
            Long num = raceTime.getId();
            // Update an existing record
            if ( num > 0 ) {
               num = RaceTimeDao.updateRaceTime( raceTime );
            }
            // Insert when the record is new or the update failed
            if ( raceTime.getId() <= 0 || num < 0 ) {
               num = RaceTimeDao.insertRaceTime( raceTime );
               // Storing the new ID means a later save of the same object updates the record
               // instead of inserting another.
               raceTime.setId( num );
            }
         }
         owner.dispatch( 11 );
      }
   }
}
