/*
 * Holds the server base addresses for each environment and the endpoint paths that go after them.
 * Each base address has no trailing slash and each path starts with one, so joining a base and a
 * path gives exactly one slash between them. BASE_URL is the only field that is not final and
 * starts out equal to RELESE_URL, so code that joins BASE_URL with a path follows any reassignment
 * of it. UTIL_OUT_URL and AGREEMENT_URL are full addresses that are not joined to BASE_URL here.
 * Some paths share the same string under different names, so the request itself must tell those
 * operations apart.
 */
package com.elnevik.xqc.util.http;

/**
 * 描    述：HttpRequest 默认所有请求链接部分
 */
public class HttpDefaultUrl {
    /**
     * 测试环境用
     */
    public static final String DEBUG_OUT_URL = "http://203.0.113.10:7024";
    /**
     * Falls under the test-environment heading above without its own doc comment, and uses the
     * same scheme and port as DEBUG_OUT_URL. Like every base constant here it is a complete
     * scheme-host-port string with nothing after the port, so any of them can be assigned to
     * BASE_URL and joined with the slash-led paths below without adjusting separators.
     */
    public static final String DEBUG_IN_URL  = "http://10.13.3.89:7024";
    /**
     * 调试环境用
     */
    public static final String DEBUG_LEIHAIWU_URL = "http://10.13.175.90:7024";

    /**
     * 正式环境
     */
    public static final String RELESE_URL = "http://app.example:7024";

    /**
     * 地图环境
     */
    public static final String UTIL_OUT_URL = "http://geocode.example";

    /**
     * 服务协议的网址
     */
    public static final String AGREEMENT_URL = "http://agreement.example";

    /**
     * 服务器主链接地址
     */
    public static String BASE_URL = RELESE_URL;

    /**
     * 获取消费者信息相关接口: /api/cons
     */
    public static final String API_CONS = "/api/cons";

    /**
     * 消费者注册接口: /api/cons/_regist
     */
    public static final String CONS_REGIST = "/api/cons/_regist";
    /**
     * 消费者登录接口: /api/cons/_login
     */
    public static final String CONS_LOGIN = "/api/cons/_login";
    /**
     * 消费者重置密码接口: /api/cons/pwd
     */
    public static final String CONS_PWD = "/api/cons/pwd";

    /**
     * 获取用户相关信息: /api/cons/
     */
    public static final String GET_USER_INFO = "/api/cons/";

    /**
     * 获取消息相关的接口: /api/me/messages
     */
    public static final String GET_MESSAGES = "/api/me/messages";

    /**
     * 删除消息相关的接口: /api/me/messages
     */
    public static final String DELETE_MESSAGE = "/api/me/messages";

    /**
     * 获取广告的接口: /api/info
     */
    public static final String INFO_LIST = "/api/info";

    /**
     * 获取广告详情的接口: /api/info/
     */
    public static final String INFO_DETAIL = "/api/info/";

    /**
     * 点赞接口: /api/info/_favor
     */
    public static final String INFO_FAVOR = "/api/info/_favor";

    /**
     * 获取运营广告的接口: /api/info/float
     */
    public static final String INFO_FLOAT = "/api/info/float";

    /**
     * 分享运营活动给好友的接口: /api/info/_share
     */
    public static final String INFO_SHARE = "/api/info/_share";

    /**
     * 获取未读状态的接口: /api/me/messages/unread
     */
    public static final String GET_MESSAGE_UNREAD = "/api/me/messages/unread";

    /**
     * 获取充电信息的接口: /api/charge/notes
     */
    public static final String GET_CHARGE_NOTES = "/api/charge/notes";

    /**
     * 请求充电的接口: /api/charge/_start
     */
    public static final String START_CHARGE = "/api/charge/_start";

    /**
     * 取消充电的接口: /api/charge/_cancel
     */
    public static final String CANCEL_CHARGE = "/api/charge/_cancel";

    /**
     * 停止充电的接口: /api/charge/_stop
     */
    public static final String STOP_CHARGE = "/api/charge/_stop";

    /**
     * 获取站点信息的接口: /api/stations
     */
    public static final String STATIONS = "/api/stations";

    /**
     * 扫码的接口: /api/charge/qrCode
     */
    public static final String CHECK_QRCODE = "/api/charge/qrCode";

    /**
     * 站点反馈的接口: /api/stations/feedback
     */
    public static final String STATION_FEEDBACK = "/api/stations/feedback";

    /**
     * The only path in this charge group without a doc comment. Like all the other path constants
     * it is relative and needs a base such as BASE_URL in front of it. A few other paths here,
     * such as GET_USER_INFO and INFO_DETAIL, end in a slash, so text appended to them becomes a
     * further path segment. This one does not, so anything appended goes straight onto its last
     * segment.
     */
    public static final String CURRENT_CHARGER_ORDER = "/api/charge/currChargeOrder";


    /**
     * 查询电桩信息 /api/charge/chargeInfo
     */
    public static final String GET_CHARGING_INFO = "/api/charge/chargeInfo";

    /**
     * 查询余额 /api/cons/walletInfo
     */
    public static final String WALLET_INFO = "/api/cons/walletInfo";

    /**
     * 发送验证码 /api/cons/verifiyCode/_send
     */
    public static final String VERIFIY_CODE_SEND = "/api/cons/verifiyCode/_send";

    /**
     * 验证验证码 /api/cons/verifiyCode/_check
     */
    public static final String VERIFIY_CODE_CHECK = "/api/cons/verifiyCode/_check";

