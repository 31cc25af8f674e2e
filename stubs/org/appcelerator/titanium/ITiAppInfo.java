/*
 * Stand-in for the Titanium SDK's ITiAppInfo (the SDK is a host program that no registry
 * serves): the getters that the app's code and the TiApplication stand-in call.
 */
package org.appcelerator.titanium;

public interface ITiAppInfo {
	String getDeployType();
	String getId();
	String getName();
	String getVersion();
}
