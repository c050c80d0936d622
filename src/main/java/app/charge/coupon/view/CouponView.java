/*
 * Receives the lists loaded by the coupon callbacks; each setter is passed null when its request
 * fails.
 */
package app.charge.coupon.view;

import app.promotion.model.NewsInfo;
import app.promotion.model.Promotion;
import app.promotion.model.Station;

import java.util.ArrayList;

/**
 * 优惠劵view
 */
public interface CouponView {
    /**
     * 优惠劵
     *
     * @param coupons 优惠劵
     */
    void setCoupons(ArrayList<Promotion> coupons);

    void setOrders(ArrayList<Station> orders);

    void setInfos(ArrayList<NewsInfo> infos);
}
