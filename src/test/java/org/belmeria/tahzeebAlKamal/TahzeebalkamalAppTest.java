/*
 * Boots the app under Robolectric and checks it only through the exact messages the SDK stubs
 * write to the Android log, plus two direct asset reads. Application creation must register
 * ti.admob and post the app info. The root activity's onCreate must then hand app.js to the
 * runtime.
 */
package org.belmeria.tahzeebAlKamal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.appcelerator.kroll.util.KrollAssetHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Robolectric creates TahzeebalkamalApplication from the manifest, as Android does, before each test.
 */
@RunWith(RobolectricTestRunner.class)
public class TahzeebalkamalAppTest {
	private static boolean logged(String tag, String msg) {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
		// Whole messages are compared, so any change to a stub's log text breaks these checks.
		return items.stream().anyMatch(item -> item.msg.equals(msg));
	}

	@Test
	public void startsAndHandsAppJsToTheRuntime() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof TahzeebalkamalApplication);
		assertTrue(logged("V8Runtime", "External module ti.admob: ti.admob.AdmobBootstrap"));

		// setup() runs the activity's onCreate, which is where the runScript log below is written.
		Robolectric.buildActivity(TahzeebalkamalActivity.class).setup();

		assertTrue(logged("V8Runtime", "Handed app.js, 7952 chars; no JavaScript engine runs it"));
	}

	@Test
	public void postsItsAppInfo() {
		assertTrue(logged("TiApplication",
			"App info: id org.belmeria.tahzeebAlKamal, name tahzeebAlKamal, version 2.5.7, deploy type production"));
	}

	@Test
	public void readsOnlyPathsInTheTable() {
		assertEquals(112, KrollAssetHelper.readAsset("_app_props_.json").length());
		// Null is expected here, so lookups must match a table path exactly, leading slash
		// included.
		assertNull(KrollAssetHelper.readAsset("/app.js"));
	}
}
