/*
 * Stand-in for the Titanium SDK's V8 JavaScript runtime (a host program that no registry serves).
 * It logs the external modules it is given, and runs no JavaScript: of a script it is
 * handed, it logs the name and length.
 */
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
	private static final String TAG = "V8Runtime";

	/**
	 * This only logs, whereas the SDK records the bootstrap class so the module can be loaded by
	 * its id.
	 */
	public void addExternalModule(String id, Class<?> bootstrap) {
		Log.i(TAG, "External module " + id + ": " + bootstrap.getName());
	}

	@Override
	public void runScript(String name, String source) {
		Log.i(TAG, "Handed " + name + ", " + source.length() + " chars; no JavaScript engine runs it");
	}
}
