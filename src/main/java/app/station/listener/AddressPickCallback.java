/*
 * Applies a region chosen in the address picker to the station list screen. Each choice is stored
 * through the presenter first. The address label and tabs change only when a name is present, and
 * sl_station.a() is called last in both paths.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;

import app.address.ui.AddressSelectView;
import app.charging.model.OptionNode;

public class AddressPickCallback implements AddressSelectView.AddressSelectListener {
    public final StationListAc activity;

    public AddressPickCallback(StationListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressSelected(OptionNode province, OptionNode city) {
        // setRegion runs even when city is null; only the label text and tab reset are skipped
        // then.
        activity.presenter.setRegion(province, city);
        if (city != null) {
            activity.tv_address.setText(city.text);
            activity.resetTabs();
        }
        activity.sl_station.a();
    }

    @Override
    public void onProvinceSelected(OptionNode province) {
        OptionNode city = new OptionNode();
        // A province-only choice is paired with a placeholder city whose id is "all", so setRegion
        // never receives a null city from this path.
        city.id = "all";
        city.text = "全部";
        city.data = null;
        activity.presenter.setRegion(province, city);
        if (province != null) {
            activity.tv_address.setText(province.text);
            activity.resetTabs();
        }
        activity.sl_station.a();
    }
}
