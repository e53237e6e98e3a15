package com.velmevex.android.myswimmingtimes.model;

import com.velmevex.android.myswimmingtimes.util.SwimTime;

/**
 * A race time converted to the three courses (LCM, SCM, SCY) as mm:ss.hh, after the altitude
 * adjustment. The race's own course is converted to SCY first, then from SCY to the others.
 *
 * Course factors (USA Swimming conversion factors): LCM = SCY x 1.11 for 50 to 200 and relay
 * legs, 400 m = 500 y x 0.8925, 800 m = 1000 y x 0.8925, 1500 m = 1650 y x 1.02; SCY = SCM x
 * 0.896, except 1000 y = 800 m x 1.143 (400 m to 500 y likewise) and 1650 y = 1500 m x 1.003.
 *
 * Altitude adjustment (USA Swimming): seconds taken off a time swum at altitude, for the bands
 * 3000-4250 / 4251-6500 / above 6500 ft: 200 events 0.5 / 1.2 / 1.6; 400 m or 500 y 2.5 / 5.0 /
 * 7.0; 800 free relay 2.0 / 4.8 / 6.4; 800 m or 1000 y 5.0 / 10.0 / 15.0; 1500 m or 1650 y 11.0 /
 * 23.0 / 32.5. Shorter events and races below 3000 ft get none.
 */
public final class Options {

	private String lcmTime = "";
	private String scmTime = "";
	private String scyTime = "";

	public Options() {
	}

	/**
	 * @param packedTime the time as mmsshh
	 * @param raceTypeName a race type name such as "LCM 200 M Free" or "SCY 4X200 M Free Relay"
	 * @param altitude one of the altitude choices, such as "3000-4250 ft"
	 */
	public Options(int packedTime, String raceTypeName, String altitude) {
		String[] parts = raceTypeName.split(" ");
		String course = parts[0];
		boolean relay = parts[1].contains("X");
		int distance = Integer.parseInt(parts[1].substring(parts[1].indexOf('X') + 1));
		SwimTime time = new SwimTime();
		time.setPackedTime(packedTime);
		double hundredths = time.toHundredths() - 100 * altitudeSeconds(distance, relay, raceTypeName, altitude);
		double scy;
		if (course.equals("LCM")) {
			scy = hundredths / lcmFactor(relay ? 0 : distance);
		} else if (course.equals("SCM")) {
			scy = hundredths * scyFromScmFactor(relay ? 0 : distance);
		} else {
			scy = hundredths;
		}
		int yards = relay ? 0 : yardDistance(distance);
		lcmTime = format(scy * lcmFactor(yards));
		scmTime = format(scy / scyFromScmFactor(yards));
		scyTime = format(scy);
	}

	/** LCM time over SCY time, by the SCY (or LCM) distance; 0 for relay legs. */
	private static double lcmFactor(int distance) {
		switch (distance) {
		case 400: case 500: case 800: case 1000:
			return 0.8925;
		case 1500: case 1650:
			return 1.02;
		default:
			return 1.11;
		}
	}

	/** SCY time over SCM time, by the SCM (or SCY) distance; 0 for relay legs. */
	private static double scyFromScmFactor(int distance) {
		switch (distance) {
		case 400: case 500: case 800: case 1000:
			return 1.143;
		case 1500: case 1650:
			return 1.003;
		default:
			return 0.896;
		}
	}

	/** The yard distance paired with a metre distance: 400 with 500, 800 with 1000, 1500 with 1650. */
	private static int yardDistance(int distance) {
		switch (distance) {
		case 400:
			return 500;
		case 800:
			return 1000;
		case 1500:
			return 1650;
		default:
			return distance;
		}
	}

	private static double altitudeSeconds(int distance, boolean relay, String raceTypeName, String altitude) {
		int band;
		if (altitude.equals("3000-4250 ft")) {
			band = 0;
		} else if (altitude.equals("4251-6500 ft")) {
			band = 1;
		} else if (altitude.equals("Above 6500 ft")) {
			band = 2;
		} else {
			return 0;
		}
		double[] seconds;
		if (relay) {
			if (distance != 200 || !raceTypeName.contains("Free")) {
				return 0;
			}
			seconds = new double[] { 2.0, 4.8, 6.4 };
		} else if (distance == 200) {
			seconds = new double[] { 0.5, 1.2, 1.6 };
		} else if (distance == 400 || distance == 500) {
			seconds = new double[] { 2.5, 5.0, 7.0 };
		} else if (distance == 800 || distance == 1000) {
			seconds = new double[] { 5.0, 10.0, 15.0 };
		} else if (distance == 1500 || distance == 1650) {
			seconds = new double[] { 11.0, 23.0, 32.5 };
		} else {
			return 0;
		}
		return seconds[band];
	}

	private static String format(double hundredths) {
		SwimTime time = new SwimTime();
		time.fromHundredths((int) Math.round(hundredths));
		return time.format();
	}

	public final String getLcmTime() {
		return lcmTime;
	}

	public final String getScmTime() {
		return scmTime;
	}

	public final String getScyTime() {
		return scyTime;
	}
}
