/*
 * Collects user feedback, made of preset reason checkboxes, free text and up to three compressed
 * photos, and posts it to "/api/stations/feedback". Intent extras written by launchAc and read in
 * intetView set the feedback type, station and order. On submit, checkContent validates the form
 * and caches the text. If photos exist, a Handler message chain uploads them to OSS one at a time:
 * upDateFirstPic, then checkOSSUrl and ossUploadFile, then upDateNextPic repeated, then
 * upDatePicFinish. Only after that chain ends does netToSubmit send the form. The updataing and
 * submiting flags block a second start while either phase runs.
 */
package com.elnevik.xqc.main.start.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.adapter.FeedbackPicAdapter;
import com.elnevik.xqc.main.start.bean.FeedBackSatisfactBean;
import com.elnevik.xqc.main.start.bean.ResFeedBackPicItem;
import com.elnevik.xqc.main.tabMine._landeRen.view_holder.DialogForSelectImg;
import com.elnevik.xqc.main.tabMine.activity.OrderListFm;
import com.elnevik.xqc.main.tabNearby.view_holder.ViewCheckBox_;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.thirdCore.ali.OnUploadListener;
import com.elnevik.xqc.util.thirdCore.ali.OssMananger;
import com.elnevik.xqc.util.thirdCore.andPermission.PermissionUtil;
import com.elnevik.xqc.util.toolsMethod.PictureUtils;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 功    能: 使用反馈
 */
@EActivity(R.layout.ac_feedback)
public class FeedBackAc extends BaseAc {
    /**
     * Request codes matched in onActivityResult: REQUEST_CODE_PICK_IMAGE tags the gallery pick and
     * REQ_GALLERY tags the camera capture started in startTake.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 222;
    private static final int REQ_GALLERY = 333;

    /**
     * Injected by AndroidAnnotations before intetView runs, so none of these views may be touched
     * earlier.
     */
    @ViewById
    protected EditText et_feedback_content;
    @ViewById
    protected TextView tv_submit;

    @ViewById
    protected ViewCheckBox_ vcb_reason1;

    @ViewById
    protected ViewCheckBox_ vcb_reason2;
    @ViewById
    protected ViewCheckBox_ vcb_reason3;
    @ViewById
    protected ViewCheckBox_ vcb_reason4;
    @ViewById
    protected ViewCheckBox_ vcb_reason5;
    @ViewById
    protected TextView tv_add_pic;
    @ViewById
    protected GridView gv_feedback_photo;

    @ViewById
    protected LinearLayout ll_feedbacktip;

    @ViewById
    protected TextView tv_station_name;

    //0：使用反馈；1：充电点反馈
    private int feedBackType = 0;

    /**
     * Read from intent extras; stationName is both shown in tv_station_name and sent as a request
     * parameter.
     */
    private String stationName;
    private String stationId;
    private String orderNo;//订单编号
    /**
     * Assigned in intetView and used as the context for the permission request, the picker dialog,
     * Luban and the success dialog.
     */
    private FeedBackAc mContext;
    /**
     * Holds the picture items; list order is the order in which the upload chain visits them.
     */
    private FeedbackPicAdapter mAdapter;
    /**
     * Last picked or captured image; imgPath is what compressPic reads, so it must be set before
     * compressPic is called.
     */
    private Uri uri;
    private String imgPath;
    /**
     * Absolute path of the camera target file, set in startTake and read back when the REQ_GALLERY
     * result arrives.
     */
    private String mPublicPhotoPath;

    /**
     * Caps both the add button (hidden at this count) and the number of items the upload chain
     * will visit.
     */
    public static final int picMaxCount = 3;
    /**
     * Handler message codes for the upload chain: start, advance, abort on failure, and finish
     * then submit.
     */
    private final int upDateFirstPic = 0;
    private final int upDateNextPic = 1;
    private final int upDatePicStop = 2;
    private final int upDatePicFinish = 3;
    private boolean updataing = false;//图片是否正在上传中
    /**
     * Set at the start of netToSubmit and cleared by every response callback, so taps during a
     * request are ignored.
     */
    private boolean submiting = false;

    /**
     * Built lazily on the first upload and reused; its listener is replaced per upload and cleared
     * in onDestroy.
     */
    private OssMananger mananger;
    /**
     * Filled by checkContent and read by netToSubmit, so validation must run before any submit
     * path.
     */
    private String feedBackContent;


