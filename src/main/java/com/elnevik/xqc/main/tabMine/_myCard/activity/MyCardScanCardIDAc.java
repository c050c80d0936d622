/*
 * Reads a card number from the camera and returns it to the caller in a RESULT_OK Intent. The
 * camera view gets its result listener only after the tip dialog is closed with either button, so
 * no code is returned before then. Each time the activity starts, it checks that the digit
 * training file sits under TesseractUtil.TESSBASE_PATH at its expected size; if not, it copies the
 * file from the app assets on a background thread and closes the screen if the copy fails. A line
 * sweeps over the scan frame in a repeating animation, built once the frame has a measured height.
 */
package com.elnevik.xqc.main.tabMine._myCard.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine.view_holder.ScanCardIDCameraView;
import com.elnevik.xqc.util.thirdCore.Tesseract.RecycledImageView;
import com.elnevik.xqc.util.thirdCore.Tesseract.TesseractUtil;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyCardScanCardIDAc extends AppCompatActivity {

    ScanCardIDCameraView mCameraView;
    RecycledImageView mImageView;
    ImageView iv_blueline;
    View frame;
    TranslateAnimation translateAnimation;
    private ImageView iv_back;
    private CheckBox cb_flashlight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_my_scan_cardid);
        mCameraView = (ScanCardIDCameraView) findViewById(R.id.main_camera);
        mImageView = (RecycledImageView) findViewById(R.id.main_image);
        iv_blueline = (ImageView) findViewById(R.id.iv_blueline);
        frame = findViewById(R.id.tv_frame);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        cb_flashlight = (CheckBox) findViewById(R.id.cb_flashlight);
        iv_back.setOnClickListener(clickListener);
        cb_flashlight.setOnClickListener(clickListener);

        mCameraView.setTag(mImageView);
        handler = new Handler();
        // Built here but posted only from creatAndPlayAni; it reads the frame's measured height,
        // which is 0 until layout has run, hence the delayed post.
        runnable = new Runnable() {

            @Override
            public void run() {
                int bottom = frame.getMeasuredHeight();
                // Moves the line from 5px above the frame's top to 8px above its bottom; a 400px
                // frame gives travel from -5 to 392, reversed every 2000 ms without end.
                translateAnimation = new TranslateAnimation(0
                        , 0, -5, bottom - 8);
                translateAnimation.setDuration(2000);
                translateAnimation
                        .setRepeatMode(TranslateAnimation.REVERSE);
                translateAnimation.setRepeatCount(TranslateAnimation.INFINITE);
                iv_blueline.startAnimation(translateAnimation);
            }
        };

        ToastUtil.show(MyCardScanCardIDAc.this,
                "* 扫描卡号前请除去卡片保护套\n* 确保光线充足下扫描，识别不出可尝试调整距离",
                R.mipmap.tip_scancard_help, "", "知道了", new DialogUtil.DialogUtilCallBack() {
                    @Override
                    public void leftClick() {
                        // Because the listener is registered only in the dialog callbacks,
                        // recognition results are not delivered until the tip is dismissed.
                        mCameraView.setResultCallBack(getCodeLisInter);
                    }

                    @Override
                    public void rightClick() {
                        mCameraView.setResultCallBack(getCodeLisInter);
                    }
                });
    }


    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs every time the screen comes back to the foreground, so this check repeats;
        // once a full copy is in place it returns null and nothing is started.
        String filePath = checkDataFileExist();
        if (filePath != null) {
            CheckTessData ct = new CheckTessData(dataName, filePath
                    , MyCardScanCardIDAc.this);
            // Runs on the thread pool executor instead of the default serial one.
            ct.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Copies one asset file to a path on storage while a progress dialog covers the screen; its
     * result decides whether scanning goes on or the screen closes.
     */
    public class CheckTessData extends AsyncTask<Void, Void, Boolean> {
        private String dataName;
        private String endPath;
        private AppCompatActivity context;
        private ProgressDialog progressDialog;

        public CheckTessData(String dataName, String endPath, AppCompatActivity context) {
            this.context = context;
            this.dataName = dataName;
            this.endPath = endPath;
            this.progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("正在初始化");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            InputStream is = null;
            OutputStream os = null;
            try {
                // An existing file is deleted first, so a partial or wrong-size copy is replaced
                // rather than appended to; missing parent directories are created.
                File destFile = new File(endPath);
                if (destFile.exists()) {
                    destFile.delete();
                }
                if (!destFile.exists()) {
                    File destPath = new File(destFile.getParent());
                    if (!destPath.exists()) {
                        destPath.mkdirs();
                    }
                    destFile.createNewFile();
                }

                is = context.getApplication().getAssets().open(dataName);

                os = new FileOutputStream(new File(endPath));
                // Streams the asset in 2048-byte chunks until read returns -1 at the end of the
                // stream.
                byte[] buffer = new byte[2048];
                int length = 0;
                while ((length = is.read(buffer)) != -1) {
                    os.write(buffer, 0, length);
                }
                os.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // Any IOException, for example from full storage, reports failure, so
                // onPostExecute closes the screen.
                return false;
            } finally {
                // Both streams are closed after success or failure; an error while closing is only
                // logged and leaves the result unchanged.
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }

            // On failure the user is told to free storage space or enter the number by hand, and
            // the scanner is finished.
            if (aBoolean) {
                Toast.makeText(context.getApplicationContext(), "初始化成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context.getApplicationContext(),
                        "初始化失败,请检查内存卡是否还有容量或手动输入卡号", Toast.LENGTH_SHORT).show();
                context.finish();
            }
        }
    }

    public String dataName = "num.traineddata";
    /**
     * Expected byte length of the training file; checkDataFileExist treats any other length as a
     * broken copy.
     */
    public int fileSize = 137082;

    /**
     * Returns null when the file exists with exactly fileSize bytes, otherwise the absolute path
     * to copy to; a 1000-byte leftover, for example, returns the path and is copied again.
     */
    public String checkDataFileExist() {
        File destFile = new File(TesseractUtil.TESSBASE_PATH + "/tessdata/", dataName);
        if (destFile.exists() && fileSize == destFile.length()) {
            return null;
        }
        return destFile.getAbsolutePath();
    }

    private Handler handler;
    private Runnable runnable;

    /**
     * The first call posts the builder runnable one second later; after that the already built
     * animation is simply started again.
     */
    public void creatAndPlayAni() {
        if (translateAnimation == null) {
            handler.postDelayed(runnable, 1000);
        } else {
            iv_blueline.startAnimation(translateAnimation);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable stops it from starting an animation on the views of a
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        creatAndPlayAni();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v == iv_back) {
                finish();
            } else if (v == cb_flashlight) {
                // Passes the checkbox state as it is after the click, so the flash follows the
                // checkbox.
                mCameraView.handFlash(cb_flashlight.isChecked());
            }
        }
    };

    private ScanCardIDCameraView.GetCodeLisInter getCodeLisInter = new ScanCardIDCameraView.GetCodeLisInter() {
        @Override
        public void getResult(String code) {
            // The recognised code goes back to the caller in an Intent with RESULT_OK, which the
            // caller reads in onActivityResult.
            Intent i = new Intent();
            i.putExtra("", code);
            setResult(Activity.RESULT_OK, i);
            finish();
        }

    };
}
