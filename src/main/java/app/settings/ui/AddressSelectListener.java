/*
 * Listener for the address picker. When both levels are chosen, it stores the province and city on
 * the user info activity, shows their texts joined in the address field, and dismisses the address
 * dialog.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import app.address.ui.AddressSelectView;
import app.charging.model.OptionNode;

public class AddressSelectListener implements AddressSelectView.AddressSelectListener {
    public final UserInfoAc activity;

    public AddressSelectListener(UserInfoAc activity) {
        this.activity = activity;
    }

    /**
     * Choosing only a province changes nothing; every update waits for onAddressSelected.
     */
    @Override
    public void onProvinceSelected(OptionNode provinceNode) {

    }

    @Override
    public void onAddressSelected(OptionNode provinceNode, OptionNode cityNode) {
        UserInfoAc.setProvince(activity, provinceNode);
        UserInfoAc.setCity(activity, cityNode);

        // Texts are joined with no separator, province first. A null node is skipped, so a null
        // city shows only the province text.
        StringBuilder addressBuilder = new StringBuilder();
        if (provinceNode != null) {
            addressBuilder.append(provinceNode.text);
        }
        if (cityNode != null) {
            addressBuilder.append(cityNode.text);
        }
        activity.tv_address.setText(addressBuilder.toString());
        // The dialog closes only after both nodes are stored and the field is updated.
        UserInfoAc.getAddressDialog(activity).dismiss();
    }
}