    /**
     * Order row index from the extras, -1 when absent; only a non -1 value is posted back after a
     * type 1 success.
     */
    public int mOrderPosition = -1;

    /**
     * Runs after view injection. Type 1 shows the tip panel; other types hide the fourth reason.
     * The picture list starts empty, and the adapter's remove button routes to doRemove.
     */
    @AfterViews
    protected void intetView() {
        initTitle("使用反馈");
        feedBackType = getIntent().getIntExtra("feedBackType", 0);
        stationName = getIntent().getStringExtra("stationName");
        stationId = getIntent().getStringExtra("stationId");
        orderNo = getIntent().getStringExtra("orderNo");
        mOrderPosition = getIntent().getIntExtra("orderPosition", -1);

        if (1 == feedBackType) {
            ll_feedbacktip.setVisibility(View.VISIBLE);
        } else {
            vcb_reason4.setVisibility(View.GONE);
        }

        tv_station_name.setText(stationName);

        List<ResFeedBackPicItem> list = new ArrayList<>();
        mAdapter = new FeedbackPicAdapter(this, list, new FeedbackPicAdapter.RemoveClickListener() {
            @Override
            public void removeClick(int position) {
                doRemove(position);
            }
        });
        gv_feedback_photo.setAdapter(mAdapter);

        mContext = this;

        vcb_reason1.setBackGroundResourceId(R.drawable.feedback_reason_nor, R.drawable.feedback_reason_down);
        vcb_reason2.setBackGroundResourceId(R.drawable.feedback_reason_nor, R.drawable.feedback_reason_down);
        vcb_reason3.setBackGroundResourceId(R.drawable.feedback_reason_nor, R.drawable.feedback_reason_down);
        vcb_reason4.setBackGroundResourceId(R.drawable.feedback_reason_nor, R.drawable.feedback_reason_down);
        vcb_reason5.setBackGroundResourceId(R.drawable.feedback_reason_nor, R.drawable.feedback_reason_down);
    }

