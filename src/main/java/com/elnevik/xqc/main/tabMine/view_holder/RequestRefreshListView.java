/*
 * A paged pull-to-refresh list that fills itself from an HTTP endpoint. The bean class, adapter
 * class and URL come from XML attributes or setters, and the adapter is built by reflection around
 * the shared dataRes list. init() binds the adapter and the refresh handler. A pull-down resets
 * pageNum and a load-more increments it; both write the offset into requestMap and call
 * requestData. The response is re-serialized to JSON, parsed into beans, optionally passed through
 * dataAdapter, and merged into dataRes on the main thread. canRefresh then decides whether
 * load-more stays enabled.
 */
package com.elnevik.xqc.main.tabMine.view_holder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine.bean.RefreshAdapterBaseBean;
import com.elnevik.xqc.util.http.HttpDefaultUrl;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.LogUtil;
import com.zhy.adapter.abslistview.CommonAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 刷新列表控件
 */

@EViewGroup(R.layout.fm_refresh_list)
public class RequestRefreshListView extends LinearLayout {

    @ViewById(R.id.lv_content)
    protected ListView mListView;

    @ViewById(R.id.ptr_layout)
    protected PtrClassicFrameLayout refreshLayout;

    /***
     * 没有数据显示的布局
     */
    @ViewById
    protected View ll_empty_list_data;

    /**
     * Null until setPraseJson is called or the first response is parsed, at which point it
     * defaults to PraseJsonCommonImp.
     */
    private PraseJson praseJson;

    /**
     * Built with dataRes as its data list, so the adapter and this view share one list; rows
     * change by mutating dataRes and then notifying.
     */
    private CommonAdapter adapter;
    private Class<? extends CommonAdapter> adapterClass;

    /**
     * Zero-based page index; the request offset is pageNum * PAGE_SIZE, so page 2 asks for first =
     * 40.
     */
    private int pageNum = 0;
    private static final int PAGE_SIZE = 20;
    /**
     * Must stay the same instance for the view's lifetime, because the adapter holds it; updates
     * clear and refill it rather than replacing it.
     */
    private List<RefreshAdapterBaseBean> dataRes = new ArrayList<>();

    //configuration
    private boolean isShowEmptyView = true;
    private boolean isMoreVewgray = false;
    private Class<? extends RefreshAdapterBaseBean> javaBeanClass;
    private String url;
    private Map<String, Object> requestMap;
    private static final String TAG = "RequestRefreshListView";
    private View footerView;

    private RequestDataAdapter dataAdapter;

    public RequestRefreshListView(Context context) {
        this(context, null);
    }

    public RequestRefreshListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styleable attributes by index: 1 is the bean class name, 0 is the adapter class
     * name, and 2 is the name of a field in HttpDefaultUrl. The adapter is instantiated
     * immediately. Any name that fails to resolve throws RuntimeException during inflation.
     */
    public RequestRefreshListView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.RequestRefreshListView);

            String strJavaBeanClass = ta.getString(1);
            if (!TextUtils.isEmpty(strJavaBeanClass)) {
                getJavaBeanClass(strJavaBeanClass);
            }

            String strAdapterClassPath = ta.getString(0);
            if (!TextUtils.isEmpty(strAdapterClassPath)) {
                getAdapterPath(getContext(), strAdapterClassPath);
            }

            // The attribute holds a field name, not an address; getUrl resolves it to the field's
            // value.
            String url = ta.getString(2);
            if (!TextUtils.isEmpty(url)) {
                getUrl(url);
            }

        } finally {
            ta.recycle();
        }
    }

    public void setPraseJson(PraseJson praseJson) {
        this.praseJson = praseJson;
    }


    public void setShowEmptyView(boolean showEmptyView) {
        isShowEmptyView = showEmptyView;
    }


    /**
     * Instantiates a new adapter right away, replacing any existing one; call it before init() so
     * the list receives that adapter.
     */
    public void setAdapterClass(Class<? extends CommonAdapter> adapterClass) {
        this.adapterClass = adapterClass;
        adapterFromPath(getContext(), adapterClass);
    }


    public void setJavaBeanClass(Class<? extends RefreshAdapterBaseBean> javaBeanClass) {
        this.javaBeanClass = javaBeanClass;
    }


    public void setUrl(String url) {
        this.url = url;
    }

    public void setDataAdapter(RequestDataAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    //    for outside set
    public void setDivider(@Nullable Drawable divider) {
        mListView.setDivider(divider);
        mListView.setDividerHeight(1);
    }

    //    for outside  set
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mListView.setOnItemClickListener(onItemClickListener);
    }