    /**
     * 密钥上传 /key/manage/storage
     */
    public static final String UP_LOAD_KEY = "/key/manage/storage";

    /**
     * 密钥输出 /key/manage/export/pkValue
     */
    public static final String OUT_PUT_PUBLIC_KEY = "/key/manage/export/pkValue";

    /**
     * 充值 /api/alipay
     */
    public static final String ALIPAY = "/api/alipay";

    /**
     * 查询充值结果 /api/me/billRechargeDetail
     */
    public static final String QUERY_ALI_PAY = "/api/me/billRechargeDetail";

    /**
     * 更新微信充值金额 /api/wechat/pay
     */
    public static final String WEIXIN_PAY_ORDER = "/api/wechat/pay";

    /**
     * 查询微信充值结果 /api/wechat/pay/result
     */
    public static final String QUERY_WECHAT_PAY = "/api/wechat/pay/result";

    /**
     * 充值记录 /api/me/wallet
     */
    public static final String RECHARGE_RECORD_LIST = "/api/me/wallet";

    /**
     * 查询优惠券信息 /api/coupons
     */
    public static final String BENEFIT_LIST = "/api/coupons";

    /**
     * 充电记录 /api/bill/list
     */
    public static final String BILL_LIST = "/api/bill/list";

    /**
     * 询未结算的账单 /api/me/queryUnfinishedBill
     */
    public static final String QUERE_UNFINISHED_BILL = "/api/me/queryUnfinishedBill";

    /**
     * 发票申请 /api/me/invoice/_askForInvoice/v3.0
     */
    public static final String INVOICE_ASK = "/api/me/invoice/_askForInvoice/v3.0";
    /**
     * /api/version
     * 检查版本更新
     */
    public static final String API_VERSION = "/api/version";

    /**
     * 查询账单中未结算的 /api/bill/noConfirm
     */
    public static final String BILL_NOCONFIRM = "/api/bill/noConfirm";

    /**
     * 查询可开票金额 /api/me/invoice/amount
     */
    public static final String QUEARY_INVOICE_AMOUNT = "/api/me/invoice/amount";

    /**
     * EXCHANGE_POINTS 兑换积分 ：/api/points/_exchange
     */
    public static final String EXCHANGE_POINTS = "/api/points/_exchange";

    /**
     * TOTAL_POINTS 查询积分总额：/api/points/totalPoints
     */
    public static final String TOTAL_POINTS = "/api/points/totalPoints";

    /**
     * 微信支付订单 /api/bill/wechat
     */
    public static final String ORDER_WECHAT_PAY = "/api/bill/wechat";

    /**
     * 支付宝支付订单 /api/bill/alipay
     */
    public static final String ORDER_ALI_PAY = "/api/bill/alipay";

    /**
     * 钱包支付订单 /api/bill/wallet
     */
    public static final String ORDER_WALLET_PAY = "/api/bill/wallet";

    /**
     * 请求退款 /api/me/refund
     */
    public static final String REQUEST_REFUND = "/api/me/refund";

    /**
     * 查询可退款金额 /api/me/refund/before
     */
    public static final String BEFORE_REFUND = "/api/me/refund/before";

    /**
     * 添加车辆品牌 /api/me/vehicle/brand
     */
    public static final String CAR_BRAND = "/api/me/vehicle/brand";

    /**
     * 车辆型号 /api/me/vehicle/model
     */
    public static final String CAR_MODEL = "/api/me/vehicle/model";

    /**
     * 添加车辆信息 /api/me/vehicle/auth
     */
    public static final String CAR_AUTH = "/api/me/vehicle/auth";

    /**
     * 获取车辆信息 /api/me/vehicle/auth
     */
    public static final String GET_CAR_AUTH = "/api/me/vehicle/auth";

    /**
     * 获取银行信息 /api/me/refund/banks
     */
    public static final String GET_BANK_LIST = "/api/me/refund/banks";

    /**
     * 获取发票订单 /api/me/invoice/orders
     */
    public static final String GET_INOICE_ORDER_LIST = "/api/me/invoice/orders";

    /**
     * 获取发票订单 /api/me/invoice/orders/all
     */
    public static final String GET_INOICE_ORDER_ALL_LIST = "/api/me/invoice/orders/all";

    /**
     * /api/cards/_bind
     * 绑定银行卡 MY_CARD_ADD
     */
    public static final String MY_CARD_ADD = "/api/cards/_bind";

    /**
     * 获取我的银行卡 /api/cards
     */
    public static final String MY_CARD_LIST = "/api/cards";

    /**
     * 银行卡激活 /api/cards/_active
     */
    public static final String MY_CARD_ACTIVE = "/api/cards/_active";

    /**
     * 银行卡挂失 /api/cards/_loss
     */
    public static final String MY_CARD_LOSS = "/api/cards/_loss";

    /**
     * 获取详细费用 /api/me/billPayDetail
     */
    public static final String BILL_PAY_DETAIL_NEW = "/api/me/billPayDetail";

    /**
     * 获取站点标记site 获取 /api/me/mark/station
     */
    public static final String MARK_STATION = "/api/me/mark/station";
    /**
     * Holds exactly the same string as MARK_STATION, just as DELETE_MESSAGE matches GET_MESSAGES
     * and GET_CAR_AUTH matches CAR_AUTH. Changing one of these paired constants does not change
     * its twin, so both must be updated if the server path moves.
     */
    public static final String STATIONS_MARK = "/api/me/mark/station";
}
