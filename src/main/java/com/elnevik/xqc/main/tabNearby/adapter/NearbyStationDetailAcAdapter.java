/*
 * Binds one row per charging pile on the station detail page: its name, power, type and standard,
 * plus a status badge whose background follows the status id. Each row also has an expandable
 * panel of gun rows. Whether a row is expanded is stored in the item's openStatus; the arrow
 * button flips it and calls notifyDataSetChanged, so convert redraws every row. Gun rows are
 * ViewStationDetailGunStatus children of ll_gunstatus, rebuilt when the count changes and updated
 * in place otherwise. The class can also build HTML text with img tags whose src is a drawable
 * resource id, and an ImageGetter that turns such ids back into drawables 18dp high.
 */
package com.elnevik.xqc.main.tabNearby.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.main.tabNearby.bean.ResStationDetailGunItemBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationDetailItemBean;
import com.elnevik.xqc.main.tabNearby.view_holder.ViewStationDetailGunStatus;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;

public class NearbyStationDetailAcAdapter extends CommonAdapter<ResStationDetailItemBean>{

    private final int defult = 0;
    private final int oneGun = 1;
    private final int twoGun = 2;
    private final int fourGun = 3;

    public NearbyStationDetailAcAdapter(Context context) {
        super(context, R.layout.ac_nearby_station_detail_item,new ArrayList<ResStationDetailItemBean>());
    }