//    for outside set
//    注意first会被覆盖，不要设置
//    注意limit,需要的话，可以在这里设置

    public void setRequestMap(Map<String, Object> requestMap) {
        // The caller's map is kept by reference and mutated from here on: first and limit are
        // written now, and every refresh or load-more overwrites first. It must be set before the
        // first pull, because the handler writes into it without a null check.
        this.requestMap = requestMap;

        requestMap.put("first", getFirst());
        requestMap.put("limit", PAGE_SIZE);
    }

    private int getFirst() {
        return pageNum * PAGE_SIZE;
    }

    public void addHeaderView(View headerView) {
        mListView.addHeaderView(headerView);
    }

    public void addFooterView(View headerView) {
        mListView.addFooterView(headerView, null, false);
    }

    public void setMoreViewGary(boolean isMoreVewgray) {
        this.isMoreVewgray = isMoreVewgray;
    }

    /**
     * The gray style is read only when the footer is inflated, so setMoreViewGary must be called
     * before the first short page arrives.
     */
    private void initDefaultFooterView() {
        footerView = LayoutInflater.from(mListView.getContext()).inflate(R.layout.view_no_more, null);

        if (isMoreVewgray) {
            footerView.findViewById(R.id.more_content).setBackgroundColor(getContext().getResources().getColor(R.color.text_f6));
            footerView.findViewById(R.id.more_content_px_line).setVisibility(GONE);
        }

        addFooterView(footerView);
    }

    /**
     * Uses reflection to read a public static field of HttpDefaultUrl; get(null) works only
     * because the field is static. An unknown name throws RuntimeException.
     */
    private void getUrl(String url) {
        try {
            Field urlField = HttpDefaultUrl.class.getField(url);

            this.url = (String) urlField.get(null);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            throw new RuntimeException("没有找到这个字段");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException("url没有找到，异常!");
        }
    }

    /**
     * Removing the handler means pulls no longer start requests; a later init() installs it again.
     */
    public void forbitRefresh() {
        refreshLayout.setPtrHandler(null);
    }

    private void getAdapterPath(Context context, final String strAdapterClassPath) {
        try {
            adapterClass = (Class<? extends CommonAdapter>) Class.forName(strAdapterClassPath);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException("javabean路劲设置异常，没有找到该类");
        } catch (ClassCastException e) {
            e.printStackTrace();
            throw new RuntimeException("CommonAdapter强转异常!!");
        }

        adapterFromPath(context, adapterClass);
    }

    /**
     * Only a public constructor taking (Context, List) qualifies, because getConstructor looks
     * only at public constructors. Each reflective failure is wrapped in a RuntimeException.
     */
    private void adapterFromPath(Context context, Class<? extends CommonAdapter> adapterClass) {
        Constructor<? extends CommonAdapter> c;

        try {
            c = adapterClass.getConstructor(Context.class, List.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            throw new RuntimeException("adapter的构造器中，没有找到该方法");
        }

        try {
            adapter = c.newInstance(context, dataRes);

        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new RuntimeException("类不能被实例化");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException("没有访问的权限");
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            throw new RuntimeException("未知异常");
        }

    }

    private void getJavaBeanClass(String strJavaBeanClass) {
        try {
            javaBeanClass = (Class<? extends RefreshAdapterBaseBean>) Class.forName(strJavaBeanClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException("javabean路劲设置异常，没有找到该类或者javabean没有继承RefreshAdapterBaseBean");
        }
    }

    /**
     * The views exist only after onFinishInflate has bound them, so call this afterwards, and
     * after the adapter class has been set.
     */
    public void init() {
        mListView.setAdapter(adapter);
        refreshLayout.setPtrHandler(ptrHandler);
    }

    /**
     * Load-more moves from page 0 to 1, which sets first to 20. Refresh puts first back to 0. Both
     * arm autoCloseRefresh as a timeout for the spinner.
     */
    private PtrDefaultHandler2 ptrHandler = new PtrDefaultHandler2() {
        @Override
        public void onLoadMoreBegin(PtrFrameLayout frame) {

            pageNum++;

            requestMap.put("first", getFirst());

            requestData();

            autoCloseRefresh();
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {

            pageNum = 0;

            requestMap.put("first", getFirst());

            requestData();

            autoCloseRefresh();
        }
    };

    /**
     * Closes the spinner after 5 seconds even if no callback has arrived; if a callback already
     * stopped it, stopRefresh does nothing.
     */
    private void autoCloseRefresh() {

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopRefresh();
            }
        }, 1000 * 5);

    }

    /**
     * The success callback receives the response as a plain Object. It is serialized back to a
     * JSON string so the pluggable parser works on text. canRefresh runs outside the posted
     * runnable, so it is not ordered after the list update.
     */
    public void requestData() {

        HttpReq.build(getContext())
                .setUrl(url)
                .setParamMap(requestMap)
                .setHttpMode(2)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {

                }) {

                    @Override
                    public void succeed(Object rspBaseBean) {

                        Gson gson = new Gson();
                        String str = gson.toJson(rspBaseBean);

                        LogUtil.i(TAG, "刷新列表的list str是 :" + str);

                        final List<? extends RefreshAdapterBaseBean> resBeans = praseJsonStr(str, javaBeanClass);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With a dataAdapter set, the list it returns is displayed instead
                                // of the parsed beans. canRefresh still counts the parsed beans.
                                if (dataAdapter != null) {
                                    updateAdapter((List<RefreshAdapterBaseBean>) dataAdapter.adapterData(resBeans));
                                } else {
                                    updateAdapter((List<RefreshAdapterBaseBean>) resBeans);
                                }
                            }
                        });

                        canRefresh(resBeans);
                    }

                    @Override
                    public void onHttpError() {
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again; a failed refresh stays at page 0.
                        if (pageNum > 0) {
                            pageNum--;
                        }
                        stopRefresh();
                    }

                    @Override
                    public void onFailure(String errorCode) {
                        if (pageNum > 0) {
                            pageNum--;
                        }
                        stopRefresh();
                    }
                })
                .startRequest();
    }

    //    如果已经到达20，就开启双重加载，如果没有到达，取消加载并显示缺省的底部
    private void canRefresh(List resBeans) {
        if (resBeans.size() < PAGE_SIZE) {
            refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);

            addFooterView();
        } else {
            refreshLayout.setMode(PtrFrameLayout.Mode.BOTH);

            clearFooterView();
        }
    }

    /**
     * Inflates the footer only when none exists, so repeated short pages never stack footers.
     */
    private void addFooterView() {
        //添加底部显示，已经到底部（暂时没有判断是否有底部），提供了只有刷新，没有加载动画模式
        if (footerView == null) {
            initDefaultFooterView();
        }

    }

    private void clearFooterView() {

        // Setting the field to null lets the next short page inflate and add a new footer.
        if (footerView != null) {
            mListView.removeFooterView(footerView);
            footerView = null;
        }
    }

    @NonNull
    private List<? extends RefreshAdapterBaseBean> praseJsonStr(String rspBaseBean, Class<? extends RefreshAdapterBaseBean> javaBeanClass) {
        if (praseJson == null) {
            //默认
            praseJson = new PraseJsonCommonImp();
        }

        return praseJson.praseJsonStr(rspBaseBean, javaBeanClass);
    }

    /**
     * refreshComplete is called only while a refresh is in progress, so the 5-second timeout and
     * the callbacks can both reach here without closing twice.
     */
    private void stopRefresh() {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
    }

    /**
     * An empty result leaves dataRes untouched and shows the empty view only on page 0 when it is
     * enabled. A non-empty result replaces the data on page 0 and appends on later pages, so a
     * full page 1 grows dataRes from 20 to 40 rows.
     */
    private void updateAdapter(@NonNull List<RefreshAdapterBaseBean> resBeans) {

        stopRefresh();

//            根据列表是否为空及pageNum，决定显示空视图还是刷新（pageNum=0）或追加数据
        if (resBeans.isEmpty()) {

            LogUtil.i(TAG, "刷新listview 没有数据");

//            第一个条件，只有开启的时候才能显示空的view
            if (isShowEmptyView && pageNum == 0) {
                showEmptyDataView();
            }

        } else {
//            可能原来是空的视图，所以隐藏
            hideEmptyDataView();

            if (pageNum == 0) {
                dataRes.clear();
            }
            dataRes.addAll(resBeans);

            notifyDataSetChanged();
        }
    }

    /**
     * Public so that callers who edit getDataList() can redraw; it needs an adapter to have been
     * built.
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    private void showEmptyDataView() {
        mListView.setVisibility(View.GONE);
        ll_empty_list_data.setVisibility(View.VISIBLE);

    }

    private void hideEmptyDataView() {
        if (mListView.getVisibility() == View.GONE) {
            mListView.setVisibility(View.VISIBLE);
        }

        if (ll_empty_list_data.getVisibility() == View.VISIBLE) {
            ll_empty_list_data.setVisibility(View.GONE);
        }
    }

    /**
     * Always posts to the main looper, even when already on the main thread, so the work runs
     * later rather than inline.
     */
    private void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public ListView getListView() {
        return mListView;
    }


    /**
     * Returns the live list the adapter reads, not a copy.
     */
    public List<RefreshAdapterBaseBean> getDataList() {
        return dataRes;
    }

    public CommonAdapter getAdapter() {
        return adapter;
    }

}
