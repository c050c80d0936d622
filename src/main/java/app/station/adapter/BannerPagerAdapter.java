/*
 * Feeds a pager with one image page per promotion and gives each page a BannerClickListener
 * holding the same position and URL. Glide loads the picture. An empty URL shows a local default
 * picture, the "more" URL shows a local "more" picture, and any other URL is fetched, with the
 * default picture shown if that load fails. Because getItemPosition returns POSITION_NONE,
 * notifyDataSetChanged rebuilds every page.
 */
package app.station.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.promotion.model.Promotion;

import com.bumptech.glide.Glide;
import com.clou.ac.R;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
  public List<Promotion> banners;

  public Context context;

  /**
   * The caller's list is kept by reference, so later changes to it appear after the pager is
   * notified.
   */
  public BannerPagerAdapter(Context context, List<Promotion> listPics) {
    this.context=context;
    banners=listPics;

  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);

  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {

    View view = View.inflate(context, R.layout.station_fm_activity_item, null);
    ImageView ivActivity = view.findViewById(R.id.iv_activity);
    String bannerUrl=banners.get(position).bannerUrl;
    if (TextUtils.isEmpty(bannerUrl)) {
      Glide.with(context).load(R.mipmap.activity_favority).into(ivActivity);
    }
    else {
      if ("more".equals(bannerUrl)) {
        Glide.with(context).load(R.mipmap.activity_picture_more).into(ivActivity);
      }
      else {
        Glide.with(context).load(banners.get(position).bannerUrl).error(R.mipmap.activity_favority).into(ivActivity);
      }
    }
    container.addView(view);
    view.setTag(banners.get(position));

    // The URL read above is passed on, so the click handler tests the same value that chose the
    // picture.
    view.setOnClickListener(new BannerClickListener(this,position,bannerUrl));

    return view;
  }

  @Override
  public int getItemPosition(Object object) {
    // POSITION_NONE marks every page stale, so after a data change the pager destroys and
    // re-creates all pages rather than keeping old images.
    return PagerAdapter.POSITION_NONE;
  }

  @Override
  public int getCount() {
    return banners.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
