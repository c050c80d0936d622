/*
 * Feeds the station search results list and shows only each station's name per row. update
 * replaces all rows and redraws. getDatas returns the live backing list, which the search activity
 * indexes by click position to open a station's detail page.
 */
package com.elnevik.xqc.main.tabNearby.adapter;

import android.content.Context;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NearbyStationSearchAdapter extends CommonAdapter<ResStationBean>{

    public List<ResStationBean> getDatas() {
        return mDatas;
    }

    /**
     * Clears before adding, so each search fully replaces the previous results.
     */
    public void update(ArrayList<ResStationBean> datas){
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public NearbyStationSearchAdapter(Context context) {
        super(context, R.layout.ac_nearby_station_search_item,new ArrayList<ResStationBean>());
    }


    @Override
    protected void convert(ViewHolder viewHolder, ResStationBean item, int position) {
        viewHolder.setText(R.id.tv_name,item.stationName);
    }






}
