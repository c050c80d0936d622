/*
 * Detail record for one charging order, filled by Gson from JSON like the sample above. Amounts
 * mix types: elecFee, serviceFee, payAmount and preAmount are strings, totalFee and acctAmount are
 * doubles, and discountFee is an int. Strings must be parsed before any arithmetic. The four price
 * tiers use matching suffixes 1 to 4 across prcZxygz, powerZxyg and servPrice. Unlike the other
 * reply beans, this class is not Serializable.
 */
package com.elnevik.xqc.main.tabScan.bean;

import com.elnevik.xqc.base.ResUtilDescBean;
import com.elnevik.xqc.main.tabMine.bean.FeedbackDesc;
import com.elnevik.xqc.main.tabMine.bean.IsInvoiceDict;

import java.util.List;

/**
 * {"isInvoiceDict":null,"prcZxygz1":"0.1","servPrice1":0.2,"servPrice2":0.2,"prcZxygz2":"1.2","payType":"02","discountFee":26,"elecPrice":"1.2","powerZxyg4":"0.2","startTime":"20180328183933","parkSpace":"01","serviceFee":"3.85","prcZxygz4":"4.3","payTypeDict":{"dictId":"02","dictName":"微信"},"totalFee":77.3,"preAmount":"0.00","payAmount":"65.13","chargePower":"33.0","billPayNo":"10016638","endTime":"20180328191909","stationName":"电动汽车充换电体验馆","servPrice4":0.6,"stationId":"1000000","powerZxyg1":"0.1","powerZxyg3":"0.3","powerZxyg2":"0.1","couponCount":1,"servPrice3":0.4,"elecFee":"40.10","pileType":"DC","prcZxygz3":"2.3","points":0,"pileTypeDict":{"dictId":"DC","dictName":"直流"},"pileNo":"01010814","couponList":[{"money":12,"cCouponId":"1964","couponId":"","stationId":"1000000"}]}
 */

public class ResOrderDetailBean {
    public String startTime;        //充电开始时间yyyyMMddHHmmss
    public String parkSpace;        //车位号
    public String licensePlate;     //车牌号
    public ResUtilDescBean payTypeDict; //支付方式描述
    public String payType;          //支付方式
    public String consName;         //用户名
    public String billPayNo;        //充电订单流水号
    public String billPayId;
    /**
     * Compared as a string against BILL_STATUS_PENDDING_SETTLE ("1") and BILL_STATUS_UNPAID ("2")
     * below.
     */
    public String billStatus;
    public String stationId;        //充电站ID
    public String stationName;      //充电站名称
    public String pileNo;           //充电终端编号
    public String pileType;         //直流交流
    public ResUtilDescBean pileTypeDict;     //直流交流描述
    public String endTime;          //充电结束时间yyyyMMddHHmmss
    public String userType;

    public String chargePower;      //充电量
    public String elecPrice;        //电价
    public String servicePrice;

    public String prcZxygz1;        //尖时单价
    public String powerZxyg1;       //尖时电量
    public String prcZxygz2;        //峰时单价
    public String powerZxyg2;       //峰时电量
    public String prcZxygz3;        //平时单价
    public String powerZxyg3;       //平时电量
    public String prcZxygz4;        //谷时单价
    public String powerZxyg4;       //谷时电量

    /**
     * The service prices are boxed Doubles, so an absent tier stays null, while the unit prices
     * and energy amounts above are strings.
     */
    public Double servPrice1;       //尖时服务费
    public Double servPrice2;       //峰时服务费
    public Double servPrice3;       //平时服务费
    public Double servPrice4;       //谷时服务费


    public String elecFee;          //电费
    public String serviceFee;       //服务费
    public int discountFee;         //优惠金额
    public double totalFee;         //消费总金额=充电金额+服务费
    public String payAmount;        //实际支付（app支付的金额）
    public FeedbackDesc feedbackDesc;       //反馈描述
    public int points;              //赠送积分数
    public int couponCount;         //赠送优惠券个数
    public List<BenefitItem> couponList;    //赠送优惠券
    public String preAmount;        //预支付金额
    /**
     * A primitive, so it reads as 0 when the reply omits it.
     */
    public double acctAmount;       //钱包支付金额

    /**
     * 群分账模式 status 10
     * 01 表示群模式
     * 02 个人模式
     * 第三方没有这个参数
     */
    public String groupPayModel;


    /**
     * isDiffPrice 订单支持分时段时，才会有这个参数
     * 0 表示同一时段
     * 1 表示不同时段
     */
    public int isDiffPrice;

    /**
     * Values matched against billStatus; they are strings, so comparisons need equals rather than
     * ==.
     */
    public static final String BILL_STATUS_PENDDING_SETTLE = "1";
    public static final String BILL_STATUS_UNPAID = "2";

    /**
     * Values matched against groupPayModel. When the field is absent it is null, matching neither
     * constant.
     */
    public static final String MODEL_GROUP_PAY = "01";
    public static final String MODEL_USER_PAY = "02";
    public static final String WALLET_TYPE = "0";

    public IsInvoiceDict isInvoiceDict;

    /**
     * One coupon entry from couponList. money is an int, and in the sample couponId can be an
     * empty string while cCouponId is filled.
     */
    public static class BenefitItem {
        public int money;
        public String cCouponId;
        public String couponId;
        public String stationId;
    }

}
