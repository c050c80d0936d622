/*
 * Lets a user register a vehicle's licence plate, brand and model, and optionally submit it for
 * authentication with a driving-licence photo, VIN and engine number. On start it loads the stored
 * vehicle record from /api/me/vehicle/auth. That load sets authMode (3 when a plate exists, 1
 * otherwise) and fills the views, and saving posts back to the same path with that mode. Plate
 * region, brand and model are picked from lists in two stacked right-side drawers. A photo from
 * the camera or gallery arrives through onActivityResult and is compressed and uploaded before the
 * form is sent.
 */
package com.elnevik.xqc.main.tabMine._landeRen.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.base.ResUtilDescBean;
import com.elnevik.xqc.main.tabMine._landeRen.adapter.LandeRenProvinceAdapter;
import com.elnevik.xqc.main.tabMine._landeRen.adapter.CarBrandAdapter;
import com.elnevik.xqc.main.tabMine._landeRen.adapter.CarModelAdapter;
import com.elnevik.xqc.main.tabMine._landeRen.bean.ResLandeRenBean;
import com.elnevik.xqc.main.tabMine._landeRen.view_holder.DialogForSelectImg;
import com.elnevik.xqc.main.tabMine._landeRen.view_holder.ViewLandeRenData;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.thirdCore.ali.OnUploadListener;
import com.elnevik.xqc.util.thirdCore.ali.OssMananger;
import com.elnevik.xqc.util.thirdCore.andPermission.PermissionUtil;
import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.elnevik.xqc.util.toolsMethod.PictureUtils;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Keeps the form state in authDataBean and authMode between the load request and the save request;
 * each successful netToGetLandeRenInfo call replaces both. The STATE_ constants are compared
 * against authStatus from the server in setVaues.
 */
@EActivity(R.layout.ac_car_auth)
public class LandeRenAc extends BaseAc {

    /**
     * 未认证
     */
    public static final int STATE_AUTH_NO = 0;
    /**
     * 认证中
     */
    public static final int STATE_AUTHING = 1;
    /**
     * 已认证
     */
    public static final int STATE_AUTHED = 2;
    /**
     * 审核不通过
     */
    public static final int STATE_AUTH_REFUSE = 3;
    /**
     * 拍照
     */
    private static final int REQ_GALLERY = 333;

    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;
    @ViewById
    protected CheckBox cb_auth;
    @ViewById
    protected LinearLayout ll_no_auth;
    @ViewById
    protected ViewLandeRenData view_auth_data;

    /**
     * dl_right holds lv_first, which shows either the provinces or the brands. dl_right_sub holds
     * lv_sec with the models of the chosen brand, layered over the first drawer.
     */
    @ViewById
    protected DrawerLayout dl_right;
    @ViewById
    protected DrawerLayout dl_right_sub;
    @ViewById
    protected ListView lv_first;
    @ViewById
    protected ListView lv_sec;
    /**
     * tv_car_card_address holds only the one-character region prefix and tv_car_card_num holds the
     * rest; netToAuth and checkSaveData join them into the full plate.
     */
    @ViewById
    protected TextView tv_car_card_address;
    @ViewById
    protected TextView tv_car_card_num;

    @ViewById
    protected LinearLayout ll_car_card_num;

    @ViewById
    protected TextView tv_car_mode;

    @ViewById
    protected Button bt_save;

    @ViewById
    protected LinearLayout ll_car_mode;

    //车辆认证
    @ViewById
    protected TextView tv_auth_desc;
    /**
     * v_authing and v_authed are status banners that setVaues shows for authStatus 1 and 2;
     * resetState hides them.
     */
    @ViewById
    protected View v_authing;
    @ViewById
    protected View v_authed;
    @ViewById
    protected ImageView iv_auth_state;

    private LandeRenProvinceAdapter provinceAdapter;
    private CarBrandAdapter carBrandAdapter;
    private CarModelAdapter carModelAdapter;
    /**
     * Carries the selected brand and model ids and the uploaded driving-licence URL that netToAuth
     * sends. It starts empty and is swapped for the server record after each load.
     */
    private ResLandeRenBean authDataBean = new ResLandeRenBean();

