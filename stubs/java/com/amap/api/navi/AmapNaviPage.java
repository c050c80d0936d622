/*
 * Stand-in for the AMap navigation SDK (a navigation app that does not run here): it keeps the
 * last route request, so a run or a test can see where the app asked to go.
 */
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    /** The last route the app asked for. */
    public AmapNaviParams lastRoute;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastRoute = params;
    }
}
