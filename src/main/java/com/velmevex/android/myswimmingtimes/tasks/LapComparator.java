package com.velmevex.android.myswimmingtimes.tasks;

import com.velmevex.android.myswimmingtimes.model.TimeStandard;

import java.util.Comparator;

/**
 * Orders time standards by descending begin time.
 */
final class LapComparator implements Comparator {
	
	/** The owning task. */
	final SortLapsTask owner;

	/**
	 * Sets the owning task.
	 * @param owner The owning task.
	 */
	LapComparator(final SortLapsTask owner) {
		this.owner = owner;
	}

	/**
	 * Compares two TimeStandard objects.
	 * @param arg1 The first TimeStandard object.
	 * @param arg2 The second TimeStandard object.
	 * @return The second minus the first begin time.
	 */
	@Override
	public final int compare(final Object arg1, final Object arg2) {
		TimeStandard entry1 = (TimeStandard) arg1;
		TimeStandard entry2 = (TimeStandard) arg2;
		// Positive when entry2 has the higher begin time, so higher times sort first. Times 10
		// and 14 give 4, which places 14 first.
		return entry2.getBeginTime() - entry1.getBeginTime();
	}
}
