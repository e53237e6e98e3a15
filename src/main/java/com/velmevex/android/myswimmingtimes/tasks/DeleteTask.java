package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.daos.RaceTimeDao;

final class DeleteTask implements Runnable {
   final SwimTimesWorker owner;
   private final Long sessionId;
   DeleteTask( SwimTimesWorker owner, Long sessionId ) {
      this.owner = owner;
      this.sessionId = sessionId;
   }
   @Override
   public final void run() {
      // Runs on the worker thread. Code 9 is sent without taking the shared lock.
      RaceTimeDao.deleteRaceTime( sessionId );
      owner.dispatch( 9 );
   }
}