    @AfterViews
    protected void init() {
        // Two footer instances are inflated because an Android view can have only one parent, so
        // each list needs its own.
        View noMoreView0 = LinearLayout.inflate(this, R.layout.view_no_more, null);
        View noMoreView1 = LinearLayout.inflate(this, R.layout.view_no_more, null);

        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText("车辆认证");

        cb_auth.setOnCheckedChangeListener(authCheckedChangeListener);

        provinceAdapter = new LandeRenProvinceAdapter(this);

        view_auth_data.setCamareOnclick(clickToCamare);
        view_auth_data.setBtOnclick(clickToAuth);

        // The header row's text is set later to the current list title. With the header at
        // position 0 and the footer at count + 1, every item click handler skips those two
        // positions and reads item position - 1.
        firstLvTopView = LayoutInflater.from(this).inflate(R.layout.ac_car_auth_lv_top, null);
        lv_first.addHeaderView(firstLvTopView);
        lv_first.addFooterView(noMoreView0);

        secLvTopView = LayoutInflater.from(this).inflate(R.layout.ac_car_auth_lv_top, null);
        lv_sec.addHeaderView(secLvTopView);
        lv_sec.addFooterView(noMoreView1);


        // Locked closed so the drawers cannot be swiped open; openDrawer calls from openFirstLv
        // and the model callback still open them.
        dl_right.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        dl_right_sub.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // First load; it fills the form and fires the checkbox listener that decides which panel
        // is visible.
        netToGetLandeRenInfo();
    }

