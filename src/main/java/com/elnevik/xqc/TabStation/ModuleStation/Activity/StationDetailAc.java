/*
 * Shows one charging station on two swipeable pages, a details page and a device list. It also
 * wires the buttons for navigation, sharing, collecting, feedback, photos and scan-to-charge.
 * initViews reads the launching intent, which holds either a full station object or just a station
 * id, plus optional coordinates. It then asks the presenter's requester for the station details
 * and the device list. The replies come back through the AddressDataListener callbacks, which feed
 * showStation, showDevices, showChart and the collect icon, or show a failure toast. Charge order
 * events from EventBus restyle the scan button; initViews registers for them at its end and
 * onDestroy unregisters.
 */
package com.elnevik.xqc.TabStation.ModuleStation.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviTheme;
import com.amap.api.navi.AmapNaviType;
import com.bumptech.glide.Glide;
import com.clou.ac.R;
import com.google.android.material.tabs.TabLayout;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeByScanAc;
import com.elnevik.xqc.Util.Tools.CheckChargeStatusServise;
import com.elnevik.xqc.Util.ViewGroup.CheckBoxForFillStation;
import com.elnevik.xqc.XqcApp;

import app.util.common.CommonUtils;
import app.charge.model.ChargeOrderDetail;
import app.charge.model.ResultMessage;
import app.station.adapter.PileListAdapter;
import app.station.adapter.ViewPagerAdapter;
import app.address.listener.AddressDataListener;
import app.charging.model.ChargePile;
import app.charging.model.ChargeStation;
import app.charging.model.DictItem;
import app.charging.model.StationOperation;
import app.charging.model.TimeRate;
import app.station.presenter.StationDetailPresenter;
import app.station.StationService;
import app.station.listener.StationDetailCheckBoxListener;
import app.station.listener.StationDetailPermissionHelper;
import app.station.listener.StationDetailPileClickListener;
import app.station.listener.TabLayoutSpacingRunnable;
import app.address.ui.StationDetailView;
import app.main.core.util.config.FeatureConfig;
import app.network.error.ApiError;
import app.util.ToastUtil;
import app.ui.dialog.BlinkHintView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Implements AddressDataListener so the presenter's requests can report station data, device
 * lists, rate charts, collect results and errors back to this screen.
 */
