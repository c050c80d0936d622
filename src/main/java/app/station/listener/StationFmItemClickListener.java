/*
 * Item-click bridge for a StationFm list: only the clicked position reaches itemClick, and the
 * view and row id are dropped. Unlike the button listeners it is not debounced, and the binding
 * argument is unused.
 */
package app.station.listener;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm_ViewBinding;

public class StationFmItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        fragment.itemClick(i);
    }
    public final StationFm fragment;
    public StationFmItemClickListener(StationFm_ViewBinding binding,
                        StationFm simpleFrag) {
        this.fragment = simpleFrag;
    }
}
