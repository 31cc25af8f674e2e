/*
 * Stand-in for the Titanium SDK's Log (the SDK is a host program that no registry serves): it
 * hands on to android.util.Log.
 */
package org.appcelerator.kroll.common;

public final class Log {
	public static int e(String tag, String msg) {
		return android.util.Log.e(tag, msg);
	}

	public static int e(String tag, String msg, Throwable t) {
		return android.util.Log.e(tag, msg, t);
	}
}