public class StationDetailAc extends BaseAc implements AddressDataListener {
    @BindView(R.id.iv_scan_btn)
    public ImageView iv_scan_btn;
    @BindView(R.id.tv_scan_btn)
    public TextView tv_scan_btn;
    @BindView(R.id.vp_station_detatil)
    public ViewPager vp_station_detatil;
    @BindView(R.id.tv_station_name)
    public TextView tv_station_name;
    @BindView(R.id.tv_station_address)
    public TextView tv_station_address;
    @BindView(R.id.tv_station_address2)
    public TextView tv_station_address2;
    @BindView(R.id.tv_station_dcpile)
    public TextView tv_station_dcpile;
    @BindView(R.id.tv_station_acpile)
    public TextView tv_station_acpile;
    @BindView(R.id.tv_station_tip)
    public TextView tv_station_tip;
    @BindView(R.id.tv_station_tip2)
    public TextView tv_station_tip2;
    @BindView(R.id.iv_station_pic)
    public ImageView iv_station_pic;
    @BindView(R.id.tv_nav)
    public TextView tv_nav;
    @BindView(R.id.tv_collect)
    public TextView tv_collect;
    @BindView(R.id.tl_station_detail)
    public TabLayout tl_station_detail;
    @BindView(R.id.tv_share)
    public TextView tv_share;
    /**
     * Backs the ViewPager with exactly two pages: index 0 is detailLayout and index 1 is
     * deviceListView, matching the tab titles set in initViews.
     */
    public ViewPagerAdapter pagerAdapter;
    public StationDetailView detailLayout;
    public ListView deviceListView;
    public View pileFillView;
    public PileListAdapter pileAdapter;
    /**
     * The three filter checkboxes live inside pileFillView, the list header, and share one click
     * listener.
     */
    public CheckBoxForFillStation freeFirstCheckBox;
    public CheckBoxForFillStation fastFirstCheckBox;
    public CheckBoxForFillStation slowFirstCheckBox;
    /**
     * Last station passed to showStation; null until the first station arrives from the intent or
     * from a detail reply.
     */
    public ChargeStation station = null;
    public BlinkHintView chargeScanButton;
    public StationDetailPresenter stationPresenter;
    /**
     * Taken from the station object or from the "stationId" extra; when it is empty, no detail or
     * device request is sent.
     */
    public String stationId = null;
    /**
     * A single instance serves all three checkboxes, so it has to tell them apart by the clicked
     * view.
     */
    public View.OnClickListener checkBoxClickListener = new StationDetailCheckBoxListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_ac_detail);
        // Runs after setContentView so that the bound views exist before initViews touches them.
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission replies for request codes 10 (storage, for sharing) and 8 (camera, for
        // scanning) arrive here and are handed to the helper.
        StationDetailPermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the charge status check repeats each time the user comes back
        // to this screen.
        CheckChargeStatusServise.check(this);
    }

    public void scrollTabLayoutLater(TabLayout tabLayout) {
        TabLayoutSpacingRunnable tabLayoutSpacingRunnable = new TabLayoutSpacingRunnable(this, tabLayout);
        // Posting on the tab layout with a 500 ms delay makes the runnable run later on the UI
        // thread, after initViews has returned and the tabs have been laid out.
        tabLayout.postDelayed(tabLayoutSpacingRunnable, 500);
    }

    @SuppressLint("NewApi")
    public void initViews() {
        // The activity is passed twice: once as the Activity the requests run in and once as the
        // AddressDataListener that receives their results.
        stationPresenter = new StationDetailPresenter(this, this);
        tv_right.setText("使用反馈");
        tv_right.setVisibility(View.VISIBLE);
        detailLayout = new StationDetailView(this);
        deviceListView = new ListView(this);
        // Inflating with a null parent drops the root's layout params, which is why the view is
        // wrapped in a LinearLayout with explicit WRAP_CONTENT params below.
        pileFillView = LayoutInflater.from(this).inflate(R.layout.pilefill_view, null);
        freeFirstCheckBox = pileFillView.findViewById(R.id.cb_freefirst);
        fastFirstCheckBox = pileFillView.findViewById(R.id.cb_fastfirst);
        slowFirstCheckBox = pileFillView.findViewById(R.id.cb_slowfirst);
        freeFirstCheckBox.setBackgroundResources(R.drawable.grey_line_bg3, R.drawable.blue_line_bg3);
        fastFirstCheckBox.setBackgroundResources(R.drawable.grey_line_bg3, R.drawable.blue_line_bg3);
        slowFirstCheckBox.setBackgroundResources(R.drawable.grey_line_bg3, R.drawable.blue_line_bg3);
        // Padding is set in dp through dpToPx, so a value of 5 dp becomes 10 px on a density 2.0
        // screen.
        freeFirstCheckBox.setPadding(CommonUtils.dpToPx(5f), CommonUtils.dpToPx(2f),
                CommonUtils.dpToPx(5f), CommonUtils.dpToPx(2f));
        fastFirstCheckBox.setPadding(CommonUtils.dpToPx(5f), CommonUtils.dpToPx(2f),
                CommonUtils.dpToPx(5f), CommonUtils.dpToPx(2f));
        slowFirstCheckBox.setPadding(CommonUtils.dpToPx(5f), CommonUtils.dpToPx(2f),
                CommonUtils.dpToPx(5f), CommonUtils.dpToPx(2f));
        LinearLayout layout = new LinearLayout(this);
        layout.addView(pileFillView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // As a header view, the filter bar takes list position 0, so the positions given to the
        // item click listener include it.
        deviceListView.addHeaderView(layout);
        deviceListView.setHeaderDividersEnabled(false);
        // Draws a 1 px divider in the c_999999 colour between pile rows, but not under the header,
        // because header dividers are disabled.
        deviceListView.setDivider(new ColorDrawable(getResources().getColor(R.color.c_999999)));
        deviceListView.setDividerHeight(1);
        deviceListView.setSelector(R.color.transparent);
        pileAdapter = new PileListAdapter(this);
        deviceListView.setAdapter(pileAdapter);
        deviceListView.setOnItemClickListener(new StationDetailPileClickListener(this));
        freeFirstCheckBox.setOnClickListener(checkBoxClickListener);
        fastFirstCheckBox.setOnClickListener(checkBoxClickListener);
        slowFirstCheckBox.setOnClickListener(checkBoxClickListener);
        ArrayList<DictItem> items = new ArrayList<>();
        items.add(new DictItem());
        List<View> views = new ArrayList<>();
        views.add(detailLayout);
        views.add(deviceListView);
        pagerAdapter = new ViewPagerAdapter(this, views);
        vp_station_detatil.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per adapter page, so getTabAt(0) and getTabAt(1) exist
        // only because exactly two views were added above.
        tl_station_detail.setupWithViewPager(vp_station_detatil);
        tl_station_detail.getTabAt(0).setText("详情");
        tl_station_detail.getTabAt(1).setText("设备");
        tl_station_detail.setTabTextColors(ContextCompat.getColor(this, R.color.c_666666),
                ContextCompat.getColor(this, R.color.c_theme));
        // Single-line marquee ellipsizing keeps a long title on one line.
        tv_center.setSingleLine(true);
        tv_center.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv_center.setText("场站详情");
        // Wraps the scan label and image so the EventBus handlers below can restyle them together.
        chargeScanButton = new BlinkHintView(tv_scan_btn, iv_scan_btn);
        Intent args = getIntent();
        // With no extras at all, the activity finishes; otherwise it reads either "data" or
        // "stationId", with "data" winning when both are present.
        if (args != null && args.getExtras() != null) {
            if (args.getExtras().containsKey("data")) {
                ChargeStation station = (ChargeStation) args.getSerializableExtra("data");
                // showStation stores the station in the field, so this.station on the next line is
                // the same object that was just read from the intent.
                showStation(station);
                stationPresenter.originStation = this.station;
                stationId = station.stationId;
            } else if (args.getExtras().containsKey("stationId")) {
                stationId = args.getStringExtra("stationId");
            }
            if (args.getExtras().containsKey("lng")) {
                // getDoubleExtra falls back to 0 when a key is missing, and the presenter keeps
                // its own coordinates unless both lat and lng are non-zero.
                Double lat = args.getDoubleExtra("lat", 0), lng = args.getDoubleExtra("lng", 0);
                if (lat != 0 && lng != 0) {
                    stationPresenter.latitude = lat;
                    stationPresenter.longitude = lng;
                }
            }
        } else {
            finish();
        }
        if (!TextUtils.isEmpty(stationId)) {
            // Coordinates set above decide which request is sent: with both values present, the
            // detail request carries them; otherwise the requester works from the current
            // location.
            stationPresenter.stationId = stationId;
            // With a known position the detail request carries the coordinates
            if (stationPresenter.longitude != null && stationPresenter.latitude != null) {
                ((StationService) stationPresenter.stationRequester).requestStationDetail(stationPresenter.activity,
                        stationId, stationPresenter.longitude, stationPresenter.latitude);
            } else {
                ((StationService) stationPresenter.stationRequester).requestByCurrentLocation(stationPresenter.activity);
            }
            // The device list is requested on its own, and the adapter is given the station id
            // before the reply arrives.
            pileAdapter.stationId = stationId;
            ((StationService) stationPresenter.stationRequester).requestDevices(stationPresenter.activity, stationId);
        }
        // The share button is shown or hidden by a feature flag.
        if (FeatureConfig.isShareEnabled()) {
            tv_share.setVisibility(View.VISIBLE);
        } else {
            tv_share.setVisibility(View.GONE);
        }
        scrollTabLayoutLater(tl_station_detail);
        // Registering last means the EventBus handlers never fire before chargeScanButton has been
        // created.
        EventBus.getDefault().register(this);
    }

    public void startNavigation() {
        StationDetailPresenter presenter = stationPresenter;
        // Does nothing until the presenter holds a station.
        if (presenter.originStation != null) {
            if (CommonUtils.isLocationEnabled(this)) {
                // The station coordinates are strings; a non-numeric value makes parseDouble throw
                // a NumberFormatException.
                double lat = Double.parseDouble(presenter.originStation.stationLat);
                double lng = Double.parseDouble(presenter.originStation.stationLng);
                Poi poi = new Poi("", new LatLng(lat, lng), "");
                // Only the destination poi is filled in, with an empty name and id, and the route
                // is planned for driving.
                AmapNaviParams params = new AmapNaviParams(null, null, poi, AmapNaviType.DRIVER);
                params.setUseInnerVoice(true);
                params.setTheme(AmapNaviTheme.WHITE);
                AmapNaviPage.getInstance().showRouteActivity(this, params, null);
            } else {
                // Location is off: let the user switch it on first
                startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 0);
            }
        }
    }

    public void shareStation() {
        StationDetailPresenter presenter = stationPresenter;
        ChargeStation origin = presenter.originStation;
        // Nothing is shared until the presenter has a station.
        if (origin != null) {
            // Builds a web link from the share_cz_url resource with stationId, lat, lng and
            // appFrom as query parameters, and a second path-style link with distance and
            // stationId.
            CommonUtils.share(presenter.activity, origin.stationName, origin.address,
                    presenter.activity.getString(R.string.share_cz_url) + "?stationId=" + presenter.originStation.stationId
                            + "&lat=" + presenter.originStation.stationLat + "&lng=" + presenter.originStation.stationLng
                            + "&appFrom=" + presenter.activity.getString(R.string.app_from),
                    new StringBuilder("/pages/modularMap/stationDetail/stationDetail?distance=")
                            .append(presenter.originStation.distance)
                            .append("&stationId=").append(presenter.originStation.stationId).toString());
        }
    }

    /**
     * A single ButterKnife handler serves nine views and branches on the clicked view's id.
     */
    @OnClick({R.id.iv_station_pic, R.id.tv_share, R.id.tv_station_address2, R.id.tv_collect, R.id.tv_right,
            R.id.tv_nav, R.id.tv_around, R.id.iv_scan_btn, R.id.tv_scan_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_station_pic:
                if (station != null) {
                    // Opens the gallery of station pictures at index 0.
                    PhotoViewAc.startWithPictures(this, station.stationPics, 0);
                }
                break;
            case R.id.tv_around:
                // Passes the presenter's station coordinates so nearby stations are searched
                // around this one.
                NearlyStationListAc.start(this, stationId,
                        stationPresenter.originStation.stationLat, stationPresenter.originStation.stationLng);
                break;
            case R.id.tv_collect:
                // checkLogin with true gates the action on the user being logged in.
                if (XqcApp.checkLogin(stationPresenter.activity, true)) {
                    ChargeStation origin = stationPresenter.originStation;
                    // Toggle the collected state of the station
                    ((StationService) stationPresenter.stationRequester).collectStation(stationPresenter.activity,
                            origin.stationId, "1".equals(origin.mark) ? "0" : "1");
                }
                break;
            case R.id.tv_station_address2:
                // Opens the single location picture; the label that leads here is made visible
                // only when stationLocationPic is not empty.
                PhotoViewAc.startWithPicture(this, this.station.stationLocationPic, 1);
                break;
            case R.id.tv_share:
                // When storage permission is missing, a rationale is shown first if the platform
                // asks for one; otherwise the permission is requested with code 10.
                if (PermissionUtils.hasSelfPermissions(this, StationDetailPermissionHelper.storagePermissions)) {
                    shareStation();
                } else {
                    if (PermissionUtils.shouldShowRequestPermissionRationale(this, StationDetailPermissionHelper.storagePermissions)) {
                        onStorageRationale(new StationDetailPermissionHelper.StationDetailStoragePermissionCallback(this));
                    } else {
                        ActivityCompat.requestPermissions(this, StationDetailPermissionHelper.storagePermissions, 10);
                    }
                }
                break;
            case R.id.tv_right:
                if (XqcApp.isLoggedIn(this) && station != null) {
                    // Feedback opens only for a logged-in user once a station is loaded; the type
                    // argument is 1 and the last argument is -1.
                    FeedBackAc.start(this, 1, station.stationName, station.stationId, "", -1);
                }
                break;
            case R.id.tv_scan_btn:
            case R.id.iv_scan_btn:
                // When camera permission is granted, goToCharge runs at once; otherwise
                // pendingRequest keeps the clicked view so the scan can resume after the
                // permission reply.
                if (PermissionUtils.hasSelfPermissions(this, StationDetailPermissionHelper.cameraPermissions)) {
                    goToCharge(v);
                } else {
                    StationDetailPermissionHelper.pendingRequest = new StationDetailPermissionHelper.StationDetailCameraPermissionCallback(this, v);
                    if (PermissionUtils.shouldShowRequestPermissionRationale(this, StationDetailPermissionHelper.cameraPermissions)) {
                        onCameraStorageRationale(StationDetailPermissionHelper.pendingRequest);
                    } else {
                        ActivityCompat.requestPermissions(this, StationDetailPermissionHelper.cameraPermissions, 8);
                    }
                }
                // The blinking hint is dismissed on every scan click, whatever the permission
                // outcome.
                chargeScanButton.dismissHint();
                break;
            case R.id.tv_nav:
                if (station != null) {
                    // startNavigation checks the presenter's origin station, not this field.
                    startNavigation();
                }
                break;
            default:
                break;
        }
    }

    public void showCameraStorageDenied() {
        // Shown after the user denies camera and storage access.
        CommonUtils.showRetryPermissionToast("相机和储存读写");
    }

    public void onCameraStorageRationale(PermissionRequest request) {
        // Passes the pending request so the rationale dialog can proceed with it or cancel it.
        CommonUtils.showPermissionRationale(request, this, "相机和储存读写");
    }

    public void goToCharge(View v) {
        // Opens the scanner only for a logged-in user.
        if (XqcApp.checkLogin(this, true)) {
            ChargeByScanAc.start(this);
        }
    }

    public void requestCameraStoragePermission() {
        // Shows a permission failure toast for camera and storage access.
        CommonUtils.showPermissionFailedToast("相机和储存读写");
    }

    @Override
    public void onStationsUpdated(ChargeStation station) {
        // A null update is ignored, so the screen keeps whatever it showed before.
        if (station != null) {
            showStation(station);
        }
    }

    @Override
    public void onStationsLoaded(ChargeStation station) {
        // A null station empties the device list; otherwise the list is refreshed from the
        // station's items.
        if (station == null) {
            showDevices((ChargeStation) null);
        } else {
            showDevices(station);
        }
    }

    @Override
    public void onProvincesLoaded(ArrayList<TimeRate> providers) {
        // The rate list feeds the line chart on the details page; a null list leaves the chart as
        // it is.
        if (providers != null) {
            showChart(providers);
        }
    }

    public void requestStoragePermission() {
        // Shows a permission failure toast for storage access.
        CommonUtils.showPermissionFailedToast("储存读写");
    }

    public void requestLocationPermission() {
        // Shows a permission failure toast for location access.
        CommonUtils.showPermissionFailedToast("定位");
    }

    public void showStorageDenied() {
        // Shown after the user denies storage access.
        CommonUtils.showRetryPermissionToast("储存读写");
    }

    public void showLocationDenied() {
        // Shown after the user denies location access.
        CommonUtils.showRetryPermissionToast("定位");
    }

    public void onStorageRationale(PermissionRequest request) {
        // Same rationale flow as the camera version, worded for storage.
        CommonUtils.showPermissionRationale(request, this, "储存读写");
    }

    public void showStation(ChargeStation station) {
        this.station = station;
        if (station != null) {
            // Type "01" shows the first tip and "02" shows the second; neither tip is hidden again
            // here.
            if ("01".equals(station.boutiqueStationType)) {
                tv_station_tip.setVisibility(View.VISIBLE);
            } else if ("02".equals(station.boutiqueStationType)) {
                tv_station_tip2.setVisibility(View.VISIBLE);
            }
        }
        if (station.stationPics != null && station.stationPics.size() > 0) {
            // The first picture's desc field is used as the image URL loaded by Glide.
            Glide.with(this).load(station.stationPics.get(0).desc).into(iv_station_pic);
        } else {
            if (TextUtils.isEmpty(this.station.stationId)) {
                iv_station_pic.setImageResource(R.mipmap.defult_station_pic1);
            } else {
                // Stations without pictures get one of the default pictures, picked by id
                int imageNum = this.station.stationId.hashCode() % 3;
                switch (imageNum) {
                    case 0:
                        iv_station_pic.setImageResource(R.mipmap.defult_station_pic1);
                        break;
                    case 1:
                        iv_station_pic.setImageResource(R.mipmap.defult_station_pic2);
                        break;
                    default:
                        iv_station_pic.setImageResource(R.mipmap.defult_station_pic3);
                }
            }
        }
        // Shows idle/total, for example 3/10, and hides the count when the total is null or 0; the
        // AC count below follows the same rule.
        if (station.dcPileTotal == null || station.dcPileTotal == 0) {
            tv_station_dcpile.setVisibility(View.GONE);
        } else {
            tv_station_dcpile.setText(station.dcPileIdle + "/" + station.dcPileTotal);
            tv_station_dcpile.setVisibility(View.VISIBLE);
        }
        if (station.acPileTotal == null || station.acPileTotal == 0) {
            tv_station_acpile.setVisibility(View.GONE);
        } else {
            tv_station_acpile.setText(station.acPileIdle + "/" + station.acPileTotal);
            tv_station_acpile.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(station.distance)){
            // The distance text replaces the label of the navigation button.
            tv_nav.setText(station.distance);
        }
        if ("1".equals(station.mark)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.btn_collect);
            // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be
            // set first or the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.collect_btn_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collect.setCompoundDrawables(drawable, null, null, null);
        }
        tv_station_name.setText(station.stationName);
        tv_station_address.setText(station.address);
        if (!TextUtils.isEmpty(station.stationLocationPic)) {
            tv_station_address2.setVisibility(View.VISIBLE);
        }
        // A station model dict id of "03" hides the fast/slow/free filter bar.
        if (station.stationModelDict != null && "03".equals(station.stationModelDict.id)) {
            pileFillView.setVisibility(View.GONE);
        } else {
            pileFillView.setVisibility(View.VISIBLE);
        }
        detailLayout.setData(station);
        // Refreshing the station also refreshes the pile list, so details and devices stay in
        // step.
        showDevices(station);
    }

    public void showDevices(ChargeStation station) {
        if (station == null) {
            // Clears the list and then adds an empty list, leaving the adapter with zero rows.
            pileAdapter.pileList.clear();
            pileAdapter.pileList.addAll(new ArrayList<ChargePile>());
            pileAdapter.notifyDataSetChanged();
        } else {
            // The model dict is updated even when items is null, and in that case the previous
            // pile rows stay on screen.
            pileAdapter.stationModelDict = station.stationModelDict;
            if (station.items != null) {
                pileAdapter.pileList.clear();
                pileAdapter.pileList.addAll(station.items);
                pileAdapter.notifyDataSetChanged();
            }
        }
    }

    public void showChart(ArrayList<TimeRate> rates) {
        if (rates != null) {
            // Hands the rate points to the details page, which draws them as a line chart.
            detailLayout.setLineChart(rates);
        }
    }

    public static void startWithStation(Activity ac, ChargeStation station, Double lng, Double lat) {
        Intent intent = new Intent(ac, StationDetailAc.class);
        // The extra keys "data", "lng" and "lat" must match the keys initViews reads.
        intent.putExtra("data", station);
        intent.putExtra("lng", lng);
        intent.putExtra("lat", lat);
        ac.startActivity(intent);
    }

    public static void startWithStationId(Activity ac, String stationId, Double lng, Double lat) {
        Intent intent = new Intent(ac, StationDetailAc.class);
        // Launches by id only, so initViews has to request the station details over the network.
        intent.putExtra("stationId", stationId);
        intent.putExtra("lng", lng);
        intent.putExtra("lat", lat);
        ac.startActivity(intent);
    }

    @Override
    public void onRequestData(StationOperation operation) {
        // Reply to the collect toggle: "1" shows the collected icon, while "0" or any other value
        // shows the uncollected icon.
        if ("0".equals(operation.optType)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.collect_btn_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collect.setCompoundDrawables(drawable, null, null, null);
        } else if ("1".equals(operation.optType)) {
            Drawable drawable = getResources().getDrawable(R.mipmap.btn_collect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.collect_btn_nor);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_collect.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @Override
    public void onLocationCleared(ApiError errorType) {
        // Shows a toast saying that loading the device details failed.
        ToastUtil.show("获取设备详情失败");
    }

    @Override
    public void onLocationRefreshed(ApiError errorType) {
        // Shows a toast saying that loading the station details failed.
        ToastUtil.show("获取详情失败");
    }

    @Override
    public void onLocationSelected(ApiError errorType) {
        // Shows the same detail-failure toast as onLocationRefreshed.
        ToastUtil.show("获取详情失败");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call at the end of initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLocationChanged(ApiError errorType) {
        // Shows a toast saying that collecting the station failed.
        ToastUtil.show("收藏失败");
    }

    @Subscribe
    public void eventBusReceive(ResultMessage resultMessage) {
        // A ResultMessage event clears the label and passes 0 as the background of the scan
        // button.
        if (chargeScanButton.label != null) {
            chargeScanButton.label.setText("");
        }
        chargeScanButton.setButtonBackground(0);
    }

    @Subscribe
    public void eventBusReceive(ChargeOrderDetail deviceDetail) {
        // orderStatus 1 shows a charging background, with the SOC text and the numbered variant
        // when SOC is present; any other status brings back the scan icon.
        if (deviceDetail.orderStatus == 1) {
            if (TextUtils.isEmpty(deviceDetail.SOC)) {
                if (chargeScanButton.label != null) {
                    chargeScanButton.label.setText("");
                }
                chargeScanButton.setButtonBackground(R.mipmap.home_btn_charging);
            } else {
                chargeScanButton.setText(deviceDetail.SOC);
                chargeScanButton.setButtonBackground(R.mipmap.home_btn_charging_num);
            }
        } else {
            if (chargeScanButton.label != null) {
                chargeScanButton.label.setText("");
            }
            chargeScanButton.setButtonBackground(R.mipmap.home_btn_scan);
        }
    }
}
