/*
 * Shows a dialog pinned to the bottom of the screen as an on-screen keyboard for one bound input
 * view, and keeps the system soft keyboard from appearing for it; its number, alphabet and symbol
 * layouts are inflated by resource name. Clicks are routed by view id either to layout switches,
 * shift, backspace or confirm, or to character input, which appends to plaintext and mirrors it
 * into the bound EditText. In cipher mode each key is combined with one character of pin_random
 * and handed to the Msk object; plaintext then holds only asterisks, and getCipher asks Msk for
 * the result. show and dismiss share offsetY to lift the activity content and put it back, and
 * every step reports to the optional MskKeyboardListener.
 */
package net.bralario.msk.api.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.bralario.msk.api.Msk;
import net.bralario.msk.api.MskManager;
import net.bralario.msk.api.MskResponse;
import net.bralario.msk.util.DensityUtil;
import net.bralario.msk.util.MskUtil;
import net.bralario.msk.util.UR;

/**
 * Handles clicks and long clicks itself: initViewGroup registers this instance on the keys, so the
 * onClick and onLongClick methods below receive every key event.
 */
public class MskKeyboard extends Dialog implements View.OnClickListener, View.OnLongClickListener {

	protected Activity activity;

	/**
	 * Kept apart from et because show uses it to measure the offset even when it is not an
	 * EditText.
	 */
	private View view;// 关联的输入框
	private EditText et;
	private Msk msk;

	/**
	 * Read once from Msk in initMsk; input indexes it by pinLen, so one character is used per
	 * entered key.
	 */
	private String pin_random;// 密码键盘随机数

	private int keyIndex;// 密码键盘密钥索引
	private String mskNmae;// 密码键盘名称

	private boolean pureNumKeyboard = true;// 是否为纯数字键盘，默认为纯数字键盘

	private boolean isCapital = false;// 默认小写
	private boolean isRandomRankNumberButtons = true;// 默认值为随机排列数字键盘
	private boolean isRandomRankAlphabetButtons = false;// 默认值为不随机排列字母键盘

	private boolean isCipherKeyboard = true;// 默认值为密码

	/**
	 * Compared against plaintext.length(), so in cipher mode this counts asterisks.
	 */
	private int maxInputLength = 6;// 默认最大输入字符数

	/**
	 * Taken from the "len" value that Msk returns after each insert or delete, not counted
	 * locally.
	 */
	private int pinLen;// 已输入密码长度

	private int dismissViewId;

	private int alphabetButtonId;
	private int numberButtonId;
	private int symbolButtonId;
	private int shiftButtonId;
	private int backspaceButtonId;
	private int spaceButtonId;
	private int confirmButtonId;

	private int titleLayoutId, contentLayoutId;
	private int titleId;

	private ViewGroup alphabetViewGroup;
	private ViewGroup numberViewGroup;
	private ViewGroup symbolViewGroup;

	private List<Button> numberButtons = new ArrayList<Button>();// 数字键盘按钮
	private List<Button> alphabetButtons = new ArrayList<Button>();// 字母键盘按钮

	/**
	 * Mirrors the field text: the typed characters in plain mode, and one "*" per key in cipher
	 * mode.
	 */
	private String plaintext = "";

	/**
	 * Listed in QWERTY order; each entry becomes the id name msk_keyboard_btn_<letter>, and the
	 * matching buttons are collected into alphabetButtons in this order.
	 */
	private String[] alphabets = { "q", "w", "e", "r", "t", "y", "u", "i",
			"o", "p", "a", "s", "d", "f", "g", "h", "j", "k", "l", "z", "x",
			"c", "v", "b", "n", "m" };

	private int offsetY = 0;// 键盘弹出时Y轴偏移
	/**
	 * Starts at 0, which differs from any drawable id, so the first changeConfirmButtonState call
	 * always applies a background.
	 */
	private int confirmButtonBackgroundResourceId = 0;// 确认键状态

	private int duration = 2000;// 超时时间,毫秒
	private MskKeyboardListener mskKeyboardListener;

	/**
	 * One worker thread is enough, because input clears the queue before scheduling, so only the
	 * latest timer stays pending.
	 */
	private ScheduledThreadPoolExecutor stpe = new ScheduledThreadPoolExecutor(
			1);

	{
		// The idle core thread ends after duration, and a new one starts on the next schedule.
		stpe.setKeepAliveTime(duration, TimeUnit.MILLISECONDS);
		// This block runs after the duration field initializer above it, so the keep-alive is 2000
		// ms.
		stpe.allowCoreThreadTimeOut(true);
	}

