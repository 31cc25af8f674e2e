/*
 * Starts the Titanium application: on creation it installs fixed app metadata, sets an asset crypt
 * implementation, and builds a V8 JavaScript runtime with the AdMob bootstrap registered under the
 * ti.admob id. It then initialises the runtime with it and records the module's descriptive info.
 */
package org.belmeria.tahzeebAlKamal;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

import ti.admob.AdmobBootstrap;

public final class TahzeebalkamalApplication extends TiApplication {
	private static final String TAG = "TahzeebalkamalApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// Set before postAppInfo, which publishes the inherited appInfo field.
		appInfo = new TahzeebalkamalAppInfo(this);

		postAppInfo();


		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		V8Runtime runtime = new V8Runtime();
		// Registered before KrollRuntime.init receives the runtime.
		runtime.addExternalModule("ti.admob", AdmobBootstrap.class);
		KrollRuntime.init(this, runtime);
		postOnCreate();
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("admob", "ti.admob", "0d005e93-9980-4739-9e41-fd1129c8ff32", "3.0.1", "Titanium Admob module for Android", "Jane Doe", "Apache License, Version 2.0", "Copyright (c) 2011 by Example Studio"));
		
		
		
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {

	}
}
