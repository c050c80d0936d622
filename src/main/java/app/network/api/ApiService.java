/*
 * Declares the app's HTTP endpoints as Retrofit annotations, from which Retrofit builds the
 * implementation at runtime. Every method returns an RxJava Observable of Response wrapping the
 * payload model, and with Retrofit's RxJava adapter the request runs when the Observable is
 * subscribed, once per subscription. GET methods send their map as query parameters. Write methods
 * send a map or a typed object as the body through @HTTP with hasBody = true. Paths have no
 * leading slash, so Retrofit resolves them under the base URL's own path instead of replacing it.
 */
package app.network.api;

import app.model.AlipayInfo;
import app.model.AppInfo;
import app.model.AuthInfo;
import app.model.CustomerInfo;
import app.model.ResultBean;
import app.model.UserInfo;
import app.model.VersionInfo;
import app.model.WechatInfo;
import app.charge.model.AmountInfo;
import app.charge.model.BillOrderKey;
import app.charge.model.BillPayResult;
import app.charge.model.ChargeOrderDetail;
import app.charge.model.ChargeOrderParam;
import app.charge.model.ChargePicInfo;
import app.charge.model.ChargeSample;
import app.charge.model.ChargeStatusInfo;
import app.charge.model.PayStateInfo;
import app.charging.model.AdInfo;
import app.charging.model.ChargeEquipment;
import app.charging.model.ChargeStation;
import app.charging.model.FeeModelGroup;
import app.charging.model.OptionNode;
import app.charging.model.OrderPayResult;
import app.charging.model.StationOperation;
import app.charging.model.StationOrderResult;
import app.charging.model.TimeRate;
import app.net.response.Response;
import app.promotion.model.Coupon;
import app.promotion.model.NewsStats;
import app.promotion.model.Promotion;
import app.promotion.model.PromotionData;
import app.promotion.model.Station;
import app.invoice.model2.OrderListResult;
import model.card.CardInfo;
import app.coupon.model.CouponListResult;
import app.model.info.MemberInfo;
import app.invoice.model.PromotionInfo;
import invoice.history.model.BankInfo;
import app.invoice.model2.InvoiceAmount;
import invoice.history.model.InvoiceApplyRequest;
import invoice.history.model.InvoiceDetailData;
import invoice.history.model.MonthlyOrderList;
import invoice.history.model.RedInvoiceRecord;
import invoice.history.model.TaxCategory;
import invoice.history.model.TaxpayerInfo;
import app.vallera.model.ConsLevelInfo;
import app.message.model.MessageItem;
import order.model.AccountRecord;
import order.model.AccountRecordItem;
import order.model.ChargeOrder;
import order.model.OrderList;
import app.integral.model.ExchangeItem;
import app.integral.model.PointHistory;
import app.userinfo.model.ConsumerProfile;
import app.userinfo.model.PaymentConfig;
import app.userinfo.model.CcbPayInfo;
import app.landeren.model.LandeRenInfo;
import app.landeren.model.CarInfo;
import app.landeren.model.StationInfo;
import app.landeren.model.DictNode;
import app.refund.bean.BillPayInfo;
import app.refund.bean.PayResultInfo;
import app.refund.bean.PayTypeItem;
import app.refund.bean.RechargeSignInfo;
import app.refund.bean.RefundAccountInfo;
import app.refund.bean.RefundAgreementInfo;
import app.refund.bean.RefundListInfo;
import app.refund.bean.TnInfo;
import app.refund.bean.WeixinAmountInfo;
import app.refund.bean.WxPayParams;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Several methods share a path but parse into different model types. Changing such a model class,
 * or the server payload, affects every method that uses it.
 */
public interface ApiService {

    /**
     * 获取验证码
     */
    @HTTP(method = "POST", path = "cons/verifiyCode/_send", hasBody = true)
    Observable<Response<Object>> sendVerifyCode(@Body Map<String, Object> pm);


    /**
     * 验证短信验证码
     */
    @HTTP(method = "POST", path = "cons/verifiyCode/_check", hasBody = true)
    Observable<Response<UserInfo>> checkVerifyCode(@Body Map<String, Object> pm);


    /**
     * 用户登录
     */
    @HTTP(method = "POST", path = "cons/_login", hasBody = true)
    Observable<Response<CustomerInfo>> login(@Body Map<String, Object> pm);


