/*
 * Opens the main activity; FLAG_ACTIVITY_CLEAR_TOP brings an existing instance forward and
 * finishes the activities above it in the task.
 */
package com.velmevex.android.myswimmingtimes.util;

import android.content.Context;
import android.content.Intent;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;

public final class MainActivityLauncher {
	
	public static void startMainActivity(Context context) {
		Intent intent = new Intent(context, MySwimmingTimesActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}
}
