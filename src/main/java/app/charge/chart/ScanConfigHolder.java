/*
 * Keeps one lazily created static instance whose public config field lets one caller store an n_2
 * value for another to read later.
 */
package app.charge.chart;

import d.a.a.n_2;

/**
 * 二维码扫描配置持有者
 */
public class ScanConfigHolder {
    public static ScanConfigHolder instance;
    public n_2 config;

    /**
     * Synchronized so that two threads making the first call together cannot build two instances.
     */
    public static synchronized ScanConfigHolder getInstance() {
        if (instance == null) {
            instance = new ScanConfigHolder();
        }
        return instance;
    }
}
