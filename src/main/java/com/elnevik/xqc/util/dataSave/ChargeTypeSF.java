/*
 * Singleton over the "CHARGE_TYPE" store, using the same type, value and charge-model keys as
 * ChargeSetSF but kept under a different store name.
 */
package com.elnevik.xqc.util.dataSave;

public class ChargeTypeSF extends BaseSF{

    private static ChargeTypeSF chargeTypeSF;

    private ChargeTypeSF() {
        super("CHARGE_TYPE");
    }

    public static ChargeTypeSF getInstance() {
        if (chargeTypeSF == null) {
            synchronized (ChargeTypeSF.class) {
                if (chargeTypeSF == null) {
                    chargeTypeSF = new ChargeTypeSF();
                }
            }
        }
        return chargeTypeSF;
    }

    private final static String TYPE = "type";
    /**
     * No range check is made on the type; whatever int is passed is written as-is.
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
    public void saveChargeModel(boolean v){
        setBooSetting(CHARGE_MODEL, v);
    }
    public boolean getChargeModel(){
        return getBooleanSetting(CHARGE_MODEL);
    }

    /**
     * Wipes every key in this store; HandSfUtil also invokes it on re-login.
     */
    public void clear(){
        clearSetting();
    }

}
