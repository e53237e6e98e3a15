/*
 * Holds a swim time as an integer packed MMSShh, with minutes, seconds and hundredths as decimal
 * digit pairs, and converts it to and from a plain count of hundredths and to 00:00.00 text. The
 * private getters recompute each part from packedTime on every call.
 */
package com.velmevex.android.myswimmingtimes.util;

public final class SwimTime {
	
	private int packedTime = 0; // MMSShh
    private int minutes = 0;
    private int seconds = 0;
    private int hundredths = 0;
	
	private int getMinutes() {
		return packedTime / 10000;
	}
	private int getSeconds() {
		return (packedTime - (getMinutes() * 10000)) / 100;
	}
	private int getHundredths() {
		return packedTime - ((getMinutes() * 10000) + (getSeconds() * 100));
	}
	
	public final int getPackedTime() {
	    return packedTime;
	}

	public final void setPackedTime(int packedTime) {
		this.packedTime = packedTime;
		this.minutes = getMinutes();
		this.seconds = getSeconds();
		this.hundredths = getHundredths();
	}
	   
	/**
	 * E.g. packed 12345 is 1 minute, 23 seconds and 45 hundredths: 6000 + 2300 + 45 = 8345.
	 */
	public final int toHundredths() {
		int hundredths =  ((getMinutes() * 60) * 100);
		hundredths += (getSeconds() * 100);
		hundredths += getHundredths();
		return hundredths;
	}
	
	/**
	 * Inverse of toHundredths: 8345 gives 83 whole seconds, so 1 minute, 23 seconds and 45
	 * hundredths, packed as 12345.
	 */
	public final void fromHundredths(int hundredths) {
		minutes = (hundredths/100)/60;
		seconds = (hundredths/100)%60;
		this.hundredths = hundredths%100;
		packedTime = (minutes*10000) + (seconds*100) + this.hundredths;
	}


	// return formatted display 00:00.00 race time from digits
	public final String format() {
		String padRaceTime = Integer.toString(packedTime);
		int padCount = 6 - padRaceTime.length();
		for (int i = 0; i < padCount; i++) {
			padRaceTime = "0" + padRaceTime;
		}
        return padRaceTime.substring(0, 2) + ":" + padRaceTime.substring(2, 4) + "." + padRaceTime.substring(4, 6);
	}

}