	/**
	 * A Handler built without a Looper binds to the thread that constructs the keyboard, so
	 * setText here runs on that thread and not on the executor thread.
	 */
	private final Handler etHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (et != null) {
				et.setText(getPlaintext());
				et.setSelection(getPlaintext().length());
			}
		}
	};

	/**
	 * Runs on the executor thread and only posts a message; the field update itself happens in
	 * etHandler.
	 */
	private final Runnable timedTask = new Runnable() {
		@Override
		public void run() {
			if (et != null) {
				etHandler.sendMessage(new Message());
			}
		}
	};

	/**
	 * Resource ids must be resolved before the views are wired, and the views must exist before
	 * onCreate sets their heights; style 0 picks the "_01"/"_02" layouts, and any other value
	 * picks the plain ones.
	 */
	public MskKeyboard(Activity context, String mskName, int keyIndex,
			int style, boolean pureNumKeyboard, int maxInputLength,
			MskKeyboardListener mskKeyboardListener) {
		super(context, UR.getStyleId(context,
				"msk_keyboard_transparent_dialog"));
		this.activity = context;
		this.mskNmae = mskName;
		this.keyIndex = keyIndex;
		this.pureNumKeyboard = pureNumKeyboard;
		this.maxInputLength = maxInputLength;
		this.mskKeyboardListener = mskKeyboardListener;

		initIds();
		if (style == 0) {
			initViews01();
		} else {
			initViews();
		}
		initMsk();
	}

	/**
	 * Clears any PIN state Msk is holding for this name. If no Msk is found, pin_random stays null
	 * and input only masks the characters.
	 */
	private void initMsk() {
		final MskManager manger = MskManager.newMskManager(activity);
		msk = manger.getMsk(mskNmae);
		if (msk != null) {
			msk.clearPinhar();
			pin_random = msk.getPinRandom().getStringValue("pin_random");
		}
	}

	private void initIds() {
		dismissViewId = UR.getId(activity, "msk_keyboard_title_text_dismiss");

		spaceButtonId = UR.getId(activity, "msk_keyboard_btn_space");

		alphabetButtonId = UR.getId(activity, "msk_keyboard_btn_alphabet");
		shiftButtonId = UR.getId(activity, "msk_keyboard_btn_shift");
		numberButtonId = UR.getId(activity, "msk_keyboard_btn_number");

		symbolButtonId = UR.getId(activity, "msk_keyboard_btn_symbol");
		confirmButtonId = UR.getId(activity, "msk_keyboard_btn_confirm");
		backspaceButtonId = UR.getId(activity, "msk_keyboard_btn_backspace");

		titleLayoutId = UR.getId(activity, "msk_keyboard_title");
		contentLayoutId = UR.getId(activity, "msk_keyboard_content");

		titleId = UR.getId(activity, "msk_keyboard_title_text");
	}

	/**
	 * Starts on the number layout. In numeric-only mode the alphabet switch key is blanked and
	 * unwired, so it cannot change to a layout that was never inflated.
	 */
	private void initViews() {
		if (pureNumKeyboard) {
			numberViewGroup = getViewGroup(activity,
					"msk_keyboard_number_layout");
			initNumberViewGroup();

			final Button alphabetButton = (Button) numberViewGroup
					.findViewById(alphabetButtonId);
			alphabetButton.setText("");
			alphabetButton.setClickable(false);
			alphabetButton.setOnClickListener(null);
		} else {
			alphabetViewGroup = getViewGroup(activity,
					"msk_keyboard_alphabet_layout");
			numberViewGroup = getViewGroup(activity,
					"msk_keyboard_number_layout");
			symbolViewGroup = getViewGroup(activity,
					"msk_keyboard_symbol_layout");
			initAlphabetViewGroup();
			initNumberViewGroup();
			initSymbolViewGroup();
		}
		setContentView(numberViewGroup);
	}

	/**
	 * The non-numeric variant starts on the alphabet layout, unlike initViews.
	 */
	private void initViews01() {
		if (pureNumKeyboard) {
			numberViewGroup = getViewGroup(activity,
					"msk_keyboard_number_layout_02");
			initNumberViewGroup();
			setContentView(numberViewGroup);
		} else {
			alphabetViewGroup = getViewGroup(activity,
					"msk_keyboard_alphabet_layout_01");
			numberViewGroup = getViewGroup(activity,
					"msk_keyboard_number_layout_01");
			symbolViewGroup = getViewGroup(activity,
					"msk_keyboard_symbol_layout_01");

			initAlphabetViewGroup();
			initNumberViewGroup();
			initSymbolViewGroup();

			setContentView(alphabetViewGroup);
		}
	}

	private ViewGroup getViewGroup(Activity activity, String name) {
		return (ViewGroup) getLayoutInflater().inflate(
				UR.getLayoutId(activity, name), null);
	}

	/**
	 * Collects buttons msk_keyboard_btn_0 to msk_keyboard_btn_9 in digit order; show shuffles this
	 * list when random ranking is enabled.
	 */
	private void initNumberViewGroup() {
		initViewGroup(numberViewGroup);
		for (int i = 0; i < 10; i++) {
			final String name = "msk_keyboard_btn_" + i;
			final Button button = (Button) numberViewGroup.findViewById(UR
					.getId(activity, name));
			numberButtons.add(button);
		}
	}

	private void initAlphabetViewGroup() {
		initViewGroup(alphabetViewGroup);
		for (String alp : alphabets) {
			final String name = "msk_keyboard_btn_" + alp;
			final Button button = (Button) alphabetViewGroup
					.findViewById(UR.getId(activity, name));
			alphabetButtons.add(button);
		}
	}

	private void initSymbolViewGroup() {
		initViewGroup(symbolViewGroup);
	}

	/**
	 * Wires only Buttons, ImageButtons and the dismiss TextView, so no other view ever reaches
	 * onClick; backspace also gets a long-click listener so it can clear all input.
	 */
	private void initViewGroup(ViewGroup viewGroup) {
		final List<View> views = MskUtil.getAllChildViews(viewGroup);
		for (final View v : views) {
			if (v instanceof Button || v instanceof ImageButton) {
				v.setOnClickListener(this);
				if (v.getId() == backspaceButtonId) {
					v.setOnLongClickListener(this);
				}
			} else if (v instanceof TextView && v.getId() == dismissViewId) {
				v.setOnClickListener(this);
			}
		}
	}

	private String getPlaintext() {
		return plaintext;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Window window = getWindow();
		// NOT_TOUCH_MODAL lets touches outside the dialog reach the activity, and
		// WATCH_OUTSIDE_TOUCH still reports them here, which onTouchEvent uses.
		window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
				WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
		window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
				WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

		setCancelable(true);

		final WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.BOTTOM;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.getDecorView().setPadding(0, 0, 0, 0);
		window.setGravity(Gravity.BOTTOM);
		window.setAttributes(lp);

		final DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		final int displayHeight = metric.heightPixels;
		// Worked example: a display 1920 px high gives a 120 px title bar and a 600 px key area.
		setKeyboardHeight(displayHeight / 16, displayHeight * 5 / 16);
	}

	@Override
	public boolean onTouchEvent(@NonNull MotionEvent event) {
		// A negative y means the touch landed above the dialog window, so it closes the keyboard.
		if (event.getY() < 0) {
			dismiss();
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Returns false only when the reflective call fails; in that case the focus and click
	 * listeners are not attached. A non-EditText view is stored for the offset calculation and the
	 * method returns true.
	 */
	public boolean bindEditView(View view) {
		this.view = view;
		if (view instanceof EditText) {
			et = (EditText) view;
			et.setText("");
			// On API 10 and below, TYPE_NULL stops the system keyboard. Newer levels hide it
			// through the window soft input mode and by calling setShowSoftInputOnFocus(false)
			// through reflection.
			if (Build.VERSION.SDK_INT <= 10) {
				et.setInputType(InputType.TYPE_NULL);
			} else {
				activity.getWindow().setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
								| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
				try {
					Class<EditText> cls = EditText.class;
					Method setShowSoftInputOnFocus = cls.getMethod(
							"setShowSoftInputOnFocus", boolean.class);
					setShowSoftInputOnFocus.setAccessible(true);
					setShowSoftInputOnFocus.invoke(et, false);
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
			}

			// Focus controls visibility: gaining focus shows the keyboard and losing it dismisses
			// it; a click shows it again while focus stays put.
			et.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean hasFocus) {
					if (hasFocus) {
						show();
					} else {
						dismiss();
					}
				}
			});

			et.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					show();
				}
			});
		}
		return true;
	}

	/**
	 * Names are matched ignoring case and unknown names are ignored; numeric-only keyboards never
	 * switch because the other layouts are null.
	 */
	public void setKeyboardLayout(String layoutName) {
		if (!pureNumKeyboard) {
			if ("alphabetLayout".equalsIgnoreCase(layoutName)) {
				setContentView(alphabetViewGroup);
			} else if ("symbolLayout".equalsIgnoreCase(layoutName)) {
				setContentView(symbolViewGroup);
			} else if ("numberLayout".equalsIgnoreCase(layoutName)) {
				setContentView(numberViewGroup);
			}
		}
	}

	public void setTitle(String title) {
		final List<View> views = getViews(titleId);
		for (final View view : views) {
			((TextView) view).setText(title);
		}
	}

	public void setTitleBackgroud(Drawable drawable) {
		final List<View> views = getViews(titleId);
		for (final View view : views) {
			TextView textView = (TextView) view;
			textView.getLayoutParams().width = DensityUtil
					.dip2px(activity, 166);
			textView.getLayoutParams().height = DensityUtil
					.dip2px(activity, 30);
			textView.setText("");
			textView.setGravity(Gravity.CENTER);
			textView.setBackground(drawable);
		}
	}

	/**
	 * Searches each inflated layout, because the same title or confirm id can appear in every
	 * layout; numeric-only mode searches just the number layout, as the others are null.
	 */
	private List<View> getViews(int id) {
		final List<View> views = new ArrayList<View>();
		if (pureNumKeyboard) {
			View view = numberViewGroup.findViewById(id);
			if (view != null) {
				views.add(view);
			}
		} else {
			View view = numberViewGroup.findViewById(id);
			if (view != null) {
				views.add(view);
			}
			view = alphabetViewGroup.findViewById(id);
			if (view != null) {
				views.add(view);
			}
			view = symbolViewGroup.findViewById(id);
			if (view != null) {
				views.add(view);
			}
		}
		return views;
	}

	public void setKeyboardHeight(int titleHeight, int contentHeight) {
		if (pureNumKeyboard) {
			setViewGroupHeight(numberViewGroup, titleHeight, contentHeight);
		} else {
			setViewGroupHeight(numberViewGroup, titleHeight, contentHeight);
			setViewGroupHeight(alphabetViewGroup, titleHeight, contentHeight);
			setViewGroupHeight(symbolViewGroup, titleHeight, contentHeight);
		}
	}

	/**
	 * Expects every layout to contain the title and content ids, with LinearLayout.LayoutParams on
	 * both.
	 */
	private void setViewGroupHeight(ViewGroup viewGroup, int titleHeight,
			int contentHeight) {
		View titleView = viewGroup.findViewById(titleLayoutId);
		LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) titleView
				.getLayoutParams();
		titleLayoutParams.height = titleHeight;
		titleView.setLayoutParams(titleLayoutParams);

		View contentView = viewGroup.findViewById(contentLayoutId);
		LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentView
				.getLayoutParams();
		contentLayoutParams.height = contentHeight;
		contentView.setLayoutParams(contentLayoutParams);
	}

	@Override
	public void show() {
		super.show();
		Window win = getWindow();
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp = win.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		win.setAttributes(lp);

		// offsetY is 0 until measured and is reset by dismiss, so the lift is worked out at most
		// once per showing.
		if (view != null && offsetY == 0) {
			Display d = activity.getWindowManager().getDefaultDisplay();
			final View acv = activity.getWindow().findViewById(
					android.R.id.content);
			final View dcv = findViewById(android.R.id.content);
			// y is the room below the bound view: display height minus the view's getBottom minus
			// the content top.
			final int y = d.getHeight() - view.getBottom() - acv.getTop();

			// Shift the activity content up once the keyboard's height is known
			dcv.getViewTreeObserver().addOnGlobalLayoutListener(
					new ViewTreeObserver.OnGlobalLayoutListener() {

						@Override
						public void onGlobalLayout() {
							// Worked example: y = 345, a dialog content height of 700 and a view
							// height of 100 give 700 + 100 - 345 = 455 px of lift; if the content
							// height is 345 or less, nothing moves.
							offsetY = dcv.getHeight() > y ? dcv
									.getHeight()
									+ view.getHeight() - y : 0;
							acv.setTop(acv.getTop() - offsetY);
							// Removed after the first layout pass, so later layout passes do not
							// move the content again.
							dcv.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						}
					});
		}

		// Shuffled on every show, so key positions change each time the keyboard opens.
		if (isRandomRankNumberButtons) {
			MskUtil.randomRankButtons(numberButtons);
		}
		if (!pureNumKeyboard && isRandomRankAlphabetButtons) {
			MskUtil.randomRankButtons(alphabetButtons);
		}

		if (mskKeyboardListener != null) {
			mskKeyboardListener.onShow();
		}
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Undoes the exact lift applied in show, then clears it so the next show measures again.
		if (offsetY != 0) {
			final View acv = activity.getWindow().findViewById(
					android.R.id.content);
			acv.setTop(acv.getTop() + offsetY);
		}
		offsetY = 0;
		if (mskKeyboardListener != null) {
			mskKeyboardListener.onDismiss();
		}
	}

	public void setRandomRankNumberButtons(boolean isRandomRankNumberButtons) {
		this.isRandomRankNumberButtons = isRandomRankNumberButtons;
	}

	public void setRandomRankAlphabetButtons(boolean isRandomRankAlphabetButtons) {
		this.isRandomRankAlphabetButtons = isRandomRankAlphabetButtons;
	}

	public void setIsCipherKeyboard(boolean isCipherKeyboard) {
		this.isCipherKeyboard = isCipherKeyboard;
	}

	/**
	 * Any id that is not a function key counts as a character key; its label, upper case after
	 * shift, is what gets typed. The confirm key state is refreshed after every click.
	 */
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == dismissViewId) {
			onClickDismissView();
		} else if (id == spaceButtonId) {
			onClickSpaceButton();
		} else if (id == alphabetButtonId) {
			onClickAlphabetButton();
		} else if (id == shiftButtonId) {
			onClickShiftButton(view);
		} else if (id == numberButtonId) {
			onClickNumberButton();
		} else if (id == symbolButtonId) {
			onClickSymbolButton();
		} else if (id == confirmButtonId) {
			onClickConfirmButton();
		} else if (id == backspaceButtonId) {
			onClickBackspaceButton();
		} else {
			onClickCommonButton(view);
		}
		changeConfirmButtonState();// 改变确定键状态
	}

	/**
	 * Picks the highlight drawable when there is input and the normal one when empty. It returns
	 * early when the cached id already matches, so backgrounds change only when the input moves
	 * between empty and non-empty, and only if the confirm view found first is an ImageButton.
	 */
	private void changeConfirmButtonState() {
		if (plaintext.length() > 0) {
			if (confirmButtonBackgroundResourceId == UR
					.getDrawableId(activity,
							"msk_keyboard_function_btn_highlight_drawable")) {
				return;
			}
			confirmButtonBackgroundResourceId = UR.getDrawableId(activity,
					"msk_keyboard_function_btn_highlight_drawable");
		} else {
			if (confirmButtonBackgroundResourceId == UR
					.getDrawableId(activity,
							"msk_keyboard_function_btn_drawable")) {
				return;
			}
			confirmButtonBackgroundResourceId = UR.getDrawableId(activity,
					"msk_keyboard_function_btn_drawable");
		}
		List<View> views = getViews(confirmButtonId);
		if (views.size() > 0 && views.get(0) instanceof ImageButton) {
			for (View view : views) {
				view.setBackgroundResource(confirmButtonBackgroundResourceId);
			}
		}
	}

	private void onClickDismissView() {
		dismiss();
	}

	private void onClickSpaceButton() {
		// Code point 32 gives a one-character space string.
		input(new String(new int[] { 32 }, 0, 1));
	}

	private void onClickAlphabetButton() {
		setContentView(alphabetViewGroup);
	}

	/**
	 * Changes case by rewriting each alphabet button's label, so the next character key reads the
	 * new case straight from the label.
	 */
	private void onClickShiftButton(View view) {
		if (isCapital) {
			for (Button button : alphabetButtons) {
				button.setText(button.getText().toString().toLowerCase());
			}
			if (view instanceof ImageButton) {
				((ImageButton) view).setImageResource(UR.getDrawableId(
						activity, "msk_keyboard_shift_btn_white_drawable"));
			}
			view.setBackgroundResource(UR.getDrawableId(activity,
					"msk_keyboard_function_btn_drawable"));
			isCapital = false;
		} else {
			for (Button button : alphabetButtons) {
				button.setText(button.getText().toString().toUpperCase());
			}
			if (view instanceof ImageButton) {
				((ImageButton) view).setImageResource(UR.getDrawableId(
						activity, "msk_keyboard_shift_btn_dark_drawable"));
			}
			view.setBackgroundResource(UR.getDrawableId(activity,
					"msk_keyboard_function_btn_selected_drawable"));
			isCapital = true;
		}
	}

	private void onClickNumberButton() {
		setContentView(numberViewGroup);
	}

	private void onClickSymbolButton() {
		setContentView(symbolViewGroup);
	}

	/**
	 * The listener runs before dismiss, so it sees the keyboard still showing and input not yet
	 * cleared.
	 */
	private void onClickConfirmButton() {
		if (mskKeyboardListener != null) {
			mskKeyboardListener.onConfirm();
		}
		dismiss();
	}

	private void onClickBackspaceButton() {
		backspace();
	}

	/**
	 * Drops the last displayed character and asks Msk to drop its last PIN character, then takes
	 * pinLen from the returned "len". onDelete fires even when there was nothing to delete.
	 */
	public void backspace() {
		if (plaintext.length() > 0) {
			plaintext = plaintext.substring(0, plaintext.length() - 1);
			if (et != null) {
				et.setText(getPlaintext());
				et.setSelection(getPlaintext().length());
			}

			if (msk != null) {
				pinLen = Integer.parseInt(msk.deletePinChar().getStringValue(
						"len"));
			}
		}
		if (mskKeyboardListener != null) {
			mskKeyboardListener.onDelete();
		}
	}

	private void onClickCommonButton(View view) {
		CharSequence text = ((Button) view).getText();
		input(text.toString());
	}

	/**
	 * When full, nothing is added and onInputFull fires; onInput fires in both cases.
	 */
	protected void input(String text) {
		if (plaintext.length() < maxInputLength) {
			if (isCipherKeyboard) {
				if (pin_random != null) {
					// Worked example: after three accepted keys, Msk reports len 3, so the fourth
					// key is combined with pin_random.charAt(3) before it is passed to
					// inputPinChar.
					String s = pin_random.charAt(pinLen) + "";
					byte resultByte[] = MskUtil.twoStringXor(text, s);
					MskResponse mskResponse = msk.inputPinChar(resultByte);
					if (mskResponse != null) {
						pinLen = Integer.parseInt(mskResponse.getStringValue("len"));
					}
				}
				// From here on only an asterisk goes to the field and to plaintext.
				text = "*";
			}

			if (et != null) {
				et.setText(getPlaintext() + text);
				// Selection is set before plaintext grows, so the +1 equals the new length for
				// one-character keys.
				et.setSelection(getPlaintext().length() + 1);
			}
			plaintext += text;

			// Clearing the queue drops the previous key's pending refresh, so the field is
			// rewritten once, duration ms after the last key.
			stpe.getQueue().clear();
			stpe.schedule(timedTask, duration, TimeUnit.MILLISECONDS);
		} else {
			if (mskKeyboardListener != null) {
				mskKeyboardListener.onInputFull();
			}
		}

		if (mskKeyboardListener != null) {
			mskKeyboardListener.onInput();
		}
	}

	/**
	 * A nonzero result code returns the response's remark text in place of the cipher, so callers
	 * get a String either way. Plain mode returns the typed text.
	 */
	public String getCipher() {
		String s;

		if (isCipherKeyboard) {
			MskResponse mskResponse = msk.getCipher(mskNmae, keyIndex);
			if (mskResponse.getResCode() != 0) {
				s = mskResponse.getResRemark();
			} else {
				s = mskResponse.getStringValue("cipher");
			}
		} else {
			s = getPlaintext();
		}
		return s;
	}

	/**
	 * Same as getCipher(), but also passes rs to Msk.
	 */
	public String getCipher(String rs) {
		String s;

		if (isCipherKeyboard) {
			MskResponse mskResponse = msk.getCipher(mskNmae, keyIndex, rs);
			if (mskResponse.getResCode() != 0) {
				s = mskResponse.getResRemark();
			} else {
				s = mskResponse.getStringValue("cipher");
			}
		} else {
			s = getPlaintext();
		}
		return s;
	}

	@Override
	public boolean onLongClick(View view) {
		if (view.getId() == backspaceButtonId) {
			onLongClickBackspaceButton();
		}
		changeConfirmButtonState();// 改变确定键状态
		// Returning false lets the click handling go ahead as well.
		return false;
	}

	private void onLongClickBackspaceButton() {
		clearInput();
	}

	/**
	 * 清空文字
	 */
	public void clearInput() {
		// pinLen resets only when an Msk exists; the field text is cleared without setting the
		// selection.
		plaintext = "";
		if (msk != null) {
			msk.clearPinhar();
			pinLen = 0;
		}
		if (et != null) {
			et.setText(getPlaintext());
		}
		if (mskKeyboardListener != null) {
			mskKeyboardListener.onClear();
		}
	}
}
