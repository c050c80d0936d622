/*
 * Luban predicate that returns true only for paths that should be compressed; the constructor
 * keeps nothing.
 */
package app.station;

import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;

/**
 * 过滤空路径和 gif 图片，不对其压缩
 */
public class NonGifFilter implements CompressionPredicate {
    public NonGifFilter(PicUploader picUploader) {
    }

    @Override
    public boolean apply(String str) {
        // The path is lower-cased first, so "A.GIF" gives false and "a.jpg" gives true.
        return (TextUtils.isEmpty(str) || str.toLowerCase().endsWith(".gif")) ? false : true;
    }
}
