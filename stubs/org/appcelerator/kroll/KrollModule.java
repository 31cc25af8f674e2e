/*
 * Stand-in for the Titanium SDK's KrollModule (the SDK is a host program that no registry
 * serves): it logs the custom module infos that the app registers.
 */
package org.appcelerator.kroll;

import android.util.Log;

public class KrollModule {
	private static final String TAG = "KrollModule";

	/**
	 * This only logs, whereas the Titanium SDK stores the info for later module lookup.
	 */
	public static void addCustomModuleInfo(KrollModuleInfo info) {
		Log.i(TAG, "Module info " + info.name + " (" + info.id + ") " + info.version);
	}
}