    /**
     * Submit is ignored while an upload or a request is running. With pictures it starts the
     * upload chain, which submits at its end; without pictures it submits directly.
     */
    @Click({R.id.tv_add_pic, R.id.tv_submit})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.tv_add_pic:
                addPhoto();
                break;
            case R.id.tv_submit:
                if (checkContent()) {
                    if (submiting || updataing) {
                        break;
                    }
                    if (mAdapter.getCount() > 0) {
                        sendFirstMsg();
                    } else {
                        netToSubmit();
                    }
                } else {
                    Toast.makeText(XqcApp.getInstance(), "请描述一下", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @ItemClick(R.id.gv_feedback_photo)
    protected void itemClick(ResFeedBackPicItem clickedItem) {
        if (clickedItem == null || TextUtils.isEmpty(clickedItem.picUrl)) {
            return;
        }
        File file = new File(clickedItem.picUrl);
        Intent it = new Intent(Intent.ACTION_VIEW);
        Uri mUri = Uri.parse("file://" + file.getPath());
        it.setDataAndType(mUri, "image/*");
        startActivity(it);
    }

    /**
     * Camera and storage permissions are requested first; only on success is the picker dialog
     * shown, where choice 0 opens the camera, 1 opens the gallery, and any other value does
     * nothing.
     */
    private void addPhoto() {
        PermissionUtil.requestPermission(mContext, new PermissionUtil.SettingPermissionCallBack() {
            @Override
            public void success() {
                new DialogForSelectImg(mContext).setSelectCallBack(
                        new DialogForSelectImg.DialogForSelectSecCallBack() {
                            @Override
                            public void selectCallBack(int sexId) {
                                if (0 == sexId) {
                                    startTake();
                                } else if (1 == sexId) {
                                    getImageFromAlbum();
                                }
                            }
                        }).show();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    /**
     * Nothing happens when no app handles image capture or the target file cannot be created.
     */
    private void startTake() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
            File photoFile = null;
            // Create the File where the photo should go
            try {
                photoFile = PictureUtils.createPublicImageFile();
                mPublicPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(this, "com.clou.ac.fileprovider", photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                this.startActivityForResult(takePictureIntent, REQ_GALLERY);
            }
        }
    }


    //移除照片
    public void doRemove(final int position) {
        // Removal must come before the count checks below. An empty list hides the grid, and any
        // count under the cap shows the add button again; the grid is refreshed last.
        mAdapter.getData().remove(position);

        if (mAdapter.getCount() <= 0) {
            gv_feedback_photo.setVisibility(View.GONE);
            tv_add_pic.setVisibility(View.VISIBLE);
        } else {
            if (mAdapter.getCount() < picMaxCount) {
                tv_add_pic.setVisibility(View.VISIBLE);
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 从相册选择照片
     */
    public void getImageFromAlbum() {
        // The chosen image comes back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Both branches resolve a file path into imgPath and then compress it. The gallery branch
     * checks only for returned data, while the camera branch checks RESULT_OK and uses the path
     * saved in startTake.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE:
                if (data != null)
                {
                    uri = data.getData();
                    // Build.VERSION.SDK is a string, so it is parsed; API 19 and later may return
                    // document-provider URIs, which need a different path lookup.
                    if (Integer.valueOf(Build.VERSION.SDK) >= 19) {
                        imgPath = uri.getPath();
                        imgPath = PictureUtils.getPath_above19(mContext, uri);
                    } else {
                        /*the api < 19*/
                        imgPath = PictureUtils.getFilePath_below19(mContext, uri);
                    }
                    compressPic();
                }
                break;
            case REQ_GALLERY:
                if (resultCode == RESULT_OK) {
                    // mPublicPhotoPath has no scheme, so getPath returns it unchanged; for example
                    // "/sdcard/Pictures/a.jpg" yields "/sdcard/Pictures/a.jpg".
                    uri = Uri.parse(mPublicPhotoPath);
                    imgPath = uri.getPath();
                    compressPic();
                }
                break;
        }
    }


    /**
     * Luban compresses imgPath into the directory from getPath, leaving files under 100 KB as they
     * are and skipping empty paths and GIFs. On success the compressed file path is added to the
     * adapter, the grid is shown, and the add button hides once the cap is reached.
     */
    private void compressPic() {
        File file = new File(imgPath);

        Luban.with(mContext)
                .load(file)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件

                        String filePath = file.getAbsolutePath();

                        mAdapter.addSignleData(filePath);
                        if (mAdapter.getCount() > 0) {
                            gv_feedback_photo.setVisibility(View.VISIBLE);
                            if (mAdapter.getCount() >= picMaxCount) {
                                tv_add_pic.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Toast.makeText(XqcApp.getInstance(), "图片处理失败，请重新选择", Toast.LENGTH_SHORT).show();
                    }
                }).launch();//启动压缩
    }

    /**
     * mkdirs returns false when the directory already exists, so the same path is returned either
     * way.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {

            return path;
        }
        return path;
    }

    // 上传到OSS
    private void ossUploadFile(String filePath, final int position) {
        // One shared manager means one listener at a time, which fits the chain uploading a single
        // picture at a time. Success records the object key and advances the chain, and failure
        // stops it.
        if (mananger == null) {
            mananger = OssMananger.build();
        }
        final ResFeedBackPicItem item = mAdapter.getData().get(position);
        mananger.setOnUploadListener(new OnUploadListener() {
            @Override
            public void onUploadSucced(String objectKey)
            {
                // The item is captured when this upload started, so removing a picture during the
                // upload cannot move the key to another item. Its current index continues the
                // chain; if it was removed, -1 restarts the walk and uploaded items are skipped.
                item.picOssUrl = objectKey;

                Message message = Message.obtain();
                message.what = upDateNextPic;
                message.arg1 = mAdapter.getData().indexOf(item);
                handler.sendMessage(message);
            }

            @Override
            public void onFail() {
                Message message = Message.obtain();
                message.what = upDatePicStop;
                handler.sendMessage(message);
            }
        }).uploadFilePath(filePath);
    }

    /**
     * A picture is uploaded only when it has a local path and no OSS key yet. Otherwise it is
     * skipped by advancing from this position, so a retry after a failure re-uploads only the
     * missing ones. The toast counts from 1; position 1 shows the second picture.
     */
    private void checkOSSUrl(int position) {
        ResFeedBackPicItem item = mAdapter.getData().get(position);
        if (TextUtils.isEmpty(item.picOssUrl) && !TextUtils.isEmpty(item.picUrl)) {
            Toast.makeText(XqcApp.getInstance(), "正在上传第" + (position + 1) + "张图片", Toast.LENGTH_LONG).show();
            ossUploadFile(item.picUrl, position);
        } else {
            sendNextMsg(position);
        }
    }

    /**
     * Created on the activity's thread, so every chain step and view update runs there. The field
     * is nulled in onDestroy, which is why the send helpers check it.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // The updataing check means a repeated start message while the chain runs is
                // dropped, and the walk always begins at index 0.
                case upDateFirstPic:
                    if (!updataing) {
                        updataing = true;
                        if (mAdapter != null
                                && mAdapter.getData() != null
                                && mAdapter.getCount() > 0) {
                            checkOSSUrl(0);
                        }
                    }
                    break;
                // arg1 is the index just handled. With three pictures and arg1 2, now is 3, which
                // is not below size, so the chain finishes. With five items it stops once now
                // reaches picMaxCount. Messages arriving after a stop are ignored because
                // updataing is false.
                case upDateNextPic:
                    if (updataing) {
                        if (mAdapter != null && mAdapter.getData() != null && mAdapter.getCount() > 0) {
                            int prevous = msg.arg1;
                            int now = prevous + 1;
                            int size = mAdapter.getData().size();
                            if (now < size) {
                                if (now < picMaxCount) {
                                    //还有图片未上传
                                    checkOSSUrl(now);
                                } else {
                                    //达到上传上限
                                    sendFinishMsg();
                                }
                            } else {
                                //图片上传已完成
                                sendFinishMsg();
                            }

                        } else {
                            sendFinishMsg();
                        }
                    }
                    break;
                // Clears the flag and drops queued messages. Keys already recorded stay on their
                // items, so the next submit tap resumes with the pictures still missing keys.
                case upDatePicStop:
                    Toast.makeText(XqcApp.getInstance(), "上传图片出现错误请稍后重试", Toast.LENGTH_SHORT).show();
                    updataing = false;
                    handler.removeCallbacksAndMessages(null);
                    break;
                // The only place the upload chain hands over to netToSubmit.
                case upDatePicFinish:
                    Toast.makeText(XqcApp.getInstance(), "上传图片完成，正在提交资料", Toast.LENGTH_SHORT).show();
                    updataing = false;
                    netToSubmit();
                    break;
            }
        }
    };

    /**
     * Posted rather than called directly, so the chain starts from the handler's queue like every
     * later step.
     */
    private void sendFirstMsg() {
        Message message = Message.obtain();
        message.what = upDateFirstPic;
        message.arg1 = 0;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    //检查上一图片是否已上传OSS
    private void sendNextMsg(int position) {
        // Used when a picture needs no upload; posting avoids recursing through checkOSSUrl for
        // each skipped item.
        Message message = Message.obtain();
        message.what = upDateNextPic;
        message.arg1 = position;
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    private void sendFinishMsg()
    {
        Message finishMsg = Message.obtain();
        finishMsg.what = upDatePicFinish;
        if (handler != null) {
            handler.sendMessage(finishMsg);
        }
    }


    /**
     * Fails only when the text is empty and no usable reason is chosen. If reason 5 is checked and
     * visible, text is required. Otherwise any of reasons 1 to 4 is enough; for example, reason 2
     * with empty text passes. It also caches the text for netToSubmit.
     */
    private boolean checkContent() {
        boolean needCheck = true;

        Boolean reason5 = vcb_reason5.getChecked();
        feedBackContent = et_feedback_content.getText().toString();
        if (reason5 && vcb_reason5.getVisibility() == View.VISIBLE)
        {
            if (TextUtils.isEmpty(feedBackContent)) {
                needCheck = false;
            }
        } else {
            Boolean reason1 = vcb_reason1.getChecked();
            Boolean reason2 = vcb_reason2.getChecked();
            Boolean reason3 = vcb_reason3.getChecked();
            Boolean reason4 = vcb_reason4.getChecked();


            if (!(reason1 || reason2 || reason3 || reason4)) {
                if (TextUtils.isEmpty(feedBackContent)) {
                    needCheck = false;
                }
            }
        }
        return needCheck;
    }

    /**
     * Builds content from the checked reasons in order, then appends the free text. For example,
     * reasons 1 and 3 with text "abc" give "位置不好找,设备故障.abc". Only items that already have OSS keys
     * are sent as picUrls, across the whole list.
     */
    private void netToSubmit() {
        submiting = true;


        Boolean reason1 = vcb_reason1.getChecked();
        Boolean reason2 = vcb_reason2.getChecked();
        Boolean reason3 = vcb_reason3.getChecked();
        Boolean reason4 = vcb_reason4.getChecked();
        Boolean reason5 = vcb_reason5.getChecked();


        StringBuilder sb = new StringBuilder();
        if (reason1) {
            sb.append("位置不好找,");
        }
        if (reason2) {
            sb.append("车位被燃油车占用,");
        }
        if (reason3) {
            sb.append("设备故障,");
        }
        if (reason4) {
            sb.append("订单结算时间太久,");
        }
        if (reason5) {
            sb.append("其他.");
        }


        // Turns the trailing comma into a period so the reason list and the free text stay
        // separated.
        int length = sb.length();
        if (length > 0) {
            String lastText = sb.substring(length - 1, length);
            if (",".equals(lastText)) {
                sb = sb.replace(length - 1, length, ".");
            }
        }

        if (!TextUtils.isEmpty(feedBackContent)) {
            sb.append(feedBackContent);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("stationId", stationId);
        map.put("stationName", stationName);
        map.put("content", sb);
        map.put("type", "1");
        // source is "1" for type 0 and "0" for type 1.
        map.put("source", 0 == feedBackType ? "1" : "0");

        // billPayNo is sent only for type 1 with a non-empty order number.
        if (1 == feedBackType)
        {
            if (!TextUtils.isEmpty(orderNo)) {
                map.put("billPayNo", orderNo);
            }
        }
        int count = mAdapter.getCount();
        List<String> picList = new ArrayList<>();
        ResFeedBackPicItem item;
        for (int i = 0; i < count; i++) {
            item = mAdapter.getData().get(i);
            if (item != null && !TextUtils.isEmpty(item.picOssUrl)) {
                picList.add(item.picOssUrl);
            }
        }
        if (picList.size() > 0) {
            map.put("picUrls", picList);
        }


        HttpReq.build(this)
                .setHttpMode(1)
                .setUrl("/api/stations/feedback")
                .setParamMap(map)

                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                }) {
                    @Override
                    public void succeed(Object codeCheckBean) {

                        // For type 1 with a known order row, a FeedBackSatisfactBean carrying that
                        // position is posted on the default EventBus before the success dialog.
                        // Either dialog button closes the activity.
                        if (1 == feedBackType && mOrderPosition != -1)
                        {
                            FeedBackSatisfactBean bean = new FeedBackSatisfactBean();
                            bean.position = mOrderPosition;
                            EventBus.getDefault().post(bean);
                        }

                        ToastUtil.show(mContext, "提交成功", R.mipmap.tip_success,
                                "", "确定", new DialogUtil.DialogUtilCallBack() {
                                    @Override
                                    public void leftClick() {
                                        finish();
                                        submiting = false;
                                    }

                                    @Override
                                    public void rightClick() {
                                        finish();
                                        submiting = false;
                                    }
                                });
                    }

                    // Each failure path clears submiting so the user can tap submit again; the
                    // superclass handles the message display.
                    @Override
                    public void onFailure(String failMsg) {
                        super.onFailure(failMsg);
                        submiting = false;
                    }

                    @Override
                    public void onUnSucceed(int errorCode, String errorMsg) {
                        super.onUnSucceed(errorCode, errorMsg);
                        submiting = false;
                    }

                    @Override
                    public void onUnSucceedForce(int errorCode, String errorMsg) {
                        super.onUnSucceedForce(errorCode, errorMsg);
                        submiting = false;
                    }
                })
                .startRequest();
    }

    /**
     * Drops queued chain messages so no upload step or submit runs after the activity starts
     * closing.
     */
    @Override
    public void finish() {
        super.finish();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Nulling the handler turns later sends into no-ops, and detaching the upload listener stops
     * late OSS callbacks. Type 1 posts an order list refresh event.
     */
    @Override
    protected void onDestroy() {
        handler = null;
        if (mananger != null) {
            mananger.setOnUploadListener(null);
        }
        if (feedBackType == 1) {
            //刷新订单列表
            EventBus.getDefault().post(OrderListFm.EventForRefresmEnum.REFRESH_ORDERLIST);
        }
        super.onDestroy();
    }

    /**
     * @param feedBackType 0：使用反馈；1：充电点反馈
     */
    public static void launchAc(Activity activity, int feedBackType, String stationName, String stationId, String orderNo, int orderPosition) {
        // Starts the generated FeedBackAc_ subclass; each extra key here must match what intetView
        // reads.
        Intent intent = new Intent(activity, FeedBackAc_.class);
        intent.putExtra("feedBackType", feedBackType);
        intent.putExtra("stationName", stationName);
        intent.putExtra("stationId", stationId);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("orderPosition", orderPosition);
        activity.startActivity(intent);
    }
}
