package app.presenter;

/**
 * Presenter 标记接口
 */
public interface Presenter {
}
