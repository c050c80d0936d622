/*
 * A pager over a fixed list of views that already exist. It adds the view for a position to the
 * container and removes it when the pager destroys that page. A null list or a null entry returns
 * a new blank View, which is not added to the container.
 */
package app.station.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

  public Context context;

  public List<View> views;

  public ViewPagerAdapter(Context context, List<View> views) {
    this.context=context;
    this.views=views;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);

  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    if (views==null||views.get(position)==null) {
      return new View(context);
    }
    container.addView(views.get(position));
    return views.get(position);
  }

  @Override
  public int getCount() {
    return views.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }
}
