/*
 * Singleton wrapper over the "CD_SET" store of BaseSF that holds the saved charge settings: a
 * charge type, a value string and two boolean flags. Each getter and setter maps to one fixed key,
 * and clear wipes the whole store, which HandSfUtil does on user re-login.
 */
package com.elnevik.xqc.util.dataSave;

public class ChargeSetSF extends BaseSF{

    private static ChargeSetSF chargeSetSF;

    /**充电类型*/
    /**1 按电量*/
    public static final int TYPE_POWER = 1;
    /**2 按时间*/
    public static final int TYPE_TIME = 2;
    /**3 按金额*/
    public static final int TYPE_MONEY = 3;

    private ChargeSetSF() {
        super("CD_SET");
    }

    /**
     * Double-checked locking: the unlocked check skips synchronization once the instance exists,
     * and the locked recheck stops two threads from both constructing it.
     */
    public static ChargeSetSF getInstance() {
        if (chargeSetSF == null) {
            synchronized (ChargeSetSF.class) {
                if (chargeSetSF == null) {
                    chargeSetSF = new ChargeSetSF();
                }
            }
        }
        return chargeSetSF;
    }

    private final static String TYPE = "type";
    /**
     * Any int is stored; TYPE_POWER, TYPE_TIME and TYPE_MONEY are the intended values but are not
     * checked.
     */
    public void saveType(int t){
        setIntSetting(TYPE, t);
    }
    public int getType(){
        return getIntSetting(TYPE);
    }

    private final static String VALUE = "value";
    public void saveValue(String v){
        setStrSetting(VALUE, v);
    }
    public String getValue(){
        return getStrSetting(VALUE);
    }

    private final static String CHARGE_MODEL = "CHARGE_MODEL";
    public void setChargeModel(boolean v){
        setBooSetting(CHARGE_MODEL, v);
    }
    public boolean getChargeModel(){
        return getBooleanSetting(CHARGE_MODEL);
    }

    private final static String IS_SAVE_SETTING = "IS_SAVE_SETTING";
    public void setIsSaveSetting(Boolean value){
        setBooSetting(IS_SAVE_SETTING,value);
    }
    public boolean getIsSaveSetting(){
        return getBooleanSetting(IS_SAVE_SETTING);
    }


    public void clear(){
        clearSetting();
    }

}
