/*
 * Declares prompt callbacks for a confirm, a confirm that carries text, and a dismiss.
 */
package app.address.listener;

public interface MessageCallback {
    void onConfirm();

    void onConfirmText(String text);

    void onDismiss();
}
