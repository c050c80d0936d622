/*
 * Scans a card code through the camera with the ZBar library and returns the decoded text to the
 * caller. init sets up the scanner and beep, and initCamera, after the camera permission is
 * granted, opens camera 0, widens the preview, attaches a CameraPreview that feeds previewCb, and
 * animates the scan line. autoFocusCB and doAutoFocus re-trigger focus every second while
 * previewing is true. onResume rebuilds the camera and onPause releases it, so the camera is held
 * only while the screen is in front. On the first decoded frame the preview stops, a beep and
 * vibration play, and MyCardAddAc.setResult returns the text under "result" and finishes.
 */
package com.elnevik.xqc.main.tabMine._myCard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.main.tabScan.util.CameraPreview;
import com.elnevik.xqc.util.thirdCore.andPermission.PermissionUtil;
import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.yanzhenjie.permission.Permission;

import java.io.IOException;
import java.util.List;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @desc 摄像头扫码界面
 */
@EActivity(R.layout.my_card_add_camare_ac)
public class MyCardAddCamareAc extends BaseAc {

	@ViewById protected ImageView iv_left, iv_scan_light;
	@ViewById protected TextView tv_center;
	@ViewById protected FrameLayout fl_sm;
	@ViewById protected CheckBox cb_light;

	private Handler autoFocusHandler;
	/**
	 * Preview widths below this are replaced by a wider supported size before scanning.
	 */
	private static final int minPreViewSizeWidth = 1280;

	private ImageScanner scanner;
	private String smResult;

	private MediaPlayer mediaPlayer;

	@AfterViews protected void init() {
		tv_center.setText("卡片扫码");
		iv_left.setVisibility(View.VISIBLE);

		initSm();
		initCamera();
	}

	@Click({R.id.iv_left, R.id.cb_light}) protected void onClick(View view) {
		switch(view.getId()) {
			case R.id.cb_light:
				handFlash(cb_light.isChecked());
				break;
			case R.id.iv_left:
				finish();
				break;
		}
	}

