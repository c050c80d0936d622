/*
 * Retry callback that discards the holder it is given; a() casts the request to d.a.a.b.b_2, so
 * any other request type throws ClassCastException.
 */
package app.charge.chart;

import cn.bertsir.zbar.utils.PermissionUtils;

/**
 * 扫码权限重试处理器
 */
public class ScanPermissionRetryHandler implements PermissionUtils.b_2 {

    public ScanPermissionRetryHandler(ScanConfigHolder config) {
    }

    @Override
    public void a(PermissionUtils.b_2.a_2 request) {
        ((d.a.a.b.b_2) request).a.b();
    }
}
