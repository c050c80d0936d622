/*
 * Stores key exchange results in the APP_SMK preferences file: public key, main key, MAIN_KEY_CV
 * value, device id, update time and a status flag. It is a lazily created singleton. Only the main
 * key, the MAIN_KEY_CV value and the device id can be read back here, each as an empty string when
 * unset.
 */
package com.elnevik.xqc.util.dataSave;

/**
 * APP_SMK：密钥交换结果
 */
public class SmkMsgSF extends BaseSF {
    private static SmkMsgSF smkSF;

    private SmkMsgSF() {
        super("APP_SMK");
    }

    public static SmkMsgSF getInstance() {
        // The lock stops two first callers from creating two instances.
        synchronized (SmkMsgSF.class) {
            if (smkSF == null) {
                smkSF = new SmkMsgSF();
            }
        }
        return smkSF;
    }

    private final String PUBLIC_KEY = "PUBLIC_KEY";
    public void savePublicKey(String pk) {
        setStrSetting(PUBLIC_KEY, pk);
    }

    private final String MAIN_KEY = "MAIN_KEY";
    public void saveMainKey(String mk) {
        setStrSetting(MAIN_KEY, mk);
    }
    public String getMainKey() {
        return getStrSetting(MAIN_KEY);
    }

    private final String MAIN_KEY_CV = "MAIN_KEY_CV";
    public void saveMainKeyCv(String cv) {
        setStrSetting(MAIN_KEY_CV, cv);
    }
    public String getMainKeyCv() {
        return getStrSetting(MAIN_KEY_CV);
    }

    private final String DEVICE_ID = "DEVICE_ID";
    public void saveDeviceId(String id) {
        setStrSetting(DEVICE_ID, id);
    }
    public String getDeviceId() {
        return getStrSetting(DEVICE_ID);
    }

    private final String UPDATE_TIME = "UPDATE_TIME";
    public void saveUpdateTime(long time) {
        setLongSetting(UPDATE_TIME, time);
    }

    private final String SMK_STATUS = "SMK_STATUS";
    public void saveSmkStatus(boolean status) {
        setBooSetting(SMK_STATUS, status);
    }
}
