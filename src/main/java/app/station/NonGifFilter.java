package app.station;

import android.text.TextUtils;

import q.a.a.b_2;

/**
 * 过滤空路径和 gif 图片，不对其压缩
 */
public class NonGifFilter implements b_2 {
    public NonGifFilter(PicUploader picUploader) {
    }

    @Override // q.a.a.b_2
    public boolean a(String str) {
        // The check is case-insensitive, so "PHOTO.GIF" is rejected as well as an empty path.
        return (TextUtils.isEmpty(str) || str.toLowerCase().endsWith(".gif")) ? false : true;
    }
}
