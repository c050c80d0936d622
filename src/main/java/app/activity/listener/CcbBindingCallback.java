package app.activity.listener;

import com.elnevik.xqc.Base.Activity.WebViewForCCBPAYAc;

import app.model.EventMessage;
import app.network.error.ApiError;
import app.network.api.ResultCallback;
import app.userinfo.model.CcbPayInfo;
import app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class CcbBindingCallback implements ResultCallback {
    public CcbBindingCallback(WebViewForCCBPAYAc activity) {
    }

    @Override
    public void onSuccess(Object data) {
        CcbPayInfo dataBean = (CcbPayInfo) data;
        if (dataBean != null) {
            // Only ccbUnconPay equal to 1 counts as bound; then a toast shows and an EventMessage
            // with code 7 is posted on EventBus. Null data does nothing.
            if (dataBean.ccbUnconPay == 1) {
                ToastUtil.show("绑定成功");
                EventBus.getDefault().post(new EventMessage(7));
            }
        }
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
