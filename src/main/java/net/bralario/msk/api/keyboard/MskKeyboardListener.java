package net.bralario.msk.api.keyboard;

/**
 * MSK键盘监听器
 * 
 */
public interface MskKeyboardListener {

	void onDismiss();// 键盘是否已关闭

	void onShow();// 键盘是否已打开

	void onDelete();// 是否已删除

	void onClear();// 是否已清空

	void onInputFull();// 是否已输完

	void onConfirm();// 是否已确认

	/**
	 * Fires after every character key, including when input is full.
	 */
	void onInput();// 是否已输入
}