    /**
     * 快捷登录
     */
    @HTTP(method = "POST", path = "cons/_login/quick", hasBody = true)
    Observable<Response<CustomerInfo>> quickLogin(@Body Map<String, Object> pm);


    /**
     * 更改用户信息
     */
    @HTTP(method = "PUT", path = "cons", hasBody = true)
    Observable<Response<ResultBean>> updateConsumer(@Body Map<String, Object> pm);


    /**
     * 车辆认证
     */
    @HTTP(method = "POST", path = "vehicles/_auth", hasBody = true)
    Observable<Response<ResultBean>> vehicleAuth(@Body Map<String, Object> pm);


    /**
     * 车辆认证修改
     */
    @HTTP(method = "PUT", path = "vehicles/_auth", hasBody = true)
    Observable<Response<ResultBean>> authEdit(@Body Map<String, Object> pm);


    /**
     * 打车认证
     */
    @Multipart
    @HTTP(method = "POST", path = "vehicles/car_hailing/auth", hasBody = true)
    Observable<Response<ResultBean>> carhailingAuth(@QueryMap Map<String, Object> pm, @Part List<MultipartBody.Part> parts);


    /**
     * 获取车辆型号
     */
    @GET("vehicles/models")
    Observable<Response<ArrayList<DictNode>>> getBrandAll(@QueryMap Map<String, Object> pm);


    /**
     * 获取车辆认证信息
     */
    @GET("vehicles/_auth")
    Observable<Response<LandeRenInfo>> getAuthInfo(@QueryMap Map<String, Object> pm);

    /**
     * 获取打车认证信息
     */
    @GET("vehicles/car_hailing/auth_message")
    Observable<Response<CarInfo>> authMessage(@QueryMap Map<String, Object> pm);

    /**
     * 绑卡
     */
    @HTTP(method = "PUT", path = "cards/_bind", hasBody = true)
    Observable<Response<ResultBean>> cardsBind(@Body Map<String, Object> pm);


    /**
     * 获取卡列表
     */
    @GET("cards")
    Observable<Response<ArrayList<CardInfo>>> getCard(@QueryMap Map<String, Object> pm);


    /**
     * 挂失卡
     */
    @HTTP(method = "PUT", path = "cards/_loss", hasBody = true)
    Observable<Response<ResultBean>> reportLossCard(@Body Map<String, Object> pm);


    /**
     * 修改密码
     */
    @HTTP(method = "POST", path = "cons/pwd", hasBody = true)
    Observable<Response<Object>> updatePwd(@Body Map<String, Object> pm);

    @GET("cons/pwd")
    Observable<Response<Object>> setPwd(@QueryMap Map<String, Object> pm);



    /**
     * 支付宝充币
     */
    @HTTP(method = "POST", path = "alipay", hasBody = true)
    Observable<Response<RechargeSignInfo>> aliRecharge(@Body Map<String, Object> pm);


    /**
     * 微信充币
     */
    @HTTP(method = "POST", path = "wechat/pay", hasBody = true)
    Observable<Response<WxPayParams>> wxPay(@Body Map<String, Object> pm);


    /**
     * Posted with a map body like aliRecharge and wxPay, but the reply is parsed into TnInfo, a
     * model separate from both.
     */
    @HTTP(method = "POST", path = "cloudpay", hasBody = true)
    Observable<Response<TnInfo>> chinaPay(@Body Map<String, Object> pm);


    /**
     * 微信充币结果
     */
    @HTTP(method = "PUT", path = "wechat/pay/result", hasBody = true)
    Observable<Response<WeixinAmountInfo>> wxPayResult(@Body Map<String, Object> pm);


    /**
     * 订单支付
     */
    @HTTP(method = "POST", path = "orders/_pay", hasBody = true)
    Observable<Response<Object>> stateUpdate(@Body Map<String, Object> pm);

    /**
     * 获取钱包信息
     */
    @GET("accounts/wallet")
    Observable<Response<PayResultInfo>> getWallet(@QueryMap Map<String, Object> pm);


    /**
     * 订单列表
     */
    @GET("orders")
    Observable<Response<OrderList>> chargingList(@QueryMap Map<String, Object> pm);


    /**
     * 充电账单信息
     */
    @GET("orders/{billPayId}")
    Observable<Response<ChargeOrder>> getBillPayItem(@Path("billPayId") Integer billPayId, @QueryMap Map<String, Object> pm);


