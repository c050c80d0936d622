/*
 * Holds a station search filter as nineteen Boolean flags and turns them into request parameters
 * for a station query. The constructor sets every flag and maps null to false; the no-argument
 * form starts with only stationfree and saveCondition set. haveCondition reports whether any flag
 * narrows the search, clearupfillerBean and toParamMap copy the flags into a caller-supplied
 * RequestParams under two different key sets, and equalsBean compares two filters flag by flag.
 * The public/private, fast/slow and 2011/2015 pairs count only when exactly one side is true.
 */
package app.charging.model;

import app.network.api.RequestParams;

import java.io.Serializable;

/**
 * The flags are boxed Boolean, and each method that reads them unboxes them, so each flag read
 * must be non-null; the constructor ensures this, but the setters store null exactly as given.
 */
public class StationFilter implements Serializable {

    /******************
     * 电站类型 stationType
     ******************/
    // 免费
    public Boolean stationfree;
    // 只显示私有电站
    public Boolean stationPrivate;
    // 只显示公共电站
    public Boolean stationPublic;
    /******************
     * 桩类型 pileType
     ******************/
    // 直流快充桩
    public Boolean pileFast;
    // 交流慢充桩
    public Boolean pileSlow;
    /******************
     * 国标版本 standard
     ******************/
    public Boolean standard2011;
    /**
     * standard2011 and standard2015 act as a pair: protocol is sent only when exactly one of them
     * is true, and both or neither leave it out.
     */
    public Boolean standard2015;
    /****
     * 其他条件 ortherConditions
     ****/
    // 可预约
    public Boolean collect;
    // 可开发票
    public Boolean used;
    /******************
     * 运营商 operators
     ******************/
    // 第三方运营商
    public Boolean thirdpart;
    // 自营运营商
    public Boolean proprietary;
    /******************
     * 排序方式 sortType
     ******************/
    // 综合排序
    public Boolean synthesizeSort;
    // 价格最低
    public Boolean priceSort;
    /**
     * 整体搜索条件
     */
    public Boolean saveCondition;
    /**
     * 有销售
     */
    public Boolean sales;
    // 附近公交
    public Boolean bus;
    // 附近出租车
    public Boolean texi;
    // 站内停车带充电
    public Boolean trunk;
    // 站内路边免费停车
    public Boolean freepark;

    /**
     * 所有搜索条件是否有效
     */
    public boolean haveCondition() {

        // Each pair test is an exclusive or, so public and private both true, or both false, fall
        // through to the next check.
        if (((getStationPublic() && !getStationPrivate()) || (!getStationPublic() && getStationPrivate())) == true) {
            return true;
        }

        // The no-argument constructor leaves stationfree true, so a freshly built filter returns
        // true at this check.
        if (getStationfree() == true) {
            return true;
        }

        if (((getPileFast() && !getPileSlow()) || (!getPileFast() && getPileSlow())) == true) {
            return true;
        }

        if (((getStandard2011() && !getStandard2015()) || (!getStandard2011() && getStandard2015())) == true) {
            return true;
        }

        // collect, used, thirdpart and proprietary each count on their own, without pairing; any
        // one of them being true is enough.
        if (getCollect() != false) {
            return true;
        }

        if (getUsed() != false) {
            return true;
        }

        if (getThirdpart() != false) {
            return true;
        }

        if (getProprietary() != false) {
            return true;
        }

        // The sort flags follow the same exclusive-or rule here, unlike clearupfillerBean, where
        // synthesizeSort wins when both are set.
        if (((getSynthesizeSort() && !getPriceSort()) || (!getSynthesizeSort() && getPriceSort())) == true) {
            return true;
        }

        // Any one of sales or the four station-character flags counts as a condition.
        if (getSales() || getBus() || getTexi() || getTrunk() || getFreepark()) {
            return true;
        }

        // Reached only when no pair is one-sided and stationfree, collect, used, thirdpart,
        // proprietary, sales and the station-character flags are all false; saveCondition is
        // never consulted.
        return false;
    }

