/*
 * A pager of station cards that draws on a pool of six StationCardView objects created up front,
 * so pages reuse cards rather than building new ones. Each page gets a StationItemClickListener
 * that takes the station from the card and the coordinates from latitude and longitude, which
 * callers set on this adapter. getItemPosition returns POSITION_NONE, so a data change rebuilds
 * every page.
 */
package app.station.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.charging.model.ChargeStation;
import app.address.ui.StationCardView;

import java.util.ArrayList;
import java.util.List;

public class StationListAdapter extends PagerAdapter {
  public List<StationCardView> itemViews;

  public Context context;

  public List<ChargeStation> items;

  public Double latitude;

  public Double longitude;

  public StationListAdapter(Context context, ArrayList<ChargeStation> listPics) {
    this.context=context;
    // The list is held by reference, and getCount follows its current size.
    items=listPics;
    itemViews=new ArrayList<>();
    // Six cards make up the pool. Positions are wrapped onto it, so for example page 7 uses card 7
    // % 6 = 1.
    for (int i=0;i<6;i++) {
      StationCardView view=new StationCardView(context);
      itemViews.add(view);
    }
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);

  }

  /**
   * A page reuses the pooled card at its index wrapped to the pool size; if that card is still attached, the first
   * detached card is filled instead.
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    ChargeStation item = items.get(position);
    StationCardView view =itemViews.get(position % itemViews.size());
    if (view==null||view.getParent()!=null) {
      for (int i=0;i<itemViews.size();i++) {
        StationCardView freeView=itemViews.get(i);
        if (view!=null&&freeView.getParent()==null) {
          freeView.setData(item);
          container.addView(freeView);
          view=freeView;
          break;
        }

      }
    }
    else {
      view.bind(item);
      container.addView(view);
    }
    // Each time a page is instantiated its card gets a new listener that refers back to this
    // adapter.
    view.setOnClickListener(new StationItemClickListener(this));
    return view;
  }

  @Override
  public int getItemPosition(Object object) {
    // Every page is reported stale, so after notifyDataSetChanged the pager re-instantiates the
    // cards with current stations.
    return PagerAdapter.POSITION_NONE;
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