	private void initSm() {
		autoFocusHandler = new Handler();
		scanner = new ImageScanner();
		// ZBar density 3 scans every third pixel row and column, which is faster but can miss
		// small codes.
		scanner.setConfig(0, Config.X_DENSITY, 3);
		scanner.setConfig(0, Config.Y_DENSITY, 3);
		AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// In silent or vibrate ringer mode the beep is skipped; vibration still happens.
		if(audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
	}
	private void initCamera() {
		PermissionUtil.requestPermission(this, new PermissionUtil.SettingPermissionCallBack() {
			@Override public void success() {
				// The null check stops a second preview and animation from being added if the
				// callback fires while a camera is already open.
				if (mCamera == null) {
					mCamera = getCameraInstance();
					verifyPreViewSize();
					previewing = true;
					mPreview = new CameraPreview(MyCardAddCamareAc.this, mCamera, previewCb,
							autoFocusCB);
					ViewGroup.LayoutParams mPam = new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					mPreview.setLayoutParams(mPam);
					fl_sm.addView(mPreview);

					//开启动画线
					TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
							Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.90f);

					animation.setRepeatCount(-1);//无穷重复
					animation.setRepeatMode(Animation.RESTART);//不停重绘

					animation.setInterpolator(new LinearInterpolator());
					animation.setDuration(1500);
					iv_scan_light.startAnimation(animation);
				}
			}
		}, Permission.Group.CAMERA);
	}

	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinds after each play so the next start plays the beep from the beginning.
			mediaPlayer.seekTo(0);
		}
	};
	private static final float BEEP_VOLUME = 0.10f;
	private void initBeepSound() {
		if(playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);
			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch(IOException e) {
				// If loading fails the player stays null, and playBeepSoundAndVibrate then only
				// vibrates.
				mediaPlayer = null;
			}
		}
	}

	/**
	 * 开启闪光灯
	 *
	 * @param isOpen
	 */
	private void handFlash(boolean isOpen) {
		// Does nothing while no camera is open, for example before permission is granted.
		if(mCamera != null) {
			Camera.Parameters parameter = mCamera.getParameters();
			if(isOpen) {
				parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			} else {
				parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			}
			mCamera.setParameters(parameter);
		}
	}
	private static final long VIBRATE_DURATION = 200L;
	private boolean playBeep = true;
	private void playBeepSoundAndVibrate() {
		if(playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// Vibrates for 200 ms whatever the ringer mode.
		vibrator.vibrate(VIBRATE_DURATION);
	}

	private Camera mCamera;
	private CameraPreview mPreview;
	/** A safe way to get an instance of the Camera object. */
	private Camera getCameraInstance() {
		Camera c = null;
		try {
			// Index 0 is the first camera the system reports; the getParameters call makes an
			// unusable camera throw here, so null is returned.
			c = Camera.open(0);
			c.getParameters();// 参数
		} catch(Exception e) {
			// Camera is not available (in use or does not exist)
			c = null;
		}
		return c;
	}

	/**
	 * 不同手机对预览的SurfaceView的大小设置也不同，必须将预览的SurfaceView调最大才能比较精准识别
	 */
	private void verifyPreViewSize() {
		Camera.Parameters parameters;
		try {
			// A null mCamera also throws here, and the method then leaves the preview size
			// unchanged.
			parameters = mCamera.getParameters();
		} catch(Exception e) {
			return;
		}
		if(parameters != null) { // 需要根据实际情况进行调整
			android.hardware.Camera.Size previewsize = parameters.getPreviewSize();

			// Example: with a 640-wide current size and supported widths 640, 1920, 1280, the loop
			// picks 640 and then 1920, stops at 1920 because it reaches 1280, and sets that size.
			// If no width reaches 1280, the widest one is chosen.
			if(previewsize.width < minPreViewSizeWidth) {
				// 寻找更大的pre
				List<Camera.Size> previewsizelist = parameters.getSupportedPreviewSizes();
				if(previewsizelist != null && previewsizelist.size() > 0) {
					int si = 0;
					int maxWidth = 0;
					for(int i = 0; i < previewsizelist.size(); i++) {
						// Using >= means a later size with equal width replaces an earlier one.
						if(previewsizelist.get(i).width >= maxWidth) {
							si = i;
							maxWidth = previewsizelist.get(i).width;
						}
						if(previewsizelist.get(i).width >= minPreViewSizeWidth) {
							break;
						}
					}
					//获取更大的预览值
					Camera.Size maxsize = previewsizelist.get(si);
					parameters.setPreviewSize(maxsize.width, maxsize.height);
					mCamera.setParameters(parameters);
				}
			}
		}
	}

	private Runnable doAutoFocus = new Runnable() {
		public void run() {
			try {
				// Focus is requested only while previewing, so the loop stops once a code is found
				// or the camera is released.
				if (previewing)
					mCamera.autoFocus(autoFocusCB);
			} catch(Exception e) {
				e.printStackTrace();
				LogUtil.d(e.getMessage());
			}
		}
	};

	/** Mimic continuous auto-focusing */
	private Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {
		public void onAutoFocus(boolean success, Camera camera) {
			// Each completed focus, successful or not, schedules the next attempt one second
			// later.
			autoFocusHandler.postDelayed(doAutoFocus, 1*1000);
		}
	};

	/** 通过Zbar来扫描二维码 **/
	private boolean previewing = true;
	private Camera.PreviewCallback previewCb = new Camera.PreviewCallback() {
		public void onPreviewFrame(byte[] data, Camera camera) {
			Camera.Parameters parameters = camera.getParameters();
			Camera.Size size = parameters.getPreviewSize();

			// Y800 makes ZBar treat the buffer as 8-bit grayscale of width times height bytes.
			Image barcode = new Image(size.width, size.height, "Y800");
			barcode.setData(data);

			int result = scanner.scanImage(barcode);

			// A non-zero result means at least one symbol was decoded in this frame.
			if(result != 0) {
				previewing = false;
				mCamera.setPreviewCallback(null);
				mCamera.stopPreview();
				SymbolSet syms = scanner.getResults();
				playBeepSoundAndVibrate();
				// When several symbols are decoded, the last one in the set is returned.
				for(Symbol sym : syms) {
					smResult = sym.getData();
				}
				// An empty decode keeps the screen open, but the preview is already stopped.
				if(!TextUtils.isEmpty(smResult)) {
					MyCardAddAc.setResult(MyCardAddCamareAc.this, smResult);
				}
			}
		}
	};

	private void releaseCamera() {
		if(mCamera != null) {
			cb_light.setChecked(false);
			previewing = false;
			// The callback is cleared before release so no frame arrives for a released camera.
			mCamera.setPreviewCallback(null);
			mCamera.release();
			mCamera = null;
			// The old preview view is removed so initCamera can add a fresh one.
			fl_sm.removeView(mPreview);
		}
	}
	public void refreshCamera(){
		releaseCamera();
		initCamera();
	}


	@Override protected void onResume() {
		super.onResume();
		// init has already called initCamera, so the first resume releases that camera and opens
		// it again.
		refreshCamera();
	}

	@Override protected void onPause() {
		super.onPause();
		releaseCamera();
	}

	@Override protected void onDestroy() {
		// The beep player is kept across pause and resume and freed only here.
		super.onDestroy();
		if(mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * The caller chooses the request code, and the result comes back with RESULT_OK and a "result"
	 * extra.
	 */
	public static void launch(Activity mActivity,int code) {
		Intent intent = new Intent(mActivity,MyCardAddCamareAc_.class);
		mActivity.startActivityForResult(intent,code);
	}
}
