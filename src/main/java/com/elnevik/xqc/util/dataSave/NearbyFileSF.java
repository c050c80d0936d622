/*
 * Persists the nearby-station filter as one JSON string in the "CZ_FIL" store using Gson, behind a
 * lazily created singleton. Saving copies selected fields into a fresh bean before serializing,
 * and loading falls back to a default bean when nothing is stored.
 */
package com.elnevik.xqc.util.dataSave;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.elnevik.xqc.main.tabNearby.bean.ReqStationFilAndSortBean;

public class NearbyFileSF extends BaseSF {
    private static NearbyFileSF czFilSF;

    NearbyFileSF() {
        super("CZ_FIL");
    }

    public static NearbyFileSF getInstance() {
        if (czFilSF == null) {
            synchronized (NearbyFileSF.class) {
                if (czFilSF == null) {
                    czFilSF = new NearbyFileSF();
                }
            }
        }
        return czFilSF;
    }

    private final String CZ_FIL_DATA = "CZ_FIL_DATA";
    public void setStationFilData(ReqStationFilAndSortBean data){
        // Copying into a new bean leaves the caller's object untouched and keeps any field not
        // listed here at its default; a null data throws on the first field read.
        ReqStationFilAndSortBean resData = new ReqStationFilAndSortBean();
        resData.isSave = data.isSave;
        resData.free = data.free;
        resData.stationType = data.stationType;
        resData.fastCharge = data.fastCharge;
        resData.protocol = data.protocol;
        // The sort choice is always saved empty, so each reload starts without a fee sort.
        resData.minFeeSort = "";
        resData.city = data.city;
        setStrSetting(CZ_FIL_DATA,new Gson().toJson(resData));
    }

    public ReqStationFilAndSortBean getStationFilData(){
        String json = getStrSetting(CZ_FIL_DATA);
        ReqStationFilAndSortBean resData = TextUtils.isEmpty(json)?
                new ReqStationFilAndSortBean():
                new Gson().fromJson(json,ReqStationFilAndSortBean.class);
        return resData;
    }

    public void clear(){
        clearSetting();
    }
}