    /**
     * 将搜索条件转换成参数
     */
    public RequestParams clearupfillerBean(RequestParams paramMap) {
        /******************
         * 电站类型 stationType
         ******************/
        if (getStationPublic()) {
            // Each of the three pairs below writes its key only when exactly one flag is true; for
            // example, public true and private false gives stationType "1", while both true writes
            // nothing. Keys skipped this way are neither written nor removed from paramMap.
            if (getStationPrivate() == false) {
                paramMap.put("stationType", "1");//公共
            }
        } else {
            if (getStationPrivate()) {
                paramMap.put("stationType", "2");//私有
            }
        }
        /***
         *****************
         * 桩类型 pileType
         ******************/
        if (getPileFast()) {
            if (getPileSlow() == false) {
                // Fast-only maps to fastCharge "0" and slow-only to "1"; toParamMap sends the same
                // choice under chargePayWay instead.
                paramMap.put("fastCharge", "0");//直流
            }
        } else {
            if (getPileSlow()) {
                paramMap.put("fastCharge", "1");//交流
            }
        }
        /***
         *****************
         * 国标版本 standard
         ******************/
        if (getStandard2011()) {
            if (getStandard2015() == false) {
                paramMap.put("protocol", "1");//2011协议
            }
        } else {
            if (getStandard2015()) {
                paramMap.put("protocol", "2");//2015协议
            }
        }

        // free is written on every call as a boolean rather than a string, so paramMap must be
        // non-null even when no other flag is set.
        if (getStationfree()) {
            paramMap.put("free",true);
        } else {
            paramMap.put("free",false);
        }

        // synthesizeSort is checked first, so with both sort flags true the value is "dsc"; with
        // neither set, minFeeSort is not written.
        if (getSynthesizeSort()) {//综合排序(降序)
            paramMap.put("minFeeSort", "dsc");
        } else {
            if (getPriceSort()) {//最低费率(升序)
                paramMap.put("minFeeSort", "asc");
            }
        }
        /***
         *****************
         * 配置运营商信息 operators
         ******************/
        StringBuilder stationMode = new StringBuilder();
        //自营运营商
        if (getProprietary()) {
            // Each selected operator adds a two-character token, so the length check below passes
            // only when at least one was added; substring then drops the trailing comma, so both
            // flags set give "1,2".
            stationMode.append("1,");
        }
        if (getThirdpart()) {//第三方
            stationMode.append("2,");
        }
        if (stationMode.length() > 1) {//任选
            paramMap.put("stationModel", stationMode.substring(0, stationMode.length() - 1));
            stationMode.deleteCharAt(stationMode.length() - 1);
        }
        /***
         *****************
         * 其他条件 ortherConditions
         ******************/
        StringBuilder otherConditions = new StringBuilder();
        // Tokens go in the fixed order used, collect, sales, whatever order the flags were set in;
        // for example, used and sales give "1,3".
        if (getUsed()) {
            otherConditions.append("1,");//可开发票
        }
        if (getCollect()) {
            otherConditions.append("2,");//可预约
        }
        if (getSales()) {
            otherConditions.append("3,");//有销售
        }
        if (otherConditions.length() > 1) {//任选
            paramMap.put("otherConditions", otherConditions.substring(0, otherConditions.length() - 1));
            otherConditions.deleteCharAt(otherConditions.length() - 1);
        }
        /***
         *****************
         * 电站特色 stationCharacter
         *2642 有公交
         * 2643 有出租车
         *  2644 站内停车带充电
         *  2645 站内路边免费停车
         ******************/
        StringBuilder filter = new StringBuilder();
        // The codes listed above are joined in the order bus, texi, trunk, freepark; bus plus
        // freepark gives "2642,2645", and with none set stationCharacter is left out.
        if (getBus()) {
            filter.append("2642,");
        }
        if (getTexi()) {
            filter.append("2643,");
        }
        if (getTrunk()) {
            filter.append("2644,");
        }
        if (getFreepark()) {
            filter.append("2645,");
        }
        if (filter.length() > 1) {//任选
            paramMap.put("stationCharacter", filter.substring(0, filter.length() - 1));
            filter.deleteCharAt(filter.length() - 1);
        }
        // Returns the caller's own map object after filling it, not a copy.
        return paramMap;
    }

