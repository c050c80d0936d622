package com.elnevik.xqc.main.tabMine.bean;

/**
 * 订单已支付，经 EventBus 发出
 */
public class EventPaid {
}
