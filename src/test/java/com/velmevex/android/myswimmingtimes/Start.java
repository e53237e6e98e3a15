package com.velmevex.android.myswimmingtimes;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as the launcher does and prints what the home screen shows.
 * Run it with the README's start command; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		AppHost.prepare();
		Activity home = AppHost.launch().get();
		System.out.println("Screen:  " + home.getClass().getSimpleName());
		System.out.println("Title:   " + ((TextView) home.findViewById(R.id.title_text)).getText());
		System.out.println("Version: " + ((TextView) home.findViewById(R.id.version_text)).getText());
		for (String label : AppHost.buttonLabels(home.getWindow().getDecorView())) {
			System.out.println("Button:  " + label);
		}
		System.out.println("Link:    " + ((TextView) home.findViewById(R.id.why_this_ad)).getText());
	}
}
