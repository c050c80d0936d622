/*
 * Five callbacks; ViewNearbyMapFil calls toFilOk after writing NearbyFm.filAndSortBean.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

public interface ViewNearbyMapClickCallBack {

    void toSearch();

    void toFilOk();

    void toList();

    void toLocFail();

    void toLocSuccess(double lat, double lon, String address) ;

}
