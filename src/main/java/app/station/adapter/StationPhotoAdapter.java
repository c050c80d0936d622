/*
 * Pages through station photos in a ViewPager, one full-page image per DictItem, using its desc as
 * the image source. Each page's view is also its key object. It is added to the container on
 * creation and removed on destroy.
 */
package app.station.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.clou.ac.R;

import app.charging.model.DictItem;

import java.util.List;

public class StationPhotoAdapter extends PagerAdapter {

    public Context context;
    public List<DictItem> photos;

    public StationPhotoAdapter(Context ctx, List<DictItem> data){
        context = ctx;
        photos = data;
    }

    @Override
    public int getCount() {
        // The list must be non-null. An empty list gives no pages.
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View  view = View.inflate(context, R.layout.item_big_pic, null);
        ImageView photoview = view.findViewById(R.id.photoview);
        // An empty desc loads the default head image. When a given source fails to load, Glide's
        // error fallback shows the same default.
        if (TextUtils.isEmpty(photos.get(position).desc)){
            Glide.with(context).load(R.drawable.station_head_default).into(photoview);
        }else {
            Glide.with(context).load(photos.get(position).desc).error(R.drawable.station_head_default).into(photoview);
        }
        container.addView(view);
        // The page view carries its DictItem as a tag, so code holding the view can recover the
        // photo entry.
        view.setTag(photos.get(position));
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page
        // instead of keeping existing ones.
        return POSITION_NONE;
    }
}