    /**
     * Empties the adapter's own list, which the constructor created, and redraws.
     */
    public void clear(){
        mDatas.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the given items into the adapter's list, so later changes to the caller's list are
     * not shown until update is called again.
     */
    public void update(ArrayList<ResStationDetailItemBean> dates){
        mDatas.clear();
        mDatas.addAll(dates);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ResStationDetailItemBean item, final int position) {
        viewHolder.setText(R.id.tv_name, item.name);
        viewHolder.setText(R.id.tv_power, item.power);
        viewHolder.setText(R.id.tv_type, item.typeDict.desc);

        // The standard text is cleared when it is missing, so a recycled row does not keep the
        // previous pile's value.
        if(item.nationalStandardDict!=null && !TextUtils.isEmpty(item.nationalStandardDict.desc)){
            viewHolder.setText(R.id.tv_standard, item.nationalStandardDict.desc);
        }else {
            viewHolder.setText(R.id.tv_standard,"");
        }

        TextView tv_piles_status = (TextView)viewHolder.getView(R.id.tv_piles_status);
        // A null status hides the badge. Otherwise ids "0" to "4" pick the busy, free, offline,
        // bad and nearlyok backgrounds, and any other id, or a null id, uses the offline one.
        if(item.pileStatusDict!=null){
            tv_piles_status.setVisibility(View.VISIBLE);
            if(item.pileStatusDict.id!=null){
                tv_piles_status.setText(item.pileStatusDict.desc);
                if("0".equals(item.pileStatusDict.id)){
                    tv_piles_status.setBackgroundResource(R.drawable.pile_status_busy_bg);
                }
                else if("1".equals(item.pileStatusDict.id)){
                    tv_piles_status.setBackgroundResource(R.drawable.pile_status_free_bg);
                }
                else if("2".equals(item.pileStatusDict.id)){
                    tv_piles_status.setBackgroundResource(R.drawable.pile_status_offline_bg);
                }
                else if("3".equals(item.pileStatusDict.id)){
                    tv_piles_status.setBackgroundResource(R.drawable.pile_status_bad_bg);
                }
                else if("4".equals(item.pileStatusDict.id)){
                    tv_piles_status.setBackgroundResource(R.drawable.pile_status_nearlyok_bg);
                }
                else {
                    tv_piles_status.setBackgroundResource(R.drawable.pile_status_offline_bg);
                }
            }else {
                tv_piles_status.setBackgroundResource(R.drawable.pile_status_offline_bg);
            }
        }else {
            tv_piles_status.setVisibility(View.GONE);
        }

        LinearLayout ll_gunstatus =(LinearLayout) viewHolder.getView(R.id.ll_gunstatus);
        ImageView openSwitch = viewHolder.getView(R.id.iv_openstatus);
        // The listener is replaced on every bind, and the tag holds the position of the item bound
        // last. For example, if the view of row 3 is reused for item 7, a click toggles item 7.
        openSwitch.setTag(position);
        openSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UtilMethod.updataEvent("event59");
                int openPosition = (int) view.getTag();
                // Toggles the flag on the data item rather than on the view, so the expanded state
                // survives recycling and is applied again by the next convert.
                boolean open = mDatas.get(openPosition).openStatus;
                mDatas.get(openPosition).openStatus=!open;
                NearbyStationDetailAcAdapter.this.notifyDataSetChanged();
            }
        });

        if(item.openStatus){
            viewHolder.setImageResource(R.id.iv_openstatus, R.mipmap.up_arrow_btn);
            ll_gunstatus.setVisibility(View.VISIBLE);

            // A null gunStatus counts as zero guns, which empties the panel when the child count
            // differs.
            int gunCount = 0;
            if(item.gunStatus!=null){
                gunCount = item.gunStatus.size();
            }
            int chaildCount = ll_gunstatus.getChildCount();
            // Rebuilds only when the count differs. For example, 2 guns in a reused view that has
            // 3 children gives a rebuild with 2 rows of 40dp each, while 2 guns with 2 children
            // are updated in place. This assumes ll_gunstatus holds nothing but these gun views,
            // because of the cast.
            if(gunCount != chaildCount){
                ll_gunstatus.removeAllViews();
                for(int i =0 ; i< gunCount; i++){
                    ResStationDetailGunItemBean gunItem = item.gunStatus.get(i);
                    ViewStationDetailGunStatus gunStatus = new ViewStationDetailGunStatus(mContext);
                    gunStatus.setGunStatus(gunItem.gunNo, gunItem.gunStatusDict.id,gunItem.gunStatusDict.desc);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UtilMethod.dp2px(40));
                    ll_gunstatus.addView(gunStatus,layoutParams);
                }
            }else {
                for(int i =0 ; i< gunCount; i++){
                    ResStationDetailGunItemBean gunItem = item.gunStatus.get(i);
                    ViewStationDetailGunStatus gunStatus = (ViewStationDetailGunStatus) ll_gunstatus.getChildAt(i);
                    gunStatus.setGunStatus(gunItem.gunNo, gunItem.gunStatusDict.id,gunItem.gunStatusDict.desc);
                }
            }
        }else {
            viewHolder.setImageResource(R.id.iv_openstatus,R.mipmap.down_arrow_btn);
            ll_gunstatus.setVisibility(View.GONE);
        }
    }

    /**
     * Builds HTML with one entry per gun: the gun number, an img tag whose src is the decimal
     * resource id, then three non-breaking spaces.
     */
    private String descString(ArrayList<ResStationDetailGunItemBean> gunStatus) {
        StringBuilder sb = new StringBuilder();
        for (ResStationDetailGunItemBean gunStatu : gunStatus) {
            // busy_ico is the default, so an id outside "0" to "3" shows as busy; "1", "2" and "3"
            // pick idle, offline and abnormal.
            int gunResId = R.mipmap.busy_ico;
            if (String.valueOf(0).equals(gunStatu.gunStatusDict.id)) {
                gunResId = R.mipmap.busy_ico;
            } else if (String.valueOf(1).equals(gunStatu.gunStatusDict.id)) {
                gunResId = R.mipmap.idle_ico;
            } else if (String.valueOf(2).equals(gunStatu.gunStatusDict.id)) {
                gunResId = R.mipmap.offline_ico;
            } else if (String.valueOf(3).equals(gunStatu.gunStatusDict.id)) {
                gunResId = R.mipmap.abnormal_ico;
            }
            sb.append(gunStatu.gunNo + "<img src='" + gunResId + "'/>" + "&#160;&#160;&#160;");
        }
        return sb.toString();
    }

    /**
     * Pairs with descString: each img src is parsed back into a resource id, so it only accepts
     * numeric sources.
     */
    public Html.ImageGetter getImageGetterInstance(){
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                int fontH = UtilMethod.dp2px(XqcApp.getInstance(),18);
                int id=Integer.parseInt(source);
                Drawable d= XqcApp.getInstance().getResources().getDrawable(id);
                int height = fontH;
                // Height is fixed at 18dp and width keeps the aspect ratio. For example, an
                // intrinsic size of 40×20 with fontH at 36px gives 40/20×36 = 72. When the result
                // truncates to 0, the intrinsic width is used instead.
                int width = (int) ((float) d.getIntrinsicWidth() / d.getIntrinsicHeight() * fontH);
                if (width == 0) {
                    width = d.getIntrinsicWidth();
                }
                d.setBounds( 0, 0, width, height);
                return d;
            }
        };
        return imgGetter;
    }
}
