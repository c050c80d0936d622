package order.model;

import app.model.KeyValue;

import java.io.Serializable;
import java.util.ArrayList;

public class ChargeOrder implements Serializable {
    public Long endTime;//结束时间
    public String stationId;//充电站id
    public String billPayNo;//账单编号
    public String groupName;//站组名称
    public Long startTime;//开始时间
    public Integer points;//可返点数
    public Double refundAmount;//应退款
    public Double discountFee;//优惠金额
    public Double elecFee;//电费金额
    public Double elecPrice;
    public Double chargePower;//充电电量
    public Integer groupId;//站组id
    public Integer billPayId;//账单id
    public Double payAmount;//应付款
    public Integer isDiffPrice;//是否含峰谷价(1:是0:否)
    public String stationName;//充电站名称
    public Double rechargeAmount;//充值金额
    public Integer orderType;//账单类型1：充电账单  2：停车账单
    public Double amount;
    public String pileName;//充电点名称
    public KeyValue ortModeDict;//账单认证方式
    public Integer chargeWay;//充电方式(0:电量,1:金额,2:自动充满)
    public Integer couponCount;//可用卡券数量
    public ArrayList<PayTypeItem> payTypes;//支付渠道
    public String licensePlate;//停车车牌号
    public KeyValue payStateDict;//支付状态
    public KeyValue feedbackDesc;//反馈状态
    public KeyValue orderStateDict;//订单状态
    public String stopReason;//结束原因
    public Integer fastCharge;//快捷充电方式(0:电量,1:电价,2:服务价)
    public Double powerZxyg1 ;//尖时段电量
    public Double servPrice1 ;//尖时段服务费单价
    public Double prcZxygz1 ;//尖时段电费单价
    public Double powerZxyg2 ;//峰时段电量
    public Double servPrice2 ;//峰时段服务费单价
    public Double prcZxygz2 ;//峰时段电费单价
    public Double powerZxyg3 ;//平时段电量
    public Double servPrice3 ;//平时段服务费单价
    public Double prcZxygz3 ;//平时段电费单价
    public Double powerZxyg4 ;//谷时段电量
    public Double servPrice4 ;//谷时段服务费单价
    public Double prcZxygz4 ;//谷时段电费单价
    public Double parkFee ;// 停车费,
    public String qrCode ;//二维码编号,
    public String parkSpace ;//车位编号
    public Double refundTime ;
    public Double rechargeTime ;//充值次数
    public boolean isGroup ;//是否是群桩
    public String consName;//计费模型名称
    public KeyValue refundWayDict ;//退款方式1：账户 2：退卡
    public KeyValue invoiceDict ;//开票dict
    public Double servicePrice = null;//充电详细信息   服务费
    public Double servFee = null;//充电详细信息   服务费金额
    public String chargePowerStr;//充电电量，显示用
    public String powerZxyg1Str;//显示用的电量
    public String powerZxyg2Str;
    public String powerZxyg3Str;
    public String powerZxyg4Str;
}
