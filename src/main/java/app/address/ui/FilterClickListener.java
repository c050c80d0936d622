/*
 * A single click handler serves all of StationFilterView's controls and dispatches on the view id.
 * Most check boxes just flip their own checked state. The price sort and composite sort boxes are
 * kept mutually exclusive. Cancel and submit go to the panel's FillerDataListener, and reset goes
 * to resetFilters. Submit first turns the current checks into a StationFilter with
 * collectCondition, then passes it on.
 */
package app.address.ui;

import android.view.View;

import com.clou.ac.R;

import app.charging.model.StationFilter;

public class FilterClickListener implements View.OnClickListener {
    public final StationFilterView filterPanel;

    public FilterClickListener(StationFilterView filterPanel) {
        this.filterPanel = filterPanel;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every toggle branch reads getChecked and writes its negation, so one tap flips exactly
        // one control.
        if (id == R.id.cb_bus) {
            filterPanel.bus.setChecked(!filterPanel.bus.getChecked());
        } else if (id == R.id.cb_collect) {
            filterPanel.collect.setChecked(!filterPanel.collect.getChecked());
        } else if (id == R.id.cb_freepark) {
            filterPanel.freePark.setChecked(!filterPanel.freePark.getChecked());
        } else if (id == R.id.cb_pile_type_fast) {
            filterPanel.fastPile.setChecked(!filterPanel.fastPile.getChecked());
        } else if (id == R.id.cb_pile_type_slow) {
            filterPanel.slowPile.setChecked(!filterPanel.slowPile.getChecked());
        } else if (id == R.id.cb_pricesort) {
            // Price sort and composite sort work as a pair. A tap flips the tapped box and sets
            // the other to the opposite, so after any tap exactly one of them is checked. For
            // example, tapping price sort while it is checked unchecks it and checks composite
            // sort.
            if (filterPanel.priceSort.getChecked()) {
                filterPanel.priceSort.setChecked(false);
                filterPanel.synthesizeSort.setChecked(true);
            } else {
                filterPanel.priceSort.setChecked(true);
                filterPanel.synthesizeSort.setChecked(false);
            }
        } else if (id == R.id.cb_proprietary) {
            filterPanel.proprietary.setChecked(!filterPanel.proprietary.getChecked());
        } else if (id == R.id.cb_sale) {
            filterPanel.sale.setChecked(!filterPanel.sale.getChecked());
        } else if (id == R.id.tv_savecondition) {
            // The check box toggles itself when tapped; only its label toggles it here.
            filterPanel.saveCondition.setChecked(!filterPanel.saveCondition.isChecked());
        } else if (id == R.id.cb_standard_2011) {
            filterPanel.standard2011.setChecked(!filterPanel.standard2011.getChecked());
        } else if (id == R.id.cb_standard_2015) {
            filterPanel.standard2015.setChecked(!filterPanel.standard2015.getChecked());
        } else if (id == R.id.cb_statusswitch) {
            filterPanel.statusSwitch.setChecked(!filterPanel.statusSwitch.getChecked());
        } else if (id == R.id.cb_synthesicesort) {
            // This mirrors the price sort branch: a checked composite sort hands the selection to
            // price sort, and an unchecked one takes it back.
            if (filterPanel.synthesizeSort.getChecked()) {
                filterPanel.priceSort.setChecked(true);
                filterPanel.synthesizeSort.setChecked(false);
            } else {
                filterPanel.priceSort.setChecked(false);
                filterPanel.synthesizeSort.setChecked(true);
            }
        } else if (id == R.id.cb_texi) {
            filterPanel.taxi.setChecked(!filterPanel.taxi.getChecked());
        } else if (id == R.id.cb_thirdpart) {
            filterPanel.thirdPart.setChecked(!filterPanel.thirdPart.getChecked());
        } else if (id == R.id.cb_trunk) {
            filterPanel.trunk.setChecked(!filterPanel.trunk.getChecked());
        } else if (id == R.id.cb_type_private) {
            filterPanel.privateType.setChecked(!filterPanel.privateType.getChecked());
        } else if (id == R.id.cb_type_public) {
            filterPanel.publicType.setChecked(!filterPanel.publicType.getChecked());
        } else if (id == R.id.cb_used) {
            filterPanel.used.setChecked(!filterPanel.used.getChecked());
        } else if (id == R.id.tv_cancel) {
            // With no listener set, a cancel tap has no effect at all.
            if (filterPanel.fillerDataListener != null) {
                filterPanel.fillerDataListener.cancel();
            }
        } else if (id == R.id.tv_reset) {
            // Reset does not notify the listener; conditions reach the listener only through
            // submit.
            filterPanel.resetFilters();
        } else if (id == R.id.tv_submit) {
            // Conditions are collected even when no listener is set; they are then passed to
            // onConfirm only if one exists.
            StationFilter submitData = filterPanel.collectCondition();
            if (filterPanel.fillerDataListener != null) {
                filterPanel.fillerDataListener.onConfirm(submitData);
            }
        }
    }
}
