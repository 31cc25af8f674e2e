/*
 * Stand-in for the Titanium SDK's TiRootActivity (the SDK is a host program that no registry
 * serves). On create it has the app verify its modules, reads app.js through KrollAssetHelper and
 * hands it to the runtime that KrollRuntime holds.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication.getInstance().verifyCustomModules(this);
		KrollRuntime.getInstance().runScript("app.js", KrollAssetHelper.readAsset("app.js"));
	}
}
