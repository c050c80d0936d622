/*
 * Receives the outcome of an HttpReq. The TypeToken given at construction lets parseJson read the
 * whole reply as ResBaseBean<E>, whose data goes to succeed; the other hooks do nothing unless
 * overridden.
 */
package com.elnevik.xqc.util.http;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.util.toolsMethod.LogUtil;

public abstract class HttpReqCallBack<E> {
    /**
     * Stays null with the deprecated no-argument constructor; parseJson then catches the resulting
     * exception and returns null.
     */
    private TypeToken<ResBaseBean<E>> typeToken =null;

    public HttpReqCallBack(TypeToken<ResBaseBean<E>> typeToken){
        this.typeToken =typeToken;
    }

    /**
     * Returns null on malformed JSON or any other failure instead of throwing.
     */
    public ResBaseBean parseJson(String json){
        try{
            ResBaseBean resBaseBean =new Gson().fromJson(json,typeToken.getType());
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
     * 通信成功，返回成功状态码
     */
    public abstract void succeed(E data);

    /**
     * 通信成功，但是服务器返回错误码
     */
    public void onUnSucceed(int errorCode,String errorMsg){

    }

    /**
     * 通信成功，但是服务器返回错误码,不可忽略的提示
     */
    public void onUnSucceedForce(int errorCode,String errorMsg){

    }

    /**
     * 通信失败，或者解析失败，其他原因
     */
    public void onFailure(String failMsg){

    }

    public void onToastDismiss(){

    }

    /**
     * Leaves typeToken null, so a reply with errorCode 0 ends in onFailure rather than succeed.
     */
    @Deprecated
    public HttpReqCallBack() {
    }

    /**
     * 点击取消，返回再试
     */
    public void onCancelRetry(){

    }

    /**
     * 网络不通
     */
    public void onHttpError(){

    }

    /**
     * 用户冻结
     */
    public void onUserFrozen(){

    }

    /**
     * 并行业务--->禁止网络请求
     */
    public void stopToBack(){

    }

    /**
     * 普通请求
     */
    public void normalToNet(){

    }
}
