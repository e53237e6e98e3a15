package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardDao;
import com.velmevex.android.myswimmingtimes.model.DataBundle;
import com.velmevex.android.myswimmingtimes.model.TimeStandard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Sorts the time standards by begin time, sets their end times and saves them.
 */
final class SortLapsTask implements Runnable {

	/** The host object. */
	final SaveHandler owner;
	
	/** The current state data. */
	private final DataBundle data;

	/**
	 * Sets the host object and the state data.
	 * @param owner The host object.
	 * @param data The state data.
	 */
	SortLapsTask(final SaveHandler owner, final DataBundle data) {
		this.owner = owner;
		this.data = data;
	}

	/**
	 * Sorts and saves the time standards.
	 */
	@Override
	public final void run() {
		/* locked interrupts */
		synchronized ( MySwimmingTimesActivity.LOCK ) {
			ArrayList standards = this.data.getTimeStandards();
			Iterator it = standards.iterator();
			/* unnamed standards get the highest time so they sort first */
			while (it.hasNext()) {
				TimeStandard standard = (TimeStandard) it.next();
				if (standard.getName().equals("")) {
					standard.setBeginTime(999999);
				}
			}
			// Sorts by descending begin time, so each named standard is followed by the next
			// faster one.
			Collections.sort(standards, new LapComparator(this));
			it = standards.iterator();
			int cnt = 0;
			while (it.hasNext()) {
				TimeStandard standard = (TimeStandard) it.next();
				// Unnamed standards keep their end time, but they still count toward the index
				// used to find the next standard.
				if (standard.getName().equals("")) {
				} else {
					/* the end time follows from the next standard; the last one gets 1 */
					if (cnt < standards.size()-1) {
						TimeStandard nextStandard = (TimeStandard) standards.get (cnt + 1);
						// After the sort the next begin time is never higher, so this branch only
						// covers a tie: both 12 gives an end time of 12. Otherwise, begin times 15,
						// 13, 11 give end times 14, 12, and 1 for the last one.
						if (nextStandard.getBeginTime() >= standard.getBeginTime()) {
							standard.setEndTime(standard.getBeginTime());
						} else {
							standard.setEndTime(nextStandard.getBeginTime() + 1);
						}
					} else {
						standard.setEndTime(1);
					}
				}
				cnt++;
			}
			
			// The sorted list is set back on the bundle before the standards are saved.
			this.data.setTimeStandards(standards);
			/* save the new order to the database */
			TimeStandardDao.saveTimeStandards(this.data);
			/* notify the controller */
			this.owner.controller.dispatch( 4 );
		}
	}
}
