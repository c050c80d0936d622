package app.pay.callback;

// 由 ChargeRequester 实现的标记接口
public interface ChargeHost {
}
