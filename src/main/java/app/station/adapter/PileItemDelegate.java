/*
 * Renders a charging pile as a full-width row. The adapter fills the shared pile fields, then this
 * method adds rated voltage, the current fee period, a price arrow that opens the station fee
 * detail screen, and one full-width line per gun. isForViewType reads the adapter's station
 * dictionary, so which delegate claims a row follows adapter state. Gun lines are updated in place
 * when their count equals the gun list size and rebuilt otherwise.
 */
package app.station.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.clou.ac.R;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFeeDetailAc;

import app.adapter.legacy.ItemDelegate;
import app.address.ui.GunItemView;
import app.charging.model.ChargeGun;
import app.charging.model.ChargePile;
import app.adapter.ListViewHolder;

public class PileItemDelegate implements ItemDelegate {

    public final PileListAdapter adapter;
    public final Context context;

    public PileItemDelegate(PileListAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        ChargePile charPile = (ChargePile)item;

        if (adapter.stationDict == null || adapter.stationDict.id == null || !"03".equals(adapter.stationDict.id)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemViewType() {
        return R.layout.station_pile_item;
    }

    @Override
    public void convert(ListViewHolder holder, Object item, int position) {

        ChargePile pile = (ChargePile)item;

        if (pile != null) {
            adapter.bindPile(holder, pile, position);

            // The voltage hint is shown only alongside a value, so a null voltage blanks the text
            // and hides the hint together.
            if (pile.ratVolt != null) {
                holder.setText(R.id.tv_voltage, pile.ratVolt);
                holder.setVisible(R.id.tv_voltage_tip, true);
            } else {
                holder.setText(R.id.tv_voltage, "");
                holder.setVisible(R.id.tv_voltage_tip, false);
            }

            if (pile.feeVo != null) {
                holder.setVisible(R.id.tv_pile_price, true);
                holder.setVisible(R.id.tv_pile_price_tip, true);
                // Price text is the period time, two spaces, then the period fee. The label and
                // its hint are toggled as a pair.
                holder.setText(R.id.tv_pile_price, pile.feeVo.thisPeriodTime + "  " + pile.feeVo.thisPeriodFee + "");
            } else {
                holder.setVisible(R.id.tv_pile_price, false);
                holder.setVisible(R.id.tv_pile_price_tip, false);
            }

            ImageView imgView = holder.getView(R.id.iv_pile_price_arrow);
            // The pile is stored on the view tag at each bind. The listener therefore reads
            // whichever pile the recycled row currently shows, not the one bound when the listener
            // was made.
            imgView.setTag(pile);
            imgView.setOnClickListener(v -> {
                ChargePile tp = (ChargePile) v.getTag();
                String stationId = adapter.stationId;
                // The station id is read from the adapter at click time. The context must be an
                // Activity or this cast throws.
                StationFeeDetailAc.start((Activity) context, stationId, tp.pileId, 0);
            });
            LinearLayout llGunContain = holder.getView(R.id.ll_gun_contain);
            if (pile.gunStatus != null) {
                if (llGunContain != null) {
                    int cCount = llGunContain.getChildCount();
                    int length = pile.gunStatus.size();
                    if (cCount > 0) {
                        // Mismatched counts drop all old lines and add one per gun, e.g. 4
                        // existing lines and 2 guns leave 2. Equal counts rebind each GunItemView
                        // at the same index.
                        if (cCount != length) {
                            llGunContain.removeAllViews();
                            for (int i = 0; i < length; i++) {
                                ChargeGun gun = pile.gunStatus.get(i);
                                GunItemView islv = new GunItemView(adapter.getContext());
                                islv.setData(gun);
                                MarginLayoutParams mlp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                llGunContain.addView(islv, mlp);
                            }
                        } else {
                            for (int i = 0; i < length; i++) {
                                ChargeGun gun = pile.gunStatus.get(i);
                                GunItemView islv = (GunItemView) llGunContain.getChildAt(i);
                                islv.setData(gun);
                            }
                        }
                    } else {
                        for (int i = 0; i < length; i++) {
                            ChargeGun gun = pile.gunStatus.get(i);
                            GunItemView islv = new GunItemView(adapter.getContext());
                            islv.setData(gun);
                            MarginLayoutParams mlp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            llGunContain.addView(islv, mlp);
                        }
                    }
                }
            } else {
                // With no gun list, lines from a recycled row are removed.
                if (llGunContain != null) {
                    if (llGunContain.getChildCount() > 0) {
                        llGunContain.removeAllViews();
                    }
                }
            }
        }

    }
}
