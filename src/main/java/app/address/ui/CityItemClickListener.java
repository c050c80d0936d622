/*
 * Handles taps in the city column of AddressSelectView. It highlights the tapped city in the city
 * adapter. When a listener is set, it also marks the city header as current, greys the province
 * header and reports both highlighted rows.
 */
package app.address.ui;

import android.view.View;
import android.widget.AdapterView;

import com.clou.ac.R;

import app.charging.model.OptionNode;
import app.station.adapter.CitySelectAdapter;

import java.util.ArrayList;

public class CityItemClickListener implements AdapterView.OnItemClickListener {
    public final AddressSelectView addressView;

    public CityItemClickListener(AddressSelectView addressView) {
        this.addressView = addressView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<OptionNode> alist = addressView.cityData;
        // position indexes cityData, which setClistData keeps in step with the adapter's rows.
        // Null data or a null entry makes the tap do nothing.
        if (alist == null || alist.get(position) == null) {
            return;
        }
        OptionNode city = addressView.cityData.get(position);
        CitySelectAdapter adapter = AddressSelectView.getCityAdapter(addressView);
        adapter.selectedCity = city;
        adapter.notifyDataSetChanged();
        if (addressView.addressDataListener != null) {
            addressView.cityLine.setVisibility(View.VISIBLE);
            addressView.provinceLine.setVisibility(View.GONE);
            addressView.provinceText.setTextColor(addressView.getContext().getResources().getColor(R.color.c_666666));
            addressView.cityText.setTextColor(addressView.getContext().getResources().getColor(R.color.c_theme));
            addressView.cityText.setText(city.text);
            addressView.cityText.setVisibility(View.VISIBLE);
            // The province comes from the province adapter's highlight rather than
            // selectedProvince, so a province set by a tap or by setSelectP is reported the same
            // way.
            addressView.addressDataListener.onAddressSelected(AddressSelectView.getProvinceAdapter(addressView).selectedCity, AddressSelectView.getCityAdapter(addressView).selectedCity);
        }
    }
}
