/*
 * Stores a successful list response in the static ChargeBaseAc.selectableItems, so all
 * ChargeBaseAc instances share it; a failed request leaves the previous list as it was.
 */
package app.charge.listener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

import java.util.ArrayList;

/**
 * 列表回调，结果存入 ChargeBaseAc.selectableItems
 */
public class ChargeVoucherCallback implements ResultCallback<ArrayList> {

    public ChargeVoucherCallback(ChargeBaseAc chargeBaseAc) {
    }

    @Override
    public void onSuccess(ArrayList response) {
        ChargeBaseAc.selectableItems = response;
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
