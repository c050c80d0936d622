/*
 * Reads text from a bitmap with Tesseract, using the language data named by LANGUAGE under
 * TESSBASE_PATH. Each recognize call starts its own thread and builds its own TessBaseAPI there,
 * so no engine is shared between calls. The text, or an empty string when init fails, is handed to
 * MainThread's executor, which calls the callback. The singleton keeps no state of its own.
 */
package com.elnevik.xqc.util.thirdCore.Tesseract;

import android.graphics.Bitmap;
import android.os.Environment;

import com.googlecode.tesseract.android.TessBaseAPI;

/**
 * 卡号识别：num 语言数据放在 TESSBASE_PATH/tessdata 下，识别在工作线程，结果回到主线程
 */
public class TesseractUtil {
    public static final String TESSBASE_PATH = Environment.getExternalStorageDirectory() + "/tesseract";
    private static final String LANGUAGE = "num";
    private static TesseractUtil instance;

    public static TesseractUtil getInstance() {
        synchronized (TesseractUtil.class) {
            if (instance == null) {
                instance = new TesseractUtil();
            }
        }
        return instance;
    }

    public void recognize(final Bitmap bitmap, final SimpleCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                TessBaseAPI api = new TessBaseAPI();
                String text = "";
                try {
                    // When init returns false the image is never set, and the callback still runs
                    // with the empty string.
                    if (api.init(TESSBASE_PATH, LANGUAGE)) {
                        api.setImage(bitmap);
                        text = api.getUTF8Text();
                    }
                } finally {
                    // end releases the native engine whether recognition returned or threw.
                    api.end();
                }
                // The final copy lets the inner Runnable capture the text.
                final String result = text;
                MainThread.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.response(result);
                    }
                });
            }
        }).start();
    }
}
