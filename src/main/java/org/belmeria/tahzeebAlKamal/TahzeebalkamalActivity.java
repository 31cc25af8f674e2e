/*
 * Root activity that takes all startup behaviour unchanged from TiRootActivity.
 */
package org.belmeria.tahzeebAlKamal;

import org.appcelerator.titanium.TiRootActivity;

public final class TahzeebalkamalActivity
    extends
        TiRootActivity
{
	public TahzeebalkamalActivity() {}
}
