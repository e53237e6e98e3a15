package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;
import com.velmevex.android.myswimmingtimes.daos.TimeStandardDao;
import com.velmevex.android.myswimmingtimes.model.DataBundle;
import com.velmevex.android.myswimmingtimes.model.TimeStandard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Sorts the categories by age, sets their maximum ages and saves them.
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
	 * Sorts and saves the categories.
	 */
	@Override
	public final void run() {
		/* locked interrupts */
		synchronized ( MySwimmingTimesActivity.EMPTY_OBJECT_ARRAY ) {
			ArrayList levelList = this.data.getCategories();
			Iterator it = levelList.iterator();
			/* unnamed categories get the highest age so they sort first */
			while (it.hasNext()) {
				TimeStandard cat = (TimeStandard) it.next();
				if (cat.getName().equals("")) {
					cat.setMinAge(999999);
				}
			}
			// Sorts by descending minimum age, so each named category is followed by the next
			// younger one.
			Collections.sort(levelList, new LapComparator(this));
			it = levelList.iterator();
			int cnt = 0;
			while (it.hasNext()) {
				TimeStandard cat = (TimeStandard) it.next();
				// Unnamed categories keep their maximum age, but they still count toward the index
				// used to find the next category.
				if (cat.getName().equals("")) {
				} else {
					/* the maximum age follows from the next category; the last one gets 1 */
					if (cnt < levelList.size()-1) {
						TimeStandard nextCat = (TimeStandard) levelList.get (cnt + 1);
						// After the sort the next minimum is never higher, so this branch only
						// covers a tie: both 12 gives a maximum of 12. Otherwise, minimums 15, 13,
						// 11 give maximums 14, 12, and 1 for the last one.
						if (nextCat.getMinAge() >= cat.getMinAge()) {
							cat.setMaxAge(cat.getMinAge());
						} else {
							cat.setMaxAge(nextCat.getMinAge() + 1);
						}
					} else {
						cat.setMaxAge(1);
					}
				}
				cnt++;
			}
			
			// The sorted list is set back on the bundle before the categories are saved.
			this.data.setCategories(levelList);
			/* save the new order to the database */
			TimeStandardDao.saveTimeStandards(this.data);
			/* notify the controller */
			this.owner.controller.dispatch( 4 );
		}
	}
}
