/*
 * Receives HttpReq results. When errorCode is 0, the TypeToken parses the whole reply into
 * ResBaseBean<E> and succeed gets its data. onUnSucceed and onFail are optional hooks that do
 * nothing unless overridden.
 */
package com.elnevik.xqc.main.tabScan.http;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.base.ResBaseNoDataBean;
import com.elnevik.xqc.util.toolsMethod.LogUtil;

/**
 * Http--请求回调函数
 * <p>
 * succeed(E data)                            请求成功返回
 * onFail()                                   请求失败返回
 */

public abstract class HttpReqCallBack<E> {

    /**
     * TypeToken<ResBaseBean<ResLoginBean>> typeToken = new TypeToken<ResBaseBean<ResLoginBean>>() {};
     * 如上
     */
    private TypeToken<ResBaseBean<E>> typeToken = null;

    /**
     * The token must describe ResBaseBean<E>, since parseJson uses its type directly.
     */
    public HttpReqCallBack(TypeToken<ResBaseBean<E>> typeToken) {
        this.typeToken = typeToken;
    }

    public abstract void succeed(E rspBaseBean);

    /**
     * Leaves typeToken null, so getType in parseJson throws; the error is caught and null is
     * returned.
     */
    @Deprecated
    public HttpReqCallBack() {

    }

    /**
     * 按typeToken解析,拿到具体的E
     *  @return
     * @param json 原始值
     */
    public ResBaseBean parseJson(String json) {
        // Any parse error is logged and swallowed, and callers get null instead of an exception.
        try {
            ResBaseBean resBaseBean = new Gson().fromJson(json, typeToken.getType());
            return resBaseBean;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            LogUtil.e(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.getMessage());
        }

        return null;
    }


    /**
     * 错误码回调
     */
    public void onUnSucceed(ResBaseNoDataBean resBaseNoDataBean) {

    }

    /**
     * 后台交互失败
     */
    public void onFail() {
    }
}
