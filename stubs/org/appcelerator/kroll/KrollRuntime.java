/*
 * Stand-in for the Titanium SDK's KrollRuntime (the SDK is a host program that no registry
 * serves). It keeps the runtime that the app starts, for the root activity to hand scripts to.
 */
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime {
	private static KrollRuntime instance;

	/**
	 * Ignores the context and only stores the runtime, whereas the SDK's init also starts it.
	 */
	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}

	public abstract void runScript(String name, String source);
}
