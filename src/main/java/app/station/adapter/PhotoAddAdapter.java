/*
 * Shows photo slots, up to maxCount of them. An entry with an empty picUrl is drawn as the upload
 * button with no remove icon, and any other entry loads its picture and shows a remove icon.
 * Tapping the remove icon runs the PhotoItemClickListener bound for that row, which drops the
 * entry and refreshes. The static getters all return the same list object so listeners in this
 * package can reach it.
 */
package app.station.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.util.Logger;
import app.charging.model.PicItem;

import com.bumptech.glide.Glide;
import com.clou.ac.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoAddAdapter extends BaseListAdapter {
  public Context context;

  /**
   * Limits how many slots getCount reports, while entries past it stay in the list. With 4 photos
   * and maxCount 3, getCount returns 3.
   */
  public int maxCount = 3;

  public View.OnClickListener removeListener = new PhotoRemoveClickListener(this);

  /**
   * The caller's list becomes items and replaces the empty list given to the superclass, so the
   * caller and the adapter share the same entries.
   */
  public PhotoAddAdapter(Context context, ArrayList<PicItem> photos) {
    super(context, R.layout.photo_add_item, new ArrayList<PicItem>());
    this.context=context;
    this.items=photos;
  }

  // Give the click listeners access to the photo list.
  public static List getPhotos(PhotoAddAdapter adapter) {
    return adapter.items;
  }

  public static List getPhotoList(PhotoAddAdapter adapter) {
    return adapter.items;
  }

  public static List getPhotoItems(PhotoAddAdapter adapter) {
    return adapter.items;
  }

  public static List getPhotoEntries(PhotoAddAdapter adapter) {
    return adapter.items;
  }

  @Override public int getCount() {
    if (items!=null) {
      if (items.size()>maxCount) {return maxCount;}
      else {return items.size();}
    }
    else {
      return 0;
    }
  }

  @Override public void convert(ListViewHolder holder, Object bean, int position) {
    PicItem photo = (PicItem) bean;
    Object[] logArgs = {"convert:position=="+ position+";ResFeedBackPicItem.picUrl=="+photo.picUrl
        +";ResFeedBackPicItem.picUrl=="+photo.picOssUrl+";"};
    Logger.log(3, Logger.config.getTag(), logArgs);
    ImageView ivRemove = (ImageView) holder.getView(R.id.iv_remove_item);
    // The position tag lets a listener shared by all rows find the entry it should remove.
    ivRemove.setTag(position);
    ivRemove.setOnClickListener(removeListener);
    ImageView ivItem = (ImageView) holder.getView(R.id.iv_item);
    // An empty URL marks the add slot, which has nothing to remove, so its remove icon is hidden.
    if (TextUtils.isEmpty(photo.picUrl)) {
      Glide.with(context).load(R.mipmap.feedback_btn_upload).placeholder(R.mipmap.myinfo_ico_album).into(ivItem);
      holder.setVisible(R.id.iv_remove_item, false);
    }
    else {
      Glide.with(context).load(photo.picUrl).placeholder(R.mipmap.myinfo_ico_album).into(ivItem);
      holder.setVisible(R.id.iv_remove_item, true);
    }
    ivRemove.setTag(position);
    ivRemove.setOnClickListener(new PhotoItemClickListener(this,position));
  }
}
