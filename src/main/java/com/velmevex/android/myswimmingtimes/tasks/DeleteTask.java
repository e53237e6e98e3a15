/*
 * Runnable that deletes one race time through RaceTimeDao on the worker thread, then sends code 9
 * to the owner's listeners.
 */
package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;

final class DeleteTask implements Runnable {
   final SwimTimesWorker owner;
   private final Long raceTimeId;
   DeleteTask( SwimTimesWorker owner, Long raceTimeId ) {
      this.owner = owner;
      this.raceTimeId = raceTimeId;
   }
   @Override
   public final void run() {
      RaceTimeDao.deleteRaceTime( raceTimeId );
      owner.dispatch( 9 );
   }
}
