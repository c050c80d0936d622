/*
 * Extends ListView with an optional blank white header of configurable height, a footer holding a
 * loading view, and a second footer holding a no-data view. All of these are built once in the
 * three-argument constructor, which the other constructors reach. The header, loading view and
 * no-data view start GONE. The last two are shown or hidden through setLoadingVisibility and
 * setNodataVisibility; the header has no setter here.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.clou.ac.R;

import app.ui.dialog.BottomHintView;
import app.ui.dialog.NoDataView;

public class BLankHNodataFViewListView extends ListView {
    /**
     * Null when headerHeight is 0, since the header is only created for a nonzero height.
     */
    public View headerView;                  // 头部的占位控件
    public LinearLayout footerLayout;        // 底部布局
    public BottomHintView loadingView;         // 正在加载的视图

    public LinearLayout nodataLayout;        // 无数据时的布局
    public NoDataView nodataView;              // 无数据占位图

    public int headerHeight;                // 头部占位高度
    /**
     * Pixel height of the loading footer, 60 when the attribute is absent.
     */
    public int footerHeight;                 // 底部加载框高度

    /**
     * Read with getDimensionPixelSize, so it holds pixels, or -1 when absent. It is passed as-is
     * to the BottomHintView constructor.
     */
    public int loadingStyle;                  // 底部 loading 样式

    public int nodataImage;                  // 无数据图像
    public String nodataText;                // 无数据文案

    public BLankHNodataFViewListView(Context context) {
        this(context, null);
    }

    // 处理显示隐藏 无数据图状态
    public void setNodataVisibility(boolean isVisible) {                                        //无数据源的图像显示
        // Returns quietly on a null view. Otherwise setVisibility runs only when the state
        // changes, and hiding uses GONE so the footer row collapses.
        if (nodataView == null) return;

        if (isVisible) {
            if (nodataView.getVisibility() != VISIBLE) {
                nodataView.setVisibility(VISIBLE);
            }
        } else {
            if (nodataView.getVisibility() != GONE) {
                nodataView.setVisibility(GONE);
            }
        }
    }

    // 设置 loading菊花 显示隐藏
    public void setLoadingVisibility(boolean isVisible) {                                       //加载的动态图像显示
        if (loadingView == null) return;

        if (isVisible) {
            if (loadingView.getVisibility() != VISIBLE) {
                loadingView.setVisibility(VISIBLE);
            }
        } else {
            if (loadingView.getVisibility() != GONE) {
                loadingView.setVisibility(GONE);
            }
        }
    }

    public BLankHNodataFViewListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 初始化
    public BLankHNodataFViewListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Values are read by position, so indices 0 to 4 must match the attribute order of the
        // MyListHFView styleable array.
        TypedArray a = getContext().obtainStyledAttributes(attrs, com.elnevik.xqc.R.styleable.MyListHFView);
        headerHeight = a.getDimensionPixelSize(2, 0);      //头部的一段空，占位
        footerHeight = a.getDimensionPixelSize(0, 60);    //底部加载动画控件高度
        loadingStyle = a.getDimensionPixelSize(1, -1);    //底部加载动画样式
        nodataImage = a.getResourceId(3, 0);                       //无数据图片
        nodataText = a.getString(4);                                //无数据文案
        a.recycle();

        setSelector(R.color.transparent);

        // 头部的占位空

        if (headerHeight != 0) {                   //头部高度占位
            headerView = new View(getContext());
            headerView.setBackgroundColor(Color.WHITE);

            // 设置头部占位控件高度
            AbsListView.LayoutParams paramsHeader = new AbsListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT, headerHeight);
            headerView.setLayoutParams(paramsHeader);

            headerView.setVisibility(GONE);  // 先隐藏头部

            // Header and footers are added in the constructor, before any adapter can be set on
            // the list.
            addHeaderView(headerView);
        }

        // 底部加载动画样式
        footerLayout = new LinearLayout(getContext());
        loadingView = new BottomHintView(getContext(),loadingStyle);
        LinearLayout.LayoutParams loaddingViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, footerHeight);
        loadingView.setLayoutParams(loaddingViewParams);
        loadingView.setVisibility(GONE);   // 先隐藏loading动画
        footerLayout.addView(loadingView);   //底部做好loading框

        // The loading footer is added before the no-data footer, so it sits above it at the end of
        // the list.
        addFooterView(footerLayout);         //加入到框

        // 初始化无数据布局向listview
        nodataLayout = new LinearLayout(getContext());
        nodataView = new NoDataView(getContext());
        LinearLayout.LayoutParams nodataParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        nodataView.setLayoutParams(nodataParams);
        nodataView.setVisibility(GONE);     //默认隐藏无数据

        // A resource id of 0 means the attribute was not given, so the image is set only for a
        // real id.
        if (nodataImage != 0) {
            nodataView.setNodataImage(nodataImage);
        }

        // isEmpty covers both a missing attribute (null) and an empty string, so only given text
        // is passed on.
        if (!TextUtils.isEmpty(nodataText)) {
            nodataView.setNodataText(nodataText);
        }

        nodataLayout.addView(nodataView);
        addFooterView(nodataLayout);   //添加无数据占位图
    }
}
