/*
 * Serializable bundle of a member's profile values and page switches. Boxed fields such as points
 * and acctAmount may be null and need a check before unboxing; pointGradeFlag is a Boolean that
 * defaults to true.
 */
package app.model.info;

import java.io.Serializable;

public class MemberInfo implements Serializable {
    public String  consName; //用户姓名
    public String  phoneNo;  //用户手机
    public String  photo;    //用户头像路径
    public String  grade;    //会员等级
    public Integer points;   //用户积分
    public Double  acctAmount;      //用户余额
    public Double voucherAmount;    //用户优惠券

    public Boolean pointGradeFlag = true;  //会员等级的页面显示与隐藏
    public boolean inviteCodeFlag = false; //我的积分的页面和功能列表的显示控制开关
    public boolean inviteCouponFlag;       //我的锁券的显示控制开关
    public boolean netCarCouponFlag = false; //我的已购网约车券码开关
    public boolean netCarConsFlag = false;   //我的已消费网约车开关
}
