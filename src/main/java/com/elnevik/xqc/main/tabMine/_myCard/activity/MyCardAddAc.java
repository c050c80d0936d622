/*
 * Lets the signed-in user bind a charging card, entered by hand or returned from a scan screen,
 * after confirming it with an SMS code. init fills the user's name and phone from the server and
 * prepares a 60-second countdown runnable. click validates the displayed phone, card number and
 * code before the send-code and bind requests run. The fields time and canGetCode are shared by
 * the countdown, the send-code callbacks and onActivityResult, so every change to the countdown
 * must keep them in step. A successful bind returns the card number under the "result" extra and
 * finishes.
 */
package com.elnevik.xqc.main.tabMine._myCard.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.bean.ResVerifiyCodeSendBean;
import com.elnevik.xqc.main.tabMine.bean.ResUserInfoBean;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @desc 添加充电卡界面
 */
@EActivity(R.layout.my_card_add_ac)
public class MyCardAddAc extends BaseAc {
	/**
	 * Request code for the scan screen; onActivityResult compares it as the literal 200.
	 */
	public static final int TOSCARNNING = 200;
	public static final String TOSCARNNINGRESULT = "";
	private static final int REQUEST_EXTERNAL_STORAGE = 1;
	/**
	 * Both permissions are requested together, but only the write permission is checked before
	 * asking.
	 */
	private static String[] PERMISSIONS_STORAGE = {
			"android.permission.READ_EXTERNAL_STORAGE",
			"android.permission.WRITE_EXTERNAL_STORAGE"};

	@ViewById protected ImageView iv_left;
	@ViewById protected Button bt_ok;
	@ViewById protected TextView tv_center, tv_user_name, tv_user_phone, tv_get_code;
	@ViewById protected EditText et_card_num, et_code;

	/**
	 * Overwritten by every checkCardId call, so the confirm dialog shows the number that was just
	 * validated.
	 */
	String cardNum = null;
	private Handler timeHandler;
	private Runnable timeRunnable;
	private static final int CAMARE_REQUEST_CODE = 1001;
	/**
	 * Seconds left on the resend countdown; it is reset to 60 whenever the countdown ends or is
	 * cancelled.
	 */
	private int time = 60;
	private boolean canGetCode = true;

	@AfterViews protected void init() {
		tv_center.setText("添加充电卡");
		iv_left.setVisibility(View.VISIBLE);

		timeHandler = new Handler();
		// Each tick runs one second after it is posted: 60 becomes 59, then 58, both taking the
		// grey branch, then 57 down to 1 update only the text, and at 0 the link turns blue again
		// and sends are re-enabled.
		timeRunnable = new Runnable() {
			@Override public void run() {
				time--;
				if(time <= 0) {
					tv_get_code.setTextColor(Color.parseColor("#2298b7"));
					tv_get_code.setText("获取验证码");
					canGetCode = true;
					time = 60;
				} else if(time >= 58) {
					tv_get_code.setTextColor(Color.parseColor("#999999"));
					tv_get_code.setText("获取验证码(" + time + ")");
					timeHandler.postDelayed(this, 1000);
				} else {
					tv_get_code.setText("获取验证码(" + time + ")");
					timeHandler.postDelayed(this, 1000);
				}
			}
		};

		// The phone checks read tv_user_phone, which is filled only by this request, so sending or
		// binding fails validation until it succeeds.
		netToGetUserInfo();
	}