    /**
     * 账户纪录列表
     */
    @GET("accounts")
    Observable<Response<ArrayList<AccountRecordItem>>> getBillPayList(@QueryMap Map<String, Object> pm);

    /**
     * 账户纪录详情
     */
    @GET("accounts/{orderId}")
    Observable<Response<AccountRecord>> getBillPayDetailItem(@Path("orderId") String orderId, @QueryMap Map<String, Object> pm);


    /**
     * 初始化
     */
    @GET("stations/home")
    Observable<Response<StationOrderResult>> editPageInitStation(@QueryMap Map<String, Object> pm);

    /**
     * 取消充电
     */
    @HTTP(method = "POST", path = "charge/_cancel", hasBody = true)
    Observable<Response<Object>> cancelStation(@Body Map<String, Object> pm);


    /**
     * 站点未支付订单支付信息
     */
    @GET("stations/home/order")
    Observable<Response<OrderPayResult>> sTUnPayStation(@QueryMap Map<String, Object> pm);


    /**
     * 未支付订单
     */
    @GET("orders/unpay")
    Observable<Response<PayStateInfo>> getUnpaidOrder(@QueryMap Map<String, Object> pm);


    /**
     * 优惠券详情
     */
    @GET("coupons/{couponId}")
    Observable<Response<Coupon>> getCouponDetail(@Path("couponId") Integer couponId, @QueryMap Map<String, Object> pm);


    /**
     * 站点实时充电
     */
    @GET("stations/charge")
    Observable<Response<ArrayList<ChargeEquipment>>> realTimePel(@QueryMap Map<String, Object> pm);


    /**
     * 充电费率
     */
    @GET("stations/charge/rate")
    Observable<Response<ArrayList<TimeRate>>> getRate(@QueryMap Map<String, Object> pm);


    /**
     * 消息列表
     */
    @GET("messages")
    Observable<Response<ArrayList<MessageItem>>> getMessageList(@QueryMap Map<String, Object> pm);


    /**
     * 退出登录
     */
    @HTTP(method = "PUT", path = "cons/_logout", hasBody = true)
    Observable<Response<Object>> consLogout(@Body Map<String, Object> pm);


    /**
     * Returns the PaymentConfig type that saveSetting sends back, so one object can be read,
     * edited and saved. Server fields survive that round trip only if the class declares them.
     */
    @GET("cons/setting")
    Observable<Response<PaymentConfig>> getSetting(@QueryMap Map<String, Object> pm);

    /**
     * The body is the typed PaymentConfig, so the field names sent come from that class rather
     * than from map keys. Changing that class changes this request.
     */
    @HTTP(method = "PUT", path = "cons/setting", hasBody = true)
    Observable<Response<Object>> saveSetting(@Body PaymentConfig params);

    /**
     * The reply is parsed into CcbPayInfo, not the ResultBean that updateConsumer and the card
     * PUTs use.
     */
    @HTTP(method = "PUT", path = "cons/ccbpay/_switch", hasBody = true)
    Observable<Response<CcbPayInfo>> switchCcbPay(@Body Map<String, Object> pm);

    @GET("cons/{newsId}")
    Observable<Response<ConsumerProfile>> getConsumerInfo(@Path("newsId") String newsId, @QueryMap Map<String, Object> pm);

    /**
     * Reads refunds/apply/info into RefundListInfo, while submitApply posts to refunds/apply with
     * a typed AppInfo body.
     */
    @GET("refunds/apply/info")
    Observable<Response<RefundListInfo>> getApplyInfo(@QueryMap Map<String, Object> pm);


    /**
     * Same alipay/auth prefix as aliAuth, but here the user id is a path segment and the reply is
     * AlipayInfo rather than AuthInfo.
     */
    @GET("alipay/auth/{userId}")
    Observable<Response<AlipayInfo>> authAlipay(@Path("userId") String userId, @QueryMap Map<String, Object> pm);


    @GET("alipay/auth")
    Observable<Response<AuthInfo>> aliAuth(@QueryMap Map<String, Object> pm);


    @GET("wechat/auth/code")
    Observable<Response<WechatInfo>> WxAuth(@QueryMap Map<String, Object> pm);



