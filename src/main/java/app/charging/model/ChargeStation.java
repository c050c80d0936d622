/*
 * Carries one charging station's details: identity, address, coordinates as text, fee text, pile
 * counts, dictionary-coded attributes, coupons, piles and nearby points. getPosition is its only
 * behaviour and turns the two coordinate strings into a map LatLng.
 */
package app.charging.model;

import app.model.KeyValue;
import app.promotion.model.Promotion;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.util.ArrayList;

public class ChargeStation implements Serializable {
    public String boutiqueStationType;
    public String stationId;
    public String stationName;
    public String address = "";
    public String stationLat;
    public String stationLng;
    public String mark;
    public String parkFee = "";
    public String chargeType;
    public String stationModel;
    public String smallPic;
    public String serviceFee;
    public String feeDesc;
    public String buildStatus;
    public String busineHours;
    public String stationStatus;
    public String stationTel;
    public String payMent;
    public DictItem stationModelDict;
    /**
     * The pile counts start at 0 rather than null; acPileIdle is a primitive int, while the other
     * three counts are boxed Integer.
     */
    public Integer dcPileTotal = 0;
    public Integer dcPileIdle = 0;
    public Integer acPileTotal = 0;
    public int acPileIdle = 0;
    public DictItem couponStationDict = null;
    public DictItem hasChargeDict = null;
    public DictItem stationFromDict = null;
    public DictItem availableCouponDict = null;
    public DictItem chargeSpeedTypeDict = null;
    public String stationFee = null;
    public FeeSchedule feeModel = null;
    public String stationLocationPic = null;
    public int bannerType = 1;
    public ArrayList<KeyValue> stationCharacter = null;
    public ArrayList<Promotion> coupons = null;
    public ArrayList<Promotion> discountList = null;
    public DictItem stationStatusDict;
    public ArrayList<ChargePile> items = null;
    public ArrayList<PeripheryPoi> stationPeriphera = null;
    public String minFee; //最小费率
    public String distance; //距离
    public DictItem stationTypeDict; //电站类型
    public String electricityFee; //电费
    public ArrayList<DictItem> stationPics; //电站图片
    public String invoiceService = ""; //是否支持发票

    public LatLng getPosition() {
        // Stays null unless both coordinates parse, so callers of getPosition receive null for a
        // station with missing or malformed coordinates.
        LatLng result = null;

        try {
            // parseDouble throws on a null or non-numeric string such as "" or "abc"; the empty
            // catch absorbs either failure and leaves result null.
            Double lat = Double.parseDouble(this.stationLat);
            Double lng = Double.parseDouble(this.stationLng);
            result = new LatLng(lat, lng, false);
        } catch (Exception e) {
        }
        return result;
    }

}
