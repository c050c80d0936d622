/*
 * Serializable event that pairs an int tag with an optional payload. The tag constants run from 0
 * to 14, and each value is distinct, so a receiver can switch on tag to tell events apart.
 */
package app.model;

import java.io.Serializable;

public class EventMessage implements Serializable {
    /**
     * 支付成功的消息标识
     */
    public static final int TAG_PAY_ORDER_FINISH = 0;

    public static final int TAG_PAY_FINISH = 1;

    /**
     * 发票订单选中某一个
     */
    public static final int TAG_INVOICE_ORDER_SELECT_ONE = 2;
    /**
     * 发票订单取消选中状态
     */
    public static final int TAG_INVOICE_ORDER_UNSELECT_ONE = 3;


    public static final int TAG_START_CHARGE_SUCCESS = 4;

    public static final int ASK_INVOICE_SUCCESS = 5;

    public static final int ORDER_FEED_BACK = 6;

    public static final int OPEN_CCBPAY_SUCCESS = 7;

    public static final int ASK_RED_INVOICE = 8;

    public static final int WX_AUTH_SUCCESS =9;

    public static final int RECIVE_ORDER_MESSAGE = 10;

    public static final int INVITECODE_UPDATA =11;

    public static final int UPDATA_ONLINECAR =12;

    public static final int UPDATA_CAR =13;

    public static final int TAG_CHARGE_FINISH =14;

    // 消息标识
    public int tag;

    /**
     * The payload is an untyped Object, so the receiver must cast it according to tag.
     */
    public Object sendBean;

    public EventMessage(int tag, Object sendBean) {
        this.tag = tag;
        this.sendBean = sendBean;
    }

    /**
     * This tag-only form leaves sendBean null, so receivers must not assume a payload is present.
     */
    public EventMessage(int tag) {
        this.tag = tag;
        this.sendBean = null;
    }
}
