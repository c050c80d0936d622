/*
 * Serializable data holder shared by coupons and discounts, with no behaviour of its own. Its
 * fields start as null, zero or empty strings. CouponListResult carries lists of it, and
 * CouponItemClickListener passes one to the detail screen.
 */
package app.coupon.model;

import app.charging.model.DictItem;

import java.io.Serializable;

/**
 * 优惠券/打折券 共用Bean
 */
public class Coupon implements Serializable {
    public Double  discount;
    public String discountName;
    public Integer state;
    public Integer discountType = null;
    public Integer cCouponId = null;
    public Double money = null;
    public double minBillAmount = 0;
    /**
     * 优惠券/打折券 有效期
     */
    public Long startTime = null;
    public Long endTime = null;

    public int status = 0;
    /**
     * 不可用的原因
     */
    public String unUseReason = "";
    /**
     * 使用范围
     */
    public String stationDesc = "";
    public String stationAllDesc = "";
    /**
     * 抵扣范围
     */
    public DictItem deductRangeDict = null;
    public DictItem couponTypeDict = null;

    // 使用说明
    public String useDesc = null;
    // 个数
    public Integer count = null;
}
