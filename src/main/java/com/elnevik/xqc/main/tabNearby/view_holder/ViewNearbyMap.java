/*
 * Shows charging stations on an AMap map inside a FrameLayout, and groups nearby stations into
 * clusters that are drawn as count badges. The toolbar buttons open a help dialog or the filter
 * panel, or re-run location, and list and search requests go out through the click callback. The
 * host must call init with the saved state first, then forward lifecycle events through the Do
 * methods and pass stations in through setMapStationPoint. Clustering runs on a background
 * "calculateCluster" thread over a locked copy of the station list, and the result goes as a
 * message to an "addMarker" thread that swaps the map markers. destroyData stops both threads and
 * frees markers and cached badge bitmaps.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabNearby.adapter.ViewNearbyMapWindowAdapter;
import com.elnevik.xqc.main.tabNearby.bean.Cluster;
import com.elnevik.xqc.main.tabNearby.bean.ReqStationFilAndSortBean;
import com.elnevik.xqc.main.tabNearby.bean.ResStationBean;
import com.elnevik.xqc.main.tabNearby.dialog.DialogForNearbyMapDesc;
import com.elnevik.xqc.main.tabNearby.util.GdLocCallBack;
import com.elnevik.xqc.main.tabNearby.util.GdLocUtil;
import com.elnevik.xqc.util.dataSave.OpenAppMsgSF;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * @描述: 附近的地图View
 */
