/*
 * Permission-granted callback for scanning: it ignores the granted list and starts ChargeByScanAc
 * from the stored activity, passing on the holder's config as an intent extra.
 */
package app.charge.chart;

import android.app.Activity;
import android.content.Intent;

import cn.bertsir.zbar.utils.PermissionUtils;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByScanAc;

import java.util.List;

/**
 * 扫码权限授予处理器
 */
public class ScanPermissionGrantedHandler implements PermissionUtils.a_2 {

    public final ScanConfigHolder config;
    public final Activity activity;

    public ScanPermissionGrantedHandler(ScanConfigHolder config, Activity activity) {
        this.config = config;
        this.activity = activity;
    }

    @Override
    public void a(List<String> list) {
        Intent intent = new Intent(activity, ChargeByScanAc.class);
        // config.config is read when permission is granted, not at construction, so ChargeByScanAc
        // receives whatever the holder holds at that moment under "extra_this_config".
        intent.putExtra("extra_this_config", config.config);
        activity.startActivity(intent);
    }
}
