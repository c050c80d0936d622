/*
 * Full-screen browser for a station's pictures, paged in a ViewPager of zoomable PhotoViews. A
 * category tab is shown for each category found in the images. Tapping a tab filters the images
 * and rebuilds the pager, and a counter shows the current position.
 */
package com.elnevik.xqc.main.tabNearby.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.ResUtilDescBean;
import com.elnevik.xqc.main.tabNearby.adapter.NearbyStationIconShowAdapter;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 电站多图大图展示
 */
@EActivity(R.layout.ac_nearby_station_icon)
public class NearbyStationIconShowAc extends AppCompatActivity {

    @ViewById
    protected TextView tv_all, tv_panorama, tv_device, tv_other, tv_icon_num;
    @ViewById
    protected ImageView iv_close;
    @ViewById
    protected ViewPager vp_icons;
    /**
     * The tags double as image category ids: checkIcons compares each image's id with the tag as a
     * string, so TAG_DEVICE matches id "2", and TAG_ALL means no filtering.
     */
    private static final int TAG_ALL = 0, TAG_PANORAMA = 1, TAG_DEVICE = 2, TAG_OTHER = 3;
    private ArrayList<ResUtilDescBean> iconArray;
    private NearbyStationIconShowAdapter adapter;


    @AfterViews
    protected void init() {
        iconArray = (ArrayList<ResUtilDescBean>) getIntent().getExtras().get("iconArray");
        // A tab is made visible once any image has its id; images with an id other than "1" to "3"
        // get no tab but still appear under all.
        for (ResUtilDescBean resUtilDescBean : iconArray) {
            if (resUtilDescBean.id.equals("1")) {
                tv_panorama.setVisibility(View.VISIBLE);
            } else if (resUtilDescBean.id.equals("2")) {
                tv_device.setVisibility(View.VISIBLE);
            } else if (resUtilDescBean.id.equals("3")) {
                tv_other.setVisibility(View.VISIBLE);
            }
        }
        updateVp(iconArray);

        vp_icons.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {/*页面选中状态发生变化*/
                // Refreshed on each scroll state change from the current item, so item index 2 of
                // 7 shows "3/7".
                tv_icon_num.setText((vp_icons.getCurrentItem() + 1) + "/" + adapter.getCount());
            }
        });
    }

    @Click({R.id.tv_all, R.id.tv_panorama, R.id.tv_device, R.id.tv_other, R.id.iv_close})
    protected void click(View v) {
        ArrayList<ResUtilDescBean> array = new ArrayList<>();
        switch (v.getId()) {
            case R.id.tv_all:
                array = checkIcons(iconArray, TAG_ALL);
                resetView(tv_all);
                break;
            case R.id.tv_panorama:
                array = checkIcons(iconArray, TAG_PANORAMA);
                resetView(tv_panorama);
                break;
            case R.id.tv_device:
                array = checkIcons(iconArray, TAG_DEVICE);
                resetView(tv_device);
                break;
            case R.id.tv_other:
                array = checkIcons(iconArray, TAG_OTHER);
                resetView(tv_other);
                break;
            case R.id.iv_close:
                finish();
                break;
        }
        updateVp(array);
    }

    /**
     * Builds one PhotoView per image with zooming enabled and a new adapter each time, so the
     * pager starts again at the first image and the counter resets to "1/n".
     */
    private void updateVp(ArrayList<ResUtilDescBean> iconArray) {
        ArrayList<PhotoView> photos = new ArrayList<>();
        for (int i = 0; i < iconArray.size(); i++) {
            PhotoView view = new PhotoView(this);
            view.enable();
            photos.add(view);
        }
        vp_icons.setAdapter(adapter = new NearbyStationIconShowAdapter(this, photos, iconArray));
        tv_icon_num.setText("1/" + iconArray.size());
    }

    /**
     * Returns the input list itself for TAG_ALL, otherwise a new list of images whose id equals
     * the tag; type 3 keeps only images with id "3".
     */
    private ArrayList<ResUtilDescBean> checkIcons(ArrayList<ResUtilDescBean> iconArray, int type) {
        if (type != TAG_ALL) {
            ArrayList<ResUtilDescBean> array = new ArrayList<ResUtilDescBean>();
            for (ResUtilDescBean resUtilDescBean : iconArray) {
                if (resUtilDescBean.id.equals(type + "")) {
                    array.add(resUtilDescBean);
                }
            }
            iconArray = array;
        }
        return iconArray;
    }

    /**
     * The tapped tab turns white and the other three grey.
     */
    private void resetView(TextView tv) {
        tv_all.setTextColor(Color.parseColor("#666666"));
        tv_panorama.setTextColor(Color.parseColor("#666666"));
        tv_device.setTextColor(Color.parseColor("#666666"));
        tv_other.setTextColor(Color.parseColor("#666666"));
        tv.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * Starts the generated NearbyStationIconShowAc_ with the image list, which init reads back
     * from the "iconArray" extra.
     */
    public static void launchAc(Activity activity, ArrayList<ResUtilDescBean> iconArray) {
        Intent intent = new Intent(activity, NearbyStationIconShowAc_.class);
        intent.putExtra("iconArray", iconArray);
        activity.startActivity(intent);
    }

}
