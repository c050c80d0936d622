package com.elnevik.xqc.main.tabMine._message.bean;

import java.io.Serializable;

/**
 * id builds the delete URL; a non-empty billPayNo makes the row open an order.
 */
public class ResMsgListItemBean implements Serializable {
    public int id;           //消息对应的ID
    public String title;    //消息的标题
    public String text;     //消息的文本内容
    public Long createTime;   //消息创建的时间
    /**
     * 消息类型
     * 2=启动充电
     * 3=停止充电
     * 4=支付完成
     */
    public Integer type;

    public int read;         //0=未读 1=已读

    public String billPayNo;    //订单号
    public String imgUrl;    //图片地址
}
