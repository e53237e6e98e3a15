/*
 * Checks that Options turns one entered time, packed as minute, second and hundredth digits, into
 * LCM, SCM and SCY strings, with an altitude-band adjustment on some events.
 */
package com.velmevex.android.myswimmingtimes.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OptionsTest {

	/**
	 * Pins all three course strings in one call, so each line below fixes a whole conversion row.
	 */
	private static void assertConverted(Options options, String lcm, String scm, String scy) {
		assertEquals(lcm, options.getLcmTime());
		assertEquals(scm, options.getScmTime());
		assertEquals(scy, options.getScyTime());
	}

	@Test
	public void eachCourseConvertsThroughYardsWithItsAltitudeBand() {
		// The entered course comes back unchanged: 10000 reads as 01:00.00, and the SCM string
		// shows exactly that.
		assertConverted(new Options(10000, "SCM 100 M Free", "Below 3000 ft"), "00:59.67", "01:00.00", "00:53.76");
		assertConverted(new Options(20000, "LCM 200 M Free", "3000-4250 ft"), "01:59.50", "02:00.15", "01:47.66");
		assertConverted(new Options(50000, "SCY 500 Y Free", "4251-6500 ft"), "04:23.29", "04:18.09", "04:55.00");
		assertConverted(new Options(160000, "LCM 1500 M Free", "Above 6500 ft"), "15:27.50", "15:06.59", "15:09.31");
	}

	@Test
	public void shortEventsAndOtherRelaysGetNoAdjustmentButTheFreeRelayDoes() {
		// A 100 event stays at 01:00.00 even in the highest band, while the 4X200 free relay below
		// drops 70000 (07:00.00) by two seconds.
		assertEquals("01:00.00", new Options(10000, "LCM 100 M Free", "Above 6500 ft").getLcmTime());
		assertEquals("03:30.00", new Options(33000, "SCY 4X100 M Medley Relay", "Above 6500 ft").getScyTime());
		assertEquals("06:58.00", new Options(70000, "SCY 4X200 M Free Relay", "3000-4250 ft").getScyTime());
	}
}
