/*
 * Sends one OkHttp call per instance and reports the reply through HttpReqCallBack on the main
 * thread. Callers chain build, setUrl, setHttpMode, setParamMap and setHttpReqCallBack, then call
 * startRequest, which checks the network, URL and callback before encoding the merged parameters
 * as a query string or JSON body. getCall guards against the same URL running twice using a static
 * in-flight list, shows the loading dialog and enqueues the call. resParse reads errorCode first:
 * 0 goes through the callback's typed parse to succeed, and other codes go to login, freeze,
 * error-dialog or toast handling and then onUnSucceed. Transport failures go to onFail and a
 * static error dialog whose Retry reruns startRequest.
 */
package com.elnevik.xqc.main.tabScan.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.base.ResBaseNoDataBean;
import com.elnevik.xqc.main.start.LOGIN_STATE;
import com.elnevik.xqc.util.appCustom.CustomAuth;
import com.elnevik.xqc.util.dataSave.HandSfUtil;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpDefaultUrl;
import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.elnevik.xqc.util.view.DialogForHttpError;
import com.elnevik.xqc.util.view.DialogForHttpReqLoading;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class HttpReq {
    /**
     * 接口类型：post，json格式
     */
    public static final int MODE_POST_JSON = 1;
    /**
     * 接口类型：get，拼接
     */
    public static final int MODE_GET = 2;
    /**
     * 接口类型：put，json格式
     */
    public static final int MODE_PUT = 3;

    /**
     * DELETE request that carries the same JSON body as POST and PUT.
     */
    public static final int MODE_DELETE = 4;

    //--------------------------------------------------------------------------------

    //当前的操作类型
    private int httpMode = MODE_POST_JSON;
    /**
     * Bound to the context's main looper. Every callback body is posted through it, so dialog work
     * and HttpReqCallBack methods run on the main thread.
     */
    private Handler handler;
    private Context mContext;
    /**
     * Each instance builds its own client with 30-second connect, read and write timeouts.
     */
    private OkHttpClient okHttpClient;
    /**
     * One builder per instance holds the common headers. Each do* method sets the URL and method
     * on it and builds the Request.
     */
    private Request.Builder bilder;
    //正在请求中的接口地址
    private static ArrayList<String> urlArray = new ArrayList<>();
    /**
     * The last call enqueued by getCall, used by cancelReq. It stays null until a request is
     * actually sent.
     */
    private Call call;
    /**
     * Full address: BASE_URL plus the path, without any query string. It is also the key in the
     * shared in-flight list.
     */
    private String url;
    /**
     * Common fields from the constructor merged with setParamMap entries. The whole map is sent as
     * a query string or as a JSON body, depending on the mode.
     */
    private Map<String, Object> paramMap = new HashMap<>();
    /**
     * Static, so every instance shares one error dialog. It is built with the caller's context
     * and retry listener, and built again when a caller with another context shows it. The style
     * is set on every show.
     */
    private static DialogForHttpError dialogForHttpError;
    /**
     * The context the shared dialog was built with. It is compared by identity to decide whether
     * to rebuild the dialog.
     */
    private static Context dialogForHttpErrorContext;

    /**
     * Only gates the generic errorMsg toast in resParse. Login, freeze and -999 handling ignore
     * it.
     */
    private boolean isShowToast = true;
    /**
     * Read only when the shared error dialog is built, so it has no effect on a dialog already
     * built for the same context.
     */
    private boolean isShowDialogErrorLine2 = false;
    /**
     * When false, getCall drops a request whose URL is already in flight. When true, that check is
     * skipped.
     */
    private boolean isSupportSync = false;      //默认禁止同步请求
    /**
     * Read in the Retry handler of whichever instance built the shared error dialog: true reruns
     * startRequest, false only dismisses the dialog.
     */
    private boolean isSupportRetry = true;      //默认点击重试按钮继续重试


    //========================================
    private HttpReqCallBack httpReqCallBack;
    /**
     * Defaults to a DialogForHttpReqLoading. showLoading casts it back to that type, so any
     * replacement passed to setDialogForLoading must be one too.
     */
    private Dialog dialogForLoading;

    /**
     * Needs a context whose main looper is used for all callbacks. The device and app fields are
     * sent twice, as headers and as common parameters.
     */
    private HttpReq(Context context) {
        handler = new Handler(context.getMainLooper());
        mContext = context;
        // retryOnConnectionFailure lets OkHttp retry some connection failures itself before
        // onFailure fires.
        okHttpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        dialogForLoading = new DialogForHttpReqLoading(context);
        bilder = new Request.Builder();

        int appFrom = CustomAuth.appFrom;
        String appPName = CustomAuth.appPName;
        int appVCode = CustomAuth.appVCode;
        String appVName = CustomAuth.appVName;
        String phoneModel = CustomAuth.phoneModel;
        String osVersion = CustomAuth.osVersion;

        // Added once per instance, so every request this instance sends carries these headers.
        bilder.addHeader("appFrom", appFrom + "");
        bilder.addHeader("appPName", appPName);
        bilder.addHeader("appVCode", appVCode + "");
        bilder.addHeader("appVersion", appVName);
        bilder.addHeader("osVersion", osVersion);
        bilder.addHeader("phoneModel", phoneModel);
        bilder.addHeader("app_system", "android");

        //公共请求参数
        String userID = UserMsgSF.getInstance().getUserId();
        String userToken = UserMsgSF.getInstance().getUserKey();

        // Both the user ID and the token must be non-empty. If either is missing, neither consId
        // nor key is sent.
        if (!TextUtils.isEmpty(userID) && !TextUtils.isEmpty(userToken)) {
            paramMap.put("consId", userID);
            paramMap.put("key", userToken);
        }

        // Appending "" turns a null field into the text "null" instead of a null value. appVersion
        // is the one field put as is.
        paramMap.put("appFrom", appFrom + "");
        paramMap.put("appPName", appPName + "");
        paramMap.put("appVCode", appVCode + "");
        paramMap.put("appVersion", appVName);
        paramMap.put("osVersion", osVersion + "");
        paramMap.put("phoneModel", phoneModel + "");
        paramMap.put("app_system", "android");

        // Logged through paramMapForLog, so the token appears masked.
        LogUtil.i("请求通用参数：" + paramMapForLog().toString());
    }

    private HttpReq() {
    }

    /**
     * Each call returns a fresh instance with its own client, builder, parameters and loading
     * dialog. Only the in-flight list and the error dialog are shared between instances.
     */
    public static HttpReq build(Context context) {
        HttpReq httpReq = new HttpReq(context);
        return httpReq;
    }

    /**
     * 设置接口类型
     *
     * @param httpMode
     * @return
     */
    public HttpReq setHttpMode(int httpMode) {
        // Must be one of the MODE_ constants; startRequest only shows a toast for any other value.
        this.httpMode = httpMode;
        return this;
    }

    /**
     * 接口地址
     *
     * @param url
     * @return
     */
    public HttpReq setUrl(String url) {
        // The argument is a path appended to BASE_URL, e.g. "user/info" becomes BASE_URL +
        // "user/info". A full address passed here would get the prefix as well.
        this.url = HttpDefaultUrl.BASE_URL + url;
        return this;
    }

    /**
     * 是否支持同步请求
     * true：支持
     * false：不支持（默认）
     *
     * @return
     */
    public HttpReq setIsSupportSync(boolean isSupportSync) {
        this.isSupportSync = isSupportSync;
        return this;
    }

    /**
     * 设置接口请求失败后是否支持重试
     *
     * @param isSupportRetry
     * @return
     */
    public HttpReq setIsSupportRetry(boolean isSupportRetry) {
        this.isSupportRetry = isSupportRetry;
        return this;
    }

    /**
     * 请求参数
     *
     * @param mParamMap
     * @return
     */
    public HttpReq setParamMap(Map<String, Object> mParamMap) {
        // A null map is ignored, and entries with an empty key or a null value are skipped.
        // Entries overwrite common fields with the same key, so passing "key" replaces the stored
        // token. Repeated calls add up.
        if (mParamMap != null) {
            for (Map.Entry<String, Object> entry : mParamMap.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (!TextUtils.isEmpty(key) && value != null) {
                    paramMap.put(key, value);
                }
            }
        }
        return this;
    }

    /**
     * 回调函数
     *
     * @param httpReqCallBack
     * @return
     */
    public HttpReq setHttpReqCallBack(HttpReqCallBack httpReqCallBack) {
        // Required: startRequest stops with a toast if it is null, and every outcome is reported
        // through it.
        this.httpReqCallBack = httpReqCallBack;
        return this;
    }

    /**
     * 设置请求加载动画
     *
     * @param dialog
     * @return
     */
    public HttpReq setDialogForLoading(Dialog dialog) {
        // Passing null turns the loading dialog off, since showLoading and dismissLoading both
        // check for null.
        this.dialogForLoading = dialog;
        return this;
    }

    /**
     * 默认为显示toast，若不需要，就传false不显示
     *
     * @return
     */
    public HttpReq setIsShowToast(boolean isShowToast) {
        this.isShowToast = isShowToast;
        return this;
    }

    /**
     * 设置显示最大的错误提示窗，默认false隐藏line2的显示内容
     *
     * @param isShowDialogForHttpErrorTemp
     * @return
     */
    public HttpReq setIsShowDialogForErrorLine2(boolean isShowDialogForHttpErrorTemp) {
        this.isShowDialogErrorLine2 = isShowDialogForHttpErrorTemp;
        return this;
    }

    /**
     * 启动请求
     */
    public void startRequest() {
        //检测网络
        if (!checkNetwork()) {
            // With no active network, checkNetwork may already have shown the error dialog. The
            // caller gets onFail and nothing is sent.
            httpReqCallBack.onFail();
            return;
        }

        // A missing URL or callback only shows a developer toast; no callback runs and nothing is
        // sent.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show(mContext, "请设置接口地址\nsetUrl(String url)");
            return;
        }

        if (httpReqCallBack == null) {
            ToastUtil.show(mContext, "请设置接口回调接口\nsetHttpReqCallBack(HttpReqCallBack httpReqCallBack)");
            return;
        }

        LogUtil.i("请求参数:" + paramMapForLog().toString());

        // GET sends paramMap as a query string; POST, PUT and DELETE send the same JSON body.
        if (httpMode == MODE_POST_JSON) {
            LogUtil.i("请求格式：MODE_POST_JSON");
            doPostJson(bilder);
        } else if (httpMode == MODE_GET) {
            LogUtil.i("请求格式：MODE_GET");
            doGet(bilder);
        } else if (httpMode == MODE_PUT) {
            LogUtil.i("请求格式：MODE_PUT");
            doPutJson(bilder);
        } else if (httpMode == MODE_DELETE) {
            LogUtil.i("请求格式：MODE_DELETE");
            doDeleteJson(bilder);
        } else {
            ToastUtil.show(mContext, "设置接口类型错误\nsetHttpMode(int httpMode)");
        }
    }

    //日志用参数，隐藏用户key
    private Map<String, Object> paramMapForLog() {
        // Works on a copy, so masking the token never changes the parameters actually sent.
        Map<String, Object> logMap = new HashMap<>(paramMap);
        if (logMap.containsKey("key")) {
            logMap.put("key", "***");
        }
        return logMap;
    }

    //GET
    private void doGet(Request.Builder bilder) {
        // Joins key=value pairs with "&" and trims the trailing one, e.g. {a=1, b="x y"} gives
        // url?a=1&b=x%20y. Only values are URI-encoded, keys go in raw, and the order follows
        // HashMap iteration, which is unspecified.
        String url_temp = url;
        if (paramMap != null && paramMap.size() > 0) {
            StringBuilder stringBuffer = new StringBuilder();
            for (Map.Entry<String, Object> entry : paramMap.entrySet()) {
                stringBuffer.append(entry.getKey());
                stringBuffer.append("=");
                stringBuffer.append(Uri.encode(String.valueOf(entry.getValue())));
                stringBuffer.append("&");
            }
            url_temp = url + "?" + stringBuffer.substring(0, stringBuffer.length() - 1);
        }

        //拼接后的地址含用户key，只打印接口地址
        LogUtil.i("请求地址:" + url);

        Request request = bilder.url(url_temp).build();
        getCall(request);
    }

    //POST
    private void doPostJson(Request.Builder bilder) {
        MediaType JSON = MediaType.parse("application/json");
        // Serializes the whole merged map, common fields included, as one JSON object. OkHttp
        // encodes it as UTF-8 because the media type names no charset.
        String param = new Gson().toJson(paramMap);

        LogUtil.i("请求地址:" + url);

        RequestBody body = RequestBody.create(JSON, param);
        Request request = bilder.url(url).post(body).build();
        getCall(request);
    }

    //PUT
    private void doPutJson(Request.Builder bilder) {
        MediaType JSON = MediaType.parse("application/json");
        String param = new Gson().toJson(paramMap);

        LogUtil.i("请求地址:" + url);

        RequestBody body = RequestBody.create(JSON, param);
        Request request = bilder.url(url).put(body).build();
        getCall(request);
    }

    //delete
    private void doDeleteJson(Request.Builder bilder) {
        MediaType JSON = MediaType.parse("application/json");
        String param = new Gson().toJson(paramMap);

        LogUtil.i("请求地址:" + url);

        RequestBody body = RequestBody.create(JSON, param);
        Request request = bilder.url(url).delete(body).build();
        getCall(request);
    }

    //获取call
    private void getCall(Request request) {
        LogUtil.i("开始请求------>>>>>>");

        //不支持同步请求时，同一地址正在请求中则不再发起
        if (!isSupportSync) {
            // The list is static and shared by all instances, so every access locks on it. A
            // duplicate URL returns here before the loading dialog or any callback, so the caller
            // hears nothing for that attempt.
            synchronized (urlArray) {
                if (urlArray.contains(url)) {
                    return;
                }
                urlArray.add(url);
            }
        }

        //loading
        showLoading();

        //请求
        call = okHttpClient.newCall(request);
        // enqueue runs the call on OkHttp's worker threads. Both callbacks hand their UI work to
        // handler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dismissLoading();
                            synchronized (urlArray) {
                                // The URL is freed first, so a Retry from the error dialog is not
                                // dropped as a duplicate.
                                urlArray.remove(url);
                            }
                            // A call stopped through cancelReq fails with the message "Canceled".
                            // It ends here, after cleanup, with no onFail and no dialog.
                            if ("canceled".equalsIgnoreCase(e.getMessage())) {
                                return;
                            }
                            httpReqCallBack.onFail();
                            // fillInStackTrace returns the same exception, so these checks test
                            // e's own type. Connect and socket errors map to style 0, timeouts to
                            // 1, unknown hosts to 2, and anything else to 0.
                            Throwable throwable = e.fillInStackTrace();
                            if (throwable instanceof ConnectException || throwable instanceof SocketException) {
                                showDialogForHttpError(0);
                            } else if (throwable instanceof SocketTimeoutException) {
                                showDialogForHttpError(1);
                            } else if (throwable instanceof UnknownHostException) {
                                showDialogForHttpError(2);
                            } else {
                                showDialogForHttpError(0);
                            }
                        } catch (Exception e1) {

                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Every HTTP status reaches this path; success is decided only by errorCode in the
                // body. The URL is freed on the worker thread before the body is read.
                try {
                    synchronized (urlArray) {
                        urlArray.remove(url);
                    }
                    // The body is read off the main thread. A read failure lands in the catch
                    // below, which reports onFail without an error dialog.
                    final String res = response.body().string();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            resParse(res);
                        }
                    });
                } catch (Exception e1) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            httpReqCallBack.onFail();
                        }
                    });
                }
            }
        });
    }


    //响应结果解析
    private void resParse(String resStr) {
        LogUtil.i("<<<<<<------\n" + resStr
                + "\n\n\n---------------------------------------------------------------------------------------------------------------------");

        // This first pass reads only errorCode and errorMsg. The callback's typed parse runs only
        // when errorCode is 0.
        ResBaseNoDataBean rspBaseBean = null;
        try {
            rspBaseBean = new Gson().fromJson(resStr, ResBaseNoDataBean.class);
        } catch (JsonSyntaxException e) {
            // An unreadable body is handled as a failed parse below.
        }
        // An empty body also parses to null. In that case none of succeed, onUnSucceed or onFail
        // is called, and the loading dialog has already been dismissed.
        if (rspBaseBean == null) {
            //步骤1：对ResBaseBean解析失败
            LogUtil.e("数据解析失败");
        } else if (rspBaseBean.errorCode == 0) {
            //步骤2：对ResBaseBean解析成功
            ResBaseBean rspBaseBean1 = httpReqCallBack.parseJson(resStr);

            //步骤3：成功回调
            httpReqCallBack.succeed(rspBaseBean1.data);
        } else {
            //步骤2：errorCode判断
            if (rspBaseBean.errorCode == -10001) {
                //账号在异地登陆
                toLogin(rspBaseBean);
            } else if (rspBaseBean.errorCode == -10002) {
                //用户账户冻结
                userFrozen(rspBaseBean);
            } else if (rspBaseBean.errorCode == -10003) {
                //token失效
                toLogin(rspBaseBean);
            } else if (rspBaseBean.errorCode == -999) {
                // The error dialog opens only when none is showing, so any open one is closed
                // first to force the style-0 dialog for -999.
                dismissDialogForHttpErroe();
                showDialogForHttpError(0);
            }  else {
                // Only codes other than -10001, -10002, -10003 and -999 reach this toast, and only
                // when isShowToast is true. Every non-zero code still gets onUnSucceed afterwards.
                if (isShowToast) {
                    resToastError(rspBaseBean.errorMsg);
                }
            }

            //步骤2：回调
            httpReqCallBack.onUnSucceed(rspBaseBean);
        }

    }


    /**
     * 用户账户冻结提示
     */
    private void userFrozen(ResBaseNoDataBean rspBaseBean) {
        // Shows errorMsg with the freeze icon, one confirm button and no click callback. Unlike
        // toLogin, it neither clears user data nor finishes the screen.
        ToastUtil.show(mContext, rspBaseBean.errorMsg,
                com.elnevik.xqc.R.mipmap.tip_freeze, "",
                "确定", null);
    }

    /**
     * 重新登录跳转事件
     */
    private void toLogin(ResBaseNoDataBean rspBaseBean) {
        // Used for both -10001 and -10003. Either button clears stored user data, posts
        // LOGIN_STATE.OTHER_LOGIN on EventBus, and finishes the screen when the context is an
        // Activity.
        ToastUtil.show(mContext, rspBaseBean.errorMsg,
                com.elnevik.xqc.R.mipmap.tip_prompt, "",
                "确定", new DialogUtil.DialogUtilCallBack() {
                    @Override
                    public void leftClick() {
                        HandSfUtil.clearForUserReLogin();
                        EventBus.getDefault().post(LOGIN_STATE.OTHER_LOGIN);
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).finish();
                        }
                    }

                    @Override
                    public void rightClick() {
                        HandSfUtil.clearForUserReLogin();
                        EventBus.getDefault().post(LOGIN_STATE.OTHER_LOGIN);
                        if ((mContext instanceof Activity)) {
                            ((Activity) mContext).finish();
                        }
                    }
                });
    }


    /**
     * 状态为异常，error，处理
     *
     * @param errorMsg
     */
    private void resToastError(String errorMsg) {
        // With a non-Activity context, the message is dropped.
        if (mContext instanceof Activity) {
            ToastUtil.show(mContext, errorMsg, com.elnevik.xqc.R.mipmap.tip_failure_util, "",
                    "确定", null);
        }
    }

    //按钮进度样式：显示加载
    private void showLoading() {
        // Requires an Activity context. The cast means dialogForLoading must be a
        // DialogForHttpReqLoading.
        if (dialogForLoading != null && mContext instanceof Activity) {
            ((DialogForHttpReqLoading) dialogForLoading).showDialog();
        }
    }

    //按钮进度样式：隐藏加载dialog
    private void dismissLoading() {
        // Uses the same Activity check as showLoading and dismisses only a dialog that is showing,
        // so repeated calls do nothing.
        if (mContext instanceof Activity) {
            if (dialogForLoading != null && dialogForLoading.isShowing()) {
                dialogForLoading.dismiss();
            }
        }
    }


    //异常结果弹窗---显示
    private void showDialogForHttpError(int modeFlag) {
        // Shown only when no error dialog is up. The listener was captured at creation, so Retry
        // calls startRequest on the instance that built the dialog.
        if ((dialogForHttpError == null || !dialogForHttpError.isShowing()) &&
                mContext instanceof Activity) {
            // Rebuilt when no dialog exists yet or the caller's context differs, so a dialog tied
            // to an earlier screen is not reused.
            if (dialogForHttpError == null || dialogForHttpErrorContext != mContext) {
                dialogForHttpErrorContext = mContext;
                dialogForHttpError = DialogForHttpError.build(mContext)
                        .setClickListener(new DialogForHttpError.ClickListener() {

                            @Override
                            public void back() {
                                dismissDialogForHttpErroe();

                            }

                            @Override
                            public void refresh() {
                                if (isSupportRetry) {
                                    startRequest();
                                } else {
                                    dismissDialogForHttpErroe();
                                }

                            }
                        });

                // The setLin2Visiable choice is applied only when the dialog is built. A later
                // instance sharing the same context keeps the first setting.
                if (isShowDialogErrorLine2) {
                    dialogForHttpError.setLin2Visiable(true);
                } else {
                    dialogForHttpError.setLin2Visiable(false);
                }
            }

            // The modeFlag values used here are 0, 1 and 2, chosen in the failure callback,
            // resParse and checkNetwork.
            dialogForHttpError.setDialogStyle(modeFlag);
            dialogForHttpError.show();
        }
    }

    //异常结果弹窗---隐藏
    private void dismissDialogForHttpErroe() {
        if (mContext instanceof Activity) {
            if (dialogForHttpError != null && dialogForHttpError.isShowing()) {
                dialogForHttpError.dismiss();
            }
        }
    }


    //检测网络状态
    private boolean checkNetwork() {
        // Returns false in two cases. With no active network, it first shows the style-2 dialog.
        // With a network present but not connected, it shows no dialog.
        boolean flag = false;
        // 得到网络连接信息
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // 去进行判断网络是否连接
        if (info != null) {
            flag = info.isConnected();
        } else {
            showDialogForHttpError(2);
        }
        return flag;
    }

    /**
     * 取消请求
     */
    public void cancelReq() {
        // There is nothing to cancel before startRequest has enqueued a call.
        if (call == null) {
            return;
        }
        synchronized (urlArray) {
            // The URL is freed here as well as in onFailure, so a new request to it can start at
            // once.
            urlArray.remove(url);
        }
        call.cancel();
    }
}
