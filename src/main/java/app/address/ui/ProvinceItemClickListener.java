/*
 * Handles taps in the province column of AddressSelectView. It highlights the tapped province and
 * then takes one of two paths. If the province has a child list, that list goes into the city
 * column and the city header asks for a choice. If its id is "all" and it has no list, it is
 * marked in the city adapter too, the city header is hidden and onProvinceSelected reports it. A
 * province with a null list and any other id is only highlighted.
 */
package app.address.ui;

import android.view.View;
import android.widget.AdapterView;

import com.clou.ac.R;

import app.charging.model.OptionNode;
import app.station.adapter.CitySelectAdapter;

import java.util.ArrayList;

public class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    public final AddressSelectView addressView;

    public ProvinceItemClickListener(AddressSelectView addressView) {
        this.addressView = addressView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayList<OptionNode> plist = addressView.provinceData;
        // An unset provinceData or a null entry makes the tap do nothing.
        if (plist == null || plist.get(position) == null) {
            return;
        }
        OptionNode province = addressView.provinceData.get(position);
        CitySelectAdapter adapter = AddressSelectView.getProvinceAdapter(addressView);
        adapter.selectedCity = province;
        adapter.notifyDataSetChanged();
        ArrayList<OptionNode> clist = province.data;
        // A non-null child list takes this path even when the id is "all". The province header
        // gets the theme colour and the province name, and the city header shows a placeholder
        // prompt in the other colour until a city is tapped.
        if (clist != null) {
            addressView.setClistData(clist);
            addressView.cityLine.setVisibility(View.GONE);
            addressView.provinceLine.setVisibility(View.VISIBLE);
            addressView.provinceText.setTextColor(addressView.getContext().getResources().getColor(R.color.c_theme));
            addressView.cityText.setTextColor(addressView.getContext().getResources().getColor(R.color.c_666666));
            addressView.cityText.setText("请选择");
            addressView.cityText.setVisibility(View.VISIBLE);
            addressView.provinceText.setText(province.text);
        } else if ("all".equals(province.id)) {
            // This branch runs only when data is null, so setClistData receives null, empties the
            // city column and makes later city taps do nothing.
            CitySelectAdapter cityAdapter = AddressSelectView.getCityAdapter(addressView);
            cityAdapter.selectedCity = province;
            cityAdapter.notifyDataSetChanged();
            addressView.setClistData(province.data);
            addressView.cityLine.setVisibility(View.GONE);
            addressView.provinceLine.setVisibility(View.VISIBLE);
            addressView.provinceText.setTextColor(addressView.getContext().getResources().getColor(R.color.c_theme));
            addressView.cityText.setTextColor(addressView.getContext().getResources().getColor(R.color.c_666666));
            addressView.cityText.setText("");
            addressView.cityText.setVisibility(View.GONE);
            addressView.provinceText.setText(province.text);
            // Reports the province adapter's highlight, which the lines above just set to this
            // province.
            addressView.addressDataListener.onProvinceSelected(AddressSelectView.getProvinceAdapter(addressView).selectedCity);
        }
    }
}
