/*
 * Stand-in for the Crashlytics crash-reporting SDK, which no registry here serves. It reports
 * nothing: start(Context) is the one member the app calls, and it only lets MainActivity run.
 */
package com.crashlytics.android;

import android.content.Context;

public class Crashlytics {

	public static void start(Context context) {
	}
}
