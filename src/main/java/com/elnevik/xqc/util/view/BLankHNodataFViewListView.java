/*
 * A ListView with an optional blank header and two footers, a bottom hint view and a no-data
 * background, all built hidden in the constructor. The constructor first reads the header height,
 * footer height and footer text margin from XML attributes, because the header and footer views
 * are sized from them. Each extra view is wrapped in its own LinearLayout, and the wrapper is what
 * the list holds. Callers then switch the inner views on or off with the three show methods, in
 * any order.
 */
package com.elnevik.xqc.util.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.elnevik.xqc.R;

import app.ui.dialog.NoDataView;

/**
 * 多了head和footer的ListView
 */
public class BLankHNodataFViewListView extends ListView{

    /**
     * Hint footer sized to footerViewH and handed footerViewMarginTop; it starts GONE until
     * showNoDataFooter(true).
     */
    private MyListBottomView noDataFooderView;
    private NoDataView nodataBackView;

    /**头 空白 的height*/
    private int headViewH;

    /**底部view的height*/
    private int footerViewH;

    /**底部view文字的上边距，默认是-1*/
    private  int footerViewMarginTop;

    /**空白的header*/
    private View blankHeader;
    /**
     * Wrappers registered with the list as footers; visibility is only ever changed on their inner
     * child, so each wrapper stays in the list for the view's whole life.
     */
    private LinearLayout footerFather;
    private LinearLayout footerFather2;

    public BLankHNodataFViewListView(Context context) {
        this(context,null);
    }

    public BLankHNodataFViewListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BLankHNodataFViewListView(Context context, AttributeSet attrs, int defStyleAttr) {
         super(context, attrs, defStyleAttr);

        //属性获取
        initNyAtts(attrs);

        //创建header和footer
        creatBlankHAndNodataFooder();

    }

    /**
     * 属性设置
     * @param attrs
     */
    private void initNyAtts(AttributeSet attrs){
        // When the view is built from code, attrs is null and every default below applies: no
        // header, a 60 px footer and no text margin override.
        TypedArray ta=getContext().obtainStyledAttributes(attrs,R.styleable.MyListHFView);
        headViewH=ta.getDimensionPixelSize(R.styleable.MyListHFView_head_h,0);
        // The default 60 is in raw pixels, not dp, so its on-screen size changes with screen
        // density.
        footerViewH=ta.getDimensionPixelSize(R.styleable.MyListHFView_footer_h,60);
        // -1 is the sentinel MyListBottomView checks before applying a margin, so the layout's own
        // text margin is kept.
        footerViewMarginTop=ta.getDimensionPixelSize(R.styleable.MyListHFView_footview_top,-1);
        ta.recycle();
        setBackgroundColor(Color.WHITE);
        setSelector(R.color.trans);
    }



    /**
     * 创建空白header和footer
     */
    private void creatBlankHAndNodataFooder(){


        /**空白的header*/
        if(headViewH != 0) {
            // Only built when head_h is non-zero; otherwise blankHeader stays null and
            // showBlankHead does nothing.
            blankHeader = new View(getContext());
            blankHeader.setBackgroundColor(Color.WHITE);
            blankHeader.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headViewH));
            blankHeader.setVisibility(View.GONE);
            LinearLayout headerFather = new LinearLayout(getContext());
            headerFather.addView(blankHeader);
            // Headers and footers are added here in the constructor, so they always come before
            // any setAdapter call, which older ListView versions require.
            addHeaderView(headerFather);
        }

        /**列表加载不全时的view*/
        footerFather = new LinearLayout(getContext());
        noDataFooderView = new MyListBottomView(getContext(),footerViewMarginTop);
        noDataFooderView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerViewH));
        noDataFooderView.setVisibility(View.GONE);
        footerFather.addView(noDataFooderView);
        addFooterView(footerFather);

        /**列表无数据时的背景 框*/
        footerFather2 = new LinearLayout(getContext());
        nodataBackView = new NoDataView(getContext());
        nodataBackView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        nodataBackView.setVisibility(View.GONE);
        footerFather2.addView(nodataBackView);
        // Added after the hint footer, so the no-data background always sits below it in the list.
        addFooterView(footerFather2);
    }

    /**
     * 显示header
     * @param show
     */
    public void showBlankHead(boolean show){
        if(blankHeader != null){
            if(show){
                // setVisibility is only called when the state actually changes; the hide branch
                // sets GONE unconditionally.
                if(blankHeader.getVisibility() != View.VISIBLE) {
                        blankHeader.setVisibility(View.VISIBLE);
                }
            }else {
                blankHeader.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 设置可视度
     */
    public void showNoDataFooter(boolean show){
        if(noDataFooderView != null){
            if(show) {
                if(noDataFooderView.getVisibility() != View.VISIBLE) {
                    noDataFooderView.setVisibility(View.VISIBLE);
                }
            }else {
                if(noDataFooderView.getVisibility() != View.GONE) {
                    noDataFooderView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置无数据背景的可视度
     */
    public void showNoDataBackGround(boolean vis){
        if(nodataBackView != null){
            if(vis){
                if(nodataBackView.getVisibility() != View.VISIBLE) {
                    nodataBackView.setVisibility(View.VISIBLE);
                }
            }else {
                if(nodataBackView.getVisibility() != View.GONE) {
                    nodataBackView.setVisibility(View.GONE);
                }
            }
        }
    }







}
