/*
 * Sends one HTTP request through OkHttp and turns the server's JSON reply into calls on an
 * HttpReqCallBack. A caller gets an instance from build(context), sets at least the URL and the
 * callback with the chained setters, and then calls startRequest; the constructor has already set
 * the device headers and common parameters. The request runs on a new thread, and its result is
 * posted back to the context's main looper, where resParse reads errorCode from the reply and
 * picks the callback or dialog. All instances share a static list of in-flight URLs, used to drop
 * duplicate requests, and one static network-error dialog.
 */
package com.elnevik.xqc.util.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.base.ResBaseNoDataBean;
import com.elnevik.xqc.main.start.LOGIN_STATE;
import com.elnevik.xqc.util.appCustom.CustomAuth;
import com.elnevik.xqc.util.dataSave.HandSfUtil;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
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
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class HttpReq {

    /**
     * Shared by every instance: it is built once from the context, dialog type and line-2 setting
     * of the first request that shows it, and reused until destroyDialogForHttpErroe clears it.
     * Its retry button calls startRequest on that first instance.
     */
    private static DialogForHttpError dialogForHttpError;
    /**
     * Full URLs (BASE_URL plus path) of requests sent with isSupportSync false that have no result
     * yet. getCall refuses a URL already listed, and the result handlers and cancelReq each remove
     * one matching entry.
     */
    private static ArrayList<String> urlArray =new ArrayList<>();

    private OkHttpClient okHttpClient;
    private Handler handler;
    private Dialog dialogForLoading;
    /**
     * Holds the common headers set in the constructor. Each do* method sets the URL and method on
     * this same builder, so a retry from the error dialog sends the same headers again.
     */
    private Request.Builder bilder;
    /**
     * Volatile so that cancelReq, which may run on another thread, sees the call most recently
     * created by getCall.
     */
    private volatile Call call;

    private Context mContext;
    private HttpReqCallBack httpReqCallBack;

    private int httpMode =MODE_POST_JSON;
    private String url;
    /**
     * Common parameters from the constructor plus the caller's. They are sent as a JSON body for
     * POST, PUT and DELETE, or as the query string for GET.
     */
    private Map<String,Object> paramMap =new HashMap<>();
    public static final int MODE_POST_JSON =1;
    public static final int MODE_GET =2;
    public static final int MODE_PUT =3;
    public static final int MODE_DELETE =4;

    private boolean isShowToast =true;
    private boolean isShowDialogErrorLine2 =false;
    /**
     * When false, a second request to a URL still listed in urlArray is not sent, and only
     * stopToBack is called.
     */
    private boolean isSupportSync =false;//是否支持并行请求

    private HttpReq(){}

    private HttpReq(Context context){
        // Handler on the context's main looper, so replies and errors reach the callback and
        // dialogs on the UI thread even though the call itself runs on a worker thread.
        handler=new Handler(context.getMainLooper());
        mContext =context;

        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30,TimeUnit.SECONDS)
                .writeTimeout(30,TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        dialogForLoading =new DialogForHttpReqLoading(context);

        bilder=new Request.Builder();
        int appFrom= CustomAuth.appFrom;
        String appPName = CustomAuth.appPName;
        int appVCode =CustomAuth.appVCode;
        String appVName= CustomAuth.appVName;
        String phoneModel =CustomAuth.phoneModel;
        String osVersion =CustomAuth.osVersion;

        bilder.addHeader("appFrom",appFrom+"");
        bilder.addHeader("appPName",appPName);
        bilder.addHeader("appVCode",appVCode+"");
        bilder.addHeader("appVersion",appVName);
        bilder.addHeader("osVersion",osVersion);
        bilder.addHeader("phoneModel",phoneModel);
        bilder.addHeader("app_system","android");

        String userID= UserMsgSF.getInstance().getUserId();
        String userToken=UserMsgSF.getInstance().getUserKey();

        // Both the user id and the key must be non-empty; if either is missing, neither consId nor
        // key is sent.
        if(!TextUtils.isEmpty(userID)
                &&!TextUtils.isEmpty(userToken)){//已登陆
            paramMap.put("consId",userID);

            paramMap.put("key",userToken);
        }
        // These values go both into the headers and into the parameters. The +"" turns numbers
        // into strings, so the JSON body carries them as strings.
        paramMap.put("appFrom",appFrom+"");
        paramMap.put("appPName",appPName+"");
        paramMap.put("appVCode",appVCode+"");
        paramMap.put("appVersion",appVName);
        paramMap.put("osVersion",osVersion+"");
        paramMap.put("phoneModel",phoneModel+"");
        paramMap.put("app_system","android");

        // Logged through paramMapForLog, so the user key shows as ***.
        LogUtil.i("请求通用参数："+paramMapForLog().toString());
    }

    public static HttpReq build(Context context){
        return new HttpReq(context);
    }

    public HttpReq setHttpMode(int httpMode){
        this.httpMode =httpMode;
        return this;
    }

    /**
     *
     * @param url url
     */
    public HttpReq setUrl(String url){
        // The stored URL is the full address, e.g. setUrl("a/b") gives BASE_URL + "a/b". This full
        // string is also the key for the duplicate check.
        this.url = HttpDefaultUrl.BASE_URL +url;
        return this;
    }

    /**
     *是否支持自己并行请求
     * false时若同一地址正在请求，则不再请求
     * @param isSupportSync 是否支持自己并行请求
     */
    public HttpReq setIsSupportSync(boolean isSupportSync){
        this.isSupportSync =isSupportSync;
        return this;
    }

    /**
     *
     * @param mParamMap 参数
     */
    public HttpReq setParamMap(Map<String,Object> mParamMap){
        // Merges into the common parameters instead of replacing them. Entries with an empty key
        // or a null value are dropped, a key already present (such as appFrom) is overwritten, and
        // repeated calls accumulate.
        if(mParamMap!=null){
            for(Map.Entry<String,Object> entry:mParamMap.entrySet()){
                String jCode = entry.getKey();//json 码
                Object jValue = entry.getValue();
                if(!TextUtils.isEmpty(jCode) && null != jValue){
                    paramMap.put(jCode,jValue);
                }
            }
        }

        return this;
    }

    /**
     *
     * @param httpReqCallBack 接口回调
     */
    public HttpReq setHttpReqCallBack(HttpReqCallBack httpReqCallBack){
        this.httpReqCallBack =httpReqCallBack;
        return this;
    }

    /**
     *
     * @param dialogForLoading 加载框
     */
    public HttpReq setDialogForLoading(Dialog dialogForLoading){
        // showLoading casts this to DialogForHttpReqLoading, so a replacement must be of that
        // type; null turns loading display off.
        this.dialogForLoading =dialogForLoading;
        return this;
    }

    /**
     *
     * @param isShowToast 是否显示错误提示文字，默认显示
     */
    public HttpReq setIsShowToast(boolean isShowToast){
        this.isShowToast =isShowToast;
        return this;
    }

    /**
     *
     * @param isShowDialogForHttpErrorTemp 是否显示第二行
     */
    public HttpReq setIsShowDialogForErrorLine2(boolean isShowDialogForHttpErrorTemp){
        this.isShowDialogErrorLine2 = isShowDialogForHttpErrorTemp;
        return this;
    }

    /**
     * 发起请求
     */
    public void startRequest(){
        // Checks run in order: network, then URL, then callback, and the mode is dispatched only
        // when all pass. An unknown mode only shows a toast, and no callback fires.
        if(!checkNetwork()){//网络不可用
            httpReqCallBack.onFailure("没有网络连接");
        }else if(TextUtils.isEmpty(url)){
            ToastUtil.show(mContext,"请设置接口地址\nsetUrl(String url)");
        }else if(httpReqCallBack ==null){
            ToastUtil.show(mContext,"请设置接口回调接口\nsetHttpReqCallBack(HttpReqCallBack httpReqCallBack)");
        }else{
            LogUtil.i("请求参数:"+paramMapForLog().toString());
            if(httpMode == MODE_POST_JSON){
                LogUtil.i("请求格式：MODE_POST_JSON");
                doPostJson(bilder);
            }else if(httpMode == MODE_GET){
                LogUtil.i("请求格式：MODE_GET");
                doGet(bilder);
            }else if(httpMode == MODE_PUT){
                LogUtil.i("请求格式：MODE_PUT");
                doPutJson(bilder);
            }else if(httpMode == MODE_DELETE){
                LogUtil.i("请求格式：MODE_DELETE");
                doDeleteJson(bilder);
            }else{
                ToastUtil.show(mContext,"设置接口类型错误\nsetHttpMode(int httpMode)");
            }
        }
    }

    /**
     * 日志用参数，隐藏用户密钥
     */
    private Map<String,Object> paramMapForLog(){
        // A copy, so masking the key for logs never changes what is sent.
        Map<String,Object> logMap =new HashMap<>(paramMap);
        if(logMap.containsKey("key")){
            logMap.put("key","***");
        }
        return logMap;
    }

    /**
     * get请求
     */
    private void doGet(Request.Builder bilder){
        String urlTemp =url;
        // Keys and values are percent-encoded as UTF-8 and joined by '&'. The
        // trailing '&' is cut off, e.g. {a=1, b=x} gives url?a=1&b=x in HashMap order.
        if(null !=paramMap && paramMap.size()>0){
            StringBuilder builder =new StringBuilder();
            for(Map.Entry<String,Object> entry:paramMap.entrySet()){
                builder.append(Uri.encode(entry.getKey()));
                builder.append("=");
                builder.append(Uri.encode(String.valueOf(entry.getValue())));
                builder.append("&");
            }
            urlTemp =url+"?"+builder.substring(0,builder.length()-1);
        }
        // Logs the URL without its query string.
        LogUtil.i("请求地址:"+url);
        // url() replaces any URL set earlier on the shared builder, and a builder that has never
        // had a method set sends GET.
        Request request = bilder
                .url(urlTemp)
                .build();
        getCall(request);
    }

    /**
     *post请求提交json数据
     */
    private void doPostJson(Request.Builder bilder){
        // With no charset in this media type, OkHttp encodes the string as UTF-8 and adds
        // charset=utf-8 to the Content-Type.
        MediaType JSON = MediaType.parse("application/json");
        String param = new Gson().toJson(paramMap);
        LogUtil.i("请求地址:" + url);
        // Logs the masked copy; the body actually sent is param, built from the real map.
        LogUtil.i("请求参数加密:" + new Gson().toJson(paramMapForLog()));

        RequestBody body = RequestBody.create(JSON, param);

        Request request = bilder
                .url(url)
                .post(body)
                .build();
        getCall(request);
    }

    /**
     * put请求
     */
    private void doPutJson(Request.Builder bilder){
        MediaType JSON = MediaType.parse("application/json");
        String param = new Gson().toJson(paramMap);
        LogUtil.i("请求地址:" + url);
        LogUtil.i("请求参数加密:" + new Gson().toJson(paramMapForLog()));
        RequestBody body = RequestBody.create(JSON, param);
        Request request = bilder
                .url(url)
                .put(body)
                .build();
        getCall(request);
    }

    /**
     * delete请求
     */
    private void doDeleteJson(Request.Builder bilder){
        // DELETE carries the same JSON body as POST and PUT.
        MediaType JSON = MediaType.parse("application/json");
        String param = new Gson().toJson(paramMap);
        LogUtil.i("请求地址:" + url);
        LogUtil.i("请求参数加密:" + new Gson().toJson(paramMapForLog()));
        RequestBody body = RequestBody.create(JSON, param);
        Request request = bilder
                .url(url)
                .delete(body)
                .build();
        getCall(request);
    }

    /**
     * 获取call并在子线程执行请求
     */
    private void getCall(final Request request){
        LogUtil.i("开始请求------>>>>>>");

        // With the default isSupportSync false, a URL already in urlArray gets stopToBack, and
        // nothing is sent or shown. Otherwise normalToNet runs and the URL is recorded before
        // sending. With true, neither hook is called and the URL is not recorded.
        if(!isSupportSync){//若同一地址在请求，则不再进行请求
            boolean isHaved=false;
            for(String str:urlArray){
                if(str.equals(url)){
                    isHaved=true;
                    break;
                }
            }

            if(isHaved){
                httpReqCallBack.stopToBack();
                return;
            }else{
                httpReqCallBack.normalToNet();
                urlArray.add(url);
            }
        }

        // Loading shows before the thread starts; the posted handlers below dismiss it.
        showLoading();
        final Call currentCall = okHttpClient.newCall(request);
        // Kept for cancelReq. A later getCall on the same instance replaces it, so only the newest
        // call can be cancelled.
        call = currentCall;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // execute blocks this worker thread. string() reads the whole body and closes
                    // it, so the body can't be read a second time.
                    final Response response = currentCall.execute();
                    final String res =response.body().string();
                    LogUtil.i("结束请求<<<<<<------\n"+res+"\n\n\n---------------------------------------------------------------------------------------------------------------------");
                    // Everything from here on touches dialogs and callbacks, so it is posted to
                    // the main looper.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Removes only the first matching entry, then breaks so the list
                                // is not iterated after being changed. This happens before the
                                // callbacks, so a request started from them is not refused as a
                                // duplicate.
                                for(String str:urlArray){
                                    if(str.equals(url)){
                                        urlArray.remove(str);
                                        break;
                                    }
                                }
                                //请求出口
                                if(response.code() == 200){//情况一：连接有服务器
                                    dismissDialogForHttpErroe();
                                    resParse(res);
                                }else{//服务器返回异常状态码
                                    LogUtil.e("结束请求异常码<<<<<<------"+response.code());
                                    showDialogForHttpError(0);
                                }
                                // Exceptions from resParse or the callbacks go to the catch below,
                                // which dismisses loading and reports onFailure.
                                dismissLoading();
                            } catch (Exception e) {//异常二：返回字段解析异常
                                e.printStackTrace();
                                LogUtil.e("结束请求异常信息<<<<<<------"+e.getMessage());
                                dismissLoading();
                                httpReqCallBack.onFailure("数据解析失败");
                            }
                        }
                    });
                } catch (IOException e) {//异常一：网络问题
                    // Raised by connection failures, timeouts, cancellation and errors while
                    // reading the body.
                    LogUtil.e("结束请求异常信息<<<<<<------"+e.getMessage());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for(String str:urlArray){
                                if(str.equals(url)){
                                    urlArray.remove(str);
                                    break;
                                }
                            }
                            try {
                                LogUtil.e("接口异常信息<<<<<<------"+e.getMessage());
                                // OkHttp reports a cancelled call with the message "Canceled". In
                                // that case no dialog is shown and the loading dialog is not
                                // dismissed here.
                                if(!"canceled".equalsIgnoreCase(e.getMessage())){
                                    // fillInStackTrace returns the same exception, so the checks
                                    // below test e's own type. ConnectException is tested before
                                    // its parent SocketException; a timeout gives dialog type 1,
                                    // an unknown host type 2, and anything else type 0. No
                                    // onFailure is called on this path: the callback learns of the
                                    // error only through onHttpError, and only when the context is
                                    // an Activity.
                                    Throwable throwable =e.fillInStackTrace();
                                    if(throwable instanceof ConnectException){//连接失败
                                        showDialogForHttpError(0);
                                    } else if(throwable instanceof SocketException){//连接失败
                                        showDialogForHttpError(0);
                                    } else if(throwable instanceof SocketTimeoutException){//连接超时
                                        showDialogForHttpError(1);
                                    }else if( throwable instanceof UnknownHostException){//未知域名
                                        showDialogForHttpError(2);
                                    } else {
                                        showDialogForHttpError(0);
                                    }
                                    dismissLoading();
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                LogUtil.e("接口异常处理的异常<<<<<<------"+e1.getMessage());
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     *返回结果解析
     */
    private void resParse(String resStr){
        // Reads the reply first as the data-less envelope to get errorCode. Gson returns null for
        // an empty reply, which leads to onFailure.
        ResBaseNoDataBean rspBaseBean = new Gson().fromJson(resStr,ResBaseNoDataBean.class);

        if(rspBaseBean == null){//返回内容解析异常
            dismissLoading();
            dismissDialogForHttpErroe();
            httpReqCallBack.onFailure("数据解析失败");
        }else{
            // The callback's own parseJson builds the typed bean. If it returns null, reading data
            // throws, and the catch in getCall turns that into onFailure("数据解析失败").
            if(rspBaseBean.errorCode == 0){//通信成功
                ResBaseBean rspBaseBean1 = httpReqCallBack.parseJson(resStr);
                httpReqCallBack.succeed(rspBaseBean1.data);
            }else if(rspBaseBean.errorCode == -10001
                    ||rspBaseBean.errorCode == -10003){//需要重新登陆
                // Error codes -10001 and -10003 both lead to this re-login prompt.
                toLogin(rspBaseBean);
            }else if(rspBaseBean.errorCode == -10002){//用户冻结
                userFrozen(rspBaseBean);
            }else if(rspBaseBean.errorCode == -999){//服务异常
                // Error code -999 shows the same dialog as a connection failure.
                dismissDialogForHttpErroe();
                showDialogForHttpError(0);
            }else if(rspBaseBean.errorCode ==-10011){//参数key失效
                toGetSecretKey(rspBaseBean);
            }else{
                // Any other code: with isShowToast true, the message is shown in a dialog
                // (Activity only) and onUnSucceedForce is called; with false, only onUnSucceed is
                // called, leaving the message to the caller.
                if(isShowToast){
                    resToastError(rspBaseBean.errorMsg);
                    httpReqCallBack.onUnSucceedForce(rspBaseBean.errorCode, rspBaseBean.errorMsg);
                }else{//在接口中予以提示
                    httpReqCallBack.onUnSucceed(rspBaseBean.errorCode, rspBaseBean.errorMsg);
                }
            }
        }
    }

    /**
     *用户冻结
     * 参数：rspBaseBean反馈数据
     */
    private void userFrozen(final ResBaseNoDataBean rspBaseBean){
        // Both buttons do the same thing, which is to call onUserFrozen. Stored user data is not
        // cleared here.
        ToastUtil.show(mContext, rspBaseBean.errorMsg, R.mipmap.tip_freeze, "", "确定", new DialogUtil.DialogUtilCallBack() {
            @Override
            public void leftClick() {
                httpReqCallBack.onUserFrozen();
            }

            @Override
            public void rightClick() {
                httpReqCallBack.onUserFrozen();
            }
        });
    }

    /**
     *需要重新登陆：清理用户信息，通知重新登陆
     * 参数：rspBaseBean反馈数据
     */
    private void toLogin(ResBaseNoDataBean rspBaseBean){
        // Either button clears stored user data, posts OTHER_LOGIN on the default EventBus and
        // finishes the context if it is an Activity. The callback is not told.
        ToastUtil.show(mContext, rspBaseBean.errorMsg, R.mipmap.tip_prompt, "", "确定", new DialogUtil.DialogUtilCallBack() {
            @Override
            public void leftClick() {
                HandSfUtil.clearForUserReLogin();
                EventBus.getDefault().post(LOGIN_STATE.OTHER_LOGIN);
                if(mContext instanceof Activity){
                    ((Activity)mContext).finish();
                }
            }

            @Override
            public void rightClick() {
                HandSfUtil.clearForUserReLogin();
                EventBus.getDefault().post(LOGIN_STATE.OTHER_LOGIN);
                if(mContext instanceof Activity){
                    ((Activity)mContext).finish();
                }
            }
        });
    }

    /**
     *提示错误信息
     * 参数：需要提示的服务器返回的错误信息
     */
    private void resToastError(String errorMsg){
        // Nothing is shown outside an Activity, so in that case onToastDismiss never fires.
        if(mContext instanceof  Activity){
            ToastUtil.show(mContext, errorMsg, R.mipmap.tip_failure_util, "", "确定", new DialogUtil.DialogUtilCallBack() {
                @Override
                public void leftClick() {
                    httpReqCallBack.onToastDismiss();
                }
                @Override
                public void rightClick() {
                    httpReqCallBack.onToastDismiss();
                }
            });
        }
    }

    /**
     *参数Key失效
     * 清理本地存储信息，通知重置密钥
     */
    private void toGetSecretKey(final ResBaseNoDataBean rspBaseBean){
        // Posted again to the main looper, so the prompt appears after the current result handler
        // finishes, including its dismissLoading. Either button clears user data, posts RESET_SKEY
        // and finishes an Activity context.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(mContext, rspBaseBean.errorMsg, R.mipmap.tip_prompt, "", "确定", new DialogUtil.DialogUtilCallBack() {
                    @Override
                    public void leftClick() {
                        HandSfUtil.clearForUserReLogin();
                        EventBus.getDefault().post(LOGIN_STATE.RESET_SKEY);
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).finish();
                        }
                    }

                    @Override
                    public void rightClick() {
                        HandSfUtil.clearForUserReLogin();
                        EventBus.getDefault().post(LOGIN_STATE.RESET_SKEY);
                        if (mContext instanceof Activity) {
                            ((Activity) mContext).finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Only an Activity context can show the dialog; from any other context the request runs with
     * no loading UI.
     */
    private void showLoading(){
        if(dialogForLoading !=null){
            if(mContext instanceof Activity){//接口不可以在service中使用
                ((DialogForHttpReqLoading)dialogForLoading).showDialog();
            }
        }
    }

    private void dismissLoading(){
        if(mContext instanceof Activity){//接口不可以在service中使用
            if(null !=dialogForLoading && dialogForLoading.isShowing()){
                dialogForLoading.dismiss();
            }
        }
    }

    /**
     *显示错误提示页面
     */
    private void showDialogForHttpError(int dialogType){
        // onHttpError fires on every call from an Activity context, even when the dialog is
        // already showing; in that case the dialog is not shown again.
        if(mContext instanceof Activity){
            httpReqCallBack.onHttpError();
            if(dialogForHttpError == null || !dialogForHttpError.isShowing()){//未显示，开始初始化，显示
                if(mContext == null){
                    return;
                }
                if(dialogForHttpError ==null){
                    dialogForHttpError =DialogForHttpError.build(mContext).setClickListener(new DialogForHttpError.ClickListener() {

                        @Override
                        public void back() {
                            dismissDialogForHttpErroe();
                            httpReqCallBack.onCancelRetry();
                        }

                        @Override
                        public void refresh() {
                            // Re-sends with this instance's stored URL, parameters and headers.
                            // The dialog stays open until a 200 reply dismisses it.
                            startRequest();
                        }
                    });

                    dialogForHttpError.setDialogStyle(dialogType);
                    if(isShowDialogErrorLine2){
                        dialogForHttpError.setLin2Visiable(true);
                    }else{
                        dialogForHttpError.setLin2Visiable(false);
                    }
                }

                dialogForHttpError.show();
            }
        }
    }

    /**
     *消失错误提示页面
     */
    public static void dismissDialogForHttpErroe(){
        // Static, so any screen can close the shared dialog.
        if(dialogForHttpError != null && dialogForHttpError.isShowing()){
            dialogForHttpError.dismiss();
        }
    }

    /**
     *注销错误页面
     */
    public static void destroyDialogForHttpErroe(){
        // Drops the shared dialog so the next error builds a new one with that request's context,
        // listener and style.
        if(dialogForHttpError!=null){
            dialogForHttpError =null;
        }
    }

    /**
     *检查是否有网络存在
     * true:网络可用
     * false:网络异常
     */
    private boolean checkNetwork(){
        // With no active network, the type 2 error dialog is shown. A network that exists but is
        // not connected returns false with no dialog. In both cases startRequest then calls
        // onFailure.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if(networkInfo!=null){
            return networkInfo.isConnected();
        }else{
            showDialogForHttpError(2);
            return false;
        }
    }

    /**
     * 取消当前网络请求
     */
    public void cancelReq(){
        // Removes the URL first so a new request to it is not refused, then cancels the latest
        // call. The cancellation surfaces in getCall as an IOException that is handled silently.
        for(String str:urlArray){
            if(str.equals(url)){
                urlArray.remove(str);
                break;
            }
        }
        if(call != null){
            call.cancel();
        }
    }

}
