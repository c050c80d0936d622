/*
 * Helpers for requests and small device tasks. subscribeWithLoading passes a request Observable of
 * Response through ErrorHandler and ResponseMapper and applies the shared schedulers. It then
 * sends data to the ResultCallback's onSuccess and errors to its onFailure. On request, it shows a
 * loading dialog and a toast on failure. The other helpers copy text to the clipboard and read the
 * screen width.
 */
package app.util.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;

import com.elnevik.xqc.util.view.DialogForHttpReqLoading;

import app.net.response.ErrorHandler;
import app.net.response.Placeholder;
import app.net.response.Response;
import app.net.response.ResponseMapper;
import app.net.rx.RxSchedulers;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.ToastUtil;

import io.reactivex.Observable;

/**
 * 通用方法：Retrofit 请求的订阅
 */
public class CommonUtils {

    /**
     * 订阅一个接口请求：网络与解析错误先转成 ApiError，再按 errorCode 拆出 data；
     * showLoading 时在 Activity 上显示加载框，showError 时失败会提示错误信息
     */
    @SuppressWarnings("unchecked")
    public static <T> void subscribeWithLoading(Context context, boolean showLoading, final boolean showError,
                                                Observable<Response<T>> observable, final ResultCallback callback) {
        // The loading dialog needs an Activity. With any other Context, such as the application,
        // no dialog is shown even when showLoading is true.
        final DialogForHttpReqLoading loading = showLoading && context instanceof Activity ? new DialogForHttpReqLoading(context) : null;
        if (loading != null) {
            loading.showDialog();
        }
        ((Observable<Object>) (Observable<?>) observable)
                .onErrorResumeNext(new ErrorHandler(new Placeholder()))
                .flatMap(new ResponseMapper(new Placeholder()))
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(data -> {
                    // The dialog is dismissed in both the data and the error handler, before the
                    // callback runs.
                    if (loading != null) {
                        loading.dismiss();
                    }
                    callback.onSuccess(data);
                }, e -> {
                    if (loading != null) {
                        loading.dismiss();
                    }
                    // An error that is not already an ApiError becomes code 1000 with an empty
                    // message. Its display text then falls back to the unknown-error text.
                    ApiError error = e instanceof ApiError ? (ApiError) e : new ApiError(1000, "");
                    if (showError) {
                        ToastUtil.show(error.getDisplayMessage());
                    }
                    // onFailure runs after the optional toast, whether or not showError is set.
                    callback.onFailure(error);
                });
    }

    /** 复制文字到剪贴板，label 为剪贴内容的标签 */
    public static void copyToClipboard(Context context, String text, String label) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**屏幕宽度（像素）*/
    public static int getScreenWidth() {
        // Reads the system Resources' display metrics, so no Context is needed.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
