package order.model;

import app.model.KeyValue;

import java.io.Serializable;

public class OrderItem implements Serializable {
    public Integer orderType;// 1 充电订单  2 停车订单
    public String billPayNo;// 	string账单编号
    public Integer billPayId;// 	int 账单ID
    public String stationName;// 	string充电站名称
    public String stationId;//	string充电站ID
    public Double payAmount;// 	应支付金额
    public Long startTime;// 	long开始充电的时间戳
    public Long endTime;// 	long结束充电的时间戳
    public KeyValue orderStateDict;// dict  账单状态
    public KeyValue feedbackDesc;// dict  反馈状态
}
