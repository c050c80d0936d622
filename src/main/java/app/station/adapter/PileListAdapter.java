/*
 * Adapter for a station's pile list that holds the station state both row delegates read and the
 * field binding they share. Each delegate's convert calls bindPile before filling its own views.
 * stationId and stationDict are public and set from outside, and their values at bind time decide
 * which layout a delegate claims.
 */
package app.station.adapter;

import android.content.Context;

import com.clou.ac.R;

import app.charging.model.ChargePile;
import app.charging.model.DictItem;
import app.adapter.BaseListAdapter2;
import app.adapter.ListViewHolder;

import java.util.ArrayList;

public class PileListAdapter extends BaseListAdapter2<ChargePile> {

    public String stationId;
    public DictItem stationDict;


    public PileListAdapter(Context context) {
        super(context, new ArrayList<ChargePile>());

        // Registration order puts the full-row delegate first and the grid delegate second.
        addItemDelegate(new PileItemDelegate(this, context));
        addItemDelegate(new PileGridDelegate(this));
    }

    Context getContext() {
        return context;
    }

    @Override
    public int getCount() {
        if (items != null)
            return items.size();
        else
            return 0;
    }

    /**
     * Fills name, standard, type and power. A missing dictionary becomes empty text so recycled
     * rows keep no old values.
     */
    public void bindPile(ListViewHolder holder, ChargePile pile, int position){
        if (pile != null) {
            holder.setText(R.id.tv_pile_name, pile.name);
            if (pile.nationalStandardDict != null) {
                holder.setText(R.id.tv_standard, new StringBuilder("").append(pile.nationalStandardDict.desc).toString());
            } else {
                holder.setText(R.id.tv_standard, "");
            }
            if (pile.typeDict != null){
                holder.setText(R.id.tv_pile_type, pile.typeDict.desc);
            }else{
                holder.setText(R.id.tv_pile_type, "");
            }
            holder.setText(R.id.tv_pile_power, pile.power);
        }
    }

}
