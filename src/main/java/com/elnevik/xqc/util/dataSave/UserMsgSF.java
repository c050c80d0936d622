/*
 * Singleton over the "APP_USER" store that keeps the user's id, phone, key, a detail JSON string
 * and an invoice message as plain strings, each under its own key. Everything here is wiped by
 * clear, which HandSfUtil calls on re-login.
 */
package com.elnevik.xqc.util.dataSave;

/**
 * APP_USER：用户信息
 */
public class UserMsgSF extends BaseSF {
    private static UserMsgSF userSF;

    private UserMsgSF() {
        super("APP_USER");
    }

    public static UserMsgSF getInstance() {
        // The lock is taken on each call, so concurrent first calls still create only one
        // instance.
        synchronized (UserMsgSF.class) {
            if (userSF == null) {
                userSF = new UserMsgSF();
            }
        }
        return userSF;
    }

    private final String USER_ID = "USER_ID";
    public void saveUserId(String userId) {
        setStrSetting(USER_ID, userId);
    }

    private final String USER_PHONE = "USER_PHONE";
    public void saveUserPhone(String phone) {
        setStrSetting(USER_PHONE, phone);
    }

    private final String USER_KEY = "USER_KEY";
    public void saveUserKey(String key) {
        setStrSetting(USER_KEY, key);
    }

    private final String USER_DETAIL = "USER_DETAIL";
    /**
     * Stores the JSON text as given; parsing it back is left to the caller of getUserDetail.
     */
    public void saveUserDetail(String json) { setStrSetting(USER_DETAIL, json); }

    private final String USER_INVOICE_MSG = "USER_INVOICE_MSG";
    public void saveUserInvoiceMsg(String msg){setStrSetting(USER_INVOICE_MSG,msg);}

    public String getUserId() {
        return getStrSetting(USER_ID);
    }

    public String getUserPhone() {
        return getStrSetting(USER_PHONE);
    }

    public String getUserKey() {
        return getStrSetting(USER_KEY);
    }

    public String getUserDetail() { return getStrSetting(USER_DETAIL);}

    public String getUserInvoiceMsg(){ return getStrSetting(USER_INVOICE_MSG);}

    public void clear(){
        clearSetting();
    }

}
