/*
 * Contract shared by StationListPresenter and StationPresenter for paged station loads, extra
 * loads and location requests. StationPresenter leaves several methods empty, and both
 * implementations leave onStart empty.
 */
package app.station;

import android.app.Activity;
import android.content.Context;

import app.network.api.RequestParams;

public interface StationLoadView {
    void loadAfterResume(Activity activity);

    void loadExtra(Context context, RequestParams requestParams);

    void loadFirstPage(Context context, RequestParams requestParams);

    void loadOnAttach(Activity activity);

    void loadPageAt(Context context, RequestParams requestParams);

    void locate(Activity activity);

    void locateInBackground(Activity activity);

    void onStart(Activity activity);
}
