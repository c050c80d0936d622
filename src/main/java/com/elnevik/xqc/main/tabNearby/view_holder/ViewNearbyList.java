/*
 * Shows the nearby-stations list with two drop-down panels, one for filtering and one for sorting,
 * whose header arrows flip as they open and close. After the layout is bound, init sets up three
 * things: the adapter, row clicks that open a station detail screen, and background taps that
 * close each panel. The host passes station pages to update, which replaces or appends adapter
 * data and keeps a single footer showing the item count. setClickCallBack forwards the sort and
 * filter callback to both panels. Opening one panel through its header closes the other, and each
 * update closes both.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabNearby.activity.NearbyStationDetailAc;
import com.elnevik.xqc.main.tabNearby.adapter.ViewNearbyListAdapter;
import com.elnevik.xqc.main.tabNearby.bean.EventForStationCollectBean;
import com.elnevik.xqc.main.tabNearby.bean.ReqStationFilAndSortBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.ViewForStationLvNoMore;
import com.elnevik.xqc.util.view.ViewForStationLvNoMore_;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_fm_nearby_list)
public class ViewNearbyList extends LinearLayout{

    @ViewById
    protected ListView lv_station;
    @ViewById
    protected ImageView iv_to_map;
    @ViewById
    protected LinearLayout ll_sort, ll_fil;
    @ViewById
    protected TextView tv_search;
    @ViewById
    protected ViewNearbyListFil vh_fil;
    @ViewById
    protected ViewNearbyListSort vh_sort;
    @ViewById
    protected View tv_fil, tv_sort;

    /**
     * Created lazily on the first non-empty load and dropped again when a first load comes back
     * empty; null means no footer is attached.
     */
    private ViewForStationLvNoMore lvNoMore;
    /**
     * Created in init, so it is null until the views are bound; clearLocation checks for that.
     */
    private ViewNearbyListAdapter adapter;
    private ViewNearbyListClickCallBack clickCallBack;
    /**
     * Kept from the constructor; the row click casts it to Activity, so this view is expected to
     * live in an Activity context.
     */
    private Context context;

    public ViewNearbyList(Context context) {
        super(context);
        this.context = context;
    }

    public ViewNearbyList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ViewNearbyList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @AfterViews
    protected void init() {
        lv_station.setAdapter(adapter = new ViewNearbyListAdapter(context));
        lv_station.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast to Activity or to ResStationBean can throw; any exception is only
                // printed, so such a row click does nothing visible.
                try {
                    NearbyStationDetailAc.launchAc((Activity) context, (ResStationBean) adapter.getItem(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Tapping the area behind a panel closes it through setSortOrFilVisiable, so the header
        // arrow flips back as well.
        vh_fil.setVhFilBgClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSortOrFilVisiable(vh_fil, GONE);
            }
        });
        vh_sort.setVhSortBg(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSortOrFilVisiable(vh_sort, GONE);
            }
        });
    }

    /**
     * Needs the panels already bound, because it hands the same callback straight to both; calling
     * it before the views exist would hit null fields.
     */
    public void setClickCallBack(ViewNearbyListClickCallBack clickCallBackTemp) {
        this.clickCallBack = clickCallBackTemp;
        vh_fil.setClickCallBack(clickCallBack);
        vh_sort.setClickCallBack(clickCallBack);
    }

    @Click(value = {R.id.iv_to_map, R.id.ll_sort, R.id.ll_fil, R.id.tv_search})
    protected void onClick(View v) {
        switch (v.getId()) {
            // Hides this whole list view, not just a panel; showing it again is left to the
            // caller.
            case R.id.iv_to_map:
                UtilMethod.updataEvent("event62");
                setVisibility(GONE);
                break;
            // Closes the filter panel first so at most one panel is open, then toggles the sort
            // panel: GONE becomes VISIBLE, and anything else (VISIBLE or INVISIBLE) becomes GONE.
            case R.id.ll_sort:
                UtilMethod.updataEvent("event42");
                setSortOrFilVisiable(vh_fil, GONE);
                if (vh_sort.getVisibility() == GONE) {
                    setSortOrFilVisiable(vh_sort, VISIBLE);
                } else {
                    setSortOrFilVisiable(vh_sort, GONE);
                }
                break;
            // Same toggle as the sort case with the two panels swapped.
            case R.id.ll_fil:
                UtilMethod.updataEvent("event43");
                setSortOrFilVisiable(vh_sort, GONE);
                if (vh_fil.getVisibility() == GONE) {
                    setSortOrFilVisiable(vh_fil, VISIBLE);
                } else {
                    setSortOrFilVisiable(vh_fil, GONE);
                }
                break;
        }
    }

    /**
     * isFirst marks a fresh load that replaces the list; otherwise the page is appended. For
     * example, a first load of 10 stations shows 10 rows and a footer reading 10, and a following
     * page of 5 raises both to 15.
     */
    public void update(boolean isFirst, List<ResStationBean> stationBeens) {
        setSortOrFilVisiable(vh_sort, GONE);
        setSortOrFilVisiable(vh_fil, GONE);
        if(isFirst) {
            // Empty first load: the included empty layout becomes the list's empty view, the
            // adapter is cleared and the footer removed, so only the empty view remains.
            if(stationBeens==null || stationBeens.size()==0) {
                View view = findViewById(R.id.incloud_empty);
                lv_station.setEmptyView(view);
                adapter.update(new ArrayList<ResStationBean>());
                removeNoMoreView();
            }else {
                adapter.update(stationBeens);
                addNoMoreView();
            }
        }else {
            // Appending does not check for an empty page; the footer is added if missing and its
            // count refreshed.
            adapter.add(stationBeens);
            addNoMoreView();
        }
    }

    /**
     * The footer instance is created and added once, and later calls only update its text with the
     * adapter's current count.
     */
    private void addNoMoreView() {
        if(lvNoMore==null) {
            lvNoMore = ViewForStationLvNoMore_.build(getContext());
            lv_station.addFooterView(lvNoMore);
        }
        lvNoMore.setCount(""+adapter.getCount());
    }

    /**
     * Clearing the field lets the next non-empty load build and add a new footer.
     */
    private void removeNoMoreView() {
        if(lvNoMore!=null) {
            lv_station.removeFooterView(lvNoMore);
            lvNoMore = null;
        }
    }

    /**
     * Finds the first station whose id equals the event's id and copies the collect state into its
     * mark field; the list is redrawn even when no station matches. collectBean.stationId must not
     * be null, since equals is called on it.
     */
    public void updateOneItemCollectState(EventForStationCollectBean collectBean){
        for (ResStationBean bean:adapter.getData()){
            if(collectBean.stationId.equals(bean.stationId)){
                bean.mark = collectBean.collectState;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void setFilValues(ReqStationFilAndSortBean filAndSortBean) {
        vh_fil.setFilValues(filAndSortBean);

    }

    // Shows or hides a panel and flips the arrow icon of its header accordingly
    private void setSortOrFilVisiable(View view, int visiable) {
        view.setVisibility(visiable);
        // Only instances of the underscored subclasses get their arrow changed; any other view is
        // just shown or hidden. VISIBLE sets listarrow2 and GONE sets listarrow1 on the matching
        // header, while INVISIBLE leaves the icon as it is.
        if(view instanceof ViewNearbyListFil_) {
            if (visiable == GONE) {
                UtilMethod.setViewDrawables(context, tv_fil, 0, 0, R.mipmap.listarrow1, 0);
            }else if(visiable==VISIBLE) {
                UtilMethod.setViewDrawables(context, tv_fil, 0, 0, R.mipmap.listarrow2, 0);
            }
        }else if(view instanceof ViewNearbyListSort_) {
            if (visiable == GONE) {
                UtilMethod.setViewDrawables(context, tv_sort, 0, 0, R.mipmap.listarrow1, 0);
            }else if(visiable==VISIBLE) {
                UtilMethod.setViewDrawables(context, tv_sort, 0, 0, R.mipmap.listarrow2, 0);
            }
        }
    }

    /**
     * Does nothing if init has not yet created the adapter.
     */
    public void clearLocation() {
        if(adapter!=null) {
            adapter.clearLocation();
        }
    }
}
