/*
 * Landscape variant of the classic platform page: it asks for landscape orientation before the
 * shared page setup runs, and supplies a landscape adapter for the platform list.
 */
package com.elnevik.xqc.onekeyshare.themes.classic.land;

import com.elnevik.xqc.onekeyshare.OnekeyShareThemeImpl;
import com.elnevik.xqc.onekeyshare.themes.classic.PlatformPage;
import com.elnevik.xqc.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

public class PlatformPageLand extends PlatformPage {
	public PlatformPageLand(OnekeyShareThemeImpl impl) {
		super(impl);
	}

	public void onCreate() {
		requestLandscapeOrientation();
		super.onCreate();
	}

	protected PlatformPageAdapter newAdapter(ArrayList<Object> list) {
		return new PlatformPageAdapterLand(this, list);
	}
	
}
