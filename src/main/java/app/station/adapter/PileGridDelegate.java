/*
 * Renders a charging pile as a list row whose guns appear as compact tiles in a grid.
 * isForViewType decides from the adapter's shared station dictionary whether this layout applies.
 * convert first lets the adapter fill the common pile fields, then fills the grid. Existing tiles
 * are reused when their count matches the gun list, so a recycled row only creates new views when
 * the gun count changes.
 */
package app.station.adapter;

import android.view.ViewGroup;
import android.widget.GridLayout;

import com.clou.ac.R;

import app.adapter.legacy.ItemDelegate;
import app.address.ui.CompactGunItemView;
import app.charging.model.ChargeGun;
import app.charging.model.ChargePile;
import app.adapter.ListViewHolder;

public class PileGridDelegate implements ItemDelegate {

    public final PileListAdapter adapter;

    public PileGridDelegate(PileListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        ChargePile cPile = (ChargePile) item;
        if (adapter.stationDict == null || adapter.stationDict.id == null || !"01".equals(adapter.stationDict.id)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemViewType() {
        return R.layout.station_pile_item2;
    }

    @Override
    public void convert(ListViewHolder holder, Object item, int position) {
        ChargePile pile = (ChargePile) item;
        if (pile != null) {
            adapter.bindPile(holder, pile, position);

            GridLayout llGunContain = holder.getView(R.id.gl_gun_contain);
            if (pile.gunStatus != null) {
                if (llGunContain != null) {
                    int cCount = llGunContain.getChildCount();
                    int length = pile.gunStatus.size();
                    if (cCount > 0) {
                        // A count mismatch rebuilds the grid: 3 old tiles and 2 guns remove all 3
                        // and add 2 fresh ones. An empty gun list with old tiles ends with an
                        // empty grid.
                        if (cCount != length) {
                            llGunContain.removeAllViews();
                            //添加
                            for (int i = 0; i < length; i++) {
                                ChargeGun gun = pile.gunStatus.get(i);
                                CompactGunItemView gitem = new CompactGunItemView(adapter.getContext());

                                gitem.setData(gun);

                                GridLayout.MarginLayoutParams mlp = new GridLayout.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                llGunContain.addView(gitem, mlp);
                            }
                        } else {
                            //更新
                            for (int i = 0; i < length; i++) {
                                // Counts match, so the tile at index i is rebound to gun i. The
                                // cast expects the grid to hold only CompactGunItemView children,
                                // which is what this method adds.
                                ChargeGun gun = pile.gunStatus.get(i);
                                CompactGunItemView gitem = (CompactGunItemView) llGunContain.getChildAt(i);
                                gitem.setData(gun);
                            }
                        }
                    } else {
                        //首次加载列表数据
                        int pSize = pile.gunStatus.size();
                        for (int i = 0; i < pSize; i++) {
                            ChargeGun gun = pile.gunStatus.get(i);
                            CompactGunItemView gitem = new CompactGunItemView(adapter.getContext());
                            gitem.setData(gun);
                            GridLayout.MarginLayoutParams mlp = new GridLayout.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            llGunContain.addView(gitem, mlp);
                        }
                    }
                }
            } else {
                // With no gun list, tiles left from a recycled row are removed so another pile's
                // guns are not shown.
                if (llGunContain != null) {
                    if (llGunContain.getChildCount() > 0) {
                        llGunContain.removeAllViews();
                    }
                }
            }
        }
    }
}