@EViewGroup(R.layout.view_fm_nearby_map)
public class ViewNearbyMap extends FrameLayout implements AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    /**
     * The map's own lifecycle must be forwarded through onResumeDo, onPauseDo,
     * onSaveInstanceStateDo and onDestroyDo.
     */
    @ViewById
    protected TextureMapView mv_map;
    @ViewById
    protected ImageView iv_desc, iv_filter, iv_location, iv_to_list;
    @ViewById
    protected TextView tv_search;
    @ViewById
    protected ViewNearbyMapFil vh_fil;

    /**
     * Kept from the constructor and cast to Activity in location(), so that path needs an Activity
     * context.
     */
    private Context context;

    private AMap aMap;
    private GdLocUtil gdLocUtil;
    /**
     * The default map centre is read from string resources while the view is being constructed,
     * and a value that is not a number makes construction throw.
     */
    private final double C_LNG = Double.parseDouble(getContext().getString(R.string.C_LNG));
    private final double C_LAT = Double.parseDouble(getContext().getString(R.string.C_LAT));
    /**
     * Last known position. It starts at the default centre and is replaced only by a successful
     * location fix, and setMapZoom compares it with the defaults to choose where to centre.
     */
    private double C_LAST_LNG = C_LNG, C_LAST_LAT = C_LAT;

    /**
     * Dereferenced without a null check on click and on location failure, so setClickCallBack must
     * run before those events.
     */
    private ViewNearbyMapClickCallBack callBack;

    public ViewNearbyMap(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ViewNearbyMap(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ViewNearbyMap(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Builds the four status icons once, so later code can recognise them by reference, as in
     * tempBtp == bitmapDamage.
     */
    @AfterViews
    protected void afterViews() {
        bitmapConstruction = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.construcation_ico));
        bitmapDamage = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.damage_ico));
        bitmapSpecial = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.special_ico));
        bitmapPublic = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.public_ico));

        //最多缓存80个聚合图标
        mLruCache = new LruCache<Integer, BitmapDescriptor>(80) {
            @Override
            protected void entryRemoved(boolean evicted, Integer key, BitmapDescriptor oldValue, BitmapDescriptor newValue) {
                // Runs when an entry is evicted, replaced or cleared by evictAll, and recycles the
                // badge bitmap so cached count icons do not hold memory.
                oldValue.getBitmap().recycle();
            }
        };
    }

    /**
     * Must be called once after the views are bound and before any other map method, because aMap,
     * both cluster lists and the handler threads are created here; a second call would start the
     * same HandlerThreads twice and throw IllegalThreadStateException.
     */
    public void init(Bundle savedInstanceState) {
        // 此方法必须调用
        mv_map.onCreate(savedInstanceState);
        aMap = mv_map.getMap();

        LatLng centerBJPoint = new LatLng(C_LAT, C_LNG);

        // Zoom 14 matches the default in setMapZoom and the threshold in getCluster below which
        // stations merge.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(centerBJPoint, 14, 0, 0)));

        aMap.setMyLocationEnabled(false);

        aMap.setOnMarkerClickListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapClickListener(this);

        // The lists exist before the threads start, because the clustering thread reads them as
        // soon as assignClusters posts its message.
        mClusters = new ArrayList<>();
        mClusterItems = new ArrayList<>();
        initThreadHandler();
        // This first pass runs on an empty station list, so it only queues an empty marker batch.
        assignClusters();

        UiSettings settings = aMap.getUiSettings();
        settings.setRotateGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);

        settings.setZoomControlsEnabled(false);
        settings.setLogoPosition(AMapOptions.LOGO_POSITION_BOTTOM_RIGHT);

        //只有第一进去显示
        if (!OpenAppMsgSF.getInstance().getMapDescShow()) {
            iv_desc.performClick();
            OpenAppMsgSF.getInstance().saveMapDescShow(true);
        }
    }

    /**
     * The null checks cover calls made before the injected views are bound.
     */
    public void onResumeDo() {
        if (mv_map != null) {
            mv_map.onResume();
        }
    }

    public void onPauseDo() {
        if (mv_map != null) {
            mv_map.onPause();
        }
    }

    public void onDestroyDo() {
        if (mv_map != null) {
            mv_map.onDestroy();
        }
    }

    public void onSaveInstanceStateDo(Bundle outState) {
        if (mv_map != null) {
            mv_map.onSaveInstanceState(outState);
        }
    }

    @Click({R.id.iv_desc, R.id.iv_filter, R.id.iv_location, R.id.iv_to_list, R.id.tv_search})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.iv_desc:
                UtilMethod.updataEvent("event74");
                new DialogForNearbyMapDesc(context).show();
                break;

            case R.id.iv_filter:
                //显示筛选
                UtilMethod.updataEvent("event63");
                vh_fil.setVisibility(VISIBLE);
                break;

            case R.id.iv_location:
                //重新定位
                location();
                break;

            case R.id.iv_to_list:
                // The callback is used unguarded, so setClickCallBack must have been called.
                callBack.toList();
                break;

            case R.id.tv_search:
                callBack.toSearch();
                break;
        }
    }

    public void setClickCallBack(ViewNearbyMapClickCallBack callBackTemp) {
        callBack = callBackTemp;
        vh_fil.setClickCallBack(callBack);
    }

    //设置站点坐标
    private List<ResStationBean> stationBeans;

    /**
     * isFirst starts a new result set and replaces mClusterItems, while later pages are appended.
     * Until finish is true, each page is drawn as plain station markers carrying their
     * ResStationBean, which onMarkerClick opens as an info window. When finish is true the map is
     * cleared and re-clustered, and the location marker is redrawn. mGetfinish records finish, so
     * camera moves re-cluster only after loading is done.
     */
    public void setMapStationPoint(boolean isFirst, List<ResStationBean> stationsTemp, boolean finish) {
        stationBeans = stationsTemp;
        mGetfinish = finish;
        if (isFirst) {
            aMap.clear();

            //隐藏筛选view
            if (vh_fil.getVisibility() == VISIBLE) {
                vh_fil.setVisibility(GONE);
            }
            synchronized (mClusterItems) {
                mClusterItems.clear();
                mClusterItems.addAll(stationsTemp);
            }

            // The cluster radius is pixels times meters per pixel, for example 5 m/px × 100 px =
            // 500 m.
            mPXInMeters = aMap.getScalePerPixel();
            mClusterDistance = mPXInMeters * mClusterSize;
        } else {
            synchronized (mClusterItems) {
                mClusterItems.addAll(stationsTemp);
            }
        }

        if (finish) {
            // Removes the per-page station markers before the clustered markers replace them.
            aMap.clear(true);
            assignClusters();
            // Negative coordinates stand for "no position", so a marker is drawn only for a real
            // default or a real fix.
            if (C_LAST_LAT > -1 && C_LAST_LNG > -1) {
                locationMarker = aMap.addMarker(new MarkerOptions().position(new LatLng(C_LAST_LAT, C_LAST_LNG))
                        .zIndex(2).icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker)));
            }
        } else {
            for (ResStationBean stationBean : stationsTemp) {
                aMap.addMarker(getMarkerOptions(stationBean)).setObject(stationBean);
            }
        }

        // Posted to the looper of the thread that built this view, so the adapter is set after the
        // current work on that thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                aMap.setInfoWindowAdapter(new ViewNearbyMapWindowAdapter(context));
            }
        });
    }

    private BitmapDescriptor bitmapConstruction, bitmapDamage, bitmapSpecial, bitmapPublic;

    /**
     * Icon priority: under construction (buildStatus "0") first, then no idle AC and no idle DC
     * piles, then type "1" special, then type "2" public. Any other station gets the default
     * marker. The negative zIndex puts construction and no-idle stations under the others.
     */
    @NonNull
    private MarkerOptions getMarkerOptions(ResStationBean stationBean) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(Double.parseDouble(stationBean.stationLat), Double.parseDouble(stationBean.stationLng)));
        markerOption.draggable(false);

        if (String.valueOf(0).equals(stationBean.buildStatus)) {//0 施工
            markerOption.icon(bitmapConstruction);
            markerOption.zIndex(-1);
        } else if (stationBean.acPileIdle == 0 && stationBean.dcPileIdle == 0) {
            markerOption.icon(bitmapDamage);
            markerOption.zIndex(-2);
        } else if (String.valueOf(1).equals(stationBean.stationTypeDict.id)) {
            markerOption.icon(bitmapSpecial);//专用
        } else if (String.valueOf(2).equals(stationBean.stationTypeDict.id)) {
            markerOption.icon(bitmapPublic);//公共
        }

        markerOption.setFlat(false);
        return markerOption;
    }

    public void setFilValues(ReqStationFilAndSortBean filAndSortBean) {
        vh_fil.setFilValues(filAndSortBean);
    }

    /**
     * If GPS is off, a prompt offers to open the settings, and cancelling falls back to the last
     * or default centre. If GPS is on, a location request is started, and its callbacks store the
     * fix and recentre, or report to the host only while no stations are loaded.
     */
    public void location() {
        if (!UtilMethod.checkGpsIsOpen(context)) {
            ToastUtil.show(context, "请打开gps，重新进行精确定位，更方便查找附近充电站", R.mipmap.tip_prompt, "取消", "打开GPS", new DialogUtil.DialogUtilCallBack() {
                @Override
                public void leftClick() {
                    // (-1, -1) selects the fallback branch of setMapZoom.
                    setMapZoom(-1, -1);

                    if (mClusterItems == null || mClusterItems.size() <= 0) {
                        callBack.toLocFail();
                    }
                }

                @Override
                public void rightClick() {
                    UtilMethod.toSetGps((Activity) context);
                }
            });
        } else {
            gdLocUtil = GdLocUtil.build((Activity) context).setCallBack(new GdLocCallBack() {
                @Override
                public void locSuccess(double latTemp, double lng) {
                    // The fix is stored before recentring, so later fallbacks and the finish path
                    // reuse it.
                    C_LAST_LAT = latTemp;
                    C_LAST_LNG = lng;
                    setMapZoom(latTemp, lng, true);
                }

                @Override
                public void locSuccess(double latTemp, double lng, String cityTemp) {
                    if (mClusterItems == null || mClusterItems.size() <= 0) {
                        callBack.toLocSuccess(latTemp, lng, cityTemp);
                    }
                }

                @Override
                public void locFail() {
                    setMapZoom(-1, -1);
                    if (mClusterItems == null || mClusterItems.size() <= 0) {
                        callBack.toLocFail();
                    }
                }
            });
            gdLocUtil.startLoc();
        }
    }

    private Marker locationMarker;

    /**
     * 移动相机到指定位置
     *
     * @param lat
     * @param lng
     * @param addMark 是否加位置标记
     * @param cluClick 是否点击了集合
     */
    public void setMapZoom(double lat, double lng, boolean addMark, boolean cluClick) {
        // With addMark, any existing location marker is removed first, so the new one replaces it.
        if (locationMarker != null && addMark) {
            locationMarker.remove();
            locationMarker = null;
        }

        // Only a pair of negative values, such as (-1, -1), falls back to a stored position.
        if (lat < 0 && lng < 0) {
            LatLng currentPosition;

            // The default centre is used until a fix has changed the stored values. The doubles
            // are compared bit by bit, so the defaults count as unchanged only if they are exactly
            // equal.
            if (Double.doubleToLongBits(C_LAST_LAT) == Double.doubleToLongBits(C_LAT) &&
                    Double.doubleToLongBits(C_LAST_LNG) == Double.doubleToLongBits(C_LNG)) {
                currentPosition = new LatLng(C_LAT, C_LNG);
            } else {
                currentPosition = new LatLng(C_LAST_LAT, C_LAST_LNG);
            }

            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentPosition, 14, 0, 0)), null);

            if (addMark) {
                locationMarker = aMap.addMarker(new MarkerOptions().position(currentPosition)
                        .zIndex(2).icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker)));
            }
        } else {
            LatLng latLng = new LatLng(lat, lng);
            if (addMark) {
                locationMarker = aMap.addMarker(new MarkerOptions().position(latLng)
                        .zIndex(2).icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_marker)));
            }

            LatLng currentPosition = new LatLng(lat, lng);
            float zoom = 14;

            // A cluster tap zooms in one level from the current zoom, up to a cap of 19: 12
            // becomes 13, and 18.5 becomes 19.
            if (cluClick) {
                zoom = aMap.getCameraPosition().zoom;

                if ((zoom + 1) > 19f) {
                    zoom = 19;
                } else {
                    zoom += 1;
                }

            }

            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(currentPosition, zoom, 0, 0)), null);
        }
    }

    /**
     * Shorthand that moves the camera without a marker, as for a non-cluster move.
     */
    public void setMapZoom(double lat, double lng) {
        setMapZoom(lat, lng, false, false);
    }

    /**
     * Shorthand for moving the camera with an optional location marker, not from a cluster tap.
     */
    public void setMapZoom(double lat, double lng, boolean addMark) {
        setMapZoom(lat, lng, addMark, false);
    }

    public AMap getAMap() {
        return aMap;
    }

    /**
     * Rebuilt by the clustering thread on each pass. Cluster markers are drawn from copies of this
     * list.
     */
    private List<Cluster> mClusters;//集群点表
    private List<ResStationBean> mClusterItems;//站点集合
    private float mPXInMeters;//每像素代表的米数
    private double mClusterDistance;//聚合距离（米）
    /**
     * The cluster radius in pixels. It is turned into meters whenever the scale is read.
     */
    private int mClusterSize = 100;//聚合范围的大小（像素）
    //>======================================================================================>（用于划分站点集群）
    private HandlerThread mMarkerHandlerThread = new HandlerThread("addMarker");
    private HandlerThread mSignClusterThread = new HandlerThread("calculateCluster");
    private Handler mMarkerhandler;
    private Handler mSignClusterHandler;
    /**
     * Set to true by assignClusters and destroyData to stop an in-progress calculateClusters loop
     * and its final send.
     */
    private boolean mIsCanceled = false;//判断是否结束函数calculateClusters下的for循环
    /**
     * Markers currently drawn for clusters. The next batch fades these out.
     */
    private List<Marker> mAddMarkers = new ArrayList<>();//地图上所有的标记

    /**
     * Bound to the looper of the constructing thread, and used only to set the info-window
     * adapter.
     */
    private Handler handler = new Handler();

    /**
     * getLooper waits until each thread's looper is ready, so the handlers can be built right
     * after start.
     */
    private void initThreadHandler() {
        mMarkerHandlerThread.start();
        mSignClusterThread.start();
        mMarkerhandler = new MarkerHandler(mMarkerHandlerThread.getLooper());
        mSignClusterHandler = new SignClusterHandler(mSignClusterThread.getLooper());
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    private boolean mGetfinish = false;

    /**
     * Re-clusters only after loading has finished. Zooming changes meters per pixel, so the radius
     * is computed again; for example, doubling the scale doubles the radius from 500 m to 1000 m.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (mGetfinish) {
            mPXInMeters = aMap.getScalePerPixel();
            mClusterDistance = mPXInMeters * mClusterSize;
            assignClusters();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object obj = marker.getObject();
        if (obj != null) {
            if (obj instanceof Cluster) {
                if (((Cluster) obj).getClusterCount() == 1) {
                    marker.showInfoWindow();
                } else {
                    //放大到该集群
                    LatLng latlgn = ((Cluster) obj).getCenterLatLng();
                    setMapZoom(latlgn.latitude, latlgn.longitude, false, true);
                }
            } else if (obj instanceof ResStationBean) {
                //显示详情窗口
                marker.showInfoWindow();
            }
        }
        return true;
    }


    @Override
    public void onMapClick(LatLng latLng) {
    }

    /**
     * Sets the cancel flag so a running pass stops, drops any queued request and queues a fresh
     * one, so that rapid camera moves compute only the latest state.
     */
    public void assignClusters() {
        mIsCanceled = true;
        if (mSignClusterHandler != null) {
            mSignClusterHandler.removeMessages(SignClusterHandler.CALCULATE_CLUSTER);
            mSignClusterHandler.sendEmptyMessage(SignClusterHandler.CALCULATE_CLUSTER);
        }
    }

    /**
     * Runs on the marker thread. The current markers are taken and the list is cleared under the
     * lock, then they fade out together while the new cluster markers are added.
     */
    private void addClusterToMap(List<Cluster> clusters) {
        ArrayList<Marker> removeMarkers = new ArrayList<>();
        synchronized (mAddMarkers) {
            removeMarkers.addAll(mAddMarkers);
            mAddMarkers.clear();
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        MyAnimationListener myAnimationListener = new MyAnimationListener(removeMarkers);
        for (Marker marker : removeMarkers) {
            marker.setAnimation(alphaAnimation);
            marker.setAnimationListener(myAnimationListener);
            marker.startAnimation();
        }

        for (Cluster cluster : clusters) {
            addSingleClusterToMap(cluster);
        }
    }

    /**
     * Centre-anchored. A cluster of one gets its station's status icon and larger clusters get a
     * count badge, with the same zIndex rules as getMarkerOptions. Attaching the cluster lets
     * onMarkerClick and updateCluster find it.
     */
    private void addSingleClusterToMap(Cluster cluster) {
        LatLng latlng = cluster.getCenterLatLng();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.anchor(0.5f, 0.5f).position(latlng);

        BitmapDescriptor tempBtp = getBitmapDes(cluster.getClusterItems());
        markerOptions.icon(tempBtp);
        if (tempBtp == bitmapDamage) {
            markerOptions.zIndex(-2);
        } else if (tempBtp == bitmapConstruction) {
            markerOptions.zIndex(-1);
        }

        Marker marker = aMap.addMarker(markerOptions);
        marker.setAnimation(mADDAnimation);
        marker.setObject(cluster);
        marker.startAnimation();
        cluster.setMarker(marker);
        // Recorded so the next batch fades this marker out.
        mAddMarkers.add(marker);
    }

    /**
     * Incremental path for one station that arrives through CALCULATE_SINGLE_CLUSTER. Off-screen
     * stations are ignored. A station that joins an existing cluster schedules a badge update 5 ms
     * later, and this update replaces any pending one; otherwise a new cluster is created and its
     * marker is added.
     */
    private void calculateSingleCluster(ResStationBean clusterItem) {
        LatLngBounds visibleBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
        LatLng latlng = clusterItem.getPosition();
        if (visibleBounds.contains(latlng)) {
            Cluster cluster = getCluster(latlng, mClusters);
            if (cluster != null) {
                cluster.addClusterItem(clusterItem);
                Message message = Message.obtain();
                message.what = MarkerHandler.UPDATE_SINGLE_CLUSTER;
                message.obj = cluster;
                mMarkerhandler.removeMessages(MarkerHandler.UPDATE_SINGLE_CLUSTER);
                mMarkerhandler.sendMessageDelayed(message, 5L);
            } else {
                Cluster cluster1 = new Cluster(latlng);
                mClusters.add(cluster1);
                cluster1.addClusterItem(clusterItem);

                Message message = Message.obtain();
                message.what = MarkerHandler.ADD_SINGLE_CLUSTER;
                message.obj = cluster1;
                mMarkerhandler.sendMessage(message);
            }
        }
    }

    /**
     * Returns the first cluster, in list order, whose centre is closer than mClusterDistance. This
     * happens only while the camera zoom is below 14, and otherwise it returns null so each
     * station stands alone. For example, with a 500 m radius a station 300 m away joins at zoom 12
     * but not at zoom 15. It scans every cluster, so cost grows with stations times clusters.
     */
    private Cluster getCluster(LatLng latLng, List<Cluster> clusters) {
        Iterator<Cluster> iterator = clusters.iterator();
        Cluster cluster;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            cluster = iterator.next();
            LatLng clusterCenterPoint = cluster.getCenterLatLng();
            double distance = AMapUtils.calculateLineDistance(latLng, clusterCenterPoint);
            if (distance < mClusterDistance && aMap.getCameraPosition().zoom < 14) {
                return cluster;
            }
        } while (true);
    }

    private AlphaAnimation mADDAnimation = new AlphaAnimation(0, 1);

    /**
     * Runs on the "calculateCluster" thread.
     */
    class SignClusterHandler extends Handler {
        static final int CALCULATE_CLUSTER = 0;
        static final int CALCULATE_SINGLE_CLUSTER = 1;

        SignClusterHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case CALCULATE_CLUSTER:
                    calculateClusters();
                    break;
                case CALCULATE_SINGLE_CLUSTER:
                    ResStationBean item = (ResStationBean) message.obj;
                    // The station is added to the shared list under its lock, so a later full pass
                    // still includes it.
                    synchronized (mClusterItems) {
                        mClusterItems.add(item);
                    }
                    calculateSingleCluster(item);
                    break;
            }
        }
    }

    /**
     * Grouping is greedy: each visible station joins the first cluster within range, or starts a
     * new cluster at its own position. The station list is copied under the lock so pages appended
     * meanwhile cannot change it during the loop. A copy of the clusters is sent, so the next pass
     * clearing mClusters does not affect the marker thread.
     */
    private void calculateClusters() {
        mIsCanceled = false;
        mClusters.clear();
        LatLngBounds visibleBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
        List<ResStationBean> items;
        synchronized (mClusterItems) {
            items = new ArrayList<>(mClusterItems);
        }
        for (ResStationBean clusterItem : items) {
            if (mIsCanceled) {
                return;
            }
            LatLng latlng = clusterItem.getPosition();
            if (visibleBounds.contains(latlng)) {
                Cluster cluster = getCluster(latlng, mClusters);
                if (cluster != null) {
                    cluster.addClusterItem(clusterItem);
                } else {
                    cluster = new Cluster(latlng);
                    mClusters.add(cluster);
                    cluster.addClusterItem(clusterItem);
                }
            }
        }
        List<Cluster> clusters = new ArrayList<>();
        clusters.addAll(mClusters);
        Message message = Message.obtain();
        message.what = MarkerHandler.ADD_CLUSTER_LIST;
        message.obj = clusters;
        // A pass cancelled after its loop ends still sends nothing, so its results never replace
        // newer ones.
        if (!mIsCanceled) {
            mMarkerhandler.sendMessage(message);
        }
    }

    /**
     * Runs on the "addMarker" thread and applies the results sent by the clustering thread.
     */
    class MarkerHandler extends Handler {
        static final int ADD_CLUSTER_LIST = 0;//添加集群点
        static final int ADD_SINGLE_CLUSTER = 1;//添加单个点
        static final int UPDATE_SINGLE_CLUSTER = 2;//更新单个点数字

        MarkerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case ADD_CLUSTER_LIST:
                    List<Cluster> clusters = (List<Cluster>) message.obj;
                    addClusterToMap(clusters);
                    break;
                case ADD_SINGLE_CLUSTER:
                    Cluster cluster = (Cluster) message.obj;
                    addSingleClusterToMap(cluster);
                    break;
                case UPDATE_SINGLE_CLUSTER:
                    Cluster updateCluster = (Cluster) message.obj;
                    updateCluster(updateCluster);
                    break;
            }
        }
    }

    /**
     * One instance is shared by every marker fading in a batch. The first end callback removes
     * every marker in the batch and empties the list, so later callbacks do nothing.
     */
    class MyAnimationListener implements Animation.AnimationListener {
        private List<Marker> mRemoveMarkers;

        MyAnimationListener(List<Marker> removeMarkers) {
            mRemoveMarkers = removeMarkers;
        }

        @Override
        public void onAnimationStart() {

        }

        @Override
        public void onAnimationEnd() {
            for (Marker marker : mRemoveMarkers) {
                marker.remove();
            }
            mRemoveMarkers.clear();
        }
    }

    private LruCache<Integer, BitmapDescriptor> mLruCache;

    /**
     * A cluster of one gets its status icon with the same priority as getMarkerOptions, but falls
     * back to the no-idle icon instead of the default marker. Larger clusters get a badge cached
     * by count, and counts of 9999 or more share the key and label "9999". The label is 15sp below
     * 100 and 14sp below 1000, and counts from 1000 to 9998 keep the TextView default size. For
     * example, 250 stations gives "250" at 14sp, cached under key 250. Status icons are never
     * cached, so eviction never recycles them.
     */
    private BitmapDescriptor getBitmapDes(List<ResStationBean> beanList) {
        BitmapDescriptor bitmapDescriptor;
        if (beanList == null) {
            // Counts of one are never stored, so this lookup finds nothing unless key 1 was put
            // elsewhere.
            bitmapDescriptor = mLruCache.get(1);
        } else {
            int count = beanList.size();
            if (count == 1) {
                bitmapDescriptor = null;
            } else if (count >= 9999) {
                bitmapDescriptor = mLruCache.get(9999);
            } else {
                bitmapDescriptor = mLruCache.get(count);
            }
            if (bitmapDescriptor == null) {
                TextView textView = new TextView(getContext());
                if (count == 1) {
                    ResStationBean bean = beanList.get(0);
                    if (String.valueOf(0).equals(bean.buildStatus)) {//0 施工
                        bitmapDescriptor = bitmapConstruction;
                    } else if (bean.acPileIdle == 0 && bean.dcPileIdle == 0) {
                        bitmapDescriptor = bitmapDamage;
                    } else if (String.valueOf(1).equals(bean.stationTypeDict.id)) {
                        bitmapDescriptor = bitmapSpecial;//专用
                    } else if (String.valueOf(2).equals(bean.stationTypeDict.id)) {
                        bitmapDescriptor = bitmapPublic;//公共
                    } else {
                        bitmapDescriptor = bitmapDamage;
                    }
                } else {
                    String tile;
                    if (count >= 9999) {
                        tile = "9999";
                        textView.setText(tile);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                    } else {
                        tile = String.valueOf(count);
                        textView.setText(tile);
                        if (count < 100) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        } else if (count < 1000) {
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        }
                    }
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextColor(Color.BLACK);
                    textView.setBackgroundResource(R.mipmap.together_marker_ico);

                    bitmapDescriptor = BitmapDescriptorFactory.fromView(textView);
                    if (count >= 9999) {
                        mLruCache.put(9999, bitmapDescriptor);
                    } else {
                        mLruCache.put(count, bitmapDescriptor);
                    }
                }
            }
        }

        return bitmapDescriptor;
    }

    /**
     * Recomputes the icon after a cluster grows. Only construction and no-idle icons change
     * zIndex, so a badge keeps its earlier zIndex.
     */
    private void updateCluster(Cluster cluster) {
        Marker marker = cluster.getMarker();
        BitmapDescriptor tempBitp = getBitmapDes(cluster.getClusterItems());
        marker.setIcon(tempBitp);
        if (tempBitp == bitmapConstruction) {
            marker.setZIndex(-1);
        } else if (tempBitp == bitmapDamage) {
            marker.setZIndex(-2);
        }
    }

    /**
     * Detaches the location helper from the activity and its callback, so a late fix does not
     * reach this view.
     */
    public void clearLocation() {
        if (gdLocUtil != null) {
            gdLocUtil.clearActivity();
            gdLocUtil.setCallBack(null);
        }
    }

    //移除资源
    public void destroyData() {
        mIsCanceled = true;

        mSignClusterHandler.removeCallbacksAndMessages(null);
        mMarkerhandler.removeCallbacksAndMessages(null);

        mSignClusterThread.quit();
        mMarkerHandlerThread.quit();

        for (Marker marker : mAddMarkers) {
            marker.remove();
        }
        mAddMarkers.clear();
        mLruCache.evictAll();
    }
}
