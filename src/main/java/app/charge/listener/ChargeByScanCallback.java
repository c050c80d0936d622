/*
 * Takes a string through a(String), plays feedback and turns off the flash, then starts charging
 * or shows an order screen. Three checks, in order, start the charge at once: the cached
 * cons_type_code, then the order's chargePayWay, then the presenter's balance.
 */
package app.charge.listener;

import android.text.TextUtils;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByScanAc;

import app.charge.model.BillPayResult;
import app.prefs.UserPrefs;

import d.a.a.p;

public class ChargeByScanCallback implements p {
    public final ChargeByScanAc activity;

    public ChargeByScanCallback(ChargeByScanAc activity) {
        this.activity = activity;
    }

    @Override
    public void a(String str) {
        if (ChargeByScanAc.getSoundConfig(activity).isPlay_sound()) {
            // SoundPool.play arguments: sound id 1, full left and right volume, priority 0, no
            // loop, normal rate.
            ChargeByScanAc.getSoundPool(activity).play(1, 1.0f, 1.0f, 0, 0, 1.0f);
        }
        if (ChargeByScanAc.getScanner(activity) != null) {
            ChargeByScanAc.getScanner(activity).setFlash(false);
        }
        // Read from preferences on every call; a null or empty value skips this branch.
        String string = UserPrefs.getInstance().prefs.getString("cons_type_code", null);
        if (!TextUtils.isEmpty(string) && string.equals("02")) {
            activity.chargeOrder.qrCode = str;
            ChargeByScanAc.startChargeByScan(activity);
            activity.presenter.startCharge(activity.chargeOrder);
            return;
        }
        Integer charge_pay_way = activity.chargeOrder.chargePayWay;
        // The null check comes first so that unboxing a missing chargePayWay cannot throw.
        if (charge_pay_way != null && charge_pay_way == 1) {
            activity.chargeOrder.qrCode = str;
            ChargeByScanAc.startChargeByScan(activity);
            activity.presenter.startCharge(activity.chargeOrder);
            return;
        }
        Double balance = activity.presenter.getBalance();
        // With no known balance, nothing is stored and no screen changes.
        if (balance == null) {
            return;
        }

        // Example: a balance of 10.01 or more starts charging, 5.0 leads to showOrder and 0.5
        // leads to showOrderDetail, each with the balance in BillPayResult.acctAmount.
        if (balance >= 10.01) {
            activity.chargeOrder.qrCode = str;
            ChargeByScanAc.startChargeByScan(activity);
            activity.presenter.startCharge(activity.chargeOrder);
        } else {
            BillPayResult billPayResult = new BillPayResult();
            billPayResult.acctAmount = balance;
            activity.chargeOrder.qrCode = str;
            if (balance < 1.01) {
                activity.showOrderDetail(billPayResult);
            } else {
                activity.showOrder(billPayResult);
            }
        }
    }
}
