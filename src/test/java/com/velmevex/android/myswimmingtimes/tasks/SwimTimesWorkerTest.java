/*
 * Packed times 10:00.05 and 09:59.50 differ by 55 hundredths either way round; 01:20.00 minus
 * 00:59.30 gives 2070, that is 00:20.70.
 */
package com.velmevex.android.myswimmingtimes.tasks;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SwimTimesWorkerTest {

	@Test
	public void timeDifferenceBorrowsSecondsAndMinutesWhateverTheOrder() {
		assertEquals(55, SwimTimesWorker.timeDifference(100005, 95950));
		assertEquals(55, SwimTimesWorker.timeDifference(95950, 100005));
		assertEquals(2070, SwimTimesWorker.timeDifference(12000, 5930));
	}
}
