/*
 * Upload outcome: success carries the stored object key, and failure carries nothing.
 */
package com.elnevik.xqc.util.thirdCore.ali;

/**
 * 图片上传结果
 */
public interface OnUploadListener {
    void onUploadSucced(String objectKey);

    void onFail();
}
