/*
 * Pages through station pictures, one zoomable PhotoView per page. The page count comes from the
 * photos list, and instantiateItem loads the image whose address is in the icons entry at the same
 * position. The two lists must therefore line up, with icons at least as long as photos. Views are
 * added to and removed from the container as the pager asks.
 */
package com.elnevik.xqc.main.tabNearby.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bm.library.PhotoView;
import com.elnevik.xqc.base.ResUtilDescBean;
import com.elnevik.xqc.util.http.DisplayImgUtil;

import java.util.ArrayList;

/**
 * 电站图片翻页：每页一张可缩放的图片，图片地址在 desc
 */
public class NearbyStationIconShowAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<PhotoView> photos;
    private final ArrayList<ResUtilDescBean> icons;

    public NearbyStationIconShowAdapter(Context context, ArrayList<PhotoView> photos, ArrayList<ResUtilDescBean> icons) {
        this.context = context;
        this.photos = photos;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = photos.get(position);
        DisplayImgUtil.displayImg(context, view, icons.get(position).desc);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
