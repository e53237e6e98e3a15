package com.velmevex.android.myswimmingtimes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velmevex.android.myswimmingtimes.util.MainActivityLauncher;

/**
 * Donate screen opened from the home screen: a thank-you text and the home button.
 */
public class DonateActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.donate);
		((TextView) findViewById(R.id.title_text)).setText(getTitle());
	}

	public void onHomeClick(View view) {
		MainActivityLauncher.startMainActivity(this);
	}
}
