/*
 * A marker interface with no methods, implemented by PicturePresenter.
 */
package app.landeren.presenter;

public interface PictureView {
}
