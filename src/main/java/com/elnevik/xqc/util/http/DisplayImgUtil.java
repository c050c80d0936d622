package com.elnevik.xqc.util.http;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elnevik.xqc.R;

import java.io.File;

public class DisplayImgUtil {

    /**
     * glide 加载图片
     *
     * @param context 上下文
     * @param iv      控件
     * @param imgSrc  图片资源
     */
    public static void displayImg(Context context, ImageView iv, String imgSrc) {
        displayImg(context, iv, imgSrc, R.drawable.station_defaultimg, R.drawable.station_defaultimg);
    }

    /**
     * glide 加载图片
     *
     * @param context 上下文
     * @param iv      控件
     * @param imgSrc  图片资源
     */
    public static void displayImg(Context context, ImageView iv, int imgSrc) {
        displayImg(context, iv, imgSrc, R.drawable.station_defaultimg, R.drawable.station_defaultimg);
    }

    /**
     * glide 加载图片
     *
     * @param context 上下文
     * @param iv      控件
     * @param imgSrc  图片资源
     */
    public static void displayImg(Context context, ImageView iv, File imgSrc) {
        displayImg(context, iv, imgSrc, R.drawable.station_defaultimg, R.drawable.station_defaultimg);
    }

    /**
     * glide 加载图片
     *
     * @param context         上下文
     * @param iv              控件
     * @param imgSrc          图片资源
     * @param loadingImgSrcID 加载中图片ID
     * @param errorImgSrcID   加载失败图片ID
     */
    public static void displayImg(Context context, ImageView iv, String imgSrc, int loadingImgSrcID, int errorImgSrcID) {
        Glide.with(context).load(imgSrc).placeholder(loadingImgSrcID).crossFade(0).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).error(errorImgSrcID).into(iv);
    }

    /**
     * glide 加载图片
     *
     * @param context         上下文
     * @param iv              控件
     * @param imgSrc          图片资源
     * @param loadingImgSrcID 加载中图片ID
     * @param errorImgSrcID   加载失败图片ID
     */
    public static void displayImg(Context context, ImageView iv, int imgSrc, int loadingImgSrcID, int errorImgSrcID) {
        Glide.with(context).load(imgSrc).placeholder(loadingImgSrcID).crossFade(0).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).error(errorImgSrcID).into(iv);
    }

    /**
     * glide 加载图片
     *
     * @param context         上下文
     * @param iv              控件
     * @param imgSrc          图片资源
     * @param loadingImgSrcID 加载中图片ID
     * @param errorImgSrcID   加载失败图片ID
     */
    public static void displayImg(Context context, ImageView iv, File imgSrc, int loadingImgSrcID, int errorImgSrcID) {
        Glide.with(context).load(imgSrc).placeholder(loadingImgSrcID).crossFade(0).fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).error(errorImgSrcID).into(iv);
    }

}