    /**
     * 将选项组合成查询参数
     */
    public RequestParams toParamMap(RequestParams paramMap) {
        // Builds a second parameter form from fewer flags. The three pairs use the exclusive rule
        // (private-only gives stationType "2"), the pile choice goes under chargePayWay, and
        // collect, used, thirdpart and proprietary are written on every call as "1" or "0". The
        // stationfree, sort, sales and station-character flags are not sent here.
        if (getStationPrivate() && getStationPublic() == false) {
            paramMap.put("stationType", "2");//私有
        } else if (getStationPublic() && getStationPrivate() == false) {
            paramMap.put("stationType", "1");//公共
        }

        if (getPileFast() && getPileSlow() == false) {
            paramMap.put("chargePayWay", "0");//快充
        } else if (getPileSlow() && getPileFast() == false) {
            paramMap.put("chargePayWay", "1");//慢充
        }

        if (getStandard2011() && getStandard2015() == false) {
            paramMap.put("protocol", "1");//2011协议
        } else if (getStandard2015() && getStandard2011() == false) {
            paramMap.put("protocol", "2");//2015协议
        }

        // Unlike clearupfillerBean, which joins these flags into otherConditions and stationModel,
        // each flag gets its own key here, and "0" is sent when it is false.
        if (getCollect()) {
            paramMap.put("collect", "1");//可预约
        } else {
            paramMap.put("collect", "0");
        }

        if (getUsed()) {
            paramMap.put("used", "1");//可开发票
        } else {
            paramMap.put("used", "0");
        }

        if (getThirdpart()) {
            paramMap.put("thirdpart", "1");//第三方
        } else {
            paramMap.put("thirdpart", "0");
        }

        if (getProprietary()) {
            paramMap.put("proprietary", "1");//自营
        } else {
            paramMap.put("proprietary", "0");
        }
        return paramMap;
    }

