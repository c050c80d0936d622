package app.charge.coupon;

/**
 * 优惠劵请求的宿主标记接口，由 CouponContext 实现
 */
public interface CouponHost {

}
