/*
 * Stand-in for the Titanium SDK's KrollAssetHelper (the SDK is a host program that no registry
 * serves): it reads assets through the AssetCrypt that the app installs.
 */
package org.appcelerator.kroll.util;

public class KrollAssetHelper {
	public interface AssetCrypt {
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}

	/**
	 * There is no fallback to the APK assets when the AssetCrypt gives null, unlike the SDK.
	 */
	public static String readAsset(String path) {
		return assetCrypt.readAsset(path);
	}
}