    /**
     * Sends exactly the same request as getInvoiceOrderSum, with the same path and response type.
     * Editing one does not change the other.
     */
    @GET("invoices/orders/_sum")
    Observable<Response<InvoiceAmount>> requestInvoiceList(@QueryMap Map<String, Object> pm);


    @GET("invoices/orders/_sum")
    Observable<Response<InvoiceAmount>> getInvoiceOrderSum(@QueryMap Map<String, Object> pm);


    /**
     * 开票订单
     */
    @GET("invoices/orders")
    Observable<Response<MonthlyOrderList>> monthlyInvoiceList(@QueryMap Map<String, Object> pm);


    /**
     * Same GET as monthlyInvoiceList, but the reply is parsed into OrderListResult instead of
     * MonthlyOrderList, so both classes must fit the one server payload.
     */
    @GET("invoices/orders")
    Observable<Response<OrderListResult>> getInvoiceOrders(@QueryMap Map<String, Object> pm);


    /**
     * 提交开票申请
     */
    @HTTP(method = "POST", path = "invoices/_ask", hasBody = true)
    Observable<Response<Object>> monthlySubmit(@Body Map<String, Object> pm);


    /**
     * 发票记录
     */
    @GET("invoices")
    Observable<Response<ArrayList<RedInvoiceRecord>>> invoiceRecord(@QueryMap Map<String, Object> pm);


    /**
     * 开票信息记录
     */
    @GET("invoices/cards")
    Observable<Response<ArrayList<TaxCategory>>> invoiceCardRecord(@QueryMap Map<String, Object> pm);


    /**
     * 发票详情
     */
    @GET("invoices/{invoiceId}")
    Observable<Response<InvoiceDetailData>> invoiceDetail(@Path("invoiceId") Integer invoiceId, @QueryMap Map<String, Object> pm);


    /**
     * 申请红字发票
     */
    @HTTP(method = "POST", path = "invoices/red/_ask", hasBody = true)
    Observable<Response<Object>> redInvoice(@Body Map<String, Object> pm);


    /**
     * 提交开票申请
     */
    @HTTP(method = "POST", path = "invoices/_ask", hasBody = true)
    Observable<Response<Object>> timesSubmit(@Body InvoiceApplyRequest pm);


    /**
     * 查询税号
     */
    @GET("invoices/cards/{code}")
    Observable<Response<TaxpayerInfo>> queryNum(@Path("code") String number, @QueryMap Map<String, Object> pm);


    /**
     * 区域代码
     */
    @GET("areas")
    Observable<Response<ArrayList<OptionNode>>> appInitArea(@QueryMap Map<String, Object> pm);


    /**
     * ChargeStation lists also come from recommendStation, getServerPrivatePoint,
     * getCollectionStation and getTabData, so a change to ChargeStation alters parsing for all
     * five.
     */
    @GET("stations/periphery")
    Observable<Response<ArrayList<ChargeStation>>> peripheryStation(@QueryMap Map<String, Object> pm);


    @GET("stations/recommend")
    Observable<Response<ArrayList<ChargeStation>>> recommendStation(@QueryMap Map<String, Object> pm);


    /**
     * Reads activities/home into a single PromotionData object, not a list.
     */
    @GET("activities/home")
    Observable<Response<PromotionData>> getPromotionData(@QueryMap Map<String, Object> pm);


    @GET("stations")
    Observable<Response<ArrayList<ChargeStation>>> getServerPrivatePoint(@QueryMap Map<String, Object> pm);


    /**
     * Returns one ChargeStatusInfo, while callChargeInProcessInfo reads the charge/inProcess
     * sub-path as a list of ChargeSample.
     */
    @GET("charge/info")
    Observable<Response<ChargeStatusInfo>> callChargeInfoInterface(@QueryMap Map<String, Object> pm);


    /**
     * Shares the coupons base path with getCouponDetail, but list entries parse into Promotion
     * while the detail call parses into Coupon.
     */
    @GET("coupons")
    Observable<Response<ArrayList<Promotion>>> getServerPaymentService(@QueryMap Map<String, Object> pm);


    /**
     * Reads from marks/v3/stations, while markStation writes to marks/stations without the v3
     * segment.
     */
    @GET("marks/v3/stations")
    Observable<Response<ArrayList<ChargeStation>>> getCollectionStation(@QueryMap Map<String, Object> pm);


