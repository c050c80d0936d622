/*
 * One discovery list tab. newInstance stores the tab type in the arguments under "info_type".
 * initView reads it back, sends it as the infoType request parameter, and sets the request map,
 * click listener and data adapter before calling requestData, so all are in place for the first
 * load. Each loaded page goes through handleList, which writes the tab's type on every ResInfoItem
 * for the row adapter; tapping a row opens FindDetailAc with that type and the item's id.
 */
package com.elnevik.xqc.main.tabFind.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseFm;
import com.elnevik.xqc.main.tabFind.bean.ResInfoItem;
import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;
import com.elnevik.xqc.main.tabMine.view_holder.RequestDataAdapter;
import com.elnevik.xqc.main.tabMine.view_holder.RequestRefreshListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fm_find_list)
public class FindListFm extends BaseFm {

    /**
     * Same numbering FindDetailAc uses for its type extra: 1 is an activity, anything else is
     * dynamic.
     */
    public static final int TYPE_DYNAMIC = 0;
    public static final int TYPE_ACTIVITY = 1;

    public static FindListFm newInstance(int type) {
        Bundle args = new Bundle();
        int infoType = type;

        args.putInt("info_type", infoType);
        // Instantiates the generated FindListFm_ so the annotated view binding and @AfterViews
        // run.
        FindListFm_ fragment = new FindListFm_();
        fragment.setArguments(args);
        return fragment;
    }

    @ViewById(R.id.rrlistview)
    protected RequestRefreshListView requestRefreshListView;

    private int infoType;

    @AfterViews
    protected void initView() {
        infoType = getArguments().getInt("info_type");
        Map<String, Object> map = new HashMap();
        // Sent as a string, e.g. "1" for the activities tab.
        map.put("infoType", infoType + "");
        requestRefreshListView.setRequestMap(map);
        requestRefreshListView.init();
        requestRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Casts whatever the adapter returns, so the list's rows must be ResInfoItem.
                ResInfoItem infor = (ResInfoItem) parent.getAdapter().getItem(position);
                FindDetailAc.launchActivity(mContext, infoType, infor.infoId);
            }
        });
        requestRefreshListView.setDataAdapter(new RequestDataAdapter() {
            @NonNull
            @Override
            public List<? extends RefreshAdapterBaseBean> adapterData(List<? extends RefreshAdapterBaseBean> needAdapterData) {
                // Changes the loaded list in place and hands back the same list.
                handleList(needAdapterData);
                return needAdapterData;
            }
        });
        requestRefreshListView.requestData();

    }

    /**
     * Entries that are not ResInfoItem are left alone; for the rest, any infoType from the server
     * is replaced, so the adapter formats dates by tab, not by item.
     */
    public void handleList(List<? extends RefreshAdapterBaseBean> needAdapterData) {
        for (RefreshAdapterBaseBean refreshAdapterBaseBean : needAdapterData) {
            if (refreshAdapterBaseBean instanceof ResInfoItem) {
                ((ResInfoItem) refreshAdapterBaseBean).infoType = infoType;
            }
        }
    }
}