	@Click({R.id.iv_camare, R.id.iv_left, R.id.tv_get_code, R.id.bt_ok}) protected void click(View view) {
		switch(view.getId()) {
			case R.id.iv_camare:
				// On API 22 and above the scan screen opens only through the permission check;
				// older versions open it directly.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
					verifyStoragePermissions(this);
				} else {
					MyCardScanCardIDResultAc.launchAc(this, TOSCARNNING);
				}
				break;
			case R.id.iv_left:
				finish();
				break;
			case R.id.tv_get_code:
				// canGetCode is false while a send is in progress or the countdown runs, so
				// repeated taps send nothing.
				if(canGetCode && checkPhone() && checkCardId()) netToGetVersionCode();
				break;
			case R.id.bt_ok:
				if(checkPhone() && checkCardId() && checkVerifyCode()) {
					// Both dialog buttons run the bind, so the dialog only makes the user read the
					// number before it becomes unchangeable.
					ToastUtil.show(this, "请检查卡号" + cardNum + "是否正确,卡片添加后卡号不可修改!", R.mipmap.tip_prompt, "", "确定", new DialogUtil.DialogUtilCallBack() {
						@Override public void leftClick() {
							netToAddCard();
						}

						@Override public void rightClick() {
							netToAddCard();
						}
					});
				}
				break;
		}
	}

	/**
	 * Opens the scan screen only when write permission is already held; otherwise it just shows
	 * the system request, and the user must tap again after granting.
	 */
	public void verifyStoragePermissions(Activity activity) {
		try {
			//检测是否有写的权限
			int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
			if(permission != PackageManager.PERMISSION_GRANTED) {
				// 没有写的权限，去申请写的权限，会弹出对话框
				ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
			} else {
				MyCardScanCardIDResultAc.launchAc(activity, TOSCARNNING);
			}
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Validates the phone shown from the profile, not typed input: it must be exactly 11
	 * characters, and digits are not checked.
	 */
	private boolean checkPhone() {
		boolean checkResult = false;
		String phone = tv_user_phone.getText().toString();
		if(TextUtils.isEmpty(phone)) {
			ToastUtil.show(mActivity, "请输入手机号码");
		} else if(phone.length() == 11) {
			checkResult = true;
		} else {
			ToastUtil.show(mActivity, "请输入正确手机号码");
		}
		return checkResult;
	}

	/**
	 * Reads the card field into cardNum; it must be exactly 16 characters.
	 */
	private boolean checkCardId() {
		boolean checkResult = false;
		cardNum = et_card_num.getText().toString();
		if(TextUtils.isEmpty(cardNum)) {
			ToastUtil.show(mActivity, "请扫描或输入充电卡号码");
		} else if(cardNum.length() == 16) {
			checkResult = true;
		} else {
			ToastUtil.show(mActivity, "请输入正确充电卡号码");
		}
		return checkResult;
	}

	/**
	 * Checks only that the code is non-empty; the six-character rule is enforced later in
	 * netToAddCard.
	 */
	private boolean checkVerifyCode() {
		boolean checkResult = false;
		String phone = et_code.getText().toString();
		if(TextUtils.isEmpty(phone)) {
			ToastUtil.show(mActivity, "请输入验证码");
		} else {
			checkResult = true;
		}
		return checkResult;
	}

	public static void launchAc(Activity mActivity) {
		Intent intent = new Intent(mActivity, MyCardAddAc_.class);
		mActivity.startActivity(intent);
	}

	public static void launchAc(Activity mActivity, int request) {
		Intent intent = new Intent(mActivity, MyCardAddAc_.class);
		mActivity.startActivityForResult(intent, request);
	}

	private void netToGetUserInfo() {
		// The user id and phone come from local storage; the name comes from the server response.
		HttpReq.build(this).setHttpMode(2).setUrl("/api/cons/" + UserMsgSF.getInstance().getUserId())
				.setHttpReqCallBack(new HttpReqCallBack<ResUserInfoBean>(new TypeToken<ResBaseBean<ResUserInfoBean>>() {
				}) {
					@Override public void succeed(ResUserInfoBean rspBaseBean) {
						tv_user_name.setText(rspBaseBean.consName);
						tv_user_phone.setText(UserMsgSF.getInstance().getUserPhone());
					}
				}).startRequest();
	}

	private void netToGetVersionCode() {
		String phone = tv_user_phone.getText().toString();
		if(!TextUtils.isEmpty(phone) && phone.length() == 11) {
			//获取验证码
			Map<String, Object> map = new HashMap<>();
			// The card id is sent with the phone, so the code belongs to this specific card
			// number.
			map.put("phoneNo", phone);
			map.put("type", "8");
			map.put("codeMode", "1");
			map.put("cardId", et_card_num.getText().toString());
			HttpReq.build(this).setHttpMode(1).setUrl("/api/cons/verifiyCode/_send")
					.setParamMap(map).setHttpReqCallBack(new HttpReqCallBack<ResVerifiyCodeSendBean>(new TypeToken<ResBaseBean<ResVerifiyCodeSendBean>>() {
			}) {
						@Override public void succeed(ResVerifiyCodeSendBean codeSendBean) {
							// The countdown starts only after the server accepts the send, with
							// its first tick one second later.
							timeHandler.postDelayed(timeRunnable, 1000);
							canGetCode = false;
						}

						// Either kind of failure re-enables the link so the user can retry at
						// once.
						@Override public void onUnSucceedForce(int errorCode, String errorMsg) {
							canGetCode = true;
						}

						@Override public void onUnSucceed(int errorCode, String errorMsg) {
							canGetCode = true;
						}

						// These two hooks block further sends, the same as a send that is still in
						// flight.
						@Override public void stopToBack() {
							canGetCode = false;
						}

						@Override public void normalToNet() {
							canGetCode = false;
						}
					}).startRequest();
		} else {
			ToastUtil.show(this, "手机号码格式不对，请确认手机号");
		}
	}

	private void netToAddCard() {
		String phone = tv_user_phone.getText().toString();
		if(!TextUtils.isEmpty(phone) && phone.length() == 11) {
			String verifiyCode = et_code.getText().toString();
			if(TextUtils.isEmpty(verifiyCode)) {
				ToastUtil.show(this, "请输入验证码");
			} else if(verifiyCode.length() != 6) {
				ToastUtil.show(this, "验证码格式不对，请输入六位数字验证码");
			} else {
				Map<String, Object> map = new HashMap<>();
				map.put("phoneNo", phone);
				map.put("cardId", et_card_num.getText().toString());
				map.put("verifiyCode", et_code.getText().toString());
				HttpReq.build(this).setHttpMode(3).setUrl("/api/cards/_bind")
						.setParamMap(map).setHttpReqCallBack(new HttpReqCallBack<ResVerifiyCodeSendBean>(new TypeToken<ResBaseBean<ResVerifiyCodeSendBean>>() {
				}) {
							@Override public void succeed(ResVerifiyCodeSendBean codeSendBean) {
								ToastUtil.show(MyCardAddAc.this, "绑卡成功");
								// Passes the bound card number back to the caller and closes the
								// screen.
								MyCardAddAc.this.setResult(et_card_num.getText().toString());
							}
		}).startRequest();
				}
		} else {
			ToastUtil.show(this, "手机号码格式不对，请确认手机号");
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request 1001, the scanned text is read from the "result" extra, the key both
		// setResult methods write.
		if(CAMARE_REQUEST_CODE == requestCode && data != null) {
			Bundle bundle = data.getExtras();
			String scanResult = (String) bundle.get("result");
			et_card_num.setText(scanResult);
		} else if(requestCode == 200 && resultCode == RESULT_OK) {
			canGetCode = true;
			timeHandler.removeCallbacks(timeRunnable);
			tv_get_code.setTextColor(Color.parseColor("#2298b7"));
			tv_get_code.setText("获取验证码");
			time = 60;
			// Only an extra stored under the TOSCARNNINGRESULT key replaces the card number.
			if(data != null && data.getExtras() != null) {
				if(data.getExtras().containsKey(TOSCARNNINGRESULT)) {
					String resultStr = data.getStringExtra(TOSCARNNINGRESULT);
					et_card_num.setText(resultStr);
				}
			}
		}
	}

	@Override protected void onDestroy() {
		super.onDestroy();
		// The pending tick is removed before the fields are nulled, so no tick can touch views
		// after destruction.
		timeHandler.removeCallbacks(timeRunnable);
		timeRunnable = null;
		timeHandler = null;
	}

	/**
	 * Static form for other activities, such as the camera scanner, to return text under the same
	 * "result" key.
	 */
	public static void setResult(Activity mActivity, String result) {
		Intent data = new Intent();
		data.putExtra("result", result);
		mActivity.setResult(RESULT_OK, data);
		mActivity.finish();
	}

	public void setResult(String result) {
		Intent data = new Intent();
		data.putExtra("result", result);
		setResult(RESULT_OK, data);
		finish();
	}
}