    /**
     * The write side of getCollectionStation. Its reply is a StationOperation rather than a
     * ResultBean.
     */
    @HTTP(method = "POST", path = "marks/stations", hasBody = true)
    Observable<Response<StationOperation>> markStation(@Body Map<String, Object> pm);


    @HTTP(method = "POST", path = "stations/feedback", hasBody = true)
    Observable<Response<ResultBean>> stationsFeedback(@Body Map<String, Object> pm);

    @GET("charge/inProcess/info")
    Observable<Response<ArrayList<ChargeSample>>> callChargeInProcessInfo(@QueryMap Map<String, Object> pm);


    /**
     * 订单可用优惠
     */
    @GET("orders/discounts")
    Observable<Response<CouponListResult>> getDiscounts(@QueryMap Map<String, Object> pm);


    /**
     * 开始充电
     */
    @HTTP(method = "POST", path = "charge/qrCode", hasBody = true)
    Observable<Response<BillPayResult>> startCharge(@Body ChargeOrderParam pm);

    @GET("stations/map/tab")
    Observable<Response<ArrayList<ChargeStation>>> getTabData(@QueryMap Map<String, Object> pm);

    /**
     * A station's fees come back grouped in one FeeModelGroup, whereas getRate returns a list of
     * TimeRate.
     */
    @GET("stations/fee")
    Observable<Response<FeeModelGroup>> getFeeModelGourp(@QueryMap Map<String, Object> pm);

    /**
     * Entries are the Station class from the promotion model package, a different type from
     * ChargeStation.
     */
    @GET("stations/coupon")
    Observable<Response<ArrayList<Station>>> getStationCoupons(@QueryMap Map<String, Object> pm);

    /**
     * The String id is URL-encoded into the path under stations/v3. The list calls use paths
     * without v3.
     */
    @GET("stations/v3/{stationId}")
    Observable<Response<ChargeStation>> getStationDetails(@Path("stationId") String stationId, @QueryMap Map<String, Object> pm);

    /**
     * Pairs with pointsExchange: the rules arrive as ExchangeItem entries, and the exchange posts
     * a map body answered by a ResultBean.
     */
    @GET("cons/points/rules")
    Observable<Response<ArrayList<ExchangeItem>>> getPointsRules(@QueryMap Map<String, Object> pm);


    @HTTP(method = "POST", path = "cons/points/_exchange", hasBody = true)
    Observable<Response<ResultBean>> pointsExchange(@Body Map<String, Object> pm);


    /**
     * 停止充电接口
     */
    @HTTP(method = "POST", path = "charge/_stop", hasBody = true)
    Observable<Response<BillOrderKey>> callChargeStopInterface(@Body Map<String, Object> pm);


    /**
     * Reads the order in progress from orders/charging, while callChargeStopInterface answers with
     * a BillOrderKey instead.
     */
    @GET("orders/charging")
    Observable<Response<ChargeOrderDetail>> callChargeOrderDetailInterface(@QueryMap Map<String, Object> pm);

    /**
     * 图片上传
     */
    @Multipart
    @HTTP(method = "POST", path = "cons/upload", hasBody = true)
    Observable<Response<ChargePicInfo>> uploadPicture(@PartMap Map<String, Object> pm, @Part List<MultipartBody.Part> parts);


    /**
     * Entries are StationInfo from the landeren model package, not ChargeStation or Station.
     */
    @GET("coupons/promotion/stations")
    Observable<Response<ArrayList<StationInfo>>> stationCodeChoicePage(@QueryMap Map<String, Object> pm);


    @GET("cons/home")
    Observable<Response<MemberInfo>> consHome(@QueryMap Map<String, Object> pm);


    /**
     * Shares CouponListResult with getDiscounts, so that class must fit both the consumer coupon
     * list and the order discount list.
     */
    @GET("cons/coupons/v3")
    Observable<Response<CouponListResult>> getConsCoupons(@QueryMap Map<String, Object> pm);


    /**
     * The Java parameter is called newsId, but the annotation binds it to {infoId}. The int is
     * sent in the path as decimal text.
     */
    @GET("infos/{infoId}")
    Observable<Response<NewsStats>> getNewsStats(@Path("infoId") int newsId, @QueryMap Map<String, Object> pm);


    @HTTP(method = "DELETE", path = "messages/{id}", hasBody = true)
    Observable<Response<ResultBean>> deleteMessage(@Path("id") int messageId, @Body Map<String, Object> pm);


