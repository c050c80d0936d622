/*
 * Stand-in for the AMap navigation SDK (a navigation app that does not run here): it keeps the
 * last route request, so a run or a test can see where the app asked to go.
 */
package com.amap.api.navi;

public enum AmapNaviTheme {BLUE, WHITE, BLACK}
