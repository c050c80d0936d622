/*
 * Builds a two-column province and city picker on a ConstraintLayout. initView inflates the
 * layout, creates two CitySelectAdapter instances (the province one with flag true, the city one
 * with false) and attaches ProvinceItemClickListener and CityItemClickListener; those listeners
 * read this view's public fields directly and report choices to the AddressSelectListener. Callers
 * fill the columns with setPlistData and setClistData and preselect rows with setSelectP and
 * setSelectC. Each adapter's selectedCity field marks its highlighted row, and that field, not
 * selectedCity or selectedProvince here, is what the listeners report.
 */
package app.address.ui;

import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.clou.ac.R;

import app.charging.model.OptionNode;
import app.station.adapter.CitySelectAdapter;

import java.util.ArrayList;

public class AddressSelectView extends ConstraintLayout {
    /**
     * Written only by setSelectC; a city tap updates the city adapter's selectedCity instead, so
     * this field can lag behind the highlighted row.
     */
    public OptionNode selectedCity;
    /**
     * Written only by setSelectP; a province tap changes only the province adapter's highlight, so
     * this field can go stale.
     */
    public OptionNode selectedProvince;
    public AddressSelectListener addressDataListener;
    public ListView cityList;
    public CitySelectAdapter cityAdapter;
    /**
     * Stays null until setClistData receives a list, and CityItemClickListener ignores every tap
     * while it is null.
     */
    public ArrayList<OptionNode> cityData = null;
    /**
     * Stays null until setPlistData runs, and ProvinceItemClickListener ignores taps while it is
     * null.
     */
    public ArrayList<OptionNode> provinceData = null;
    public Group selectGroup;
    public Group selectTitleGroup;
    public ListView provinceList;
    public TextView cityText;
    public CitySelectAdapter provinceAdapter;
    public TextView provinceText;
    public View cityLine;
    public View line3;
    public View provinceLine;

    /**
     * Passes a null attribute set and default style 0, then inflates at once, so every view and
     * adapter field is set when the constructor returns.
     */
    public AddressSelectView(Context context) {
        super(context, null, 0);
        initView();
    }

    /**
     * Static accessors that the click listeners use to reach the two adapters.
     */
    public static CitySelectAdapter getProvinceAdapter(AddressSelectView addressSelectView) {
        return addressSelectView.provinceAdapter;
    }

    public static CitySelectAdapter getCityAdapter(AddressSelectView addressSelectView) {
        return addressSelectView.cityAdapter;
    }

    public OptionNode getSelectC() {
        return this.selectedCity;
    }

    public OptionNode getSelectP() {
        return this.selectedProvince;
    }

    /**
     * Until a listener is set, a city tap only highlights its row and leaves the header text
     * unchanged.
     */
    public void setAddressDataBack(AddressSelectListener addressDataListener) {
        this.addressDataListener = addressDataListener;
    }

