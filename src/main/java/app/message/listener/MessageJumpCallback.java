/*
 * Chooses where to go after an order lookup for a tapped message. A matching order with status 0
 * or 1 opens ChargeDetailAc. Every other successful case opens the activity's order detail for the
 * message, and a failure does nothing.
 */
package app.message.listener;

import com.elnevik.xqc.TabMy.ModuleMessageCenter.Activity.MessageCenterAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc;

import app.message.model.MessageItem;
import app.charge.model.ChargeOrderDetail;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class MessageJumpCallback implements ResultCallback {
    private final MessageCenterAc activity;
    private final MessageItem selectedItem;

    public MessageJumpCallback(MessageCenterAc activity, MessageItem item) {
        this.activity = activity;
        this.selectedItem = item;
    }

    @Override
    public void onSuccess(Object data) {
        ChargeOrderDetail result = (ChargeOrderDetail) data;
        if (result != null && selectedItem != null) {
            // Appending "" turns the response's billPayId into a string before comparing it with
            // the message's, so 123 and "123" count as the same order.
            if ((result.billPayId + "").equals(selectedItem.billPayId)) {
                // Status 0 or 1 starts ChargeDetailAc with the response's QR code, billPayId and
                // order type; any other status opens order detail instead.
                if (result.orderStatus == 0 || result.orderStatus == 1) {
                    ChargeDetailAc.start(activity, result.qrCode, result.billPayId, result.orderType);
                } else {
                    activity.openOrderDetail(selectedItem.orderType, selectedItem.billPayId);
                }
            } else {
                activity.openOrderDetail(selectedItem.orderType, selectedItem.billPayId);
            }
        } else {
            if (selectedItem != null) {
                activity.openOrderDetail(selectedItem.orderType, selectedItem.billPayId);
            }
        }
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