    /***
     * 对比搜索条件是否相同
     */
    public boolean equalsBean(StationFilter bean) {
        // Compares all nineteen flags, saveCondition included; bean must be non-null. Values are
        // compared by value, so distinct Boolean instances holding the same value are equal.
        if (!sameFlag(getStationPublic(), bean.getStationPublic())) {
            return false;
        } else if (!sameFlag(getStationPrivate(), bean.getStationPrivate())) {
            return false;
        } else if (!sameFlag(getStationfree(), bean.getStationfree())) {
            return false;
        } else if (!sameFlag(getPileFast(), bean.getPileFast())) {
            return false;
        } else if (!sameFlag(getPileSlow(), bean.getPileSlow())) {
            return false;
        } else if (!sameFlag(getStandard2011(), bean.getStandard2011())) {
            return false;
        } else if (!sameFlag(getStandard2015(), bean.getStandard2015())) {
            return false;
        } else if (!sameFlag(getCollect(), bean.getCollect())) {
            return false;
        } else if (!sameFlag(getUsed(), bean.getUsed())) {
            return false;
        } else if (!sameFlag(getThirdpart(), bean.getThirdpart())) {
            return false;
        } else if (!sameFlag(getProprietary(), bean.getProprietary())) {
            return false;
        } else if (!sameFlag(getSaveCondition(), bean.getSaveCondition())) {
            return false;
        } else if (!sameFlag(getSynthesizeSort(), bean.getSynthesizeSort())) {
            return false;
        } else if (!sameFlag(getPriceSort(), bean.getPriceSort())) {
            return false;
        } else if (!sameFlag(getBus(), bean.getBus())) {
            return false;
        } else if (!sameFlag(getTexi(), bean.getTexi())) {
            return false;
        } else if (!sameFlag(getTrunk(), bean.getTrunk())) {
            return false;
        } else if (!sameFlag(getFreepark(), bean.getFreepark())) {
            return false;
        } else if (!sameFlag(getSales(), bean.getSales())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Compares two flags so that two nulls match but null and false do not; for example,
     * sameFlag(null, false) returns false.
     */
    private static boolean sameFlag(Boolean a, Boolean b) {
        return a == null ? b == null : a.equals(b);
    }

    public StationFilter() {
        // Defaults are stationfree and saveCondition true and the other seventeen flags false; the
        // arguments follow the next constructor's parameter order, which puts saveCondition before
        // synthesizeSort, unlike the field order.
        this(true, false,
                false, false, false, false, false,
                false, false, false, false, true, false, false, false,
                false, false
                , false, false);
    }

    public StationFilter(Boolean stationfree, Boolean stationPrivate,
                         Boolean stationPublic, Boolean pileFast, Boolean pileSlow, Boolean standard2011, Boolean standard2015, Boolean collect, Boolean used,
                         Boolean thirdpart, Boolean proprietary, Boolean saveCondition, Boolean synthesizeSort, Boolean priceSort,
                         Boolean sales, Boolean bus, Boolean texi, Boolean trunk, Boolean freepark) {
        // Each null argument becomes false, so a newly constructed filter holds no null flag, and
        // every method can unbox without a NullPointerException until a setter stores null.
        this.stationfree = (stationfree == null ? false : stationfree);
        this.stationPrivate = (stationPrivate == null ? false : stationPrivate);
        this.stationPublic = (stationPublic == null ? false : stationPublic);
        this.pileFast = (pileFast == null ? false : pileFast);
        this.pileSlow = (pileSlow == null ? false : pileSlow);
        this.standard2011 = (standard2011 == null ? false : standard2011);
        this.standard2015 = (standard2015 == null ? false : standard2015);
        this.collect = (collect == null ? false : collect);
        this.used = (used == null ? false : used);
        this.thirdpart = (thirdpart == null ? false : thirdpart);
        this.proprietary = (proprietary == null ? false : proprietary);
        this.saveCondition = (saveCondition == null ? false : saveCondition);
        this.synthesizeSort = (synthesizeSort == null ? false : synthesizeSort);
        this.priceSort = (priceSort == null ? false : priceSort);
        this.sales = (sales == null ? false : sales);
        this.bus = (bus == null ? false : bus);
        this.texi = (texi == null ? false : texi);
        this.trunk = (trunk == null ? false : trunk);
        this.freepark = (freepark == null ? false : freepark);
    }

    public Boolean getStationfree() {
        return stationfree;
    }

    /**
     * Like every setter here, this stores null as given, unlike the constructor; a null
     * stationfree can then throw NullPointerException when haveCondition or clearupfillerBean
     * unboxes it.
     */
    public void setStationfree(Boolean stationfree) {
        this.stationfree = stationfree;
    }

    public Boolean getStationPrivate() {
        return stationPrivate;
    }

    public void setStationPrivate(Boolean stationPrivate) {
        this.stationPrivate = stationPrivate;
    }

    public Boolean getStationPublic() {
        return stationPublic;
    }

    public void setStationPublic(Boolean stationPublic) {
        this.stationPublic = stationPublic;
    }

    public Boolean getPileFast() {
        return pileFast;
    }

    public void setPileFast(Boolean pileFast) {
        this.pileFast = pileFast;
    }

    public Boolean getPileSlow() {
        return pileSlow;
    }

    public void setPileSlow(Boolean pileSlow) {
        this.pileSlow = pileSlow;
    }

    public Boolean getStandard2011() {
        return standard2011;
    }

    public void setStandard2011(Boolean standard2011) {
        this.standard2011 = standard2011;
    }

    public Boolean getStandard2015() {
        return standard2015;
    }

    public void setStandard2015(Boolean standard2015) {
        this.standard2015 = standard2015;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    public Boolean getUsed() {
        return used;
    }

    public void setUsed(Boolean used) {
        this.used = used;
    }

    public Boolean getThirdpart() {
        return thirdpart;
    }

    public void setThirdpart(Boolean thirdpart) {
        this.thirdpart = thirdpart;
    }

    public Boolean getProprietary() {
        return proprietary;
    }

    public void setProprietary(Boolean proprietary) {
        this.proprietary = proprietary;
    }

    public Boolean getSynthesizeSort() {
        return synthesizeSort;
    }

    public void setSynthesizeSort(Boolean synthesizeSort) {
        this.synthesizeSort = synthesizeSort;
    }

    public Boolean getPriceSort() {
        return priceSort;
    }

    public void setPriceSort(Boolean priceSort) {
        this.priceSort = priceSort;
    }

    public Boolean getSaveCondition() {
        return saveCondition;
    }

    public void setSaveCondition(Boolean saveCondition) {
        this.saveCondition = saveCondition;
    }

    public Boolean getSales() {
        return sales;
    }

    public void setSales(Boolean sales) {
        this.sales = sales;
    }

    public Boolean getBus() {
        return bus;
    }

    public void setBus(Boolean bus) {
        this.bus = bus;
    }

    public Boolean getTexi() {
        return texi;
    }

    public void setTexi(Boolean texi) {
        this.texi = texi;
    }

    public Boolean getTrunk() {
        return trunk;
    }

    public void setTrunk(Boolean trunk) {
        this.trunk = trunk;
    }

    public Boolean getFreepark() {
        return freepark;
    }

    public void setFreepark(Boolean freepark) {
        this.freepark = freepark;
    }
}
