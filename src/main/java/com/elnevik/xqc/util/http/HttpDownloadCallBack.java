/*
 * Receives download progress as an integer percentage, the save directory and file name on
 * success, or the exception on failure.
 */
package com.elnevik.xqc.util.http;

public abstract class HttpDownloadCallBack {
    //下载中
    public abstract void downLoadIng(int progress);
    //下载完成
    public abstract void downSuccess(String fileSavePath,String fileSaveName);
    //下载错误
    public abstract void downError(Exception e);
}
