/*
 * Opens the news detail screen for a tapped row of the fragment's news list. The item is read
 * straight from the news adapter's data list at the tapped position and handed over whole.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabPromotion.Activity.NewsDetailAc;
import com.elnevik.xqc.TabPromotion.Activity.PromotionFm;

import app.promotion.model.NewsInfo;

import java.util.List;

public class PromotionFmItemClickListener implements AdapterView.OnItemClickListener {
    public final PromotionFm fragment;

    public PromotionFmItemClickListener(PromotionFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A missing adapter, list or item makes the tap do nothing.
        if (fragment.newsAdapter == null) {
            return;
        }
        List dataList = fragment.newsAdapter.dataList;
        if (dataList == null) {
            return;
        }
        // The cast expects the data list to hold NewsInfo objects at each tapped position.
        NewsInfo act = (NewsInfo) dataList.get(position);
        if (act == null) {
            return;
        }
        NewsDetailAc.start(fragment.getActivity(), act);
    }
}