    /**
     * Stores the list as cityData and copies its entries into the adapter's dataList. A null list
     * empties the adapter and leaves cityData null, so city taps are then ignored.
     */
    public void setClistData(ArrayList<OptionNode> arrayList) {
        if (arrayList == null) {
            this.cityData = arrayList;
            CitySelectAdapter adapter = this.cityAdapter;
            adapter.dataList.clear();
            adapter.dataList.addAll(new ArrayList<>());
            adapter.notifyDataSetChanged();
            return;
        }
        this.cityData = arrayList;
        CitySelectAdapter adapter = this.cityAdapter;
        adapter.dataList.clear();
        adapter.dataList.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Passing true gives both lists a one-pixel divider; passing false sets the divider height to
     * zero.
     */
    public void setDividerLineVis(boolean z) {
        if (z) {
            this.provinceList.setDividerHeight(1);
            this.cityList.setDividerHeight(1);
            return;
        }
        this.provinceList.setDividerHeight(0);
        this.cityList.setDividerHeight(0);
    }

    /**
     * Passing true shows the selection group and line3 and hides the title group; passing false
     * does the reverse.
     */
    public void setGroupVis(boolean z) {
        if (z) {
            this.selectGroup.setVisibility(View.VISIBLE);
            this.selectTitleGroup.setVisibility(View.GONE);
            this.line3.setVisibility(View.VISIBLE);
            return;
        }
        this.selectGroup.setVisibility(View.GONE);
        this.selectTitleGroup.setVisibility(View.VISIBLE);
        this.line3.setVisibility(View.GONE);
    }

    /**
     * Sets both list heights to 445 dp when true and 245 dp otherwise, converted to pixels by
     * dp2px. The casts need both lists to be direct children of a ConstraintLayout.
     */
    public void setListPlus(boolean z) {
        if (z) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.provinceList.getLayoutParams();
            layoutParams.height = UtilMethod.dp2px(445.0f);
            this.provinceList.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.cityList.getLayoutParams();
            layoutParams2.height = UtilMethod.dp2px(445.0f);
            this.cityList.setLayoutParams(layoutParams2);
            return;
        }
        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) this.provinceList.getLayoutParams();
        layoutParams3.height = UtilMethod.dp2px(245.0f);
        this.provinceList.setLayoutParams(layoutParams3);
        ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) this.cityList.getLayoutParams();
        layoutParams4.height = UtilMethod.dp2px(245.0f);
        this.cityList.setLayoutParams(layoutParams4);
    }

    /**
     * Has no null branch, unlike setClistData; the list must be non-null because addAll throws on
     * null.
     */
    public void setPlistData(ArrayList<OptionNode> arrayList) {
        this.provinceData = arrayList;
        CitySelectAdapter adapter = this.provinceAdapter;
        adapter.dataList.clear();
        adapter.dataList.addAll(arrayList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Takes a color resource id, which ContextCompat resolves to a color value.
     */
    public void setProListBack(int i) {
        this.provinceList.setBackgroundColor(ContextCompat.getColor(getContext(), i));
    }

    /**
     * Records the city, gives the city header the theme colour and marks the city in the city
     * adapter. A node whose id is "all" hides the city header and its underline. A null node
     * leaves the header text and visibility as they were but sets the adapter's selectedCity to
     * null.
     */
    public void setSelectC(OptionNode optionNode) {
        this.selectedCity = optionNode;
        this.cityText.setTextColor(getContext().getResources().getColor(R.color.c_theme));
        if (optionNode != null) {
            if ("all".equals(optionNode.id)) {
                this.cityLine.setVisibility(View.GONE);
                this.cityText.setVisibility(View.GONE);
            } else {
                this.cityText.setText(optionNode.text);
                this.cityText.setVisibility(View.VISIBLE);
                this.cityLine.setVisibility(View.VISIBLE);
            }
        }
        this.cityAdapter.selectedCity = optionNode;
        this.cityAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike setSelectC, this always shows the province underline and has no "all" case; a null
     * node keeps the previous header text.
     */
    public void setSelectP(OptionNode optionNode) {
        this.selectedProvince = optionNode;
        this.provinceText.setTextColor(getContext().getResources().getColor(R.color.c_theme));
        if (optionNode != null) {
            this.provinceText.setText(optionNode.text);
        }
        this.provinceLine.setVisibility(View.VISIBLE);
        this.provinceAdapter.selectedCity = optionNode;
        this.provinceAdapter.notifyDataSetChanged();
    }

    public void initView() {
        // Attaches the layout to this view, so findViewById on the returned root finds the child
        // views.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.address_select_layout, this, true);
        this.provinceList = (ListView) inflate.findViewById(R.id.lv_province);
        this.cityList = (ListView) inflate.findViewById(R.id.lv_city);
        this.provinceText = (TextView) inflate.findViewById(R.id.tv_selectpro);
        this.cityText = (TextView) inflate.findViewById(R.id.tv_selectcity);
        this.provinceLine = inflate.findViewById(R.id.v_selectpro);
        this.cityLine = inflate.findViewById(R.id.v_selectcity);
        this.selectGroup = (Group) inflate.findViewById(R.id.group_select);
        this.selectTitleGroup = (Group) inflate.findViewById(R.id.group_selecttitle);
        this.line3 = inflate.findViewById(R.id.v_line3);
        this.provinceAdapter = new CitySelectAdapter(getContext(), new ArrayList<>(), true);
        this.cityAdapter = new CitySelectAdapter(getContext(), new ArrayList<>(), false);
        this.provinceList.setAdapter(this.provinceAdapter);
        this.cityList.setAdapter(this.cityAdapter);
        this.provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));
        this.cityList.setOnItemClickListener(new CityItemClickListener(this));
    }

    /**
     * onAddressSelected receives both adapters' highlighted rows after a city tap.
     * onProvinceSelected receives the province after a tap on an "all" node that has no child
     * list.
     */
    public interface AddressSelectListener {
        void onAddressSelected(OptionNode provinceInfo, OptionNode cityInfo);

        void onProvinceSelected(OptionNode provinceInfo);
    }
}
