/*
 * Holds shared constants for the nearby tab: pile type codes as two-digit strings, and integer
 * codes for gun state, station type, reservation support and the user's favorite flag.
 */
package com.elnevik.xqc.main.tabNearby.util;

public class DefaultValues {

    /*充电桩类型*/
    public static final String PILE_TYPE_FAST = "01";
    /**
     * Pile types are strings, so compare them with equals rather than ==, and keep the leading
     * zero.
     */
    public static final String PILE_TYPE_SLOW = "02";
    public static final String PILE_TYPE_MULTIPLE = "03";

    /*充电桩接口（枪）状态*/
    public static final int GUN_STATE_BUSY = 0;         // 忙状态
    public static final int GUN_STATE_IDLE = 1;         // 空闲状态
    public static final int GUN_STATE_OUT_LINE = 2;     // 离网状态
    public static final int GUN_STATE_OUT_EXCEPTION = 3;//  故障状态


    /*充电站类型 0自建站 1公共站 2私家桩站*/
    public static final int STATION_TYPE_BUILD = 0;     /*自建站*/
    public static final int STATION_TYPE_PUBLIC = 1;    /*公共站*/
    public static final int STATION_TYPE_PRIVATE = 2;   /*私家桩*/

    /*是否支持预约(1支持,0不支持)*/
    public static final int STATION_ONTIME_SUPPORT = 1;      /*支持*/
    public static final int STATION_ONTIME_SUPPORT_UN = 0;  /*不支持*/

    /*该站用户收藏状态(1收藏,0未收藏)*/
    public static final int STATION_USER_COLLECT = 1;
    public static final int STATION_USER_COLLECT_UN = 0;
}
