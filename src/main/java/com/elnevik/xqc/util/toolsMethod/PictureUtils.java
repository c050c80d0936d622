/*
 * Creates files for camera shots and turns gallery Uris into file-system paths. getPath_above19
 * handles document Uris by provider authority: media and download documents are resolved through a
 * content query, and external-storage documents by joining the id onto the storage root. Any other
 * Uri goes to getFilePath_below19, which returns the path of a file Uri and queries the rest.
 * Every lookup goes through query, which returns null rather than throwing.
 */
package com.elnevik.xqc.util.toolsMethod;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照文件与相册图片路径
 */
public class PictureUtils {

    /**在公共图片目录下新建一个拍照文件*/
    public static File createPublicImageFile() throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The directory is created when absent, and failing to create it surfaces as IOException
        // before any file is made.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        // createTempFile puts a random number between the prefix and ".jpg" and creates the empty
        // file, so two calls within the same second still get distinct files.
        return File.createTempFile(name, ".jpg", dir);
    }

    /**4.4 及以上：文档 Uri 或内容 Uri 转文件路径*/
    public static String getPath_above19(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // An id such as "image:42" yields "42"; an id with no colon is used whole, because
                // indexOf returns -1 and the substring starts at 0.
                String id = docId.substring(docId.indexOf(':') + 1);
                return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", new String[]{id});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // A "raw:" id carries the path itself: "raw:/sdcard/a.jpg" gives "/sdcard/a.jpg".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // A numeric id is appended to the public downloads Uri; a non-numeric one
                    // makes parseLong throw, and the document Uri itself is queried instead.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return query(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return query(context, uri, null, null);
                }
            }
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // "primary:DCIM/a.jpg" becomes the external storage root plus "/DCIM/a.jpg".
                return Environment.getExternalStorageDirectory() + "/" + docId.substring(docId.indexOf(':') + 1);
            }
        }
        // Non-document Uris, and documents from any other authority, end up here.
        return getFilePath_below19(context, uri);
    }

    /**4.4 以下：内容 Uri 或文件 Uri 转文件路径*/
    public static String getFilePath_below19(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return query(context, uri, null, null);
    }

    private static String query(Context context, Uri uri, String selection, String[] args) {
        // Only the DATA column is requested and the first row's value returned; try-with-resources
        // closes the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // A failing query is logged and, like a null or empty cursor, yields null.
            LogUtil.e(e.getMessage());
        }
        return null;
    }
}
