/*
 * Singleton over the "OPEN_APP" store that records an id, a count and a last date for a find
 * window, along with a map-description flag and a hotline number. clearFind removes only the three
 * find-window keys, while clear empties the whole store; HandSfUtil's re-login cleanup does not
 * touch it.
 */
package com.elnevik.xqc.util.dataSave;

public class OpenAppMsgSF extends BaseSF {

    private static OpenAppMsgSF openAppMsgSF;

    private OpenAppMsgSF() {
        super("OPEN_APP");
    }

    public static OpenAppMsgSF getInstance() {
        // Locks on UserMsgSF.class rather than its own class, so creation here and in UserMsgSF
        // share one monitor.
        synchronized (UserMsgSF.class) {
            if (openAppMsgSF == null) {
                openAppMsgSF = new OpenAppMsgSF();
            }
        }
        return openAppMsgSF;
    }

    private final String WINDOW_FIND_ID = "WINDOW_FIND_ID";
    public void saveId(int id) {
        setIntSetting(WINDOW_FIND_ID, id);
    }
    public int getId() {
        return  getIntSetting(WINDOW_FIND_ID);
    }

    private final String WINDOW_FIND_NUM = "WINDOW_FIND_NUM";
    public void saveNum(int num) {
        setIntSetting(WINDOW_FIND_NUM, num);
    }
    public int getNum() {
        return  getIntSetting(WINDOW_FIND_NUM);
    }

    private final String WINDOW_FIND_LAST_DATE = "WINDOW_FIND_LAST_DATE";
    public void saveDate(String date) {
        setStrSetting(WINDOW_FIND_LAST_DATE, date);
    }
    public String getDate() {
        return getStrSetting(WINDOW_FIND_LAST_DATE);
    }

    private final String WINDOW_IS_SHOW_MAP_DESC = "WINDOW_IS_SHOW_MAP_DESC";
    /**保存是否显示地图充电的说明*/
    public void saveMapDescShow(boolean boo){
        setBooSetting(WINDOW_IS_SHOW_MAP_DESC, boo);
    }
    /**获取是否显示地图充电的说明*/
    public boolean getMapDescShow(){
        return getBooleanSetting(WINDOW_IS_SHOW_MAP_DESC);
    }

    private final String HOT_PHONE = "HOT_PHONE";
    /**保存热线电话*/
    public void setHotPhone(String hotPhone) {
        setStrSetting(HOT_PHONE, hotPhone);
    }
    /**获取保存的热线电话*/
    public String getHotPhone() {return getStrSetting(HOT_PHONE);}

    /**
     * Keeps the map-description flag and hotline while resetting the find-window id, count and
     * date.
     */
    public void clearFind() {
        removeSetting(WINDOW_FIND_ID);
        removeSetting(WINDOW_FIND_NUM);
        removeSetting(WINDOW_FIND_LAST_DATE);
    }
    public void clear(){
        clearSetting();
    }



}
