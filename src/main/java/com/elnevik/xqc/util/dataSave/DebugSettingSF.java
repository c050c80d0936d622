/*
 * Singleton holding a manually entered base URL in the "APP_DEBUGSETTING" store; HandSfUtil's
 * re-login cleanup leaves it alone.
 */
package com.elnevik.xqc.util.dataSave;

/**调试设置*/
public class DebugSettingSF extends BaseSF {
    private static DebugSettingSF dsSF;

    private DebugSettingSF() {
        super("APP_DEBUGSETTING");
    }

    /**
     * Takes the class lock on every call, not only on first creation, so the instance is built at
     * most once.
     */
    public static DebugSettingSF getInstance() {
        synchronized (DebugSettingSF.class) {
            if (dsSF == null) {
                dsSF = new DebugSettingSF();
            }
        }
        return dsSF;
    }

    private final String BASE_URL = "BASE_URL";
    public void saveBaseUrl(String baseurl) {
        setStrSetting(BASE_URL, baseurl);
    }
    /**返回手动保存的baseUrl值，若无则为""*/
    public String getBaseUrl() {
        return getStrSetting(BASE_URL);
    }

    public void clear(){
        clearSetting();
    }
}
