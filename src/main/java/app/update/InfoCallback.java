/*
 * Forwards fetched AdInfo to PopupManager.handleInfo only when both the object and its infoId are
 * non-null. Failures are ignored, so a failed request changes nothing.
 */
package app.update;

import app.charging.model.AdInfo;
import app.network.api.Callback;
import app.network.error.ApiError;

public class InfoCallback implements Callback {
    public final PopupManager owner;

    public InfoCallback(PopupManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        AdInfo adInfo = (AdInfo) o;
        if (adInfo != null) {
            if (adInfo.infoId != null) {
                owner.handleInfo(adInfo);
            }
        }
    }

    @Override
    public void onFailure(ApiError e) {}
}