    @GET("version")
    Observable<Response<VersionInfo>> getVersion(@QueryMap Map<String, Object> pm);


    /**
     * The typed AppInfo is the body, so its field names, not map keys, make up the request.
     */
    @HTTP(method = "POST", path = "refunds/apply", hasBody = true)
    Observable<Response<Object>> submitApply(@Body AppInfo info);


    /**
     * 近30天积分
     */
    @GET("cons/points/_total30")
    Observable<Response<PointHistory>> getPointsTotal30(@QueryMap Map<String, Object> pm);


    /**
     * 校验邀请码
     */
    @HTTP(method = "POST", path = "cons/invitation/code/_check", hasBody = true)
    Observable<Response<ResultBean>> popularizeUser(@Body Map<String, Object> pm);


    /**
     * 生成邀请码
     */
    @HTTP(method = "POST", path = "cons/invitation/code/_generate", hasBody = true)
    Observable<Response<PromotionInfo>> promotionCode(@Body Map<String, Object> pm);


    @GET("infos/float")
    Observable<Response<AdInfo>> getAdInfo(@QueryMap Map<String, Object> pm);


    @GET("refunds/agreement")
    Observable<Response<RefundAgreementInfo>> refundPayway(@QueryMap Map<String, Object> pm);


    @GET("cons/grade")
    Observable<Response<ConsLevelInfo>> appInitGrade(@QueryMap Map<String, Object> pm);


    /**
     * Same shape as updateFavorNumber: a PUT under infos with a map body, answered by a
     * ResultBean.
     */
    @HTTP(method = "PUT", path = "infos/_share", hasBody = true)
    Observable<Response<ResultBean>> updateShareNumber(@Body Map<String, Object> pm);


    @HTTP(method = "PUT", path = "infos/_favor", hasBody = true)
    Observable<Response<ResultBean>> updateFavorNumber(@Body Map<String, Object> pm);


    @GET("accounts/wallet/payTypes")
    Observable<Response<ArrayList<PayTypeItem>>> getPayType(@QueryMap Map<String, Object> pm);


    @GET("refunds/before")
    Observable<Response<BillPayInfo>> refundDepositInitPage(@QueryMap Map<String, Object> pm);


    @GET("refunds/banks")
    Observable<Response<ArrayList<BankInfo>>> getBanksInfo(@QueryMap Map<String, Object> pm);



    /**
     * 退款申请
     */
    @HTTP(method = "POST", path = "refunds", hasBody = true)
    Observable<Response<Object>> submitRefund(@Body RefundAccountInfo info);


    /**
     * Same ChargeEquipment list type as realTimePel, but read from stations/charge/recent instead
     * of stations/charge.
     */
    @GET("stations/charge/recent")
    Observable<Response<ArrayList<ChargeEquipment>>> getRecentCharges(@QueryMap Map<String, Object> pm);


    @GET("accounts/agility")
    Observable<Response<AmountInfo>> agilityAmount(@QueryMap Map<String, Object> pm);


    /**
     * The explicit public is already implied for interface methods. The reply is WxPayParams, the
     * same model wxPay returns.
     */
    @HTTP(method = "POST", path = "fast/pay/wechat", hasBody = true)
    public Observable<Response<WxPayParams>> wechatPays(@Body Map<String, Object> pm);

    /**
     * The reply is RechargeSignInfo, the same model aliRecharge returns.
     */
    @HTTP(method = "POST", path = "fast/pay/alipay", hasBody = true)
    public Observable<Response<RechargeSignInfo>> alipaysPays(@Body Map<String, Object> pm);

    /**
     * The reply is parsed into PayResultInfo, the model getWallet also returns.
     */
    @HTTP(method = "POST", path = "fast/pay/refund", hasBody = true)
    public Observable<Response<PayResultInfo>> fastpayreFunds(@Body Map<String, Object> pm);


    /**
     * Like cardsBind and reportLossCard, this is a PUT under cards with a map body answered by a
     * ResultBean.
     */
    @HTTP(method = "PUT", path = "cards/_active", hasBody = true)
    public Observable<Response<ResultBean>> cardsActive(@Body Map<String, Object> pm);


    /**
     * The payload is a bare list of strings with no model class in between.
     */
    @GET("charge/notes")
    public Observable<Response<ArrayList<String>>> chargeNotes(@QueryMap Map<String, Object> pm);


}
