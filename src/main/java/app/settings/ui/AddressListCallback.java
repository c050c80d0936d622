/*
 * Result callback on the user info screen that passes a successful result to the activity as its
 * address list. The raw ArrayList is not checked, so it holds whatever element type the request
 * produced.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import app.network.error.ApiError;
import app.network.api.ResultCallback;

import java.util.ArrayList;

public class AddressListCallback implements ResultCallback {
    public final UserInfoAc activity;

    public AddressListCallback(UserInfoAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList addressList = (ArrayList) result;
        UserInfoAc.setAddressList(activity, addressList);
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
