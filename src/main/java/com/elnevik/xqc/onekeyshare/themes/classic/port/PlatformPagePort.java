/*
 * Portrait variant of the classic platform page: onCreate requests portrait orientation and then
 * runs the base page setup, while newAdapter builds the portrait adapter that lays out the given
 * list.
 */
package com.elnevik.xqc.onekeyshare.themes.classic.port;

import com.elnevik.xqc.onekeyshare.OnekeyShareThemeImpl;
import com.elnevik.xqc.onekeyshare.themes.classic.PlatformPage;
import com.elnevik.xqc.onekeyshare.themes.classic.PlatformPageAdapter;

import java.util.ArrayList;

public class PlatformPagePort extends PlatformPage {
	public PlatformPagePort(OnekeyShareThemeImpl impl) {
		super(impl);
	}

	@Override
	public void onCreate() {
		requestPortraitOrientation();
		super.onCreate();
	}

	@Override
	protected PlatformPageAdapter newAdapter(ArrayList<Object> list) {
		return new PlatformPageAdapterPort(this, list);
	}
}
