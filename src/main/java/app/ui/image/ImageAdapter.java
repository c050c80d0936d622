/*
 * List adapter that shows drawable resource IDs as images. Each row's Integer model is loaded into
 * iv_image with Glide, which falls back to a default picture if loading fails.
 */
package app.ui.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;

import java.util.ArrayList;

public class ImageAdapter extends BaseListAdapter {

    public ImageAdapter(Context context) {
        super(context, R.layout.item_image, new ArrayList<Integer>());
    }

    @Override
    public void convert(ListViewHolder holder, Object model, int position) {
       Integer iconId = (Integer) model;
       ImageView iconImg = (ImageView) holder.getView(R.id.iv_image);
        // The row position is stored as the image view's tag.
        iconImg.setTag(Integer.valueOf(position));
        Glide.with(context).load(iconId).error(R.mipmap.defult_station_pic1).into(iconImg);
    }
}
