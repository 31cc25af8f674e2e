/*
 * Supplies fixed application metadata to the Titanium runtime through ITiAppInfo; each getter
 * returns a literal, so changing identity, version or flags means editing these values.
 */
package org.belmeria.tahzeebAlKamal;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class TahzeebalkamalAppInfo implements ITiAppInfo {
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is unused and no state is kept.
	 */
	public TahzeebalkamalAppInfo(TiApplication app) {}

	public String getDeployType() {
		return "production";
	}
	public String getId() {
		return "org.belmeria.tahzeebAlKamal";
	}
	public String getName() {
		return "tahzeebAlKamal";
	}
	public String getVersion() {
		return "2.5.7";
	}
	public String getPublisher() {
		return "publisher.example";
	}
	public String getUrl() {
		return "http://www.publisher.example";
	}
	public String getCopyright() {
		return "2016 by publisher.example";
	}
	public String getDescription() {
		return "not specified";
	}
	public String getIcon() {
		return "appicon.png";
	}
	/**
	 * Returns false, so the runtime is told analytics are disabled.
	 */
	public boolean isAnalyticsEnabled() {
		return false;
	}
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}
	public boolean isFullscreen() {
		return false;
	}
	public String getBuildType() {
		return "";
	}
}
