/*
 * Base class for a feedback page with pictures. It holds the chosen PicItem list, a ListView that
 * receives compression results and refresh requests, an uploading flag, and position starting at
 * -1. Subclasses refresh or replace a single picture by its index.
 */
package app.station.presenter;

import app.charging.model.PicItem;

import java.util.List;

/**
 * 带图片的电站反馈页：PicUploader 压缩、上传图片和提交反馈后把结果交给它
 */
public abstract class StationPage implements PresenterTag {
    public ListView listView;
    /**已选的图片*/
    public List<PicItem> items;
    public int bottomIndex;
    public int position = -1;
    /**正在提交*/
    public boolean uploading;

    /**刷新第 index 张图片*/
    public abstract void refreshItem(int index);

    /**第 index 张图片换成 url（本地路径为 path）*/
    public abstract void updatePicture(String url, String path, int index);

    /**图片列表*/
    public interface ListView {
        void onCompressed(String path);

        void onCompressFailed();

        void refresh();
    }
}
