package app.countdown;

/**
 * 倒计时的数据处理方，由 LoginPresenter 持有
 */
public interface CountdownListener {
}
