package app.pay.callback;

// 由 PaymentEnv 实现的标记接口
public interface PaymentTarget {
}
