/*
 * Deletes one swimmer by id on the ListWorker thread. It dispatches nothing, and ListWorker posts
 * a reload right after it.
 */
package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.daos.SwimmerDao;

final class RemoveTask implements Runnable {
   final ListWorker owner;
   private final Long swimmerId;
   RemoveTask( ListWorker owner, Long swimmerId ) {
      this.owner = owner;
      this.swimmerId = swimmerId;
   }
   @Override
   public final void run() {
      SwimmerDao.deleteById( swimmerId );
   }
}
