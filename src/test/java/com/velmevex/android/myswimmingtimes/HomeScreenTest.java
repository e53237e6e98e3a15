package com.velmevex.android.myswimmingtimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	@Before
	public void setUp() throws Exception {
		AppHost.prepare();
	}

	@Test
	public void launcherShowsTitleVersionAndButtons() throws Exception {
		Activity home = AppHost.launch().get();

		assertTrue(home instanceof MySwimmingTimesActivity);
		assertEquals("My Swimming Times", ((TextView) home.findViewById(R.id.title_text)).getText().toString());
		assertEquals("1.0", ((TextView) home.findViewById(R.id.version_text)).getText().toString());
		List<String> buttons = AppHost.buttonLabels(home.getWindow().getDecorView());
		assertTrue(buttons.containsAll(List.of("Race Times", "Swimmers", "Time Standards", "Donate")));
	}
}
