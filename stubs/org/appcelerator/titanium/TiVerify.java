/*
 * Stand-in for the Titanium SDK's asset filter (the SDK is a host program that no registry
 * serves). It returns the asked range of the data unchanged: it decodes nothing.
 */
package org.appcelerator.titanium;

import java.util.Arrays;

public final class TiVerify {
	public static byte[] filterDataInRange(byte[] data, int start, int len) {
		return Arrays.copyOfRange(data, start, start + len);
	}
}