    @Click({2131231428, 2131231429, 2131230946, 2131231265, 2131230994, 2131230995, 2131230773})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                UtilMethod.updataEvent("event93");
                finish();
                break;
            case R.id.tv_car_card_address:
                openFirstLv();
                selectCarAddress();
                break;
            // The region must be chosen first because LandeRenCardEditAc receives it as the
            // prefix; the edited plate returns through onActivityResult under REQ_CAR_NUM.
            case R.id.ll_car_card_num:
                String carCardAddress = tv_car_card_address.getText().toString();
                if (TextUtils.isEmpty(carCardAddress)) {
                    ToastUtil.show(this, "请选择车牌地区");
                    break;
                }
                LandeRenCardEditAc.launchAc(this, carCardAddress, REQ_CAR_NUM);
                break;
            // Save validates only the plate and skips checkAuthData and the upload, but netToAuth
            // still adds the auth fields when cb_auth is checked.
            case R.id.bt_save:
                if (checkSaveData()) {
                    netToAuth();
                }
                break;
            case R.id.ll_car_mode:
                netToGetCarBrand();
                break;
        }
    }

    /**
     * 点击认证
     */
    private View.OnClickListener clickToAuth = new View.OnClickListener() {
        // Runs the plate check, then the auth check. With a locally picked photo, netToAuth is
        // called only from the upload callback, so drivingUrl holds the new URL before the request
        // is built. Without one it submits at once, which checkAuthData permits only when an
        // earlier drivingUrl exists.
        @Override
        public void onClick(View v) {
            UtilMethod.updataEvent("event92");
            if (checkSaveData() && checkAuthData()) {
                if (!TextUtils.isEmpty(imgPath)) {
                    File file = new File(imgPath);
                    // Luban leaves files under 100 KB uncompressed (ignoreBy is in KB), and the
                    // filter passes empty paths and GIFs through without compressing them.
                    Luban.with(LandeRenAc.this)
                            .load(file)
                            .ignoreBy(100)
                            .setTargetDir(getPath())
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File content) {
                                    //上传阿里云
                                    OssMananger.build()
                                            .setOnUploadListener(new OnUploadListener() {
                                                @Override
                                                public void onUploadSucced(String fileurl) {
                                                    // Stores the uploaded URL in the bean so netToAuth
                                                    // sends it as drivingUrl.
                                                    authDataBean.drivingUrl = fileurl;
                                                    netToAuth();
                                                }

                                                @Override
                                                public void onFail() {
                                                }
                                            })
                                            .uploadFile(content);
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();
                } else {
                    netToAuth();
                }
            }
        }

        // Compression output directory on external storage. mkdirs creates it when missing and
        // returns false when it already exists, and the path is returned in both cases.
        private String getPath() {
            String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
            File file = new File(path);
            if (file.mkdirs()) {
            }
            return path;
        }
    };

    private CompoundButton.OnCheckedChangeListener authCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        // resetState hides every section first, so exactly one of the auth form or the no-auth
        // panel ends up visible after any toggle.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            resetState();
            if (isChecked) {
                view_auth_data.setVisibility(View.VISIBLE);
            } else {
                ll_no_auth.setVisibility(View.VISIBLE);

            }
        }
    };
    private View.OnClickListener clickToCamare = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Camera and storage permissions are requested before the picker dialog. Choice 0
            // launches the camera and choice 1 the gallery.
            PermissionUtil.requestPermission(LandeRenAc.this, new PermissionUtil.SettingPermissionCallBack() {
                @Override
                public void success() {
                    new DialogForSelectImg(LandeRenAc.this).setSelectCallBack(new DialogForSelectImg.DialogForSelectSecCallBack() {
                        @Override
                        public void selectCallBack(int sexId) {
                            if (sexId == 0) {
                                startTake();
                            } else if (sexId == 1) {
                                getImageFromAlbum();
                            }
                        }
                    }).show();
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    };

    //*****************************照片**********************************************

    private static final int REQUEST_CODE_PICK_IMAGE = 222;
    /**
     * Path of the picked or captured image. When non-empty, clickToAuth compresses and uploads it
     * instead of reusing the stored drivingUrl.
     */
    private String imgPath;
    /**
     * File created before the camera launches. The camera writes the photo there, and
     * onActivityResult reads this path back rather than the returned Intent.
     */
    private String mPublicPhotoPath;

    //************************网络*************************************************************
    //认证
    private void netToAuth() {
        // Builds the body for the create/update request from the plate views, the bean's brand and
        // model ids, and the auth form.
        Map<String, Object> map = new HashMap<String, Object>();

        // For example "京" + "A12345" gives "京A12345".
        String carCardStr = tv_car_card_address.getText().toString() + tv_car_card_num.getText().toString();
        map.put("licensePlate", carCardStr);
        // If an id is null or not numeric, parseInt throws, the stack trace is printed and the key
        // is left out of the map; the request still goes out.
        try {
            map.put("brand", Integer.parseInt(authDataBean.brandDict.id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            map.put("model", Integer.parseInt(authDataBean.modelDict.id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // auth defaults to 0. Only when the checkbox is checked is it set to 1 and drivingUrl and
        // vin are added. engineNo is sent either way.
        map.put("auth", 0);
        if (cb_auth.isChecked()) {
            map.put("auth", 1);
            map.put("drivingUrl", authDataBean.drivingUrl);
            map.put("vin", view_auth_data.getCardNum());
        }
        map.put("engineNo", view_auth_data.getEngineNum());

        // Uses authMode from the last load as the HTTP mode. On success the record is reloaded so
        // the status icons and banners reflect the submission.
        HttpReq.build(this)
                .setHttpMode(authMode)
                .setUrl("/api/me/vehicle/auth")
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                }) {
                    @Override
                    public void succeed(Object rspBaseBean) {
                        ToastUtil.show(LandeRenAc.this, "提交成功");
                        netToGetLandeRenInfo();
                    }
                })
                .startRequest();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Gallery pick: the returned URI is resolved to a file path by PictureUtils, with
            // separate helpers for API 19 and above and for older versions.
            case REQUEST_CODE_PICK_IMAGE:
                if (data != null) {
                    Uri uri = data.getData();
                    // Build.VERSION.SDK is the API level as a string, so it is parsed before
                    // comparing.
                    if (Integer.valueOf(Build.VERSION.SDK) >= 19) {
                        imgPath = uri.getPath();
                        imgPath = PictureUtils.getPath_above19(this, uri);
                    } else {
                        imgPath = PictureUtils.getFilePath_below19(this, uri);
                    }
                    LogUtil.i("选择图片的路径===" + imgPath + "\n" + mPublicPhotoPath);
                    view_auth_data.setCamaerImg(imgPath);
                }
                break;
            // Camera result: handled only on RESULT_OK. Uri.parse on a plain absolute path keeps
            // the path unchanged, so imgPath equals mPublicPhotoPath.
            case REQ_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = Uri.parse(mPublicPhotoPath);
                    imgPath = uri.getPath();
                    view_auth_data.setCamaerImg(imgPath);
                    LogUtil.i("拍照后保存的路径===" + imgPath + "\n" + mPublicPhotoPath);
                }
                break;
            // The returned extra holds the whole plate including the prefix; substring(1) keeps
            // the rest, e.g. "京A12345" gives "A12345". A missing Intent or extra is absorbed by
            // the catch.
            case REQ_CAR_NUM:
                try {
                    String carNum = (String) data.getExtras().get(RES_CARD);
                    tv_car_card_num.setText(carNum.substring(1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 检验保存
     */
    private boolean checkSaveData() {
        // Requires the number part to be longer than one character. The joined plate must then
        // match: one province character, "使", "领" or capital letter; one capital letter; 4–5
        // capitals or digits; and one capital, digit or suffix character from the class. That
        // makes 7–8 characters in total. "京A12345" passes (京, A, 1234, 5), while "京a12345" fails
        // because only capitals are allowed.
        boolean result = false;
        String carCardNum = tv_car_card_num.getText().toString();
        if (!TextUtils.isEmpty(carCardNum) && carCardNum.length() > 1) {
            String carCardStr = tv_car_card_address.getText().toString() + tv_car_card_num.getText().toString();
            String carCardStype = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-Z0-9]{4,5}[A-Z0-9挂学警港澳]{1}$";
            Pattern p = Pattern.compile(carCardStype);
            Matcher m = p.matcher(carCardStr);
            boolean carCardStrReg = m.matches();
            if (!carCardStrReg) {
                ToastUtil.show(this, "车牌格式错误");
            } else
                result = true;
        } else {
            ToastUtil.show(this, "请设置车牌号");
        }
        return result;
    }

    /**
     * 检验认证
     *
     * @return 如果验证成功返回true
     */
    private boolean checkAuthData() {
        // Checks run in order and only the first failure is shown. A photo counts if either a
        // local image or a previously stored URL exists, the VIN must be exactly 17 characters,
        // and the engine number must be non-empty.
        boolean result = false;
        if (TextUtils.isEmpty(imgPath) && TextUtils.isEmpty(authDataBean.drivingUrl)) {
            ToastUtil.show(this, "请拍摄您的行驶证");
        } else if (TextUtils.isEmpty(view_auth_data.getCardNum())) {
            ToastUtil.show(this, "请填写车辆识别代号");
        } else if (view_auth_data.getCardNum().length() != 17) {
            ToastUtil.show(this, "车辆识别代号必须为17位");
        } else {
            String engNum = view_auth_data.getEngineNum();
            if (TextUtils.isEmpty(engNum)) {
                ToastUtil.show(this, "请填写发动机号");
                return false;
            }
            result = true;
        }
        return result;
    }

    /**
     * Fills the first drawer with provinces. With 5 items, positions are header 0, items 1–5 and
     * footer 6, so item position 3 maps to adapter index 2.
     */
    private void selectCarAddress() {
        ((TextView) (firstLvTopView.findViewById(R.id.tv_car_auth_lv_top))).setText("各省车牌简称");
        lv_first.setAdapter(provinceAdapter);
        lv_first.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0 && position != provinceAdapter.getCount() + 1) {//除去顶部和底部
                    tv_car_card_address.setText((CharSequence) provinceAdapter.getItem(position - 1));
                    closeDl();
                }
            }
        });
    }

    /**
     * Fetches the brand list and only opens the drawer once it has arrived, so a failed request
     * leaves the drawers closed.
     */
    private void netToGetCarBrand() {
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl("/api/me/vehicle/brand")
                .setHttpReqCallBack(new HttpReqCallBack<ArrayList<ResUtilDescBean>>(new TypeToken<ResBaseBean<ArrayList<ResUtilDescBean>>>() {
                }) {

                    @Override
                    public void succeed(ArrayList<ResUtilDescBean> rspBaseBean) {
                        carBrandAdapter = new CarBrandAdapter(LandeRenAc.this, rspBaseBean);
                        openFirstLv();
                        ((TextView) (firstLvTopView.findViewById(R.id.tv_car_auth_lv_top))).setText("品牌");
                        lv_first.setAdapter(carBrandAdapter);
                        lv_first.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position != 0 && position != carBrandAdapter.getCount() + 1) {//除去顶部和底部
                                    // Picking a brand resets the mode text to the brand name and
                                    // replaces modelDict with an empty bean so a previous model id
                                    // is not sent. It then loads that brand's models into the sub
                                    // drawer.
                                    tv_car_mode.setText("");
                                    tv_car_mode.append(((ResUtilDescBean) carBrandAdapter.getItem(position - 1)).desc);
                                    authDataBean.brandDict.id = ((ResUtilDescBean) carBrandAdapter.getItem(position - 1)).id;
                                    authDataBean.brandDict.desc = ((ResUtilDescBean) carBrandAdapter.getItem(position - 1)).desc;
                                    authDataBean.modelDict = new ResUtilDescBean();
                                    netToGetCarModel(((ResUtilDescBean) carBrandAdapter.getData().get(position - 1)).id);
                                }
                            }
                        });
                    }
                })
                .startRequest();
    }

    private View firstLvTopView;
    private View secLvTopView;

    /**
     * The brand id is sent as an int; a non-numeric id is logged and no request is made.
     */
    private void netToGetCarModel(String brandId) {
        try {
            int id = Integer.parseInt(brandId);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("brandId", id);

            HttpReq.build(this)
                    .setHttpMode(2)
                    .setUrl("/api/me/vehicle/model")
                    .setParamMap(map)
                    .setHttpReqCallBack(new HttpReqCallBack<ArrayList<ResUtilDescBean>>(new TypeToken<ResBaseBean<ArrayList<ResUtilDescBean>>>() {
                    }) {

                        @Override
                        public void succeed(ArrayList<ResUtilDescBean> rspBaseBean) {
                            carModelAdapter = new CarModelAdapter(LandeRenAc.this, rspBaseBean);
                            // The sub drawer opens over dl_right, which stays open until a model
                            // is picked.
                            dl_right_sub.openDrawer(Gravity.RIGHT);
                            ((TextView) (secLvTopView.findViewById(R.id.tv_car_auth_lv_top))).setText("型号");
                            lv_sec.setAdapter(carModelAdapter);
                            lv_sec.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (position != 0 && position != carModelAdapter.getCount() + 1) {//除去顶部和底部
                                        // The model name is appended with no separator, e.g. a
                                        // brand text "X" and a model "Y" show as "XY".
                                        tv_car_mode.append(((ResUtilDescBean) carModelAdapter.getItem(position - 1)).desc);
                                        authDataBean.modelDict.id = ((ResUtilDescBean) carModelAdapter.getItem(position - 1)).id;
                                        authDataBean.modelDict.desc = ((ResUtilDescBean) carModelAdapter.getItem(position - 1)).desc;
                                        closeDl();
                                    }
                                }
                            });
                        }
                    })
                    .startRequest();
        } catch (NumberFormatException e) {
            LogUtil.e(e.getMessage());
        }
    }

    /**
     * Set only by netToGetLandeRenInfo: 3 when the server already has a plate, 1 when it does not.
     * It stays 0 until the first load succeeds.
     */
    private int authMode;

    private void netToGetLandeRenInfo() {
        HttpReq.build(LandeRenAc.this)
                .setHttpMode(2)
                .setUrl("/api/me/vehicle/auth")
                .setHttpReqCallBack(new HttpReqCallBack<ResLandeRenBean>(new TypeToken<ResBaseBean<ResLandeRenBean>>() {
                }) {
                    @Override
                    public void succeed(ResLandeRenBean rspBaseBean) {
                        // 从未登记车辆时无数据，按空车辆处理
                        if (rspBaseBean == null) rspBaseBean = new ResLandeRenBean();
                        // 已有车牌时更新，否则新建
                        if (!TextUtils.isEmpty(rspBaseBean.licensePlate)) {
                            authMode = 3;
                        } else {
                            authMode = 1;
                        }

                        try {
                            // Removes spaces, e.g. "京A 12345" becomes "京A12345". A null plate
                            // throws inside the try and becomes "", so the isEmpty and substring
                            // calls in setVaues get a string.
                            rspBaseBean.licensePlate = rspBaseBean.licensePlate.replaceAll(" ", "");
                        } catch (Exception e) {
                            rspBaseBean.licensePlate = "";
                        }
                        authDataBean = rspBaseBean;
                        setVaues(rspBaseBean);
                    }
                })
                .startRequest();
    }

    private void setVaues(ResLandeRenBean rspBaseBean) {
        // The coupon line appears only when giveMoney is positive.
        if (rspBaseBean.giveMoney > 0) {
            tv_auth_desc.setText("1、认证通过后，赠送" + rspBaseBean.giveMoney + "元优惠券\n\n2、通过认证车型可以快速搜索到适配的车型");
        } else {
            tv_auth_desc.setText("1、通过认证车型可以快速搜索到适配的车型");
        }

        if (!TextUtils.isEmpty(rspBaseBean.licensePlate)) {
            // Splits the stored plate back into the one-character region and the remainder, the
            // reverse of the join in netToAuth.
            tv_car_card_address.setText(rspBaseBean.licensePlate.substring(0, 1));
            tv_car_card_num.setText(rspBaseBean.licensePlate.substring(1));
        }
        if (!TextUtils.isEmpty(rspBaseBean.brandDict.desc)) {
            tv_car_mode.setText(rspBaseBean.brandDict.desc);
        }
        if (!TextUtils.isEmpty(rspBaseBean.modelDict.desc)) {
            tv_car_mode.append(rspBaseBean.modelDict.desc);
        }

        // setChecked notifies the listener only when the state changes. Checking and then
        // unchecking makes the listener fire even if the box was already unchecked, so resetState
        // runs and the no-auth panel is shown.
        if (rspBaseBean.authStatus == STATE_AUTH_NO) {
            cb_auth.setChecked(true);
            cb_auth.setChecked(false);
        } else if (rspBaseBean.authStatus != STATE_AUTH_NO) {
            // Any non-zero status locks the checkbox checked and shows the submitted data. Status
            // 1 and 2 also show their banner, while 3 shows only the refusal icon.
            cb_auth.setChecked(true);
            cb_auth.setClickable(false);
            cb_auth.setFocusable(false);
            view_auth_data.setVaues(rspBaseBean);
            iv_auth_state.setVisibility(View.VISIBLE);
            switch (rspBaseBean.authStatus) {
                case 1:
                    v_authing.setVisibility(View.VISIBLE);
                    iv_auth_state.setImageResource(R.mipmap.review_ico);
                    break;
                case 2:
                    v_authed.setVisibility(View.VISIBLE);
                    iv_auth_state.setImageResource(R.mipmap.reviewed_ico);
                    break;
                case 3:
                    iv_auth_state.setImageResource(R.mipmap.notpass_ico);
                    break;
            }
        }
    }

    /**
     * Hides every status-dependent view; callers then make one section visible again.
     */
    private void resetState() {
        ll_no_auth.setVisibility(View.GONE);
        view_auth_data.setVisibility(View.GONE);
        v_authing.setVisibility(View.GONE);
        v_authed.setVisibility(View.GONE);

        iv_auth_state.setVisibility(View.GONE);
    }

    /**
     * Request code for the plate editor and the extra key its result carries.
     */
    public static final int REQ_CAR_NUM = 10001;
    public static final String RES_CARD = "car_card";

    /**
     * Closes the model drawer so a list left from an earlier brand choice does not cover the first
     * list.
     */
    private void openFirstLv() {
        dl_right.openDrawer(Gravity.RIGHT);
        if (dl_right_sub.isDrawerOpen(Gravity.RIGHT)) {
            dl_right_sub.closeDrawer(Gravity.RIGHT);
        }
    }

    /**
     * Closes both drawers after a province or a model is picked.
     */
    private void closeDl() {
        dl_right.closeDrawer(Gravity.RIGHT);
        dl_right_sub.closeDrawer(Gravity.RIGHT);
    }

    public static void launchAc(Activity context) {
        // LandeRenAc_ is the subclass AndroidAnnotations generates. It injects the views and runs
        // init, so it must be launched instead of this class.
        Intent intent = new Intent(context, LandeRenAc_.class);
        context.startActivity(intent);
    }

    private void startTake()
    {
        // The photo is written to a file from PictureUtils and shared with the camera app through
        // a FileProvider URI with read permission granted. The result comes back under
        // REQ_GALLERY.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = PictureUtils.createPublicImageFile();
                mPublicPhotoPath = photoFile.getAbsolutePath();
            } catch (Exception ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.clou.ac.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQ_GALLERY);
            }
        }
    }

    /**
     * Gallery picker for any image type; the chosen URI comes back under REQUEST_CODE_PICK_IMAGE.
     */
    public void getImageFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }
}
