/*
 * Stand-in for the Titanium SDK's KrollModule (the SDK is a host program that no registry
 * serves): it keeps and logs the custom module infos that the app registers.
 */
package org.appcelerator.kroll;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class KrollModule {
	private static final String TAG = "KrollModule";
	private static final Map<String, KrollModuleInfo> customModuleInfos = new HashMap<>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfos.put(info.id, info);
		Log.i(TAG, "Module info " + info.name + " (" + info.id + ") " + info.version);
	}
}
