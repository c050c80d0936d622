/*
 * Receives the chosen sort order and the filter confirmation from the list panels.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

public interface ViewNearbyListClickCallBack {
    void toSort(String fee_sort, boolean boo_asc_desc);
    void toFilOk();
}
